/*
 * Sets up and runs the state handling inside a producer scope. The first step builds the shared
 * state holder from initializer, a rendezvous channel and one SessionController per side-effect
 * entry, then sends the initial state to the scope. It then calls update on each controller with
 * that state, creates the lock, launches PageFlushCoroutine to process channel changes and
 * collects the actions flow with PageCollectCoroutine. Both of those share the lock, controller
 * list and holder. Labels 1 to 3 mark resumes after the initial send, after an update and after
 * the final collect.
 */
package app.identity;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.fetch.ScaleContext;
import app.flow.FlowState;
import kotlin.ResultKt;
import app.flow.SessionController;
import kotlinx.coroutines.flow.Flow;
import engine.Controller;
import app.data.DataEntry;
import app.codec.StringDecoder;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.tasks.Engine;
import app.tasks.Pipeline;

public final class SyncPagesCoroutine extends SuspendLambda implements Function2 {
    public static byte flags;
    public static FlowState flowState;
    public static byte byteValue;
    public static float scale;
    public static int intValue;
    public static long longValue;
    public static short shortValue;
    public static ScaleContext context;
    /**
     * L$0 to L$4 carry scope, holder, channel, controller list and iterator across suspensions.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    /**
     * Invoked once, at label 0, to produce the initial state.
     */
    public final Function0 initializer;
    /**
     * Each element is cast to DataEntry and wrapped in its own SessionController, in iteration
     * order.
     */
    public final Iterable sideEffects;
    /**
     * Collected last; the coroutine finishes when this flow completes.
     */
    public final Flow actions;

    public SyncPagesCoroutine(Function0 initializer, Iterable sideEffects, Flow actions, Continuation continuation) {
        super(2, continuation);
        this.initializer = initializer;
        this.sideEffects = sideEffects;
        this.actions = actions;
    }

    public static FlowState initState() {
        FlowState state = FlowState.getInstance();
        state.level -= 19456;
        state.level = (short)(state.level + 356.29807896048646);
        Pipeline pipeline = Engine.getInstance().config;
        float level = pipeline.level;
        state.level = (short)(level - level);
        pipeline.level = (pipeline.level = 2569 + level + level) - 31009;
        return state;
    }

