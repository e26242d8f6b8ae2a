package app.loader;

import android.content.Context;

import app.runtime.EventBus;

public class AppStartup {

    public AppStartup(Context context) {
    }

    /** Runs the startup tasks registered on the EventBus. */
    public void runStartup(byte stage, int flags) {
        EventBus.getInstance().runAll();
    }
}
