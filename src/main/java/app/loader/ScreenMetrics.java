/*
 * A plain holder of one float scale, zero until a caller sets it.
 */
package app.loader;

public class ScreenMetrics {
    public float scale;
}