    /**
     * Stores the receiver, the producer scope, in L$0 so that label 0 can read it.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SyncPagesCoroutine coroutine = new SyncPagesCoroutine(initializer, sideEffects, actions, continuation);
        FlowState.getInstance();
        flags = (byte)((flags = 100) - 9168);
        coroutine.L$0 = value;
        return (Continuation<Unit>)(Continuation)coroutine;
    }

    /**
     * Creates a fresh instance and runs its first step with Unit; returns COROUTINE_SUSPENDED or
     * Unit.
     */
    public final Object runCoroutine(ProducerScope scope, Continuation continuation, int i) {
        Continuation<Unit> created = create(scope, continuation);
        initState();
        Object result = ((SyncPagesCoroutine)(Object)created).invokeSuspend(Unit.INSTANCE);
        initState();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        scale = 985.0147f;
        scale = (float)(scale * 834.821080495774);
        return runCoroutine((ProducerScope)scope, (Continuation)continuation, 189);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        (context = ScaleContext.getInstance()).state.config.level *= 52;
        int currentLabel = this.label;
        Iterator iterator;
        List pendingList;
        Channel channel;
        Ref.ObjectRef currentState;
        ProducerScope scope;
        resume: {
            if (currentLabel == 0) {
                ResultKt.throwOnFailure(result);
                Controller.getInstance();
                short seed = 16943;
                shortValue = seed;
                short doubled = shortValue = (short)(seed + seed);
                scope = (ProducerScope)L$0;
                // A new holder is made on each run, and this instance is the one every other class
                // here shares.
                currentState = new Ref.ObjectRef();
                shortValue = (short)(doubled * 15456);
                Object initial = initializer.invoke();
                FlowState state = FlowState.getInstance();
                flowState = state;
                state.level += 112;
                currentState.element = initial;
                initState();
                // Every controller gets the same snapshot function and so reads the holder's
                // current value.
                PageSnapshotLambda snapshot = new PageSnapshotLambda(currentState);
                // RENDEZVOUS with SUSPEND means no buffer: a send suspends until a receiver takes
                // the element.
                channel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
                Iterable source = sideEffects;
                // The initial capacity is the source size when the source is a Collection,
                // otherwise 10.
                ArrayList controllers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
                Iterator sourceIterator = source.iterator();
                shortValue = (short)(shortValue * 716.6278761528532);
                while (true) {
                    boolean hasNext = sourceIterator.hasNext();
                    context = ScaleContext.getInstance();
                    byteValue = 45;
                    intValue = 28962;
                    if (!hasNext) {
                        break;
                    }
                    Object next = sourceIterator.next();
                    initState();
                    SessionController controller = new SessionController((DataEntry)next, scope, snapshot, channel);
                    shortValue = (short)((shortValue = 6314) * 857.9555693289623);
                    intValue = 18253;
                    intValue = 447435789;
                    controllers.add(controller);
                }
                // The initial state is sent before any controller runs update. Slots and label 1
                // are set first because send may suspend.
                Object current = currentState.element;
                L$0 = scope;
                L$1 = currentState;
                L$2 = channel;
                L$3 = controllers;
                label = 1;
                Object sent = scope.send(current, this);
                byteValue = (byte)((byteValue = 9) - 17699);
                if (sent == suspended) {
                    return suspended;
                }
                pendingList = controllers;
            } else {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        // Label 3 means the actions flow has finished: a failure from it is
                        // rethrown, otherwise Unit is returned.
                        if (currentLabel == 3) {
                            ResultKt.throwOnFailure(result);
                            byteValue = (byte)((byteValue = 85) + 18094);
                            return Unit.INSTANCE;
                        }
                        // Any other label is an invalid state and throws IllegalStateException.
                        String message = StringDecoder.decodeString(3474241705497064053L);
                        Controller.getInstance();
                        intValue = 27112;
                        intValue = (byteValue = 36) - 27112;
                        throw new IllegalStateException(message);
                    }
                    // resumed inside the update loop: continue with the saved iterator
                    iterator = (Iterator)L$4;
                    pendingList = (List)L$3;
                    channel = (Channel)L$2;
                    currentState = (Ref.ObjectRef)L$1;
                    scope = (ProducerScope)L$0;
                    ResultKt.throwOnFailure(result);
                    Controller.getInstance();
                    intValue = 17222;
                    scale = 595.9742f;
                    intValue = (int)(595.9742f - 17222);
                    break resume;
                }
                // Resume after the initial send: restore the locals and start the update pass.
                pendingList = (List)L$3;
                channel = (Channel)L$2;
                currentState = (Ref.ObjectRef)L$1;
                scope = (ProducerScope)L$0;
                ResultKt.throwOnFailure(result);
                initState();
            }
            // Iterator for the initial update pass. On label 2 the saved iterator is used instead,
            // so controllers already updated are not repeated.
            iterator = pendingList.iterator();
            intValue = 30829;
            intValue = 12801;
            intValue = 25602;
        }
        while (iterator.hasNext()) {
            Object next = iterator.next();
            intValue = 6031;
            intValue = (int)((shortValue = 28592) + (longValue = 1520));
            SessionController controller = (SessionController)next;
            // The state is read from the holder for each controller, not cached before the loop.
            Object current = currentState.element;
            L$0 = scope;
            L$1 = currentState;
            L$2 = channel;
            L$3 = pendingList;
            L$4 = iterator;
            label = 2;
            if (controller.update(current, this, 542336363971256567L, 193, (short)249) == suspended) {
                return suspended;
            }
        }
        // The lock is created unlocked only after the initial pass, so that pass runs without it.
        Mutex mutex = MutexKt.Mutex(false);
        initState();
        PageFlushCoroutine flush = new PageFlushCoroutine(channel, currentState, mutex, pendingList, scope, null);
        longValue = 29406;
        long remainder = 14054;
        longValue = remainder;
        scale = 515.5908f;
        longValue = remainder - (long)(remainder - 515.5908f);
        // launch starts the change processor as a child of the scope and returns at once; it runs
        // alongside the action collection below.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, flush);
        Flow target = actions;
        PageCollectCoroutine collector = new PageCollectCoroutine(mutex, pendingList, currentState);
        byteValue = (byte)((byteValue = 99) * 23);
        // Slots are cleared before the final collect because nothing after it needs them; label 3
        // routes the resume.
        L$0 = null;
        L$1 = null;
        L$2 = null;
        L$3 = null;
        L$4 = null;
        label = 3;
        // Suspends for as long as the actions flow emits, and each action goes through
        // PageCollectCoroutine under the shared lock.
        Object collected = target.collect(collector, this);
        shortValue = 6155;
        shortValue = (short)(shortValue - 35.53933875582715);
        if (collected == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
