/*
 * Abstract state machine whose states are exposed as a Flow built once by configure and whose
 * actions arrive through a rendezvous channel. configure turns the actions channel, the
 * initializer and the operations registered on an Observer into one flow via FlowAssembler, runs
 * LoadSuspend when collection starts and StartFlow when it ends, which decrements counter.
 * dispatch sends an action only while counter is positive and throws otherwise; both dispatch and
 * states throw until configure has run. Many calls also rewrite shared static fields and the
 * context value of shared Pipeline objects.
 */
package app.pipeline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.tasks.ByteDecoder;
import app.tasks.Engine;
import app.tasks.Pipeline;
import app.core.Processor;
import app.codec.ConfigProvider;
import app.codec.Resolver;
import app.codec.StringDecoder;
import app.contract.StateMachine;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.fetch.ColorTable;
import app.fetch.ScaleContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.state.LayoutState;
import app.state.StateRef;
import app.sync.ContextHolder;
import app.sync.ContextResolver;
import app.sync.Observer;
import app.render.RenderState;
import app.identity.ActorPool;
import app.identity.FlowAssembler;
import app.identity.Registry;
import app.identity.Tracker;
import app.analytics.StringLookup;
import kotlin.jvm.internal.Intrinsics;

public abstract class StateStore<S, A> implements StateMachine<S, A> {
    public static Pipeline pipeline;
    public static Processor processor;
    public static ConfigProvider config;
    public static LayoutState layout;
    public static ScaleContext scale;
    public static ContextHolder holder;
    public static Engine engine;
    public static RenderState render;
    public static Registry registry;
    public static ActorPool pool;
    public static short marker;
    public static long stamp;
    public static byte flag;
    public static byte code;
    public static LayoutState secondaryLayout;
    public static float weight;
    public static double ratio;
    public static int count;
    private Flow<? extends S> flow;
    private final Function0<S> initializer;
    private final Channel<A> actions;
    private final StateRef counter;

    /**
     * @param initial The initial state of the flow.
     */
    public StateStore(S initial) {
        // The initial value must be non-null; it is wrapped in a ValueSupplier so both
        // constructors end up storing a Function0 initializer.
        String key = StringLookup.lookup("");
        Intrinsics.checkNotNullParameter(initial, key);
        this(new ValueSupplier(initial));
    }

    /**
     * @param initializer A function that computes the initial state.
     */
    public StateStore(Function0<? extends S> initializer) {
        String key = StringDecoder.decode(3474239244480803445L);
        Intrinsics.checkNotNullParameter(initializer, key);
        this.initializer = (Function0<S>) initializer;

        // Rendezvous channel: nothing is buffered, so send suspends until a collector of the flow
        // receives the action.
        this.actions = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        // Starts at 0, so a configured store still rejects dispatch until the count is raised.
        this.counter = new StateRef(0);
    }

    @Override
    public Object dispatch(Object action, Continuation completion, int token, boolean enabled, long nonce) {
        processor = Processor.getInstance();
        count = 478;
        count = (int) (478 * 765.0271556317385);
        // Throws IllegalStateException when configure has not built the flow yet, before the
        // action is looked at.
        checkState(0.7081858F, token, 8166185517675050632L);
        processor = Processor.getInstance();
        config = ConfigProvider.getInstance();
        resolveLayout(layout = LayoutState.getInstance());
        // Actions are only delivered while the flow has subscribers.
        if (counter.current(0.30305535F) > 0) {
            // Sending either finishes at once or returns the suspension marker.
            Object sent = actions.send((A) action, completion);
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            scale = ScaleContext.getInstance();
            byte square = 10;
            flag = square;
            flag = (byte) (square * square);
            // A finished send is reported as Unit; a suspended one passes the marker up so the
            // caller waits until a receiver takes the action.
            return sent != suspended ? Unit.INSTANCE : sent;
        }
        // No subscribers: the rest builds a message from prefix, String.valueOf(action) and
        // suffix, so a null action reads as "null", and throws it as IllegalStateException.
        ScaleContext scaleContext = scale = ScaleContext.getInstance();
        ContextHolder.getInstance();
        // Shared state changes even though the call then fails; the same pipeline gets 28197 added
        // further down.
        scaleContext.engine.pipeline.context -= 9403;
        String prefix = StringDecoder.decode(3474238793509237365L);
        holder = ContextHolder.getInstance();
        Engine current = scale.engine;
        engine = Engine.getInstance();
        RenderState renderState = StateStore.render = RenderState.getInstance();
        link(engine, renderState);
        registry = Registry.getInstance();
        pool = ActorPool.getInstance();
        RenderState renderState2 = RenderState.getInstance();
        renderState2.state.table.hashCode();
        ColorTable table = renderState2.state.table;
        ColorTable.shade = ColorTable.shade;
        String actionText = String.valueOf(action);
        short base = StateStore.marker = 28197;
        Pipeline target = scale.engine.pipeline;
        target.context = base + target.context;
        String suffix = StringLookup.lookup("");
        processor = Processor.getInstance();
        config = ConfigProvider.getInstance();
        resolveLayout(layout = LayoutState.getInstance());
        long offset = 10395;
        stamp = offset;
        stamp = (offset - 123) * offset;
        String message = prefix + actionText + suffix;
        pipeline = Pipeline.getInstance();
        stamp = (long) (stamp + 31.789124F);
        IllegalStateException error = new IllegalStateException(message);
        pipeline = Pipeline.getInstance();
        stamp -= 106;
        throw error;
    }

