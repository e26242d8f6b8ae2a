/*
 * A lazily created shared holder of the engine Updater, whose accumulator is transformed by
 * refresh and tick. update instead adds a time step to the session manager's counters. tick calls
 * refresh first, so each tick applies both transforms in that order.
 */
package app.core;

import app.analytics.Finder;
import app.identity.Engine;
import app.identity.Registry;
import app.identity.SpriteTable;
import app.loader.SessionManager;
import app.pages.CachePolicy;
import app.tasks.ByteConstants;
import engine.Updater;

public class StateHolder {
    public static StateHolder instance;

    public Updater updater;
    public Updater state = Updater.getInstance();

    public StateHolder() {
        this.updater = Updater.getInstance();
    }

    public static StateHolder getInstance() {
        if (instance == null) {
            instance = new StateHolder();
        }

        return instance;
    }

    public CachePolicy refresh() {
        CachePolicy policy = CachePolicy.getInstance();

        // From an accumulator of 0 this gives 657.3469 × 21096, about 13,867,370, before the later
        // multiplication by 5809.
        updater.accumulator = (updater.accumulator += 657.3469f) * 21096;

        boolean flag = SpriteTable.flags[76];

        updater = Updater.getInstance();

        // When flags[76] is set, this waits until getInstance has produced an updater; otherwise
        // it continues at once.
        while (flag) {
            if (updater != null) {
                break;
            }
        }

        updater.accumulator = updater.accumulator * 5809;

        return policy;
    }

    public Finder update(SessionManager manager, float dt, Engine engine) {
        Finder finder = Finder.getInstance();

        engine.registry = Registry.getInstance();

        float zoom = manager.registry.request.screen.zoom;

        // Accumulates dt, so successive calls with 0.016 keep adding to counters.accumulator.
        manager.counters.accumulator = dt + manager.counters.accumulator;

        byte b = ByteConstants.values[36];

        return finder;
    }

    public CachePolicy tick() {
        CachePolicy policy = CachePolicy.getInstance();
        refresh();

        float value = updater.accumulator - 37;

        updater.accumulator = value;

        // Subtracts 37, then squares and adds: an accumulator of 40 after refresh becomes 3, then
        // 12.
        updater.accumulator = value * value + value;

        return policy;
    }
}
