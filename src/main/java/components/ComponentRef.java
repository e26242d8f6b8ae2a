/*
 * Keeps one lazily created instance whose state field takes LayoutHost's instance when
 * constructed. It is a separate class from app.model.ComponentRef, which Pipeline uses.
 */
package components;

import app.fetch.LayoutHost;

public class ComponentRef {
    public static ComponentRef instance;

    public LayoutHost state = LayoutHost.getInstance();

    public static ComponentRef getInstance() {
        if (instance == null) {
            instance = new ComponentRef();
        }
        return instance;
    }
}
