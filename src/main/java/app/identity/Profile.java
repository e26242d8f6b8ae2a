/*
 * A lazily created shared profile that gets its own new Track and the shared components
 * ComponentRef when built.
 */
package app.identity;

import app.components.ComponentRef;

public class Profile {
    public static Profile instance;

    public Track stage = new Track();
    public ComponentRef cue = ComponentRef.getInstance();

    public static Profile getInstance() {
        if (instance == null) {
            instance = new Profile();
        }
        return instance;
    }
}
