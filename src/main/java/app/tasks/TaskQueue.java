package app.tasks;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.codec.Dispatcher;
import app.contract.StateMachine;
import app.data.DataEntry;
import app.pipeline.StateMachineWrapper;

// A store's builder: the side effects registered under one state condition.
public abstract class TaskQueue {
    private final ArrayList tasks = new ArrayList();

    public abstract Dispatcher.Gate getCondition(int id, boolean flag, byte value);

    public ArrayList getTasks(char type) {
        return tasks;
    }

    /**
     * Runs a sub state machine, made by {@code factory} from the state, while the state condition holds.
     */
    public final void subStateMachine(Function1 factory, Function1 mapper, Function2 transform) {
        Dispatcher.Gate condition = getCondition(0, false, (byte) 0);
        tasks.add(new DataEntry(condition,
                state -> new StateMachineWrapper(condition, (StateMachine) factory.invoke(state), mapper, transform)));
    }
}
