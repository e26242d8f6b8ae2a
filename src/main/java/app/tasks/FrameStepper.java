/*
 * Keeps one lazily created stepper that extends AudioManager and holds SyncState's single instance
 * as stage. Its own static instance field hides the parent's, so FrameStepper.getInstance and
 * AudioManager.getInstance return different objects. applyScale returns ConfigProvider's instance
 * whatever its arguments.
 */
package app.tasks;

import app.codec.ConfigProvider;
import app.core.Context2;
import app.identity.Registry;
import app.sync.SyncState;

public class FrameStepper extends AudioManager {
    public static FrameStepper instance;

    public SyncState stage = SyncState.getInstance();

    public static FrameStepper getInstance() {
        if (instance == null) {
            instance = new FrameStepper();
        }
        return instance;
    }

    public void acquireCursor(Registry registry) {
    }

    public ConfigProvider applyScale(Context2 context, float scale) {
        return ConfigProvider.getInstance();
    }

    public void reset() {
    }
}
