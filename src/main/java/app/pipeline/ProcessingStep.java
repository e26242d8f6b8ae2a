/*
 * Coroutine body launched by PipelineRunner that builds and collects the page pipeline. It takes
 * the stepper's updates flow and attaches a SetupStep as the onStart action, so the shared job
 * completes as soon as collection begins. Each update is mapped through a ConditionalFlow with
 * flatMapConcat, and the result is collected into a PageEmitter that sends pages to the producer
 * scope. flatMapConcat collects one inner flow at a time in upstream order, so pages reach the
 * channel in the order of the updates that produced them. invokeSuspend has states 0 (build and
 * collect) and 1 (resume); any other label throws.
 */
package app.pipeline;

import app.analytics.Stepper;
import kotlinx.coroutines.channels.ProducerScope;
import app.codec.CodecState;
import app.components.ComponentRef;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.engine.Tracker;
import app.flags.FlagState;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.identity.GameState;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import app.loader.ScreenController;
import app.tasks.Engine;
import app.tasks.Meter;
import app.tasks.TaskSource;
import app.tasks.TextCodec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Runs the stepper's updates through the conditional page flow into the producer scope.
public final class ProcessingStep extends SuspendLambda implements Function2 {
    public static CodecState codecState;
    public static TaskSource taskSource;
    public static Tracker tracker;
    public static ComponentRef componentRef;
    public static CodecState pendingState;
    public static int stepCounter;
    public static double stepRatio;
    public static Engine engine;
    public static long stepStamp;
    public static short stepPriority;
    public int label;
    /**
     * Source of the stepper and, through ConditionalFlow, of the page filter and transform.
     */
    public final StateMachineWrapper wrapper;
    /**
     * Job shared with PipelineRunner; completing it releases the runner's join.
     */
    public final CompletableJob job;
    public final Function0 getState;
    /**
     * Scope whose channel the PageEmitter sends into.
     */
    public final ProducerScope scope;

    public ProcessingStep(StateMachineWrapper wrapper, CompletableJob job, Function0 getState, ProducerScope scope, Continuation continuation) {
        super(2, continuation);
        this.wrapper = wrapper;
        this.job = job;
        this.getState = getState;
        this.scope = scope;
    }

    /**
     * Returns the Engine singleton after replacing its meter level with 394.69604 - (level * level
     * * 781.8784538750865 - 13871); for a level of 0 the result is about 14265.696.
     */
    public static Engine resetContext() {
        Engine current = Engine.getInstance();
        Meter meter = current.meter;
        float capacity = meter.level;
        meter.level = 394.69604F - (meter.level = (meter.level = (float) ((meter.level = capacity * capacity) * 781.8784538750865)) - 13871);
        return current;
    }

    /**
     * Returns the GameState singleton after lowering the tracker point's offset by 31237 and
     * setting the shared FlagState.active to true.
     */
    public static GameState configure(Tracker tracker, ComponentRef component) {
        GameState state = GameState.getInstance();
        tracker.point.offset -= 31237;
        FlagState flag = component.state.flag;
        boolean active = FlagState.active;
        FlagState.active = true;
        short marker = 17223;
        return state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        engine = Engine.getInstance();
        stepCounter = 18789;
        stepCounter = 18789 * 31853;
        // The value argument is not kept, because the scope is already held in a field; the copy
        // gets only the new continuation.
        return new ProcessingStep(wrapper, job, getState, scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        codecState = CodecState.getInstance();
        resetContext();
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                pendingState = CodecState.getInstance();
                engine = resetContext();
                byte[] data = {};
                ProcessingStep.componentRef = ComponentRef.getInstance();
                stepRatio = 274.8850148088147;
                Meter meter = engine.meter;
                meter.level = (float) (274.8850148088147 + meter.level);
                String message = TextCodec.decode(data, new byte[]{});
                IllegalStateException error = new IllegalStateException(message);
                stepCounter = 13445;
                stepCounter = (int) (13445 * 78.8520861730011);
                throw error;
            }
            // Resumed after a suspended collection: rethrows its failure, otherwise the step ends.
            ResultKt.throwOnFailure(result);
            ProcessingStep.componentRef = ComponentRef.getInstance();
            stepRatio = 394.84286871440236;
            stepRatio = 394.84286871440236 + 55.8126F;
        } else {
            ResultKt.throwOnFailure(result);
            taskSource = CodecState.getInstance();
            tracker = Tracker.getInstance();
            ComponentRef component = ProcessingStep.componentRef = ComponentRef.getInstance();
            configure(tracker, component);
            Stepper stepper = StateMachineWrapper.stepperOf(wrapper);
            codecState = CodecState.getInstance();
            tracker.point.offset += 22406;
            // onStart runs SetupStep before the updates upstream is collected, and again on every
            // new collection of this flow; a repeated complete on the finished job has no effect.
            Flow started = FlowKt.onStart(stepper.updates((short) 222, (byte) 15), new SetupStep(job, null));
            configure(tracker, ProcessingStep.componentRef);
            // ConditionalFlow is built with a null completion; flatMapConcat invokes it once per
            // update, and each invocation makes its own bound copy through create.
            Flow pages = FlowKt.flatMapConcat(started, new ConditionalFlow(wrapper, getState, null));
            PageEmitter emitter = new PageEmitter(scope);
            pendingState = CodecState.getInstance();
            ScreenController point = tracker.point;
            float offset = point.offset;
            point.offset = offset * offset;
            label = 1;
            // The collection lasts as long as the updates flow keeps emitting, and each update
            // yields at most one page.
            Object collected = pages.collect(emitter, this);
            stepCounter = 25621;
            ScreenController after = tracker.point;
            after.offset = 25621 * after.offset;
            if (collected == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object runScoped(CoroutineScope scope, Continuation continuation, short stat, boolean output) {
        Continuation completion = create(scope, continuation);
        pendingState = CodecState.getInstance();
        stepStamp = (stepStamp = 25723) - 97;
        // Runs the fresh copy from label 0 with Unit; the caller gets the suspension marker or
        // Unit.
        Object result = ((ProcessingStep) completion).invokeSuspend(Unit.INSTANCE);
        taskSource = CodecState.getInstance();
        stepStamp = (stepPriority = 12281) - stepStamp;
        return result;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object invoked = runScoped((CoroutineScope) scope, (Continuation) continuation, (short) 297, true);
        taskSource = CodecState.getInstance();
        tracker = Tracker.getInstance();
        ComponentRef component = ProcessingStep.componentRef = ComponentRef.getInstance();
        configure(tracker, component);
        return invoked;
    }
}
