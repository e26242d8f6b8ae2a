/*
 * A lazily created shared holder of a single float value, zero until some caller sets it.
 */
package app.fetch;

public class Sample {
    public static Sample instance;

    public float value;

    public static Sample getInstance() {
        if (instance == null) {
            instance = new Sample();
        }
        return instance;
    }
}
