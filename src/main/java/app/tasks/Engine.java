/*
 * Keeps one lazily created engine that links the pipeline, meter, color table and component
 * reference. Building it first builds Pipeline, which in turn builds TaskClock and FrameStepper.
 */
package app.tasks;

import app.fetch.ColorTable;
import app.loader.StateProvider;
import app.runtime.PhysicsConfig;

public class Engine {
    public static Engine instance;

    /**
     * config and pipeline both take Pipeline's single instance, so they name the same object.
     */
    public Pipeline config = Pipeline.getInstance();
    public Pipeline pipeline = Pipeline.getInstance();
    public Meter meter = Meter.getInstance();
    public ColorTable colors = ColorTable.getInstance();
    public components.ComponentRef node = components.ComponentRef.getInstance();

    public static Engine getInstance() {
        if (instance == null) {
            instance = new Engine();
        }
        return instance;
    }

    public void attach(PhysicsConfig config) {
    }

    public void bind(FrameStepper stepper) {
    }

    public void adjust(StateProvider provider) {
    }
}
