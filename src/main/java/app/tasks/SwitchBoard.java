/*
 * Keeps one lazily created instance that owns one FlagState, made fresh when the switchboard
 * itself is built.
 */
package app.tasks;

import app.flags.FlagState;

public class SwitchBoard {
    public static SwitchBoard instance;

    public FlagState flag = new FlagState();

    public static SwitchBoard getInstance() {
        if (instance == null) {
            instance = new SwitchBoard();
        }
        return instance;
    }
}
