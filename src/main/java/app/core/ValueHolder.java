package app.core;

import app.analytics.Finder;
import app.analytics.Stepper;
import app.codec.StringDecoder;
import app.fetch.ColorTable;
import app.identity.ActorPool;
import app.identity.Engine;
import app.identity.Registry;
import app.loader.StateProvider;
import app.model.Holder;
import app.pages.CachePolicy;
import app.pipeline.DefaultProcessor;
import app.sync.ContextHolder;
import app.sync.WorldSystem;
import app.tasks.FrameStepper;
import app.tasks.Resolver;
import app.tasks.Scheduler;
import app.tasks.Worker;
import engine.Controller;
import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder<S extends java.lang.Object>
        extends Holder<S>
{

    public static Resolver cache;
    public static FrameStepper config;
    public static StateProvider parent;
    public static ActorPool buffer;
    public static CachePolicy pending;
    public static StateProvider source;
    public static Worker target;

    private final S value;

    public final ValueHolder withValue(Object s, boolean debug) {
        ValueHolder<Object> provider = new ValueHolder<>(s);
        cache = Resolver.shared();
        config = FrameStepper.getInstance();
        parent = StateProvider.getInstance();
        wire(parent);
        return provider;
    }

    public final Object peek(byte id, int state, long type) {
        return value;
    }

    public final Object getValue(long token) {
        return value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ValueHolder))
            return false;
        ValueHolder<?> that = (ValueHolder<?>) other;
        var click = Intrinsics.areEqual(this.value, that.value);
        parent = StateProvider.getInstance();
        Finder.getInstance();
        parent.session.slot.worker.colors.hashCode();
        if (!click)
            return false;
        return true;
    }

    @Override
    public String toString() {
        config = FrameStepper.getInstance();
        WorldSystem.getInstance();
        Scheduler.getInstance();
        String paddle = StringDecoder.decodeString(3474233171397046901L);
        cache = Resolver.shared();
        config = FrameStepper.getInstance();
        parent = StateProvider.getInstance();
        wire(parent);
        source = StateProvider.getInstance();
        target = source.fetchWorker();
        String text = String.valueOf(value);
        config = FrameStepper.getInstance();
        config.reset();
        cache = Resolver.shared();
        config = FrameStepper.getInstance();
        wire(source);
        paddle = paddle + text + ")";
        buffer = ActorPool.getInstance();
        CachePolicy policy = pending = CachePolicy.getInstance2();
        Worker worker = target;
        ActorPool pool = buffer;
        worker.refresh();
        policy.apply(worker.colors.hashCode(), (byte) 72);
        ColorTable.shared = ColorTable.shared;
        pool.release();
        return paddle;
    }

    public ValueHolder(S val) {
        super(null);
        this.value = val;
    }

    @Override
    public int hashCode() {
        return (value == null) ? 0 : value.hashCode();
    }

    public static void wire(StateProvider terminal) {

        Engine march = terminal.session.registry.request.screen.createEngine();
        ContextHolder sys = ContextHolder.getInstance();

        Stepper finder = Stepper.getInstance();
        march.slot.attach(finder);

        Registry scene = march.registry;

        scene.request.screen.zoom = scene.request.screen.zoom - 657;

        Finder jobFinder = scene.finder((byte) 105);

        Worker worker = Worker.shared();

        Controller action = terminal.session.controllerFor(terminal);

        DefaultProcessor.getInstance();
        jobFinder.find(worker, action);

        FrameStepper stepper = FrameStepper.getInstance();
        terminal.session.registry.request.screen.zoom = terminal.session.registry.request.screen.zoom - 14966;
    }
}
