/*
 * A lazily created shared context that captures Scene.getInstance in its scene field when first
 * built.
 */
package app.loader;

import app.identity.Scene;

public class SceneContext {
    public static SceneContext instance;

    public Scene scene = Scene.getInstance();

    public static SceneContext getInstance() {
        if (instance == null) {
            instance = new SceneContext();
        }
        return instance;
    }
}
