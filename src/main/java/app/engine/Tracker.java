/*
 * Lazily creates one shared Tracker whose point field refers to the shared ScreenController from
 * construction onward.
 */
package app.engine;

import app.loader.ScreenController;

public class Tracker {
    public static Tracker instance;

    public ScreenController point = ScreenController.getInstance();

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }
}
