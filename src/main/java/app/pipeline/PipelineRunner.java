/*
 * Producer-scope coroutine body that connects the two halves of the pipeline and fixes their
 * order. First it starts a ProcessingStep in the scope, which turns stepper updates into pages
 * sent to the scope's channel. It then suspends on a standalone job until that step's flow has
 * begun collecting. Only then does it collect the wrapper's events through a mapping FlowCollector
 * into an ItemEmitter, which feeds each mapped event to the stepper. invokeSuspend has three
 * states: 0 launches and joins, 1 resumes after the join, 2 resumes after the events collection.
 */
package app.pipeline;

import kotlinx.coroutines.channels.ProducerScope;
import app.codec.StringDecoder;
import app.components.ComponentRef;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import engine.Updater;
import app.fetch.ColorTable;
import app.fetch.Sample;
import app.flags.FlagState;
import kotlinx.coroutines.flow.Flow;
import app.identity.GameState;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.JobKt;
import app.jobs.JobMonitor;
import app.pages.CachePolicy;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableJob;
import app.tasks.Engine;
import app.tasks.FrameStepper;
import app.tasks.Meter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Launches the processing step, waits for its job, then collects the mapped actions.
public final class PipelineRunner extends SuspendLambda implements Function2 {
    public static GameState gameState;
    public static FrameStepper frameStepper;
    public static Snapshotter snapshotter;
    public static byte code;
    public static JobMonitor jobMonitor;
    public static CachePolicy cachePolicy;
    public static short size;
    public static byte mark;
    public static int counter;
    /**
     * Resume point: 0 before launch, 1 after the join, 2 after the events collection; other values
     * throw.
     */
    public int label;
    /**
     * The ProducerScope passed to invoke, stored by create.
     */
    public Object input;
    public final StateMachineWrapper wrapper;
    /**
     * State supplier passed to ProcessingStep and from there to each ConditionalFlowBody.
     */
    public final Function0 getState;

    @Override
    public final Object invokeSuspend(Object result) {
        gameState = GameState.getInstance();
        frameStepper = FrameStepper.getInstance();
        snapshotter = Snapshotter.getInstance();
        initState();
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Resumed after the events collection: rethrows its failure or ends the producer
                // body.
                if (label == 2) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                gameState = GameState.getInstance();
                frameStepper = FrameStepper.getInstance();
                snapshotter = Snapshotter.getInstance();
                initState();
                String message = StringDecoder.decode(3474241911655494261L);
                IllegalStateException error = new IllegalStateException(message);
                jobMonitor = JobMonitor.getInstance();
                counter = 27313;
                counter = 27313 * 27313;
                throw error;
            }
            // Resumed after a suspended join; execution then falls through to the events
            // collection below.
            ResultKt.throwOnFailure(result);
            code = 41;
            short value = 8909;
            size = value;
            code = (byte) (value + value);
        } else {
            ResultKt.throwOnFailure(result);
            Updater.getInstance();
            Snapshotter.getInstance();
            FlagState flag = ComponentRef.getInstance().state.flag;
            FlagState.active = FlagState.active;
            flag.hashCode();
            short value = 28012;
            code = (byte) (value * value);
            ProducerScope scope = (ProducerScope) this.input;
            // A Job with no parent, so it is not tied to the scope's lifetime; it completes only
            // when SetupStep calls complete on it.
            CompletableJob job = JobKt.Job(null);
            jobMonitor = JobMonitor.getInstance();
            cachePolicy = CachePolicy.getInstance();
            Sample sample = Sample.getInstance();
            float level = sample.value;
            float squared = level * level;
            sample.value = squared;
            float diff = squared - squared;
            sample.value = diff;
            float shifted = (sample.value = (float) ((sample.value = diff - diff) + 390.24265524582137)) - 216.08246F;
            sample.value = shifted;
            sample.value = shifted * shifted;
            // The step gets the job and the scope: its flow completes the job as collection begins
            // and sends pages into this scope.
            ProcessingStep step = new ProcessingStep(wrapper, job, getState, scope, null);
            gameState = GameState.getInstance();
            frameStepper = FrameStepper.getInstance();
            snapshotter = Snapshotter.getInstance();
            initState();
            snapshotter = Snapshotter.getInstance();
            byte policy = code;
            code = (byte) (policy - policy);
            // launch with DEFAULT start schedules the step as a child of the scope and returns at
            // once, so the step runs alongside this body.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, step);
            // Set before join so that a suspension resumes in the label 1 branch, which skips the
            // launch.
            this.label = 1;
            // join suspends until SetupStep has completed the job, that is, until the updates flow
            // in ProcessingStep is being collected. Events below are therefore not stepped before
            // then. If the job is already complete, join returns without suspending and execution
            // continues below.
            Object joined = job.join(this);
            gameState = GameState.getInstance();
            frameStepper = FrameStepper.getInstance();
            snapshotter = Snapshotter.getInstance();
            initState();
            if (joined == suspended) {
                return suspended;
            }
        }
        // Reached both after a join that did not suspend and after a resumed one.
        Flow actions = wrapper.events(538, true, '{');
        snapshotter = Snapshotter.getInstance();
        byte seed = 26;
        mark = seed;
        mark = (byte) (seed - seed);
        gameState = GameState.getInstance();
        mark = (byte) (int) (mark - 932.88257F);
        // Each event passes through the wrapper's mapper, and null results are dropped before
        // reaching the emitter.
        Flow mapped = new FlowCollector(actions, wrapper);
        StateMachineWrapper target = wrapper;
        ColorTable.getInstance();
        size = 10220;
        byte rate = mark;
        size = (short) (rate + rate);
        ItemEmitter emitter = new ItemEmitter(target);
        // Set before collect so that a suspended collection resumes in the label 2 branch.
        this.label = 2;
        Object collected = mapped.collect(emitter, this);
        byte lastRate = mark;
        mark = (byte) (lastRate * lastRate);
        if (collected == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object flowScope, Object continuation) {
        Object result = start((ProducerScope) flowScope, (Continuation) continuation, true, (short) (400 + 450), (byte) 2);
        ColorTable.getInstance();
        return result;
    }

    public PipelineRunner(StateMachineWrapper wrapper, Function0 getState, Continuation continuation) {
        super(2, continuation);
        this.wrapper = wrapper;
        this.getState = getState;
    }

    /**
     * Returns the Engine singleton after shifting its meter level by a net -28742 (+91, +122, -42,
     * -28913).
     */
    public static Engine initState() {
        Engine engine = Engine.getInstance();
        Meter meter = engine.meter;
        meter.level = (meter.level = (meter.level = (meter.level = 91 + meter.level) + 122) - 42) - 28913;
        return engine;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PipelineRunner runner = new PipelineRunner(wrapper, getState, completion);
        counter = 700;
        counter = 700 * 17573;
        runner.input = value;
        return (Continuation<Unit>) (Continuation) runner;
    }

    public final Object start(ProducerScope scope, Continuation continuation, boolean resume, short retry, byte batch) {
        Continuation<Unit> completion = create(scope, continuation);
        frameStepper = FrameStepper.getInstance();
        counter = 31062;
        counter = (int) (31062 * 392.12922487009706);
        // The copy made by create runs from label 0 with Unit as input; the caller gets either the
        // suspension marker or Unit.
        Object result = ((PipelineRunner) (Object) completion).invokeSuspend(Unit.INSTANCE);
        cachePolicy = CachePolicy.getInstance();
        size = (short) ((size = 6137) + 7482);
        return result;
    }
}
