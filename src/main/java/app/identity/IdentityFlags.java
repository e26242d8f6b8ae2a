/*
 * Holds one shared array of 154 flags, all false until set.
 */
package app.identity;

public class IdentityFlags {
    public static boolean[] flags = new boolean[154];
}
