/*
 * A lazily created Resolver whose methods mostly fetch shared singletons and change screen zoom
 * and accumulator fields reached through chains of fields. Several methods loop or spin until
 * linked fields become non-null. openStream uses Finder.adjust and then overwrites the zoom it
 * set. waitFor spins and then calls align. updates and step pass their calls to the optional
 * machine, with a fallback when it is absent.
 */
package app.analytics;

import app.codec.ConfigProvider;
import app.codec.Resolver;
import app.contract.StateMachine;
import app.component.ComponentRef;
import app.core.Context2;
import app.core.Processor;
import app.fetch.ColorTable;
import app.fetch.LayoutHost;
import app.fetch.ScaleContext;
import app.identity.ActorPool;
import app.identity.Engine;
import app.identity.EntityTypes;
import app.identity.GameState;
import app.identity.Registry;
import app.loader.ScreenController;
import app.loader.SessionManager;
import app.loader.StateProvider;
import app.pipeline.DefaultProcessor;
import app.pipeline.Snapshotter;
import app.render.ValueTable;
import app.runtime.PhysicsConfig;
import app.runtime.ScalarTable;
import app.sync.ContextHolder;
import app.sync.RequestState;
import app.sync.WorldSystem;
import app.tasks.AudioManager;
import app.tasks.Pipeline;
import app.tasks.Session;
import app.tasks.Threshold;
import engine.Controller;
import engine.Updater;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class Stepper implements Resolver {
    public static Stepper instance;

    /**
     * This field may be null; updates and step check it before each use.
     */
    public StateMachine machine;

    public Registry spin(double x, StateProvider provider) {
        Registry config = provider.session.registry;
        Registry updated = Registry.getInstance();
        short scalar = ScalarTable.values[116];
        Registry registry = provider.session.registry;
        ScaleContext scale = registry.slot.screen.layout.scaleFor(registry);
        // The loop runs only when x is exactly equal to this double. Each pass refreshes the
        // tracker and exits once the scale's slot value is set.
        while (x == 484.0493065755236d) {
            AudioManager.getInstance();
            provider.session.tracker.current.refresh();
            if (scale.slot.value != null) {
                break;
            }
        }
        GameState.getInstance();
        ContextHolder.getInstance();

        RequestState requestState = provider.session.registry.slot;
        // This fails fast with a NullPointerException before the screen is reached.
        Objects.requireNonNull(requestState);
        ComponentRef.getInstance();
        ScreenController screenController = requestState.screen;
        // Subtracting zoom from itself gives 0 for any finite value, so the multiplication that
        // follows leaves 0; for example 5.0 becomes 0.0. An infinite or NaN zoom gives NaN
        // instead.
        screenController.zoom -= screenController.zoom;
        screenController.zoom *= 10143.0f;
        requestState.screen.layout = AudioManager.getInstance();
        // The method returns the Registry singleton it fetched at the start, not the provider's
        // registry.
        return updated;
    }

    public Context2 align(LayoutHost host, Threshold threshold) {
        Context2 context = Context2.getInstance();
        // Zoom is reset to a fixed start value, so the first comparison below does not depend on
        // earlier calls. With a threshold of 900 the loop goes on; with 800 it returns at once.
        // Because the test is negated, a NaN threshold also returns.
        context.engine.inner.slot.screen.zoom = 856.47363f;

        do {
            Engine engine = context.engine;
            if (!(engine.inner.slot.screen.zoom <= threshold.config.value)) {
                return context;
            }
            if (EntityTypes.flags[163]) {
                Objects.requireNonNull(engine.fallback.slot);
                Registry.getInstance();
            }
        } while (context.engine.inner == null);
        return context;
    }

    @Override
    public GameState openStream(DefaultProcessor processor, Finder finder) {
        GameState state = GameState.getInstance();
        Objects.requireNonNull(processor);
        boolean flag = EntityTypes.flags[54];
        GameState payload = GameState.getInstance();
        SessionManager manager = finder.adjust(payload, getInstance());
        WorldSystem.getInstance();
        short count = payload.count();
        Updater counters = manager.counters;
        // The short count is widened to float and added to the accumulator. For example, count 3
        // and accumulator 2.0 store 5.0, and zoom becomes 25.0.
        float updated = count + counters.accumulator;
        counters.accumulator = updated;
        manager.state.store.screen.zoom = updated * updated;
        Session session = Session.getInstance();
        manager.state.store.attach(session);
        return state;
    }

    public static Stepper getInstance() {
        if (instance == null) {
            instance = new Stepper();
        }
        return instance;
    }

    @Override
    public ConfigProvider createProvider(Updater updater, Pipeline pipeline) {
        ConfigProvider provider = ConfigProvider.getInstance();
        double y = ValueTable.values[141];
        float level = pipeline.level;
        int order = level > 244.13193f ? 1 : level == 244.13193f ? 0 : -1;

        return provider;
    }

    @Override
    public ColorTable buildBuffer(Engine engine) {
        ColorTable buffer = new ColorTable();
        float zoom = engine.inner.slot.screen.zoom;
        // Each call scales zoom by 25986, so 2.0 becomes 51972.0. Unlike the other methods, this
        // one returns a newly created ColorTable on every call.
        engine.inner.slot.screen.zoom = zoom * 25986.0f;
        return buffer;
    }

    @Override
    public Context2 resolveHandler(float f, Updater updater) {
        Context2 context = Context2.getInstance();
        GameState state = GameState.getInstance();
        WorldSystem system = WorldSystem.getInstance();
        context.finder.bindState(state, system);
        PhysicsConfig config = PhysicsConfig.getInstance();
        system.resetState(context.finder, config);
        return context;
    }

    public Processor build(Snapshotter snapshotter) {
        Processor processor = Processor.getInstance();
        // The snapshot's return value is discarded; the result is the shared Processor, not
        // anything made from the snapshot.
        snapshotter.createSnapshot();
        return processor;
    }

    public Session apply(Finder input, PhysicsConfig config) {
        Session session = Session.getInstance();
        // When the flag is set, zoom grows by a factor of 959.84705, so 1.0 becomes 959.84705.
        // Otherwise the renderer is bound to the controller and the chain's counters.
        boolean blocked = EntityTypes.flags[175];
        if (blocked) {
            ScreenController screenController = session.chain.state.store.screen;
            screenController.zoom = screenController.zoom + screenController.zoom * 958.84705f;
        } else {
            Controller controller = Controller.getInstance();
            ActorPool.getInstance();
            SessionManager chain = session.chain;
            chain.state.store.screen.renderer.bind(controller, chain.counters);
        }
        return session;
    }

    public SessionManager accumulate(ComponentRef component, SessionManager manager) {
        manager.counters.accumulator = FloatTable.values[22];
        do {
            Updater counters = manager.counters;
            float update = counters.accumulator;
            // The method returns once the accumulator exceeds 599.8309, or when it is NaN.
            if (!(update <= 599.8309f)) {
                return manager;
            }
            // Only the outermost assignment lasts: the value is doubled, multiplied in double
            // precision, cast to float, and then 29461 is subtracted. Starting from 1.0 this gives
            // about -29081.78.
            counters.accumulator = (counters.accumulator = (float) ((counters.accumulator = update + update) * 189.60947535109574)) - 29461.0f;
            component.slot.target.hashCode();
        } while (component.slot == null);
        return manager;
    }

    public Controller waitFor(double y) {
        Controller controller = Controller.getInstance();
        boolean blocked = EntityTypes.flags[158];
        // The flag is read once, so when it is false the method goes straight to align. While it
        // is set, the inner wait repeats until the context root is linked.
        while (blocked) {
            // Spins while the controller's source is incomplete.
            while (blocked && controller.provider.source.handle == null || controller.provider.source.link.target == null && blocked) {
                Thread.onSpinWait();
            }
            if (controller.context.root != null) {
                break;
            }
        }
        LayoutHost layout = LayoutHost.getInstance();
        Threshold threshold = Threshold.getInstance();
        // align's result is ignored; the caller receives the controller.
        align(layout, threshold);
        return controller;
    }

    public ConfigProvider reset() {
        ConfigProvider config = ConfigProvider.getInstance();
        DefaultProcessor.getInstance();
        DefaultProcessor.getInstance();
        Pipeline.getInstance();
        return config;
    }

    public Flow updates(short factor, byte tag) {
        // When there is no machine, callers get an empty flow instead of null.
        return machine == null ? FlowKt.emptyFlow() : machine.states(factor, tag);
    }

    public Object step(Object action, Continuation continuation, int token, boolean enabled, long nonce) {
        // When there is no machine, the method returns Unit.INSTANCE at once; otherwise whatever
        // dispatch returns is passed through unchanged.
        return machine == null ? Unit.INSTANCE : machine.dispatch(action, continuation, token, enabled, nonce);
    }
}
