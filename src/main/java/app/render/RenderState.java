/*
 * Keeps one lazily created RenderState. When that instance is first built, it takes the layout
 * host and engine from their getInstance calls into its two fields.
 */
package app.render;

import app.fetch.LayoutHost;
import app.tasks.Engine;

public class RenderState {
    public static RenderState instance;

    public LayoutHost state = LayoutHost.getInstance();
    public Engine child = Engine.getInstance();

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static RenderState getInstance() {
        if (instance == null) {
            instance = new RenderState();
        }
        return instance;
    }
}
