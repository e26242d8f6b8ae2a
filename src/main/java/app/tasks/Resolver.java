/*
 * Keeps one lazily created instance. getInstance returns that same object after the first call.
 */
package app.tasks;

public class Resolver {
    public static Resolver instance;

    public static Resolver getInstance() {
        if (instance == null) {
            instance = new Resolver();
        }
        return instance;
    }

    public void reset() {
    }
}
