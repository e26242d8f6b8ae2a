/*
 * Keeps one lazily created codec entry that holds the screen controller. reset does not rebuild
 * it: it returns the existing instance, or a newly made one if none exists. layout returns
 * LayoutHost's instance whatever renderer and manager it is given.
 */
package app.sync;

import app.codec.CodecEntry;
import app.fetch.LayoutHost;
import app.loader.ScreenController;
import app.loader.SessionManager;
import app.pipeline.Snapshotter;

public class RequestState implements CodecEntry {
    public static RequestState instance;

    public ScreenController screen = ScreenController.getInstance();

    public static RequestState getInstance() {
        if (instance == null) {
            instance = new RequestState();
        }
        return instance;
    }

    public static RequestState reset() {
        return getInstance();
    }

    public LayoutHost layout(Snapshotter renderer, SessionManager manager) {
        return LayoutHost.getInstance();
    }

    public void attach(Snapshotter snapshotter, SessionManager manager) {
    }
}
