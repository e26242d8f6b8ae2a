/*
 * A lazily created shared tracker that captures the shared tasks Worker as its current field when
 * built.
 */
package app.identity;

import app.tasks.Worker;

public class Tracker {
    public static Tracker instance;

    public Worker current = Worker.getInstance();

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }
}
