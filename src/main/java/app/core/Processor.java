/*
 * A lazily created shared processor whose two steps adjust the current request's screen zoom.
 * compute offsets and scales zoom and installs the shared worker. process derives a character code
 * from its input, uses it to pick a shared service, and returns the shared ContextHolder.
 */
package app.core;

import app.identity.Engine;
import app.identity.SpriteTable;
import app.loader.ScreenController;
import app.pipeline.Snapshotter;
import app.render.Defaults;
import app.sync.ContextHolder;
import app.tasks.LongConstants;
import app.tasks.Scheduler;
import app.tasks.Worker;

public class Processor {
    public static Processor instance;

    public static Processor getInstance() {
        if (instance == null) {
            instance = new Processor();
        }

        return instance;
    }

    public short compute(Context2 ctx, int index) {
        Engine engine = ctx.engine;
        ScreenController screen = engine.registry.request.screen;

        // Adds 10670 and then multiplies by 59, so a zoom of 0 becomes 10670 and then 629530.
        float zoom = screen.zoom += 10670;

        int code = Defaults.indices[274];
        screen.zoom = 59 * zoom;

        engine.slot.worker = Worker.getInstance();

        // 11263 + 252.078... truncates to 11515, which fits in a short.
        return (short) (int) (11263 + 252.07853606913233);
    }

    public ContextHolder process(double input) {
        ContextHolder holder = ContextHolder.getInstance();
        long temp = LongConstants.values[13];
        // Truncates toward zero: an input of 58.6656... gives -35.33, so letter is -35. Inputs
        // 160, 214 and 215 reach 'B', 'x' and 'y'.
        long letter = (long) (input - 94);

        boolean flag = SpriteTable.flags[107];

        while (flag) {
            ScreenController screen = ScreenController.getInstance();

            screen.zoom = screen.zoom - 16189.0f;

            float zoom;
            do {
                zoom = screen.zoom;
            } while (zoom < 522.8039f && zoom == Double.NaN);

            // Double.valueOf never returns null, so the outer loop ends after one pass, having
            // lowered zoom by 16189 once.
            if (Double.valueOf(flag ? input : letter) != null) {
                break;
            }
        }

        switch ((int) letter) {
            case 'B':
                break;

            case 'x':
                Scheduler scheduler = Scheduler.getInstance();
                break;

            case 'y':
                Snapshotter snapshotter = Snapshotter.getInstance();

                break;

            default:

                break;
        }

        return holder;
    }
}
