/*
 * Lazily creates one shared ComponentRef; its state field points at the shared FlagGroup from the
 * moment it is built.
 */
package app.components;

import app.flags.FlagGroup;

public class ComponentRef {
    public static ComponentRef instance;

    public FlagGroup state = FlagGroup.getInstance();

    public static ComponentRef getInstance() {
        if (instance == null) {
            instance = new ComponentRef();
        }
        return instance;
    }
}
