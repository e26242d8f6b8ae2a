/*
 * Delivers each action from a flow to every controller while holding a shared lock. emit locks the
 * Mutex and walks the controller list, calling deliver with the action and the value currently in
 * the shared ObjectRef. It unlocks on both success and failure. It is written as a resumable state
 * machine: CollectContinuation keeps the locals in L$0 to L$3 plus a label, and its invokeSuspend
 * re-enters emit, which jumps to the step after the call that suspended. SyncPagesCoroutine passes
 * the same Mutex, list and ObjectRef to PageFlushCoroutine, so the locked delivery loop here and
 * the locked change handling there run one at a time.
 */
package app.identity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.sync.Mutex;
import app.analytics.Tracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.codec.Dispatcher;
import kotlin.coroutines.Continuation;
import app.analytics.Stepper;
import app.fetch.ColorTable;
import app.fetch.ScaleContext;
import app.flow.SessionController;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import app.loader.SceneContext;
import app.pipeline.DefaultProcessor;
import app.loader.ScreenController;
import app.tasks.Pipeline;

public final class PageCollectCoroutine implements FlowCollector {
    public static int offset;
    public static float ratio;
    public static int counter;
    public static short shortValue;
    public static ActorPool actorPool;
    public static int intCount;
    public static short shortCount;
    public static byte byteValue;
    public static byte byteCount;
    /**
     * Shared lock, taken once per emitted action and held across every deliver call, including
     * calls that suspend.
     */
    public final Mutex mutex;
    /**
     * Controllers in delivery order. Each element is cast to SessionController, so an element of
     * another type raises ClassCastException inside the locked region and takes the unlocking
     * failure path.
     */
    public final List controllers;
    /**
     * Shared state holder. Its element is read again for each controller, not once per action.
     */
    public final Ref.ObjectRef currentState;

    public PageCollectCoroutine(Mutex lock, List list, Ref.ObjectRef ref) {
        mutex = lock;
        controllers = list;
        currentState = ref;
    }

