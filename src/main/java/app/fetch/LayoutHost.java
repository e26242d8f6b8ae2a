/*
 * A lazily created shared host whose three ColorTable fields all refer to the one shared
 * ColorTable, alongside a FetchNode of its own.
 */
package app.fetch;

public class LayoutHost {
    public static LayoutHost instance;

    public ColorTable colors = ColorTable.getInstance();
    public ColorTable table = ColorTable.getInstance();
    public ColorTable content = ColorTable.getInstance();
    public FetchNode node = new FetchNode();

    public static LayoutHost getInstance() {
        if (instance == null) {
            instance = new LayoutHost();
        }
        return instance;
    }
}
