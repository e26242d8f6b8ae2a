/*
 * A lazily created shared engine built on Scene, so each Engine also carries Scene's fields. Both
 * fields of each pair (inner and fallback, primary and secondary, component and views) are filled
 * from the same getInstance call, and apply, link and bind return without acting.
 */
package app.identity;

import app.core.StateHolder;
import app.loader.SessionManager;
import app.tasks.Worker;
import components.ComponentRef;

public class Engine extends Scene {
    /**
     * Kept apart from Scene.instance, so Engine.getInstance and Scene.getInstance hold different
     * objects.
     */
    public static Engine instance;

    public Registry inner = Registry.getInstance();
    public Registry fallback = Registry.getInstance();
    public AppState primary = AppState.getInstance();
    public AppState secondary = AppState.getInstance();
    public ComponentRef component = ComponentRef.getInstance();
    public ComponentRef views = ComponentRef.getInstance();

    public static Engine getInstance() {
        if (instance == null) {
            instance = new Engine();
        }
        return instance;
    }

    public void apply(int code, byte value) {
    }

    public void link(Worker worker, StateHolder holder) {
    }

    public void bind(SessionManager manager, Registry registry) {
    }
}
