/*
 * Keeps one lazily created instance carrying one float level, which is zero until set.
 */
package app.tasks;

public class Meter {
    public static Meter instance;

    public float level;

    public static Meter getInstance() {
        if (instance == null) {
            instance = new Meter();
        }
        return instance;
    }
}
