/*
 * Holds two public static short arrays of 117 and 123 entries, zero until written.
 */
package app.runtime;

public class ScalarTable {
    public static short[] values = new short[117];
    public static short[] entries = new short[123];
}
