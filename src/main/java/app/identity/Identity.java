/*
 * Each Identity captures the shared SyncState and the shared component ComponentRef when
 * constructed.
 */
package app.identity;

import app.component.ComponentRef;
import app.sync.SyncState;

public class Identity {
    public SyncState owner = SyncState.getInstance();
    public ComponentRef component = ComponentRef.getInstance();
}
