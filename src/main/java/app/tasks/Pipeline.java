/*
 * Keeps one lazily created pipeline with three float fields that start at zero, plus links to the
 * task clock and frame stepper.
 */
package app.tasks;

import app.model.ComponentRef;
import engine.Controller;

public class Pipeline {
    public static Pipeline instance;

    public float level;
    public float weight;
    public float context;
    public TaskClock clock = TaskClock.getInstance();
    /**
     * cache and stepper both take FrameStepper's single instance, so they refer to one object.
     */
    public FrameStepper cache = FrameStepper.getInstance();
    public FrameStepper stepper = FrameStepper.getInstance();

    public static Pipeline getInstance() {
        if (instance == null) {
            instance = new Pipeline();
        }
        return instance;
    }

    public void load() {
    }

    public void advance() {
    }

    public void bind(ComponentRef component) {
    }

    public void attach(Controller controller) {
    }
}
