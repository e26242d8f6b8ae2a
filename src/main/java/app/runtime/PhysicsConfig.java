/*
 * Keeps one lazily created configuration that gathers other objects. Its three ScaleContext fields
 * each take the result of ScaleContext.getInstance. It also holds a fresh Configuration, a plain
 * Object handle and the tasks Resolver. Its pipeline method returns Pipeline's single instance
 * rather than a field.
 */
package app.runtime;

import app.fetch.ScaleContext;
import app.screen.Configuration;
import app.tasks.Pipeline;
import app.tasks.Resolver;

public class PhysicsConfig {
    public static PhysicsConfig instance;

    public ScaleContext holder = ScaleContext.getInstance();
    public ScaleContext scale = ScaleContext.getInstance();
    public ScaleContext context = ScaleContext.getInstance();
    public Object handle = new Object();
    /**
     * Each PhysicsConfig makes its own Configuration, which in turn takes the registry, screen
     * controller and scheduler from their getInstance calls.
     */
    public Configuration layout = new Configuration();
    public Resolver controller = Resolver.getInstance();

    /**
     * Creates the instance on the first call and reuses it after that.
     */
    public static PhysicsConfig getInstance() {
        if (instance == null) {
            instance = new PhysicsConfig();
        }
        return instance;
    }

    public Pipeline pipeline() {
        return Pipeline.getInstance();
    }

    public void mark(byte value) {
    }

    public void step() {
    }
}
