/*
 * Holds one public static array of 114 longs, all zero until written.
 */
package app.tasks;

public class LongConstants {
    public static long[] values = new long[114];
}
