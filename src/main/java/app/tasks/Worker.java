/*
 * Keeps one lazily created worker holding two color table fields, a weight and two plain Object
 * fields.
 */
package app.tasks;

import app.fetch.ColorTable;

public class Worker {
    public static Worker instance;

    public Object current = new Object();
    public ColorTable colors = ColorTable.getInstance();
    /**
     * Because buffer is volatile, a table written here by one thread is seen by other threads on
     * their next read.
     */
    public volatile ColorTable buffer = ColorTable.getInstance();
    public float weight;
    public Object handle = new Object();

    public static Worker getInstance() {
        if (instance == null) {
            instance = new Worker();
        }
        return instance;
    }

    public void refresh() {
    }
}
