/*
 * A lazily created shared table whose palette and layer fields point back at the instance itself.
 * It holds static flags common to all instances and a fresh Track for each instance.
 */
package app.fetch;

import app.components.ComponentRef;
import app.identity.Track;

public class ColorTable {
    public static ColorTable instance;

    public static boolean enabled;
    public static boolean shade;
    public static boolean shared;
    public ColorTable palette = this;
    public ColorTable layer = this;
    public ComponentRef cue = ComponentRef.getInstance();
    public Track track = new Track();

    public static ColorTable getInstance() {
        if (instance == null) {
            instance = new ColorTable();
        }
        return instance;
    }
}
