/*
 * Holds one shared, mutable array of 134 floats, each zero until written.
 */
package app.analytics;

public class LookupTable {
    public static float[] lookupValues = new float[134];
}
