/*
 * Keeps one lazily created scope. When it is built, it takes the game state and session manager
 * from their getInstance calls, and later getInstance calls return that same object.
 */
package app.session;

import app.identity.GameState;
import app.loader.SessionManager;

public class SessionScope {
    public static SessionScope instance;

    public GameState gameState = GameState.getInstance();
    public SessionManager link = SessionManager.getInstance();

    public static SessionScope getInstance() {
        if (instance == null) {
            instance = new SessionScope();
        }
        return instance;
    }
}
