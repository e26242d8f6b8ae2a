/*
 * Keeps at most one background collection job per controller, held in scopeHolder, and lets
 * callers start it, stop it and feed it. update launches a SyncCoroutine in the given scope when
 * the dispatcher's gate accepts the state and no holder exists, then stores the job and its
 * PageCache together. submit cancels and joins that job when the cache's filter rejects the state,
 * then clears scopeHolder so a later update can launch again. deliver sends an action into the
 * held cache only while the filter accepts the state. submit and deliver return Unit at once if
 * update has not stored a holder. The many static fields are shared by all instances and are
 * overwritten as side effects of these calls.
 */
package app.flow;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics.Finder;
import app.analytics.MessageText;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.internal.Intrinsics;
import app.codec.CodecState;
import app.codec.ConfigProvider;
import app.codec.Dispatcher;
import app.codec.StringDecoder;
import app.component.ComponentRef;
import kotlin.coroutines.Continuation;
import app.fetch.FetchNode;
import app.fetch.LayoutHost;
import app.identity.ActorPool;
import app.identity.GameState;
import app.identity.Identity;
import app.identity.IdentityFlags;
import app.identity.Registry;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.loader.ScreenController;
import app.loader.SessionManager;
import app.loader.StateProvider;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.pages.PageCache;
import app.pipeline.Snapshotter;
import kotlin.ResultKt;
import app.runtime.PhysicsConfig;
import app.sync.ContextHolder;
import app.sync.WorldSystem;
import app.tasks.ByteDecoder;
import app.tasks.ByteTable;
import app.tasks.Pipeline;
import app.tasks.Resolver;
import app.tasks.TaskClock;
import java.util.concurrent.CancellationException;
import app.render.ValueTable;
import app.tasks.Worker;

public final class SessionController {
    /**
     * These static fields are process-wide, so after update, submit or deliver they hold whatever
     * the most recent call on any instance wrote.
     */
    public static byte markByte;
    public static LayoutHost layoutHost;
    public static PhysicsConfig physicsConfig;
    public static Registry registry;
    public static GameState gameState;
    public static Snapshotter snapshotter;
    public static Resolver resolver;
    public static StateProvider stateProvider;
    public static GameState currentGameState;
    public static ConfigProvider configProvider;
    public static float offset;
    public static Finder finder;
    public static ActorPool actorPool;
    public static CodecState codecState;
    public static Pipeline pipeline;
    public static SessionManager sessionManager;
    public static short counter;
    public static float scale;
    public static char marker;
    public static LayoutHost fallbackLayoutHost;
    public static long stamp;
    public static ContextHolder contextHolder;
    /**
     * Null until update launches the sync job, and set back to null by submit once that job has
     * been cancelled and joined; it is the only check that stops update from launching a second
     * job.
     */
    private ScopeHolder scopeHolder;
    private final Dispatcher dispatcher;
    private final CoroutineScope scope;
    /**
     * Passed to PageCache.openFlow by SyncCoroutine through getStateSupplier.
     */
    private final Function0 stateSupplier;
    /**
     * Channel that each CollectorAction sends its wrapped flow items to, reached through
     * getOutput.
     */
    private final SendChannel output;

    /**
     * Pairs the launched job with the PageCache it collects from, so submit and deliver act on the
     * same job and cache that update created.
     */
    public final class ScopeHolder {
        public final SessionController owner;
        private final Job job;
        private final PageCache cache;

        /**
         * Both arguments must be non-null, because Intrinsics.checkNotNullParameter throws before
         * any field is assigned.
         */
        public ScopeHolder(Job job, PageCache cache) {
            Intrinsics.checkNotNullParameter(job, StringDecoder.decode(3474242534425752181L));
            Intrinsics.checkNotNullParameter(cache,
                    ByteDecoder.decode(new byte[]{},
                    new byte[]{}));
            this.owner = SessionController.this;
            this.job = job;
            this.cache = cache;
        }

        /**
         * The argument is ignored, and every call returns the cache given to the constructor.
         */
        public final PageCache cacheFor(int i) {
            return this.cache;
        }

        /**
         * The argument is ignored, so the two calls in submit get the same job: it is first
         * cancelled and then joined.
         */
        public final Job jobFor(short s) {
            return this.job;
        }
    }

