/*
 * Consumes the state-change channel for the lifetime of the launched coroutine. The channel is
 * turned into a flow with receiveAsFlow and collected by a PageLoadCoroutine built from the same
 * state holder, lock, controller list and producer scope, so each change is handled there one at a
 * time. It runs as a small state machine: label 0 starts the collection, label 1 is the resume
 * after collect returns, and any other label throws.
 */
package app.identity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import app.tasks.Worker;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProducerScope;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.analytics.Stepper;
import app.fetch.ColorTable;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.CoroutineScope;
import app.runtime.PhysicsConfig;
import app.core.Processor;
import kotlin.ResultKt;
import app.sync.ContextHolder;
import app.tasks.Pipeline;
import app.tasks.PrefsStore;

public final class PageFlushCoroutine extends SuspendLambda implements Function2 {
    public static float ratio;
    public static byte flagsByte;
    public static int count;
    public static float scaleValue;
    public static Processor processor;
    public static PhysicsConfig config;
    public static AppState appState;
    /**
     * The channel that the controllers are built with. receiveAsFlow lets each element be consumed
     * by a single collector only.
     */
    public final Channel changes;
    public final Ref.ObjectRef currentState;
    public final Mutex mutex;
    public final List controllers;
    public final ProducerScope scope;
    public int label;

    public PageFlushCoroutine(Channel channel, Ref.ObjectRef ref, Mutex lock, List list, ProducerScope producerScope, Continuation continuation) {
        super(2, continuation);
        changes = channel;
        currentState = ref;
        mutex = lock;
        controllers = list;
        scope = producerScope;
    }

    /**
     * Builds a fresh instance carrying the same captured values; obj is not stored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageFlushCoroutine(changes, currentState, mutex, controllers, scope, continuation);
    }

    /**
     * Runs the first step of a fresh instance with Unit and returns its result, which is
     * COROUTINE_SUSPENDED while the collection waits.
     */
    public final Object runNested(CoroutineScope scope, Continuation continuation, float f) {
        Continuation created = create(scope, continuation);
        scaleValue = 468.34488f;
        scaleValue = 511.33942f;
        scaleValue = 0.0f;
        Object result = ((PageFlushCoroutine)created).invokeSuspend(Unit.INSTANCE);
        Processor.getInstance();
        Worker.getInstance().current.hashCode();
        ColorTable.enabled = ColorTable.enabled;
        return result;
    }

    /**
     * Function2 entry used when launch starts the coroutine with its scope and completion.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return runNested((CoroutineScope)scope, (Continuation)continuation, 0.30573648f);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Stepper.getInstance();
        ratio = 70.30922f;
        ratio *= 2;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // receiveAsFlow reads the channel directly, so collect only finishes once the
                // channel is closed or the collection fails or is cancelled.
                Flow flow = FlowKt.receiveAsFlow(changes);
                config = PhysicsConfig.getInstance();
                processor = Processor.getInstance();
                PhysicsConfig fetched = config;
                ContextHolder.getInstance();
                Pipeline pipeline = fetched.context.state.config;
                float scaled = (pipeline.level *= 32499) * 12032;
                pipeline.level = scaled;
                float sum = 7229 + scaled + scaled;
                pipeline.level = sum;
                float squared = sum * sum;
                pipeline.level = squared;
                float product = squared * (float)(squared + 459.10937657102613);
                pipeline.level = product;
                pipeline.level = product - product;
                pipeline.level = (float)(27178 + 207.67582213133184);
                PageLoadCoroutine collector = new PageLoadCoroutine(currentState, mutex, controllers, scope);
                Processor.getInstance();
                Worker.getInstance().current.hashCode();
                ColorTable.enabled = ColorTable.enabled;
                count = 1160726828;
                // Label 1 is set before collect, so a suspended collect resumes into case 1.
                label = 1;
                Object collected = flow.collect(collector, this);
                appState = AppState.getInstance();
                float base = (float)(16429 + 843.7456f + 700.8330555673123);
                float baseSquared = base * base;
                Registry registry = Registry.getInstance();
                float grown = (754.9469f + baseSquared) * baseSquared;
                float zero = grown - grown;
                registry.display.screen.zoom = zero * zero;
                scaleValue = zero;
                // Suspended: the collection keeps running and the caller gets the marker.
                if (collected == suspended) {
                    return suspended;
                }
                break;
            // Resumed after collect ended: a failure from the collection is rethrown, otherwise
            // control falls through to return Unit.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any other label is an invalid state and throws IllegalStateException with a message
            // built by PrefsStore.xorBytes.
            default:
                byte[] bytes = new byte[0];
                config = PhysicsConfig.getInstance();
                flagsByte = 97;
                flagsByte = (byte)(flagsByte - flagsByte);
                config = PhysicsConfig.getInstance();
                count = 6150;
                count = -15612;
                scaleValue = 948.499f;
                scaleValue = 6458 * scaleValue;
                String str = PrefsStore.xorBytes(bytes, new byte[0]);
                IllegalStateException illegalState = new IllegalStateException(str);
                config = PhysicsConfig.getInstance();
                flagsByte = (byte)(flagsByte - (flagsByte - flagsByte));
                throw illegalState;
        }
        return Unit.INSTANCE;
    }
}
