/*
 * Plain holder whose three fields are set at construction from the getInstance calls of Registry,
 * ScreenController and Scheduler.
 */
package app.screen;

import app.identity.Registry;
import app.loader.ScreenController;
import app.tasks.Scheduler;

public class Configuration {
    public Registry layout = Registry.getInstance();
    public ScreenController bounds = ScreenController.getInstance();
    public Scheduler frame = Scheduler.getInstance();
}
