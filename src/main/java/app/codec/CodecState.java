/*
 * A lazily created, shared CodecState, typed as a TaskSource, with no state or methods of its own.
 */
package app.codec;

import app.tasks.TaskSource;

public class CodecState implements TaskSource {
    public static CodecState instance;

    public static CodecState getInstance() {
        if (instance == null) {
            instance = new CodecState();
        }
        return instance;
    }
}
