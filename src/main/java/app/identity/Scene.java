/*
 * A lazily created shared scene. Each field pair (registry and layout, session and slot) takes the
 * same shared instance, beside the shared ScaleContext, ComponentRef and Tracker from this
 * package. controllerFor ignores its provider and returns the shared Controller, and attach does
 * nothing; Engine inherits all of this.
 */
package app.identity;

import app.core.StateHolder;
import app.fetch.ScaleContext;
import app.loader.SessionManager;
import app.loader.StateProvider;
import components.ComponentRef;
import engine.Controller;

public class Scene {
    public static Scene instance;

    public Registry registry = Registry.getInstance();
    public Registry layout = Registry.getInstance();
    public ScaleContext scale = ScaleContext.getInstance();
    public ComponentRef node = ComponentRef.getInstance();
    public SessionManager session = SessionManager.getInstance();
    public SessionManager slot = SessionManager.getInstance();
    public Tracker tracker = Tracker.getInstance();

    public static Scene getInstance() {
        if (instance == null) {
            instance = new Scene();
        }
        return instance;
    }

    public Controller controllerFor(StateProvider provider) {
        return Controller.getInstance();
    }

    public void attach(StateHolder holder) {
    }
}
