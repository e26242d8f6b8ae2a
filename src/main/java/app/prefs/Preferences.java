/*
 * A lazily created shared preferences object that captures the shared tasks Meter when first
 * built.
 */
package app.prefs;

import app.tasks.Meter;

public class Preferences {
    public static Preferences instance;

    public Meter meter = Meter.getInstance();

    public static Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences();
        }
        return instance;
    }
}
