/*
 * Lazily creates and reuses one shared FetchQueue that holds no state of its own.
 */
package app.fetch;

public class FetchQueue {
    public static FetchQueue instance;

    public static FetchQueue getInstance() {
        if (instance == null) {
            instance = new FetchQueue();
        }
        return instance;
    }
}
