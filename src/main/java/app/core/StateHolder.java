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
        CachePolicy policy;
        policy = CachePolicy.getInstance2();

        updater.accumulator = (updater.accumulator += 657.3469f) * 21096;

        boolean flag = SpriteTable.flags[76];

        updater = Updater.getInstance();

        while (flag) {
            if (updater != null) {
                break;
            }
        }

        updater.accumulator = updater.accumulator * 5809;

        return policy;
    }

    public Finder update(SessionManager context, float dt, Engine renderer) {
        Finder finder;
        finder = Finder.getInstance();

        renderer.registry = Registry.getInstance();

        float f = context.registry.request.screen.zoom;

        context.counters.accumulator = dt + context.counters.accumulator;

        byte b = ByteConstants.values[36];

        return finder;
    }

    public CachePolicy tick() {
        CachePolicy policy;
        policy = CachePolicy.getInstance2();
        refresh();

        float f = updater.accumulator - 37;

        updater.accumulator = f;

        updater.accumulator = f * f + f;

        return policy;
    }
}
