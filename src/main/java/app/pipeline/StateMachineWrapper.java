/*
 * The wrapper keeps the child machine in a Stepper of its own, along with a mapper and a
 * transform, and its static accessors hand these private fields to code outside the class.
 * openFlow starts a channel flow driven by a new PipelineRunner built from this wrapper and the
 * parent's state getter, so each collection begins a fresh runner.
 */
package app.pipeline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.analytics.Stepper;
import app.codec.Dispatcher;
import app.contract.StateMachine;
import app.pages.PageCache;

// A run of a sub state machine: mapped actions reach the child, child states become parent changes.
public final class StateMachineWrapper extends PageCache {
    private final Stepper stepper = new Stepper();
    private final Function1 mapper;
    private final Function2 transform;

    public StateMachineWrapper(Dispatcher.Gate condition, StateMachine machine, Function1 mapper, Function2 transform) {
        super(condition);
        // The machine is placed on the Stepper during construction, so the stepper already holds
        // it before any flow opens.
        this.stepper.machine = machine;
        this.mapper = mapper;
        this.transform = transform;
    }

    public static Stepper stepperOf(StateMachineWrapper wrapper) {
        return wrapper.stepper;
    }

    public static Function1 mapperOf(StateMachineWrapper wrapper) {
        return wrapper.mapper;
    }

    public static Function2 transformOf(StateMachineWrapper wrapper) {
        return wrapper.transform;
    }

    @Override
    public Flow openFlow(Function0 getState, short s, long l) {
        return FlowKt.channelFlow(new PipelineRunner(this, getState, null));
    }
}
