/*
 * A lazily created shared group holding two FlagState objects, which share FlagState's single
 * static active flag.
 */
package app.flags;

public class FlagGroup {
    public static FlagGroup instance;

    public FlagState state = new FlagState();
    public FlagState flag = new FlagState();

    public static FlagGroup getInstance() {
        if (instance == null) {
            instance = new FlagGroup();
        }
        return instance;
    }
}
