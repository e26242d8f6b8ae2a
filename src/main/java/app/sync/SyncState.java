/*
 * Keeps one lazily created data node. Its four SyncState fields all start out pointing at the
 * object itself, so following any of them leads back to the same instance. Each new SyncState also
 * makes its own SyncBody.
 */
package app.sync;

import app.data.DataNode;
import app.identity.Registry;
import app.loader.ScreenController;

public class SyncState implements DataNode {
    public static SyncState instance;

    public SyncState link = this;
    public SyncState target = this;
    public SyncState entry = this;
    public SyncState inner = this;
    public Object owner = new Object();
    public Registry next = Registry.getInstance();
    public SyncBody body = new SyncBody();
    public ScreenController controller = ScreenController.getInstance();

    public static SyncState getInstance() {
        if (instance == null) {
            instance = new SyncState();
        }
        return instance;
    }
}
