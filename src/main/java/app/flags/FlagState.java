/*
 * Holds one process-wide active flag, false until set and shared by every FlagState.
 */
package app.flags;

public class FlagState {
    public static boolean active;
}