    /**
     * Returns COROUTINE_SUSPENDED when lock or deliver suspends, and Unit once every controller
     * has had the action. When invokeSuspend resumes it, action is null and the action saved in
     * L$0 is used instead.
     */
    @Override
    public final Object emit(Object action, Continuation continuation) {
        try {
            CollectContinuation frame;
            init: {
                // a set high bit in the label marks a frame that is being resumed
                if (continuation instanceof CollectContinuation) {
                    frame = (CollectContinuation)continuation;
                    int frameLabel = frame.label;
                    if ((frameLabel & Integer.MIN_VALUE) != 0) {
                        // Clearing the bit restores the plain step number, for example MIN_VALUE |
                        // 2 becomes 2, so the dispatch below resumes after a deliver call.
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break init;
                    }
                }
                // Any other continuation, or one of ours without the bit, means a new call. A
                // fresh frame wraps the caller's continuation and starts at label 0.
                frame = new CollectContinuation(continuation);
            }
            // On resume, this is the value or failure that the suspended call ended with;
            // throwOnFailure below rethrows a failure.
            Object result = frame.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            actorPool = ActorPool.getInstance();
            byte seed = 106;
            byteValue = seed;
            byteValue = (byte)(seed - (byte)((shortCount = 9705) + seed));
            int label = frame.label;
            Mutex mutex;
            Throwable failure;
            failed: {
                Iterator remaining;
                Ref.ObjectRef ref;
                Object currentAction;
                resume: {
                    Iterable list;
                    // Label 0 is a fresh call, 1 means the lock was just acquired, 2 means a
                    // deliver call just finished; any other value is an invalid state.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                Stepper.getInstance();
                                byteCount = (byte)((byteCount = 39) - 122);
                                // An invalid label builds a message by reading the character array
                                // as hex pairs into bytes, last pair first, and throws
                                // IllegalStateException with it.
                                char[] cs = ""
                                        .toCharArray();
                                actorPool = ActorPool.getInstance();
                                resetMetrics();
                                int length = cs.length / 2;
                                byte[] bs = new byte[length];
                                DefaultProcessor.getInstance();
                                Stepper.getInstance();
                                intCount = 317947798;
                                StringBuilder builder = new StringBuilder();
                                intCount = (int)(intCount - 493.04688f);
                                for (int index = length - 1; index >= 0; index--) {
                                    builder.setLength(0);
                                    int pos = index * 2;
                                    builder.append(cs[pos]);
                                    builder.append(cs[pos + 1]);
                                    actorPool = ActorPool.getInstance();
                                    short step = shortCount = 18483;
                                    intCount = 5292;
                                    shortCount = (short)(5292 - step);
                                    actorPool = ActorPool.getInstance();
                                    shortCount = (short)(int)(shortCount + 310.4461868235685);
                                    int parsed = Integer.parseInt(builder.toString(), 16);
                                    intCount = 10004;
                                    intCount = (int)(10004 - 60.16739783803293);
                                    bs[index] = (byte)parsed;
                                    int following = index + 1;
                                    if (following < length) {
                                        bs[following] = (byte)(bs[following] ^ parsed ^ 0x45);
                                    }
                                    if (index == 0) {
                                        bs[index] = (byte)(parsed ^ 0x10 ^ 0x45);
                                    }
                                }
                                String message = new String(bs);
                                short factor = shortCount = 31956;
                                shortCount = (short)((byteValue = 32) * factor);
                                IllegalStateException illegalState = new IllegalStateException(message);
                                DefaultProcessor.getInstance();
                                Stepper.getInstance();
                                throw illegalState;
                            }
                            // Resume after deliver: restore the iterator, holder, lock and action
                            // saved before the call. A failed deliver goes to the failure path,
                            // which unlocks because the lock is held.
                            remaining = (Iterator)frame.L$3;
                            ref = (Ref.ObjectRef)frame.L$2;
                            mutex = (Mutex)frame.L$1;
                            currentAction = frame.L$0;
                            try {
                                ResultKt.throwOnFailure(result);
                                actorPool = ActorPool.getInstance();
                                shortValue = (short)(int)((shortValue = 12721) - 29.115359587528864);
                                break resume;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        // Resume after lock. A failure here is outside the inner try blocks, so it
                        // is rethrown without unlocking, since the lock was never taken.
                        ref = (Ref.ObjectRef)frame.L$3;
                        list = (List)frame.L$2;
                        mutex = (Mutex)frame.L$1;
                        currentAction = frame.L$0;
                        ResultKt.throwOnFailure(result);
                        actorPool = ActorPool.getInstance();
                        byteCount = (byte)((byteCount = 12) * 30);
                    } else {
                        // Fresh call: the fields are copied into locals so that every path after
                        // the lock works from the same values.
                        ResultKt.throwOnFailure(result);
                        shortCount = 21740;
                        shortCount = (short)(shortCount - 131.18418657940302);
                        mutex = this.mutex;
                        list = controllers;
                        ref = currentState;
                        currentAction = action;
                        // Everything needed later is saved before lock because lock may suspend.
                        // Label 1 routes the resume to the branch above.
                        frame.L$0 = action;
                        frame.L$1 = mutex;
                        frame.L$2 = list;
                        frame.L$3 = ref;
                        frame.label = 1;
                        Object locked = mutex.lock(null, frame);
                        shortCount = 25900;
                        shortCount = (short)(shortCount * 17533);
                        // Suspended: the lock resumes this frame later through invokeSuspend.
                        if (locked == suspended) {
                            return suspended;
                        }
                    }
                    try {
                        // The iterator is created once under the lock and carried in L$3 across
                        // suspensions, so a resumed call continues with the next controller
                        // instead of starting over.
                        remaining = list.iterator();
                        Stepper.getInstance();
                        offset = 17657;
                        offset = (byteCount = 95) * 17657;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                Unit done;
                try {
                    while (true) {
                        boolean hasNext = remaining.hasNext();
                        short step = 12440;
                        shortValue = step;
                        shortValue = (short)(step + (short)(int)(step * 746.2443265661202));
                        if (!hasNext) {
                            break;
                        }
                        Object next = remaining.next();
                        shortValue = (short)(int)((shortValue = 31924) + 807.3839409036302);
                        SessionController controller = (SessionController)next;
                        Object state = ref.element;
                        // The saved locals and label 2 must be in place before deliver, which may
                        // suspend and later re-enter this method from the top.
                        frame.L$0 = currentAction;
                        frame.L$1 = mutex;
                        frame.L$2 = ref;
                        frame.L$3 = remaining;
                        frame.label = 2;
                        Object delivered = controller.deliver(currentAction, state, frame, 'g', 3971366298987377586L);
                        Stepper.getInstance();
                        counter = 17217;
                        counter = 40732;
                        // On suspension the loop is left. On resume, the label 2 branch restores
                        // the iterator and re-enters the loop.
                        if (delivered == suspended) {
                            return suspended;
                        }
                    }
                    done = Unit.INSTANCE;
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // Success path: unlock exactly once, after the last controller, and return Unit.
                actorPool = ActorPool.getInstance();
                resetMetrics();
                mutex.unlock(null);
                return done;
            }
            // Failure path: release the lock taken at label 0 or 1 before rethrowing the original
            // throwable.
            mutex.unlock(null);
            actorPool = ActorPool.getInstance();
            ratio = 20.43563f;
            ratio = (byteCount = 10) * 20.43563f * 20.43563f;
            throw failure;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves emit unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Lowers the zoom of the ScreenController singleton by a fixed amount and doubles the zoom of
     * the scene layout screen, for example 3.5 becomes 7.0. Returns the singleton.
     */
    public static ScreenController resetMetrics() {
        ScreenController screen = ScreenController.getInstance();
        screen.zoom = (float)(screen.zoom - 155.78766764175776);
        Scene scene = SceneContext.getInstance().scene;
        ScreenController layoutScreen = scene.layout.display.screen;
        float zoom = layoutScreen.zoom;
        layoutScreen.zoom = zoom + zoom;
        ColorTable colors = scene.node.state.colors;
        boolean enabled = ColorTable.enabled;
        return screen;
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without declaring or wrapping it. The
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    /**
     * Resumption frame for emit. result holds the outcome of the suspended call, L$0 to L$3 hold
     * the saved locals and label holds the step. It is an inner class so that invokeSuspend can
     * call the enclosing emit.
     */
    public final class CollectContinuation extends ContinuationImpl {
        public static ScaleContext context;
        public static AppState appState;
        public static Dispatcher dispatcher;
        public Object result;
        public Object L$0;
        public Object L$1;
        public Object L$2;
        public Object L$3;
        public int label;

        public CollectContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // The high bit tells emit that this frame is being resumed, not passed in by a new
            // caller.
            label |= Integer.MIN_VALUE;
            // The action argument is null here because emit reads the saved action from L$0.
            Object value = PageCollectCoroutine.this.emit(null, this);
            context = ScaleContext.getInstance();
            appState = AppState.getInstance();
            Dispatcher shared = Dispatcher.getInstance();
            dispatcher = shared;
            ScaleContext loaded = context;
            Tracker.getInstance();
            Pipeline pipeline = loaded.state.config;
            float lowered = pipeline.level = (float)(pipeline.level - 194.5055049882055);
            float level = shared.level;
            float difference = level - lowered;
            pipeline.level = difference;
            shared.level = level - 27919;
            float raised = (float)((pipeline.level = difference + difference) + 275.3906486576412);
            pipeline.level = raised;
            pipeline.level = raised - (raised - 31140);
            // The value from emit is returned unchanged; the level updates above don't touch it.
            return value;
        }
    }
}
