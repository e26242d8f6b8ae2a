/*
 * A lazily created shared game state holding the shared ScreenController in two fields and the
 * shared DefaultProcessor. count always returns zero, update, flush and attach return without
 * acting, and link ignores its timer and pipeline and returns the shared tasks Engine.
 */
package app.identity;

import app.core.Context2;
import app.flow.FlowTimer;
import app.loader.ScreenController;
import app.pipeline.DefaultProcessor;
import app.tasks.Engine;
import app.tasks.Pipeline;
import app.tasks.Session;

public class GameState {
    public static GameState instance;

    public ScreenController screen = ScreenController.getInstance();
    public ScreenController value = ScreenController.getInstance();
    public DefaultProcessor processor = DefaultProcessor.getInstance();

    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    public short count() {
        return 0;
    }

    public void update(float value) {
    }

    public void update(Context2 context, float value) {
    }

    public void flush() {
    }

    public void attach(Session session) {
    }

    public Engine link(FlowTimer timer, Pipeline pipeline) {
        return Engine.getInstance();
    }
}
