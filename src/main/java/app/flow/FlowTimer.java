/*
 * Lazily creates and reuses one shared FlowTimer, which holds no state of its own.
 */
package app.flow;

public class FlowTimer {
    public static FlowTimer instance;

    public static FlowTimer getInstance() {
        if (instance == null) {
            instance = new FlowTimer();
        }
        return instance;
    }
}
