/*
 * Lazily creates one shared ComponentRef whose slot field takes the shared SyncState when that
 * instance is built.
 */
package app.component;

import app.sync.SyncState;

public class ComponentRef {
    public static ComponentRef instance;

    public SyncState slot = SyncState.getInstance();

    public static ComponentRef getInstance() {
        if (instance == null) {
            instance = new ComponentRef();
        }
        return instance;
    }
}
