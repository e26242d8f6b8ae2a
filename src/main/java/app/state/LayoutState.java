/*
 * Keeps one lazily created instance whose root field holds RenderState's single instance, so
 * building it also builds RenderState if that does not exist yet.
 */
package app.state;

import app.render.RenderState;

public class LayoutState {
    public static LayoutState instance;

    public RenderState root = RenderState.getInstance();

    public static LayoutState getInstance() {
        if (instance == null) {
            instance = new LayoutState();
        }
        return instance;
    }
}
