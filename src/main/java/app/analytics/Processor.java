package app.analytics;

import kotlin.jvm.functions.Function1;

import app.codec.Dispatcher;
import app.tasks.TaskQueue;

// A child builder: its parent's state condition narrowed by a condition of its own.
public final class Processor extends TaskQueue {
    private final Dispatcher.Gate parent;
    private final Function1 condition;

    public Processor(Dispatcher.Gate parent, Function1 condition) {
        this.parent = parent;
        this.condition = condition;
    }

    @Override
    public Dispatcher.Gate getCondition(int id, boolean flag, byte value) {
        return state -> parent.accepts(state) && Boolean.TRUE.equals(condition.invoke(state));
    }
}
