/*
 * Keeps one lazily created session that gathers shared state. Two fields each take
 * SessionManager.getInstance, and it also holds RenderState's and SyncState's single instances.
 * Each new Session makes its own fresh Configuration.
 */
package app.tasks;

import app.loader.SessionManager;
import app.render.RenderState;
import app.screen.Configuration;
import app.sync.SyncState;

public class Session {
    public static Session instance;

    public SessionManager chain = SessionManager.getInstance();
    public SessionManager sessionManager = SessionManager.getInstance();
    public Configuration configuration = new Configuration();
    public RenderState root = RenderState.getInstance();
    public SyncState secondary = SyncState.getInstance();

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }
}