    /**
     * Configures the flow by applying a series of operations. This method must be called
     * exactly once, before any states or actions are emitted.
     *
     * @param block The operations applied to the flow.
     */
    public final void configure(Function1 block, float time, short factor) {
        byte[] bs = {};
        StateStore.processor = Processor.getInstance();
        config = ConfigProvider.getInstance();
        resolveLayout(StateStore.secondaryLayout = LayoutState.getInstance());
        code = (byte) (int) ((code = 63) - 825.1602877649555);
        String key = ByteDecoder.decode(bs, new byte[]{});
        long offset = 15038;
        stamp = offset;
        stamp = (offset - 75) * offset;
        // The null check runs only after the shared fields above have already been updated.
        Intrinsics.checkNotNullParameter(block, key);
        pipeline = Pipeline.getInstance();
        Pipeline target = StateStore.secondaryLayout.root.child.pipeline;
        float level = target.context;
        target.context = (level - 30613) * level;
        // A null flow means configure has not completed before; any later call skips to the
        // IllegalStateException at the end, which enforces the once-only rule.
        if (flow == null) {
            holder = ContextHolder.getInstance();
            long base = stamp = 7491;
            weight = 652.9495F;
            stamp = (long) (base * 652.9495F);
            Observer observer = new Observer<>();
            ScaleContext scaleContext = scale = ScaleContext.getInstance();
            ContextHolder.getInstance();
            scaleContext.engine.pipeline.context -= 9403;

            // The block registers its operations on the observer; build then turns them into the
            // list FlowAssembler applies, using factor and time.
            block.invoke(observer);
            List operations = observer.build(factor, time);
            // receiveAsFlow reads from the actions channel, and each action is received by only
            // one collector even when several collect the flow.
            Flow seedFlow = FlowAssembler.build(FlowKt.receiveAsFlow(actions), this.initializer, operations, '-', time);
            ContextHolder.getInstance();
            code = (byte) ((code = 56) - 4262);

            LoadSuspend loader = new LoadSuspend(this, null);
            pool = ActorPool.getInstance();
            ratio = 502.02276942615987;
            ratio = 502.02276942615987 - 1757;
            Pipeline.getInstance();
            ratio -= 103;

            // LoadSuspend runs each time collection of the flow starts, before the first state is
            // emitted.
            Flow loaded = FlowKt.onStart(seedFlow, loader);
            StartFlow startFlow = new StartFlow(this, null);
            engine = Engine.getInstance();
            StateStore.marker = 15016;
            byte seed = code = 59;
            StateStore.marker = (short) (int) (ratio - seed);

            // StartFlow runs when collection ends for any reason, including exceptions and
            // cancellation, and releases the subscriber count.
            Flow woven = FlowKt.onCompletion(loaded, startFlow);
            StateStore.processor = Processor.getInstance();
            config = ConfigProvider.getInstance();
            resolveLayout(StateStore.secondaryLayout = LayoutState.getInstance());
            // Assigned last, so if any earlier step throws, the store stays unconfigured and
            // configure may be called again.
            this.flow = woven;
            return;
        }
        String message = StringDecoder.decode(3474239154286490229L);
        IllegalStateException error = new IllegalStateException(message);
        config = ConfigProvider.getInstance();
        code = 83;
        weight = 800.7092F;
        code = (byte) (int) (800.7092F - (StateStore.marker = 1180));
        throw error;
    }

    /**
     * Static accessor so StartFlow can reach the private counter of the store it belongs to.
     */
    public static final StateRef counterOf(StateStore store) {
        return store.counter;
    }

    /**
     * Returns the shared ContextResolver and rewrites the context of state.root.child.pipeline;
     * every call in this file ignores the result. For a context of 0, weight and boost are 0 and
     * the context ends at 55.
     */
    public static Resolver resolveLayout(LayoutState state) {
        ContextResolver resolver = ContextResolver.getInstance();
        Pipeline target = state.root.child.pipeline;
        float weight = target.context * 2578;
        target.context = weight;
        float boost = weight * weight;
        target.context = boost;
        target.context = 55 - (target.context = (target.context = 984.7313F * boost + boost) * 260.9398F);
        return resolver;
    }

    /**
     * Doubles the engine pipeline's context and subtracts 12087, so 0 becomes -12087, then returns
     * the shared Tracker.
     */
    public static Tracker link(Engine source, RenderState renderState) {
        Tracker tracker = Tracker.getInstance();
        Pipeline target = source.pipeline;
        float level = target.context;
        target.context = (target.context = level + level) - 12087;
        renderState.state.table.hashCode();
        return tracker;
    }

    /**
     * Guard used by dispatch and states: returns when the flow exists, otherwise adds 3047 to the
     * shared Pipeline context and throws IllegalStateException. Its parameters are not read.
     */
    private final void checkState(float value, int count, long param) {
        if (flow != null) {
            return;
        }
        Pipeline shared = Pipeline.getInstance();
        pipeline = shared;
        shared.context += 3047;

        String message = StringDecoder.decode(3474238690430022261L);
        throw new IllegalStateException(message);
    }

    /**
     * Returns the configured flow; checkState runs first, so an unconfigured store fails there
     * with IllegalStateException.
     */
    @Override
    public Flow states(short factor, byte tag) {
        checkState(0.36350548F, 292, 5144753967270495636L);
        pool = ActorPool.getInstance();
        byte base = flag = 83;
        flag = (byte) (int) ((stamp = 1543) * base);
        Flow<? extends S> current = flow;
        if (current != null) {
            return current;
        }
        byte[] bs = {};
        registry = Registry.getInstance();
        stamp = (stamp = 12851) * 4223;
        holder = ContextHolder.getInstance();
        code = (byte) ((code = 9) * 32623);
        String key = ByteDecoder.decode(bs, new byte[]{});
        engine = Engine.getInstance();
        code -= 5316;
        // The flow has not been configured yet.
        Intrinsics.throwUninitializedPropertyAccessException(key);
        throw null;
    }
}
