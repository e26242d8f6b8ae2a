/*
 * A lazily created shared state with one short level, usable as an Attachable whose inherited
 * attach does nothing.
 */
package app.flow;

import app.codec.Attachable;
import app.data.DataNode;

public class FlowState implements Attachable, DataNode {
    public static FlowState instance;

    public short level;

    public static FlowState getInstance() {
        if (instance == null) {
            instance = new FlowState();
        }
        return instance;
    }
}
