/*
 * Holds one public static array of 254 doubles, all zero until written.
 */
package app.render;

public class ValueTable {
    public static double[] values = new double[254];
}
