/*
 * Holds one shared array of 176 flags, all false until some caller sets them.
 */
package app.identity;

public class EntityTypes {
    public static boolean[] flags = new boolean[176];
}
