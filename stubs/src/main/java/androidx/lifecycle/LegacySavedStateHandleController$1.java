package androidx.lifecycle;

import app.lifecycle.LifecycleSource;
import app.lifecycle.RecreationCallback;
import app.savedstate.StateRegistry;

// Stand-in for the observer that asks for the recreation callback once the lifecycle reaches STARTED.
public class LegacySavedStateHandleController$1 implements LifecycleSource.Observer {
    private final LifecycleSource lifecycle;
    private final StateRegistry registry;

    public LegacySavedStateHandleController$1(LifecycleSource lifecycle, StateRegistry registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleSource.Stage stage) {
        if (stage.isAtLeast(LifecycleSource.Stage.STARTED)) {
            lifecycle.removeObserver(this);
            registry.runOnNextRecreation(RecreationCallback.class);
        }
    }
}
