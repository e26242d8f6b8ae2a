/*
 * Wraps one value in an immutable Holder subclass whose equality, hash code and text form come
 * from that value. Equality uses Intrinsics.areEqual, so two holders of null are equal, which
 * matches hashCode returning 0 for null. withValue and toString run wire on the shared
 * StateProvider, and equals, withValue and toString record shared services in the static fields.
 * Equality and hashing still depend only on the value.
 */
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

public final class ValueHolder<S>
        extends Holder<S>
{

    public static Resolver resolver;
    public static FrameStepper frameStepper;
    public static StateProvider provider;
    public static ActorPool actorPool;
    public static CachePolicy cachePolicy;
    public static StateProvider source;
    public static Worker target;

    /**
     * Set once in the constructor. The Holder superclass receives null, so this field holds the
     * only copy of the value.
     */
    private final S value;

    /**
     * Leaves this holder unchanged and returns a new one wrapping newValue, after running wire on
     * the shared provider.
     */
    public final ValueHolder withValue(Object newValue, boolean debug) {
        ValueHolder<Object> holder = new ValueHolder<>(newValue);
        resolver = Resolver.getInstance();
        frameStepper = FrameStepper.getInstance();
        provider = StateProvider.getInstance();
        wire(provider);
        return holder;
    }

    /**
     * Returns the wrapped value; the result does not depend on id, state or type, and getValue
     * behaves the same for any token.
     */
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
        // Computed before the shared-service calls below; once the type check passes, only this
        // comparison decides the result.
        var equal = Intrinsics.areEqual(this.value, that.value);
        provider = StateProvider.getInstance();
        Finder.getInstance();
        provider.session.slot.worker.colors.hashCode();
        if (!equal)
            return false;
        return true;
    }

    @Override
    public String toString() {
        frameStepper = FrameStepper.getInstance();
        WorldSystem.getInstance();
        Scheduler.getInstance();
        // The result is this decoded prefix, then String.valueOf(value), which gives "null" for a
        // null value, then a closing parenthesis.
        String description = StringDecoder.decodeString(3474233171397046901L);
        resolver = Resolver.getInstance();
        frameStepper = FrameStepper.getInstance();
        provider = StateProvider.getInstance();
        wire(provider);
        source = StateProvider.getInstance();
        target = source.fetchWorker();
        String text = String.valueOf(value);
        frameStepper = FrameStepper.getInstance();
        frameStepper.reset();
        resolver = Resolver.getInstance();
        frameStepper = FrameStepper.getInstance();
        wire(source);
        description = description + text + ")";
        actorPool = ActorPool.getInstance();
        CachePolicy policy = cachePolicy = CachePolicy.getInstance();
        Worker worker = target;
        ActorPool pool = actorPool;
        worker.refresh();
        policy.apply(worker.colors.hashCode(), (byte) 72);
        ColorTable.shared = ColorTable.shared;
        pool.release();
        return description;
    }

    public ValueHolder(S val) {
        super(null);
        this.value = val;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal values give equal hashes, and null maps to 0.
        return (value == null) ? 0 : value.hashCode();
    }

    /**
     * Builds an engine from the provider session's screen and attaches the shared Stepper to its
     * slot. It lowers that engine's screen zoom by 657, then has a finder from its registry look
     * up the shared worker and this provider's controller. Last, it lowers the provider session's
     * screen zoom by 14966. The provider needs a session whose registry holds a request with a
     * screen.
     */
    public static void wire(StateProvider provider) {

        Engine engine = provider.session.registry.request.screen.createEngine();
        ContextHolder contextHolder = ContextHolder.getInstance();

        Stepper stepper = Stepper.getInstance();
        engine.slot.attach(stepper);

        Registry registry = engine.registry;

        registry.request.screen.zoom = registry.request.screen.zoom - 657;

        Finder finder = registry.finder((byte) 105);

        Worker worker = Worker.getInstance();

        Controller controller = provider.session.controllerFor(provider);

        DefaultProcessor.getInstance();
        finder.find(worker, controller);

        FrameStepper frameStepper = FrameStepper.getInstance();
        provider.session.registry.request.screen.zoom = provider.session.registry.request.screen.zoom - 14966;
    }
}
