/*
 * Keeps one lazily created instance with no state; getInstance reuses the first one made.
 */
package app.tasks;

public class TaskClock {
    public static TaskClock instance;

    public static TaskClock getInstance() {
        if (instance == null) {
            instance = new TaskClock();
        }
        return instance;
    }
}
