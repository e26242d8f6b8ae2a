/*
 * Holds one public static array of 150 bytes, all zero until written.
 */
package app.tasks;

public class ByteTable {
    public static byte[] bytes = new byte[150];
}
