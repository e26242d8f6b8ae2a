/*
 * Holds two public static int arrays of 275 and 115 entries, each all zeros until written.
 */
package app.render;

public class Defaults {
    public static int[] indices = new int[275];
    public static int[] values = new int[115];
}
