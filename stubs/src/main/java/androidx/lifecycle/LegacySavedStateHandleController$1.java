package androidx.lifecycle;

import app.lifecycle.RecreationCallback;
import app.savedstate.StateRegistry;

// Stand-in for the observer that asks for the recreation callback once the lifecycle reaches STARTED.
public class LegacySavedStateHandleController$1 implements LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private final StateRegistry registry;

    public LegacySavedStateHandleController$1(Lifecycle lifecycle, StateRegistry registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            lifecycle.removeObserver(this);
            registry.runOnNextRecreation(RecreationCallback.class);
        }
    }
}
