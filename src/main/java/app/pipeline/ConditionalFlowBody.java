/*
 * Flow block that reads the state once when collected and checks it against the page cache's
 * filter. If the state passes, the block turns it and the stored value into a PageRequest and
 * emits it. create binds a collector to a fresh copy, and invokeSuspend is a two-state machine:
 * label 0 does the work and may suspend in emit, and label 1 only checks the resumed result. A
 * rejected state ends the flow with nothing emitted, and any other label is an illegal state.
 */
package app.pipeline;

import app.analytics.ValueWrapper;
import app.components.ComponentRef;
import app.components.PageRequest;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.pages.CachePolicy;
import app.pages.PageCache;
import kotlin.ResultKt;
import app.tasks.TextCodec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Emits the wrapper's page for the current value when the cache filter accepts it.
public final class ConditionalFlowBody extends SuspendLambda implements Function2 {
    public static double baseWeight;
    public static double weight;
    public static short shortScale;
    public static short shortTag;
    public static long stamp;
    public static long delta;
    /**
     * The collector this copy emits into, set by create.
     */
    public Object input;
    /**
     * Resume point: 0 before the emit, 1 after a suspended emit; any other value is rejected.
     */
    public int label;
    public final PageCache pageCache;
    public final Function0 getState;
    public final StateMachineWrapper wrapper;
    /**
     * The upstream value this inner flow was built for; it is the second argument of the
     * transform.
     */
    public final Object value;

    public ConditionalFlowBody(PageCache pageCache, Function0 getState, Continuation continuation, StateMachineWrapper wrapper, Object value) {
        super(2, continuation);
        this.pageCache = pageCache;
        this.getState = getState;
        this.wrapper = wrapper;
        this.value = value;
    }

    /**
     * Always returns 0: sum is 48074, (19080 + 48074 + 768) * 93 = 6316746 narrows to byte -54,
     * 48074 + 54 = 48128 narrows to byte 0, and 0 times anything is 0. Its only other effect is
     * the two getInstance calls.
     */
    public static long tick() {
        Snapshotter.getInstance();
        long base = 19080;
        long sum = 28994 + base;
        CachePolicy.getInstance();
        return (byte) (int) (sum - (byte) (int) ((base + sum + 768) * 93)) * (sum - 39);
    }

    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        ConditionalFlowBody body = new ConditionalFlowBody(pageCache, getState, continuation, wrapper, value);
        tick();
        body.input = collector;
        return body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ComponentRef.getInstance();
        baseWeight = 631.651691075772;
        baseWeight = 631.651691075772 - 51;
        int label = this.label;
        // A non-zero label means this call resumes a suspended emit, so the filter and transform
        // are not run again.
        if (label != 0) {
            if (label != 1) {
                byte[] data = {};
                long seed = stamp = 290;
                stamp = (long) ((stamp = (shortTag = 14369) + seed) - 133.21424526393744);
                String message = TextCodec.decode(data, new byte[]{});
                IllegalStateException error = new IllegalStateException(message);
                shortTag = 11776;
                throw error;
            }
            ComponentRef.getInstance();
            short tag = shortTag = 7052;
            weight = 2.5979902866819504;
            shortTag = (short) (int) (2.5979902866819504 * tag);
            // Rethrows a failure delivered from the suspended emit; otherwise the flow finishes
            // with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            weight = 937.5458593435501;
            weight = 937.5458593435501 - 23375;
            ResultKt.throwOnFailure(result);
            FlowCollector collector = (FlowCollector) this.input;
            PageCache cache = this.pageCache;
            // The state is read at collection time, so under flatMapConcat it reflects the moment
            // this value's turn comes, not the moment the value arrived.
            Object candidate = getState.invoke();
            ResultType.getInstance();
            double current = weight;
            weight = current * current;
            // A predicate is fetched from the cache on each run; a rejected state skips straight
            // to Unit, so the flow completes empty.
            if (cache.filter(true).accepts(candidate)) {
                weight = 253.64070885091328;
                weight = 253.64070885091328 + 644.2207896448126;
                Object page = StateMachineWrapper.transformOf(wrapper).invoke(new ValueWrapper<>(candidate), value);
                ResultType.getInstance();
                shortScale = (short) (int) ((shortScale = 10020) + 347.8983834617882);
                // The cast throws ClassCastException if the transform returns anything other than
                // a PageRequest.
                PageRequest request = (PageRequest) page;
                // Set before emit so that, if emit suspends, the resume lands in the label 1
                // branch instead of repeating the work.
                this.label = 1;
                tick();
                // The suspension marker is passed straight up; the runtime later re-enters
                // invokeSuspend with the emit result.
                if (collector.emit(request, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final Object start(FlowCollector collector, Continuation continuation, int retry, char mode) {
        ComponentRef.getInstance();
        stamp = (stamp = 4443) + 93;
        ConditionalFlowBody body = (ConditionalFlowBody) create(collector, continuation);
        Unit unit = Unit.INSTANCE;
        long seed = 24481;
        delta = seed;
        delta = seed - seed;
        return body.invokeSuspend(unit);
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        Object result = start((FlowCollector) collector, (Continuation) continuation, 429, '\0');
        tick();
        return result;
    }
}
