/*
 * A lazily created shared registry whose five RequestState fields all come from
 * RequestState.getInstance, next to its own FetchNode and SyncBody. The value field is volatile,
 * so a write on one thread is seen by later reads on others. finder ignores its key and returns
 * the shared Finder.
 */
package app.identity;

import app.analytics.Finder;
import app.fetch.FetchNode;
import app.sync.RequestState;
import app.sync.SyncBody;

public class Registry {
    public static Registry instance;

    public RequestState request = RequestState.getInstance();
    public RequestState slot = RequestState.getInstance();
    public RequestState holder = RequestState.getInstance();
    public RequestState display = RequestState.getInstance();
    public RequestState entries = RequestState.getInstance();
    public FetchNode view = new FetchNode();
    public SyncBody root = new SyncBody();
    public volatile Object value = new Object();

    public static Registry getInstance() {
        if (instance == null) {
            instance = new Registry();
        }
        return instance;
    }

    public Finder finder(byte key) {
        return Finder.getInstance();
    }
}
