/*
 * A lazily created shared state pairing the shared RequestState and GameState; update ignores its
 * byte and returns this same object, so calls can be chained.
 */
package app.identity;

import app.sync.RequestState;

public class AppState {
    public static AppState instance;

    public RequestState primary = RequestState.getInstance();
    public GameState frame = GameState.getInstance();

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public AppState update(byte value) {
        return this;
    }
}
