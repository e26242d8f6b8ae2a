/*
 * A lazily created shared meter that takes the tasks Engine from its getInstance when the meter is
 * built.
 */
package app.flags;

import app.tasks.Engine;

public class FlagMeter {
    public static FlagMeter instance;

    public Engine engine = Engine.getInstance();

    public static FlagMeter getInstance() {
        if (instance == null) {
            instance = new FlagMeter();
        }
        return instance;
    }
}
