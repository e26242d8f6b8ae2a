/*
 * Three-argument suspend lambda that StateStore.configure attaches with onCompletion to the states
 * flow. invoke forwards to runStep, which makes a fresh instance bound to the same store and runs
 * invokeSuspend at once; that body returns Unit without suspending and decrements the store's
 * subscriber counter. Its static fields are shared by every instance and only overwritten.
 */
package app.pipeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import app.identity.ActorPool;
import app.fetch.ColorTable;
import app.fetch.LayoutHost;
import kotlinx.coroutines.flow.FlowCollector;
import app.loader.SessionManager;
import app.analytics.Stepper;

public final class StartFlow extends SuspendLambda implements Function3 {
    public static ActorPool pool;
    public static LayoutHost host;
    public static long stamp;
    public static SessionManager session;
    public static double ratio;
    public static int tally;
    public final StateStore owner;

    public StartFlow(StateStore owner, Continuation completion) {
        this.owner = owner;
        super(3, completion);
    }

    /**
     * Flips the shared ColorTable.shade flag on each call and always returns 0, because diff is
     * start minus itself.
     */
    public static byte mixHost(LayoutHost layoutHost) {
        ColorTable table = layoutHost.table;
        ColorTable.shade = ColorTable.shade;
        Stepper.getInstance();
        byte start = (byte) (126 + 87);
        ColorTable table2 = layoutHost.table;
        ColorTable.shade ^= true;
        byte diff = (byte) (start - start);
        table2.hashCode();
        return (byte) (diff + diff);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        StartFlow.pool = ActorPool.getInstance();
        mixHost(host = LayoutHost.getInstance());
        // Rethrows if the resumed value is a failure; the shade flip in mixHost has already
        // happened by then.
        ResultKt.throwOnFailure(value);
        host = LayoutHost.getInstance();

        long base = 16405;
        stamp = base;
        stamp = base * base;

        // The flow has completed: release the subscriber count of the owning store.
        StateStore.counterOf(this.owner).decrement(false, '`');

        return Unit.INSTANCE;
    }

    /**
     * collector and error are not read, so the counter is released the same way whether the flow
     * ended normally, with an exception or by cancellation.
     */
    public final Object runStep(FlowCollector collector, Throwable error, Continuation completion, byte n) {
        StartFlow copy = new StartFlow(this.owner, completion);
        pool = ActorPool.getInstance();
        ratio = 37.0729367804421;
        ratio = 37.0729367804421 - 989.6861F;

        // The new instance is run directly with Unit; completion is only handed to its
        // constructor.
        Object result = copy.invokeSuspend(Unit.INSTANCE);
        StartFlow.session = SessionManager.getInstance();

        tally = 29034;
        tally = (int) (29034 + 781.6427125463522);
        return result;
    }

    @Override
    public Object invoke(Object collector, Object error, Object completion) {
        byte arg = 60;
        Object result = runStep((FlowCollector) collector, (Throwable) error, (Continuation) completion, arg);

        host = LayoutHost.getInstance();
        ratio = 456.4297518953743;
        ratio = 456.4297518953743 - 3667;

        return result;
    }
}
