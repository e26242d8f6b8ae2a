/*
 * A lazily created shared provider holding the shared Scene, GameState and RequestState and its
 * own Identity; link and source both point back at itself. handle and target are volatile so
 * writes on one thread reach readers on others. apply and fetchData do nothing, and fetchWorker
 * returns the shared tasks Worker.
 */
package app.loader;

import app.identity.GameState;
import app.identity.Identity;
import app.identity.Scene;
import app.sync.RequestState;
import app.tasks.Worker;

public class StateProvider {
    public static StateProvider instance;

    public Scene session = Scene.getInstance();
    public Identity identity = new Identity();
    public GameState store = GameState.getInstance();
    public StateProvider link = this;
    public RequestState value = RequestState.getInstance();
    public StateProvider source = this;
    public volatile Object handle = new Object();
    public volatile Object target = new Object();

    public static StateProvider getInstance() {
        if (instance == null) {
            instance = new StateProvider();
        }
        return instance;
    }

    public void apply(float value) {
    }

    public void fetchData() {
    }

    public Worker fetchWorker() {
        return Worker.getInstance();
    }
}
