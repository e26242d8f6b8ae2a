/*
 * Keeps one lazily created scheduler that takes Pipeline's single instance when built. Creating
 * the scheduler first therefore also creates the pipeline, its clock and its frame stepper.
 */
package app.tasks;

import app.analytics.Finder;
import app.runtime.PhysicsConfig;

public class Scheduler {
    public static Scheduler instance;

    public Pipeline pipeline = Pipeline.getInstance();

    public static Scheduler getInstance() {
        if (instance == null) {
            instance = new Scheduler();
        }
        return instance;
    }

    public void reset() {
    }

    public void run() {
    }

    public void submit(PhysicsConfig config) {
    }

    public void attach(Finder finder) {
    }
}