    /**
     * All four dependencies are null-checked before any field is set, so a null argument makes
     * construction fail before the fields are assigned.
     */
    public SessionController(Dispatcher dispatcher, CoroutineScope scope, Function0 stateSupplier, SendChannel output) {
        Intrinsics.checkNotNullParameter(dispatcher, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(scope, StringDecoder.decode(3474245205895410293L));
        Intrinsics.checkNotNullParameter(stateSupplier, StringDecoder.decode(3474245180125606517L));
        Intrinsics.checkNotNullParameter(output, StringDecoder.decode(3474245141470900853L));
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.stateSupplier = stateSupplier;
        this.output = output;
    }

    /**
     * Static accessors that let SyncCoroutine and CollectorAction, in the same package, reach
     * these private fields.
     */
    public static final Function0 getStateSupplier(SessionController controller) {
        return controller.stateSupplier;
    }

    public static final SendChannel getOutput(SessionController controller) {
        return controller.output;
    }

    /**
     * Adds 32 to the screen's factor and then doubles it, so a factor of 1 becomes 33 and then 66,
     * and returns the identity's component; the callers in this file ignore the returned value.
     */
    static ComponentRef readComponent(StateProvider provider) {
        Identity identity = provider.identity;
        ScreenController screen = identity.owner.body.scale;
        float factor = 32 + screen.factor;
        screen.factor = factor;
        screen.factor = factor + factor;
        return identity.component;
    }

    /**
     * Multiplies the config pipeline's weight by 470.2308885554616, attaches the Finder singleton
     * to the layout frame and resets the config's controller, then returns the GameState
     * singleton.
     */
    static GameState prepareGameState(LayoutHost host, PhysicsConfig config, Registry reg) {
        GameState state = GameState.getInstance();
        Pipeline target = config.layout.frame.pipeline;
        target.weight = (float) (target.weight * 470.2308885554616);
        float factor = reg.root.scale.factor;
        Finder found = Finder.getInstance();
        config.layout.frame.attach(found);
        host.node.hashCode();
        config.controller.reset();
        return state;
    }

    /**
     * Never suspends and always returns Unit. The gate is asked for acceptance first, and a new
     * job starts only when it accepts the state and scopeHolder is still empty.
     */
    public final Object update(Object state, Continuation continuation, long j, int i, short s) {
        Dispatcher.Gate gate = this.dispatcher.gate(s, (byte) 27, i);
        registry = Registry.getInstance();
        // markByte becomes 19 and stamp 20383, and their sum 20402 is narrowed to a byte: 20402 -
        // 79*256 = 178, which as a signed byte is -78.
        markByte = (byte) (int) ((markByte = 19) + (stamp = 20383));
        boolean accepted = gate.accepts(state);
        fallbackLayoutHost = LayoutHost.getInstance();
        physicsConfig = PhysicsConfig.getInstance();
        Registry reg = registry = Registry.getInstance();
        prepareGameState(fallbackLayoutHost, physicsConfig, reg);
        if (accepted && this.scopeHolder == null) {
            // The dispatcher picks the cache for this state and index i; it becomes the cache the
            // job collects from and the one deliver later sends into.
            PageCache cache = this.dispatcher.cacheFor(state, i);
            (resolver = Resolver.getInstance()).reset();
            CoroutineScope scopeRef = this.scope;
            SyncCoroutine coroutine = new SyncCoroutine(cache, this, null);
            snapshotter = Snapshotter.getInstance();
            resolver = Resolver.getInstance();
            readComponent(stateProvider = StateProvider.getInstance());
            // The holder is created only after launch returns, so it always carries the real job
            // for submit to cancel and join.
            Job job = BuildersKt.launch(scopeRef, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            scale = 259.87518F;
            scale = 259.87518F * 849.3628F;
            this.scopeHolder = new ScopeHolder(job, cache);
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspend state machine written by hand: label 0 is the first entry and label 1 is the resume
     * after joining the cancelled job. With no holder, or with a filter that accepts the state, it
     * returns Unit and leaves the job running.
     */
    public final Object submit(Object state, Continuation continuation, int i) {
        RestartableContinuation frame;
        resume: {
            // Reuse the continuation when resuming, otherwise start a fresh one
            if (continuation instanceof RestartableContinuation) {
                frame = (RestartableContinuation) continuation;
                int label = frame.label;
                // A set sign bit means RestartableContinuation.invokeSuspend re-entered with a
                // result, so the existing frame is reused with the bit cleared; otherwise a fresh
                // frame wraps the caller's continuation.
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new RestartableContinuation(this, continuation);
            layoutHost = LayoutHost.getInstance();
            physicsConfig = PhysicsConfig.getInstance();
            Registry reg = registry = Registry.getInstance();
            gameState = prepareGameState(layoutHost, physicsConfig, reg);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        snapshotter = Snapshotter.getInstance();
        resolver = Resolver.getInstance();
        readComponent(stateProvider = StateProvider.getInstance());
        int label = frame.label;
        SessionController controller;
        if (label == 0) {
            Objects.requireNonNull(gameState = GameState.getInstance());
            ConfigProvider.getInstance();
            SessionManager.getInstance();
            // A failure stored in the frame's result is rethrown before any work is done on this
            // first entry.
            ResultKt.throwOnFailure(result);
            ScopeHolder holder = this.scopeHolder;
            if (holder != null) {
                PageCache.Filter filter = holder.cacheFor(i).filter(false);
                layoutHost = LayoutHost.getInstance();
                physicsConfig = PhysicsConfig.getInstance();
                Registry reg = registry = Registry.getInstance();
                currentGameState = prepareGameState(layoutHost, physicsConfig, reg);
                boolean accepted = filter.accepts(state);
                (configProvider = ConfigProvider.getInstance()).flush();
                // A rejected state ends the job: it is cancelled with a plain
                // CancellationException and then joined, so submit finishes only after the job has
                // stopped.
                if (!accepted) {
                    Job job = holder.jobFor((short) 78);
                    stateProvider = StateProvider.getInstance();
                    offset = 529.95966F;
                    finder = Finder.getInstance();
                    stateProvider.apply(offset);
                    job.cancel(new CancellationException());
                    physicsConfig = PhysicsConfig.getInstance();
                    actorPool = ActorPool.getInstance();
                    physicsConfig.step();
                    Job job2 = holder.jobFor((short) 715);
                    physicsConfig = PhysicsConfig.getInstance();
                    codecState = WorldSystem.getInstance();
                    currentGameState = GameState.getInstance();
                    pipeline = physicsConfig.pipeline();
                    // The controller and label 1 are saved before join so that, if join suspends,
                    // the resume enters the label 1 branch and clears scopeHolder there.
                    frame.savedController = this;
                    frame.label = 1;
                    Object joined = job2.join(frame);
                    currentGameState = GameState.getInstance();
                    resolver = Resolver.getInstance();
                    SessionManager manager = SessionManager.getInstance();
                    sessionManager = manager;
                    GameState game = currentGameState;
                    Pipeline p = pipeline;
                    Objects.requireNonNull(game);
                    byte[] bytes = ByteTable.bytes;
                    byte b1 = bytes[141];
                    float weight = manager.worker.weight;
                    boolean flag = IdentityFlags.flags[153];
                    p.clock = TaskClock.getInstance();
                    // The body runs only when IdentityFlags.flags[153] is true, and then at most
                    // once: Float.valueOf never returns null, so the check breaks after the first
                    // pass.
                    while (flag) {
                        Worker worker = manager.worker;
                        float f1 = worker.weight * 13253.0F;
                        worker.weight = f1;
                        p.weight = manager.node.body.scale.factor + p.weight;
                        byte b3 = bytes[65];
                        if (flag) {
                            f1 = b3;
                        }
                        if (Float.valueOf(f1) != null) {
                            break;
                        }
                    }
                    game.update(manager.worker.weight);
                    // If join suspended, scopeHolder stays set until the label 1 resume; if join
                    // completed at once, the holder is cleared right here.
                    if (joined == suspended) {
                        return suspended;
                    }
                    controller = this;
                    controller.scopeHolder = null;
                }
            }
        } else {
            // Any label other than 0 or 1 is not a known step, so the call throws
            // IllegalStateException after updating the game state; offset ends at 0 because it is
            // 25342 - 25342.
            if (label != 1) {
                String message = MessageText.of("");
                offset = 792.4274F;
                short s2 = 25342;
                counter = s2;
                offset = s2 - s2;
                IllegalStateException error = new IllegalStateException(message);
                GameState game = currentGameState = GameState.getInstance();
                scale = 552.7945F;
                game.update(552.7945F);
                throw error;
            }
            // Resume path: the controller saved before join is restored from the frame, a failed
            // join result is rethrown, and only then is the holder cleared.
            controller = (SessionController) frame.savedController;
            ResultKt.throwOnFailure(result);
            controller.scopeHolder = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards action into the held cache only while a holder exists and its filter accepts state;
     * otherwise the action is dropped and Unit is returned. The result is COROUTINE_SUSPENDED when
     * the cache's send suspends, so callers must treat this as a suspend call.
     */
    public final Object deliver(Object action, Object state, Continuation continuation, char c, long j) {
        ScopeHolder holder = this.scopeHolder;
        if (holder != null) {
            PageCache cache = holder.cacheFor(420);
            scale = 533.2073F;
            scale = (float) (533.2073F * 127.19947081230953);
            PageCache.Filter filter = cache.filter(false);
            Resolver res = resolver = Resolver.getInstance();
            marker = 'W';
            Objects.requireNonNull(res);
            ActorPool.getInstance();
            byte b1 = ByteTable.bytes[149];
            double d2 = ValueTable.values[200];
            if (filter.accepts(state)) {
                PageCache cache2 = holder.cacheFor(310);
                fallbackLayoutHost = LayoutHost.getInstance();
                physicsConfig = PhysicsConfig.getInstance();
                Registry reg = registry = Registry.getInstance();
                prepareGameState(fallbackLayoutHost, physicsConfig, reg);
                Object sent = cache2.send(action, continuation, 705, (byte) 13);
                configProvider = ConfigProvider.getInstance();
                // After each accepted send, the fixed stamp 23400 is recorded on the config
                // provider together with the current ContextHolder.
                SessionController.stamp = 23400;
                ContextHolder holder2 = contextHolder = ContextHolder.getInstance();
                ConfigProvider provider = configProvider;
                long stampValue = SessionController.stamp;
                FetchNode node = fallbackLayoutHost.node;
                provider.record(stampValue, holder2);
                return sent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sent : Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
