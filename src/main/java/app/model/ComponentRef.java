/*
 * Lazily creates and reuses one shared ComponentRef; ConfigProvider.register accepts this type.
 */
package app.model;

public class ComponentRef {
    public static ComponentRef instance;

    public static ComponentRef getInstance() {
        if (instance == null) {
            instance = new ComponentRef();
        }
        return instance;
    }
}
