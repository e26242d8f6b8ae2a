/*
 * Holds one shared array of 40 chars, each the zero char until written.
 */
package app.identity;

public class Letters {
    public static char[] values = new char[40];
}
