/*
 * A lazily created shared controller holding four float view settings, all zero until set, plus
 * the shared AudioManager and Snapshotter and its own ScreenMetrics. renderer is volatile so a
 * replacement written on one thread is visible to others.
 */
package app.loader;

import app.identity.Engine;
import app.pipeline.Snapshotter;
import app.tasks.AudioManager;

public class ScreenController {
    public static ScreenController instance;

    public float zoom;
    public float factor;
    public float offset;
    public float zoomSpeed;
    public AudioManager layout = AudioManager.getInstance();
    public volatile Snapshotter renderer = Snapshotter.getInstance();
    public ScreenMetrics metrics = new ScreenMetrics();

    public static ScreenController getInstance() {
        if (instance == null) {
            instance = new ScreenController();
        }
        return instance;
    }

    public Engine createEngine() {
        return Engine.getInstance();
    }
}
