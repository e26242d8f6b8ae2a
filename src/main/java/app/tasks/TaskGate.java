/*
 * Keeps one lazily created instance with no state; getInstance reuses the first one made.
 */
package app.tasks;

public class TaskGate {
    public static TaskGate instance;

    public static TaskGate getInstance() {
        if (instance == null) {
            instance = new TaskGate();
        }
        return instance;
    }
}
