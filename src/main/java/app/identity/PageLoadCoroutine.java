/*
 * Handles each state change taken from the channel. A change is dispatched against the current
 * state to compute the next one. If dispatch returns the identical object, nothing else happens.
 * Otherwise the holder is updated, the lock is taken and the new value goes through three passes:
 * submit to every controller, send to the producer scope, then update on every controller with the
 * holder's value. processItems is a resumable state machine whose LoadContinuation frame keeps
 * locals in L$0 to L$5, with label 1 to 4 naming the call that suspended. Every exit after locking
 * unlocks.
 */
package app.identity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.sync.Mutex;
import app.core.Processor;
import app.flow.FlowState;
import app.flow.SessionController;
import app.tasks.Engine;
import app.tasks.Pipeline;
import app.tasks.PrefsStore;
import app.tasks.Resolver;
import app.tasks.Session;
import app.tasks.TaskNode;
import app.analytics.Finder;
import app.pipeline.DefaultProcessor;
import app.pipeline.Snapshotter;
import app.sync.ContextHolder;
import app.sync.SyncState;
import kotlin.ResultKt;
import app.model.ScopeHolder;
import app.dispatch.Dispatch;
import kotlinx.coroutines.flow.FlowCollector;
import app.codec.Dispatcher;
import kotlin.coroutines.Continuation;
import app.data.DataNode;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.screen.Configuration;
import app.loader.ScreenController;

public final class PageLoadCoroutine implements FlowCollector {
    public static DefaultProcessor defaultProcessor;
    public static Pipeline pipeline;
    public static Processor processor;
    public static Registry registry;
    public static float floatValue;
    public static int valueCount;
    public static int intValue;
    public static int loadCount;
    public static int stepCount;
    public static Resolver resolver;
    public static Session session;
    public static short shortCount;
    public static byte byteValue;
    public static Session currentSession;
    public static long longValue;
    public static TaskNode taskNode;
    public static DataNode dataNode;
    /**
     * Shared holder. It is written here before the lock is taken and read again for each update
     * call.
     */
    public final Ref.ObjectRef currentState;
    /**
     * The same lock that PageCollectCoroutine holds while delivering actions. Here it is held from
     * the first submit to the last update.
     */
    public final Mutex mutex;
    public final List controllers;
    /**
     * Producer scope that each new state is sent to after all submits finish.
     */
    public final ProducerScope scope;

    public PageLoadCoroutine(Ref.ObjectRef ref, Mutex lock, List list, ProducerScope producerScope) {
        currentState = ref;
        mutex = lock;
        controllers = list;
        scope = producerScope;
    }

    /**
     * Casts the change to ScopeHolder, so a change of another type fails with ClassCastException.
     * Returns the result of processItems unchanged, including COROUTINE_SUSPENDED.
     */
    @Override
    public Object emit(Object change, Continuation continuation) {
        Object result = processItems((ScopeHolder)change, continuation, 'L', true);
        Finder.getInstance();
        Snapshotter.getInstance();
        Pipeline pipeline = Engine.getInstance().config;
        pipeline.level = (float)(pipeline.level - 151.45378836099587);
        return result;
    }

