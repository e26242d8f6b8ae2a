/*
 * Keeps one lazily created codec state that is also Attachable. It is reached only through
 * getInstance, which builds it on the first call and returns that same object on every later call.
 * Its operations take request, game and app states, a finder and the physics config as inputs.
 */
package app.sync;

import app.analytics.Finder;
import app.codec.Attachable;
import app.codec.CodecState;
import app.identity.AppState;
import app.identity.GameState;
import app.runtime.PhysicsConfig;

public class WorldSystem extends CodecState implements Attachable {
    public static WorldSystem instance;

    public static WorldSystem getInstance() {
        if (instance == null) {
            instance = new WorldSystem();
        }
        return instance;
    }

    public void refresh() {
    }

    public void track(RequestState state) {
    }

    public void flush() {
    }

    public double measure(AppState state) {
        return 0;
    }

    public void attach(GameState state, boolean flag) {
    }

    public void resetState(Finder finder, PhysicsConfig config) {
    }
}
