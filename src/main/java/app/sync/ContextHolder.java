/*
 * Keeps one lazily created holder whose context method returns SyncState's single instance.
 * getInstance builds the holder on the first call and reuses it after that.
 */
package app.sync;

import app.loader.SessionManager;

public class ContextHolder {
    public static ContextHolder instance;

    public static ContextHolder getInstance() {
        if (instance == null) {
            instance = new ContextHolder();
        }
        return instance;
    }

    public void bind(SessionManager manager) {
    }

    public void touch() {
    }

    public SyncState context() {
        return SyncState.getInstance();
    }
}
