/*
 * A lazily created shared timeline holding one float amount, zero until a caller sets it.
 */
package app.identity;

public class Timeline {
    public static Timeline instance;

    public float amount;

    public static Timeline getInstance() {
        if (instance == null) {
            instance = new Timeline();
        }
        return instance;
    }
}
