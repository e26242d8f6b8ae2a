/*
 * Holds two public static byte arrays of 106 and 87 entries, zero until written.
 */
package app.tasks;

public class ByteConstants {
    public static byte[] values = new byte[106];
    public static byte[] VALUES = new byte[87];
}
