/*
 * A lazily created shared context whose engine and state fields both come from the tasks Engine's
 * getInstance. derive ignores its flag and config and returns the shared PhysicsConfig, while
 * adjust and update return without acting.
 */
package app.fetch;

import app.identity.GameState;
import app.runtime.PhysicsConfig;
import app.tasks.Engine;
import app.tasks.Scheduler;

public class ScaleContext {
    public static ScaleContext instance;

    public Engine engine = Engine.getInstance();
    public Engine state = Engine.getInstance();
    public Scheduler scheduler = Scheduler.getInstance();
    public GameState slot = GameState.getInstance();

    public static ScaleContext getInstance() {
        if (instance == null) {
            instance = new ScaleContext();
        }
        return instance;
    }

    public PhysicsConfig derive(boolean flag, PhysicsConfig config) {
        return PhysicsConfig.getInstance();
    }

    public void adjust(short value) {
    }

    public void update() {
    }
}