    /**
     * Returns Unit when a change is ignored or fully handled, or COROUTINE_SUSPENDED when lock,
     * submit, send or update suspends. A resumed call re-enters with the frame from invokeSuspend
     * and continues with the step after the suspended call.
     */
    public final Object processItems(ScopeHolder change, Continuation continuation, char marker, boolean flag) {
        try {
            LoadContinuation frame;
            init: {
                // a set high bit in the label marks a frame that is being resumed
                if (continuation instanceof LoadContinuation) {
                    frame = (LoadContinuation)continuation;
                    int frameLabel = frame.label;
                    if ((frameLabel & Integer.MIN_VALUE) != 0) {
                        // Clearing the bit leaves only the step number, for example MIN_VALUE | 3
                        // becomes 3, which resumes after send.
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break init;
                    }
                }
                // New call: a fresh frame wraps the caller's continuation and starts at label 0.
                frame = new LoadContinuation(this, continuation);
                processor = Processor.getInstance();
                Pipeline shared = Pipeline.getInstance();
                pipeline = shared;
                byte factor = 85;
                float level = shared.level *= factor;
                if ((byte)(int)(factor - 286.60383331654174) == 69) {
                    shared.level = level * 291.98175f;
                }
                ScreenController screen = ScreenController.getInstance();
                screen.zoom = (float)(screen.zoom + 861.4166979521856);
            }
            Object result = frame.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = frame.label;
            Mutex mutex;
            Throwable failure;
            failed: {
                Iterator remaining;
                Ref.ObjectRef ref;
                resumeLast: {
                    Iterable list;
                    resumeSend: {
                        Iterator iterator;
                        Object value;
                        SendChannel sink;
                        resumeSubmit: {
                            // Label 0 is a fresh call, 1 follows the lock, 2 a submit, 3 the send
                            // and 4 an update; any other value throws.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label == 4) {
                                                // Resume after update. Only lock, holder and
                                                // iterator were saved for this last pass, and a
                                                // failed update goes to the unlocking failure path.
                                                remaining = (Iterator)frame.L$2;
                                                ref = (Ref.ObjectRef)frame.L$1;
                                                mutex = (Mutex)frame.L$0;
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                    break resumeLast;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            }
                                            // Invalid label: throws IllegalStateException with a
                                            // message built by PrefsStore.xorBytes.
                                            resolver = Resolver.getInstance();
                                            loadCount = 30387;
                                            loadCount = 30387 + (int)(30387 - 633.96045f);
                                            byte[] bytes = {};
                                            currentSession = Session.getInstance();
                                            short start = shortCount = 22010;
                                            shortCount = (short)((byteValue = 22) - start);
                                            String str = PrefsStore.xorBytes(bytes, new byte[]{});
                                            defaultProcessor = DefaultProcessor.getInstance();
                                            floatValue = 276.3558f;
                                            floatValue = 276.3558f + 51;
                                            IllegalStateException illegalState = new IllegalStateException(str);
                                            shortCount = (short)(int)((shortCount = 10619) * 339.4174846842185);
                                            throw illegalState;
                                        }
                                        // Resume after send. The frame was repacked before send,
                                        // so L$0 to L$2 now hold lock, list and holder, which
                                        // differs from the layout at labels 1 and 2.
                                        ref = (Ref.ObjectRef)frame.L$2;
                                        list = (List)frame.L$1;
                                        mutex = (Mutex)frame.L$0;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            Dispatcher.getInstance();
                                            longValue = (long)((longValue = 15151) - 970.9048943998686);
                                            break resumeSend;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    // Resume after submit: restore the saved iterator and continue
                                    // with the next controller.
                                    iterator = (Iterator)frame.L$5;
                                    ref = (Ref.ObjectRef)frame.L$4;
                                    sink = (ProducerScope)frame.L$3;
                                    list = (List)frame.L$2;
                                    mutex = (Mutex)frame.L$1;
                                    value = frame.L$0;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        registry = Registry.getInstance();
                                        defaultProcessor = DefaultProcessor.getInstance();
                                        Session shared = currentSession = Session.getInstance();
                                        applyMetrics(registry, shared);
                                        break resumeSubmit;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // Resume after lock. A failure here is outside the inner try
                                // blocks and propagates without unlocking, since the lock was
                                // never taken.
                                ref = (Ref.ObjectRef)frame.L$4;
                                sink = (ProducerScope)frame.L$3;
                                list = (List)frame.L$2;
                                mutex = (Mutex)frame.L$1;
                                value = frame.L$0;
                                ResultKt.throwOnFailure(result);
                                Finder.getInstance();
                                stepCount = 24906;
                                short step = 9062;
                                shortCount = step;
                                stepCount = step - step;
                            } else {
                                taskNode = DefaultProcessor.getInstance();
                                pipeline = Pipeline.getInstance();
                                processor = Processor.getInstance();
                                Pipeline current = pipeline;
                                Finder.getInstance();
                                float level = current.level;
                                float zero = level - level;
                                current.level = zero;
                                current.level = (4840 + zero) * zero;
                                ContextHolder.getInstance();
                                float shifted = current.level - 332.9391f;
                                current.level = shifted;
                                current.level = (current.level = shifted * shifted) * 8459;
                                ResultKt.throwOnFailure(result);
                                // The next state is computed from the change and the holder's
                                // current value before any lock is taken.
                                value = Dispatch.dispatch(change, currentState.element, 0.2433055f);
                                registry = Registry.getInstance();
                                defaultProcessor = DefaultProcessor.getInstance();
                                Session shared = session = Session.getInstance();
                                applyMetrics(registry, shared);
                                ref = currentState;
                                // This is a reference comparison: only the identical object counts
                                // as no change, so an equal but distinct value still runs all
                                // three passes. Returning here leaves the lock untaken.
                                if (ref.element == value) {
                                    return Unit.INSTANCE;
                                }
                                // The holder is updated before locking. PageCollectCoroutine reads
                                // the element per controller, so a delivery already running under
                                // the lock can see the new value.
                                ref.element = value;
                                mutex = this.mutex;
                                list = controllers;
                                sink = scope;
                                // These are saved before lock because lock may suspend; label 1
                                // routes the resume.
                                frame.L$0 = value;
                                frame.L$1 = mutex;
                                frame.L$2 = list;
                                frame.L$3 = sink;
                                frame.L$4 = ref;
                                frame.label = 1;
                                Object locked = mutex.lock(null, frame);
                                dataNode = FlowState.getInstance();
                                resolver = Resolver.getInstance();
                                Registry.getInstance().display.screen.zoom -= 115;
                                if (locked == suspended) {
                                    return suspended;
                                }
                            }
                            try {
                                // One iterator serves the submit pass and is kept in L$5 across
                                // suspensions.
                                iterator = list.iterator();
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                Session shared = currentSession = Session.getInstance();
                                short step = shortCount = 7643;
                                ScreenController screen = shared.configuration.layout.display.screen;
                                float zoom = screen.zoom;
                                screen.zoom = step * zoom + zoom;
                                if (!hasNext) {
                                    break;
                                }
                                Object next = iterator.next();
                                processor = Processor.getInstance();
                                stepCount = 3639;
                                stepCount = 3639 + 19325;
                                SessionController controller = (SessionController)next;
                                // All six slots and label 2 are set before submit, which may
                                // suspend.
                                frame.L$0 = value;
                                frame.L$1 = mutex;
                                frame.L$2 = list;
                                frame.L$3 = sink;
                                frame.L$4 = ref;
                                frame.L$5 = iterator;
                                frame.label = 2;
                                processor = Processor.getInstance();
                                valueCount = 6369;
                                valueCount = 6369 + 6369;
                                if (controller.submit(value, frame, 496) == suspended) {
                                    return suspended;
                                }
                            }
                            // After the submit pass the frame is repacked for send. Lock, list and
                            // holder move to L$0 to L$2, and the other slots are cleared because
                            // nothing after send needs the value, scope or iterator.
                            frame.L$0 = mutex;
                            frame.L$1 = list;
                            frame.L$2 = ref;
                            frame.L$3 = null;
                            frame.L$4 = null;
                            frame.L$5 = null;
                            frame.label = 3;
                            // Sending to the producer scope may suspend until the value is taken;
                            // label 3 resumes after it.
                            Object sent = sink.send(value, frame);
                            resolver = Resolver.getInstance();
                            byteValue = (byte)(int)((byteValue = 17) - 71.28440261098945);
                            if (sent == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        // A second iterator over the same list starts the update pass, which
                        // begins only after every controller has been submitted the value and the
                        // value has been sent.
                        remaining = list.iterator();
                        dataNode = SyncState.getInstance();
                        valueCount = 16183;
                        valueCount = (int)(16183 + 569.5128f);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                Unit done;
                try {
                    while (remaining.hasNext()) {
                        Object next = remaining.next();
                        defaultProcessor = DefaultProcessor.getInstance();
                        intValue = 24409;
                        intValue = (int)(24409 * 736.1069619637685);
                        SessionController controller = (SessionController)next;
                        // Each update receives the holder's element at that moment.
                        Object current = ref.element;
                        // Label 4 keeps only lock, holder and iterator; slots 3 to 5 were already
                        // cleared before send.
                        frame.L$0 = mutex;
                        frame.L$1 = ref;
                        frame.L$2 = remaining;
                        frame.label = 4;
                        if (controller.update(current, frame, 2682207221458551717L, 888, (short)795) == suspended) {
                            return suspended;
                        }
                    }
                    done = Unit.INSTANCE;
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // Success path: unlock once after the last update and return Unit.
                mutex.unlock(null);
                intValue = 11025;
                intValue = 7743;
                intValue = 7743 - (byteValue = 13);
                return done;
            }
            defaultProcessor = DefaultProcessor.getInstance();
            floatValue = 392.98062f;
            longValue = 27176;
            long base = 272;
            longValue = base;
            floatValue = base * base;
            // Every jump to this path happens after the lock was acquired, so the lock is released
            // before the original throwable is rethrown.
            mutex.unlock(null);
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws any Throwable unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the registry screen zoom to the session layout zoom plus a fixed amount, raises the
     * dispatcher level by 23024 and adds hashCode * 17863 to the bounds offset. That product is
     * int arithmetic and wraps before it is widened: a hashCode of 200000 gives 3572600000, which
     * wraps to -722367296.
     */
    public static Dispatcher applyMetrics(Registry registry, Session session) {
        Dispatcher dispatcher = Dispatcher.getInstance();
        int hashCode = session.root.child.node.state.colors.hashCode();
        ScreenController screen = registry.display.screen;
        Configuration configuration = session.configuration;
        screen.zoom = (float)(configuration.layout.display.screen.zoom + 158.93470495698702);
        dispatcher.level += 23024;
        configuration.bounds.offset += (float)(hashCode * 17863);
        return dispatcher;
    }

    /**
     * The unchecked cast lets checked throwables pass without wrapping; the return type exists
     * only so callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
