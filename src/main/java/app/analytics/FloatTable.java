/*
 * Holds one shared, mutable array of 23 floats, each zero until written.
 */
package app.analytics;

public class FloatTable {
    public static float[] values = new float[23];
}
