/*
 * Keeps one lazily created instance. scaleFor returns ScaleContext.getInstance for any registry.
 * FrameStepper extends this class but declares its own static instance, so the two getInstance
 * calls give separate objects.
 */
package app.tasks;

import app.fetch.ScaleContext;
import app.identity.Registry;

public class AudioManager {
    public static AudioManager instance;

    public static AudioManager getInstance() {
        if (instance == null) {
            instance = new AudioManager();
        }
        return instance;
    }

    public void apply(int code, byte value) {
    }

    public ScaleContext scaleFor(Registry registry) {
        return ScaleContext.getInstance();
    }
}
