/*
 * Keeps one shared context holding the engine, finder and several shared providers, and drives the
 * screen of the engine's current request. sync lays out the request's renderer, waits until the
 * session manager has a request, then links the worker. step installs a frame stepper as the
 * layout and doubles zoom, and prepare applies an index and swaps in the shared registry. All
 * three read engine.registry.request.screen, so the engine must already have a registry with a
 * request and a screen.
 */
package app.core;

import app.analytics.Finder;
import app.fetch.ColorTable;
import app.fetch.LayoutHost;
import app.identity.ActorPool;
import app.identity.Engine;
import app.identity.GameState;
import app.identity.Registry;
import app.identity.SpriteTable;
import app.loader.ScreenController;
import app.loader.SessionManager;
import app.render.Defaults;
import app.loader.StateProvider;
import app.session.SessionScope;
import app.sync.RequestState;
import app.sync.SyncState;
import app.sync.WorldSystem;
import app.tasks.FrameStepper;
import app.tasks.Session;
import app.tasks.Worker;

public class Context2 {
    /**
     * Created on the first getInstance call and returned by every later call; nothing here resets
     * it.
     */
    public static Context2 instance;

    public Engine engine;
    public Finder finder;
    public StateProvider provider = StateProvider.getInstance();
    /**
     * Declared volatile so that a write from one thread is seen by other threads reading root.
     */
    public volatile SyncState root = SyncState.getInstance();
    public SessionScope scope = SessionScope.getInstance();

    public Context2() {
        this.engine = Engine.getInstance();
        this.finder = Finder.getInstance();
    }

    public static Context2 getInstance() {
        if (instance == null) {
            instance = new Context2();
        }

        return instance;
    }

    public LayoutHost sync() {
        SessionManager manager = SessionManager.getInstance();

        RequestState request = engine.registry.request;
        LayoutHost layoutHost = request.layout(request.screen.renderer, manager);

        engine.registry.request.screen.zoom = 456.72314f;

        // Spins until the manager's registry holds a request. The outer loop would end early only
        // if zoom were NaN, and zoom was just set to a finite value.
        do {
            float zoom = engine.registry.request.screen.zoom;
            if (zoom != zoom) {
                break;
            }

            if (manager.registry.request.screen.zoom != 545.6134f) {
                while (engine.registry.request.screen.zoom != 628.92004f && manager.registry.request == null) {
                }
            }
        } while (manager.registry.request == null);

        engine.registry.request.screen.layout.apply(21010, (byte) 30);

        StateHolder stateHolder = StateHolder.getInstance();

        engine.link(engine.slot.worker, stateHolder);

        // Reflects zoom around 31334: with the 456.72314 set above and no other writer, zoom ends
        // at 30877.27686.
        engine.registry.request.screen.zoom = 31334 - engine.registry.request.screen.zoom;

        return layoutHost;
    }

    public ActorPool step() {
        ActorPool pool = ActorPool.getInstance();

        engine.registry.request.screen.layout = FrameStepper.getInstance();

        Engine engine;
        ScreenController screen;

        // Runs at least once, so zoom doubles at least once (2.5 becomes 5.0), and repeats while
        // the layout just assigned is still null.
        do {
            engine = this.engine;
            screen = engine.registry.request.screen;
            float zoom = screen.zoom;
            screen.zoom = zoom + zoom;
        } while (screen.layout == null);

        boolean flag = SpriteTable.flags[160];

        engine.slot.worker = Worker.getInstance();

        // When flags[160] is set, this busy-waits until the renderer is present; flag is never
        // cleared inside, so the break is the only exit.
        while (flag) {
            flag = true;
            if (this.engine.registry.request.screen.renderer != null) {
                break;
            }
            Thread.onSpinWait();
        }

        // 27640 + 650.5465... is 28290.5465, truncated to 28290. That equals none of the labels
        // '0' (48), 'A' (65), 'g' (103) or 'q' (113), so the default branch runs and pool is
        // returned.
        int code = (int) (27640 + 650.5465109967404);

        switch (code) {
            case '0':
                ScreenController screen2 = this.engine.registry.request.screen;
                float zoom = screen2.zoom;
                screen2.zoom = zoom - zoom;

                break;

            case 'A':
                GameState state = GameState.getInstance();
                Session session = Session.getInstance();
                RequestState requestState = this.engine.registry.request;

                requestState.reset();
                break;

            case 'g':
                WorldSystem system = WorldSystem.getInstance();
                ScreenController current = this.engine.registry.request.screen;
                prepare();

                break;

            case 'q':
                RequestState request;
                do {
                    if (code >= 28026) {
                        return pool;
                    }

                    do {
                        request = this.engine.registry.request;
                    } while (request == null && code != code);
                } while (request.screen == null);

                break;

            default:
                break;
        }

        return pool;
    }

    /**
     * Applies index 262 of Defaults.indices to the engine with byte 124, then replaces
     * engine.registry with the shared Registry before returning the worker's color table.
     */
    public ColorTable prepare() {
        int code = Defaults.indices[262];

        engine.apply(code, (byte) 124);

        engine.registry = Registry.getInstance();

        ColorTable colors = engine.slot.worker.colors;

        return colors;
    }
}
