/*
 * Holds one shared array of 161 flags, all false until some caller sets them.
 */
package app.identity;

public class SpriteTable {
    public static boolean[] flags = new boolean[161];
}
