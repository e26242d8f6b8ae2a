/*
 * Runs the body of the job that SessionController.update launches. On first entry it opens a Flow
 * from the controller's PageCache, fed by the controller's state supplier, and collects it with a
 * CollectorAction. That collector wraps each item with NodeEntry.wrap and sends it to the
 * controller's output channel. label records progress, so a resume after collect suspends
 * completes the job, and any other label throws. invoke goes through runWithFrame, which builds a
 * fresh instance via create and runs its first step with Unit as the input.
 */
package app.flow;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.codec.ConfigProvider;
import app.codec.StringDecoder;
import app.component.ComponentRef;
import kotlin.coroutines.Continuation;
import app.fetch.FetchQueue;
import app.identity.ActorPool;
import app.identity.GameState;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import app.loader.ScreenController;
import app.loader.SessionManager;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.pages.CachePolicy;
import app.pages.PageCache;
import kotlin.ResultKt;
import app.runtime.PhysicsConfig;
import kotlinx.coroutines.flow.Flow;
import app.sync.ContextHolder;
import app.sync.SyncBody;
import app.sync.WorldSystem;
import app.tasks.Engine;
import app.tasks.FrameStepper;
import app.tasks.Pipeline;
import app.tasks.Session;
import app.tasks.TaskClock;
import app.tasks.TaskGate;

public final class SyncCoroutine extends SuspendLambda implements Function2 {
    public static WorldSystem worldSystem;
    public static SessionManager sessionManager;
    public static GameState gameState;
    public static ComponentRef componentRef;
    public static Session session;
    public static FlowTimer timer;
    public static Pipeline pipeline;
    public static Engine engine;
    public static ScreenController screen;
    public static FrameStepper stepper;
    public static PhysicsConfig physicsConfig;
    /**
     * 0 before collection starts and 1 once collect has been started; invokeSuspend reads it to
     * pick its branch.
     */
    public int label;
    public final PageCache cache;
    public final SessionController controller;

    public SyncCoroutine(PageCache cache, SessionController controller, Continuation continuation) {
        this.cache = cache;
        this.controller = controller;
        super(2, continuation);
    }

    /**
     * The returned number does not depend on the arguments, and both callers ignore it. body.scale
     * and manager.node.body.scale are the same object, so that scale is zeroed by factor - factor
     * and then set to (0 - 770.3776799653808) * 27, about -20800.197, as long as the multiplied
     * factor stays finite; if it does not, the result is NaN.
     */
    public static long adjustScale(SessionManager manager, ScreenController screenController) {
        float f = 2007;
        screenController.factor *= 30318;
        SyncBody body = manager.node.body;
        body.scale.factor *= 78;
        ComponentRef.getInstance();
        ScreenController scale = body.scale;
        float factor = scale.factor;
        scale.factor = (scale.factor = factor - factor) * 10143.0F;
        ScreenController scale2 = manager.node.body.scale;
        scale2.factor = (scale2.factor = (float) (scale2.factor - 770.3776799653808)) * 27;
        return (long) ((f - 552.7918F) * f) * 19716;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CachePolicy policy = CachePolicy.getInstance();
        ContextHolder holder = ContextHolder.getInstance();
        policy.refresh();
        ActorPool pool = ActorPool.getInstance();
        TaskClock.getInstance();
        Objects.requireNonNull(pool);
        TaskGate.getInstance();
        holder.context().link.target.entry.owner.hashCode();
        // Label 0 is the first run; label 1 means collect suspended and has now resumed, so only
        // its failure is checked before the job completes with Unit.
        int currentLabel = label;
        if (currentLabel != 0) {
            // Any other label is not a valid step: the singletons are refreshed and an
            // IllegalStateException is thrown.
            if (currentLabel != 1) {
                String message = StringDecoder.decode(3474244016189469301L);
                gameState = GameState.getInstance();
                SyncCoroutine.timer = FlowTimer.getInstance();
                Pipeline p = pipeline = Pipeline.getInstance();
                engine = gameState.link(SyncCoroutine.timer, p);
                worldSystem = WorldSystem.getInstance();
                SyncCoroutine.sessionManager = SessionManager.getInstance();
                ScreenController s = screen = ScreenController.getInstance();
                adjustScale(SyncCoroutine.sessionManager, s);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            PageCache cache = this.cache;
            Function0 stateSupplier = SessionController.getStateSupplier(controller);
            worldSystem = WorldSystem.getInstance();
            SessionManager manager = SessionManager.getInstance();
            SyncCoroutine.sessionManager = manager;
            adjustScale(manager, manager.node.body.scale);
            Flow source = cache.openFlow(stateSupplier, (short) 257, 3831248582354423509L);
            CollectorAction collector = new CollectorAction(controller, cache);
            GameState state = gameState = GameState.getInstance();
            worldSystem.attach(state, false);
            // label is set to 1 before collect, so a resumption after suspension takes the label 1
            // branch instead of starting a second collection.
            label = 1;
            Object collected = source.collect(collector, this);
            componentRef = ComponentRef.getInstance();
            session = Session.getInstance();
            Objects.requireNonNull(SyncCoroutine.sessionManager);
            FetchQueue.getInstance();
            // A suspension is passed up to the coroutine machinery; a collect that finished at
            // once completes the job with Unit.
            if (collected == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SyncCoroutine coroutine = new SyncCoroutine(cache, controller, continuation);
        engine = Engine.getInstance();
        PhysicsConfig config = physicsConfig = PhysicsConfig.getInstance();
        engine.attach(config);
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    /**
     * Creates a fresh instance and runs its first step by calling invokeSuspend with Unit, so the
     * result is COROUTINE_SUSPENDED or Unit; each call also multiplies the stepper's scale factor
     * by 97.80196801413743.
     */
    public final Object runWithFrame(CoroutineScope scope, Continuation continuation, float f, int i) {
        Continuation<Unit> created = create(scope, continuation);
        engine = Engine.getInstance();
        FrameStepper frameStepper = stepper = FrameStepper.getInstance();
        engine.bind(frameStepper);
        SyncCoroutine coroutine = (SyncCoroutine) (Object) created;
        Unit unit = Unit.INSTANCE;
        ConfigProvider.getInstance();
        ScreenController scale = stepper.stage.inner.body.scale;
        scale.factor = (float) (scale.factor * 97.80196801413743);
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return runWithFrame((CoroutineScope) scope, (Continuation) continuation, 0.4403876F, 199);
    }
}
