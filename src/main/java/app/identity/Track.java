/*
 * Each Track captures the shared engine Tracker in its anchor field at construction.
 */
package app.identity;

import app.engine.Tracker;

public class Track {
    public Tracker anchor = Tracker.getInstance();
}
