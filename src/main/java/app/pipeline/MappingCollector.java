/*
 * Collector placed between an upstream flow and a target collector: each value goes through the
 * wrapper's mapper, and only non-null results are emitted downstream. Because the downstream emit
 * may suspend, emit is written as a two-state machine with its own continuation class. On a resume
 * the runtime calls that continuation's invokeSuspend, which re-enters emit with the saved result
 * and label 1. State that must survive a suspension lives in the continuation, not in this object.
 */
package app.pipeline;

import app.components.ComponentRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import engine.Controller;
import app.engine.Tracker;
import app.fetch.Sample;
import app.flags.FlagGroup;
import app.flags.FlagState;
import kotlinx.coroutines.flow.FlowCollector;
import app.identity.Profile;
import app.identity.Timeline;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.jobs.Messages;
import kotlin.ResultKt;
import app.loader.ScreenController;
import app.tasks.FrameStepper;
import app.tasks.SwitchBoard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Applies the mapper to each emitted value.
// - null results from the mapper skip emission entirely.
public final class MappingCollector implements FlowCollector {
    public static ResultType resultType;
    public static ComponentRef componentRef;
    public static Controller controller;
    public static Timeline timeline;
    public static FrameStepper frameStepper;
    public static int level;
    public static SwitchBoard switchBoard;
    public static byte flag;
    /**
     * The collector that receives the mapped values, the one handed to FlowCollector.collect by
     * its caller.
     */
    public final FlowCollector target;
    public final StateMachineWrapper wrapper;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Continuation that resumes this emit call after a suspended downstream emit.
        class HeartbeatScheduler extends ContinuationImpl {
            public static Profile profile;
            /**
             * Resume state: the sign bit marks a pending resume, and the remaining bits hold 0
             * before the downstream emit and 1 after it.
             */
            public int label;
            /**
             * Outcome delivered when the suspended downstream emit resumed; emit reads and checks
             * it when re-entered.
             */
            public Object result;

            HeartbeatScheduler(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                result = outcome;
                // Setting the sign bit tells the re-entered emit that this continuation is
                // resuming rather than being passed in as a new caller.
                label |= Integer.MIN_VALUE;
                // null is passed as the value because the label 1 branch never reads it.
                Object emitted = MappingCollector.this.emit(null, this);
                Profile current = Profile.getInstance();
                profile = current;
                ScreenController point = current.stage.anchor.point;
                float scaled = point.offset = (point.offset += 10067) * 9228;
                FlagState cue = current.cue.state.flag;
                boolean active = FlagState.active;
                if (active) {
                    float shifted = (point.offset = scaled - 976.8117F) - 14212;
                    point.offset = shifted;
                    point.offset = shifted * shifted;
                    FlagState.active = !active;
                }
                return emitted;
            }
        }
        HeartbeatScheduler scheduler;
        resolve: {
            // An existing continuation of this class is reused only when its resume bit is set.
            // Otherwise a fresh one is made, so the state of an outer call that passed one in is
            // not overwritten.
            if (continuation instanceof HeartbeatScheduler) {
                scheduler = (HeartbeatScheduler) continuation;
                int pending = scheduler.label;
                if ((pending & Integer.MIN_VALUE) != 0) {
                    // Clears the flag: a label of Integer.MIN_VALUE + 1 becomes 1, leaving the
                    // plain resume point.
                    scheduler.label = pending - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            scheduler = new HeartbeatScheduler(continuation);
            Sample sample = Sample.getInstance();
            float current = sample.value;
            sample.value = (sample.value = (sample.value = (sample.value = current * (float) (current * 107.27974639374027)) * 22322) - 72.51424F)
                    * 681.71893F;
        }
        Object outcome = scheduler.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        resultType = ResultType.getInstance();
        ScreenController point = Tracker.getInstance().point;
        point.offset = (point.offset *= 772.59155F) + (byte) (105 * 4481);
        int label = scheduler.label;
        boolean enabled = true;
        // Labels other than 0 and 1 are an illegal state.
        if (label != 0) {
            if (label != 1) {
                controller = Controller.getInstance();
                level = 666;
                level = 666 + (int) (666 - 710.6041475066048);
                String message = Messages.resolve("");
                IllegalStateException error = new IllegalStateException(message);
                resultType = ResultType.getInstance();
                flag = (byte) ((flag = 92) - 6396);
                throw error;
            }
            // Rethrows a failure from the downstream emit; on success this emit is finished.
            ResultKt.throwOnFailure(outcome);
            SwitchBoard board = SwitchBoard.getInstance();
            MappingCollector.switchBoard = board;
            byte seed = 76;
            byte step = (byte) (seed - (byte) (seed - seed));
            byte cleared = (byte) (step - step);
            FlagState first = board.flag;
            FlagState.active = true;
            first.hashCode();
            FlagState second = board.flag;
            boolean active = FlagState.active;
            FlagState.active = !active || !active ? false : enabled;
            second.hashCode();
            flag = (byte) (int) (cleared * 830.341F);
        } else {
            ResultKt.throwOnFailure(outcome);
            componentRef = ComponentRef.getInstance();
            FlagGroup.getInstance().state.hashCode();
            FlowCollector downstream = target;
            Function1 mapper = StateMachineWrapper.mapperOf(wrapper);
            controller = Controller.getInstance();
            MappingCollector.timeline = Timeline.getInstance();
            frameStepper = FrameStepper.getInstance();
            Timeline.getInstance();
            // A null result from the mapper is how a value gets dropped: the branch below is
            // skipped and Unit is returned.
            Object mapped = mapper.invoke(value);
            if (mapped != null) {
                // Set before calling downstream so that a suspension resumes in the label 1 branch
                // without mapping the value again.
                scheduler.label = 1;
                Object emitted = downstream.emit(mapped, scheduler);
                MappingCollector.timeline = Timeline.getInstance();
                level = 12498;
                level = 12498 + 12498;
                // A non-suspended downstream emit falls through to Unit.
                if (emitted == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public MappingCollector(FlowCollector target, StateMachineWrapper wrapper) {
        this.target = target;
        this.wrapper = wrapper;
    }
}
