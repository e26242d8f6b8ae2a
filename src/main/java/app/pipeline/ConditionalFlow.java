/*
 * Used as the transform of a flatMapConcat: for each upstream value it builds a cold flow whose
 * body is a ConditionalFlowBody holding that value, the shared wrapper and the state supplier.
 * invoke goes through start, which binds a fresh copy to the value via create and then runs
 * invokeSuspend once. The flow is returned at once without suspending, and nothing inside it runs
 * until it is collected.
 */
package app.pipeline;

import app.components.ComponentRef;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import engine.Controller;
import app.fetch.Sample;
import app.flags.FlagState;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.render.RenderState;
import kotlin.ResultKt;
import app.loader.ScreenController;
import app.loader.SessionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Turns each value into a flow that emits its page when the filter passes.
public final class ConditionalFlow extends SuspendLambda implements Function2 {
    public static ResultType resultType;
    public static Controller controller;
    public static SessionManager sessionManager;
    public static double weight;
    /**
     * The upstream value this copy was created for; only create sets it, so an instance made by
     * the constructor alone holds null here.
     */
    public Object value;
    public final StateMachineWrapper wrapper;
    /**
     * State supplier that is not called here but passed on, so the state is read later, when the
     * inner flow is collected.
     */
    public final Function0 getState;

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        // A new instance per value keeps successive values from overwriting each other's value
        // field.
        ConditionalFlow flow = new ConditionalFlow(wrapper, getState, continuation);
        controller = Controller.getInstance();
        RenderState.getInstance();
        flow.value = item;
        return flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        resultType = ResultType.getInstance();
        FlagState flag = ComponentRef.getInstance().state.flag;
        FlagState.active = false;
        // Rethrows if the coroutine was resumed with a failure; a fresh start passes Unit, which
        // passes through.
        ResultKt.throwOnFailure(result);
        ConditionalFlow.controller = Controller.getInstance();
        RenderState.getInstance();
        // The wrapper is passed twice: once in the page cache slot used for filtering, and once as
        // the source of the transform.
        ConditionalFlowBody body = new ConditionalFlowBody(wrapper, getState, null, wrapper, value);
        SessionManager session = SessionManager.getInstance();
        sessionManager = session;
        Sample sample = session.sample;
        float reduced = sample.value -= 4703;
        ScreenController point = session.stage.anchor.point;
        point.offset = (float) (point.offset - 209.6916930264402);
        point.offset = 5390;
        sample.value = reduced - 847.6591F;
        // flow wraps the body as a cold flow, so getState runs on each collection rather than now.
        return FlowKt.flow(body);
    }

    public ConditionalFlow(StateMachineWrapper wrapper, Function0 getState, Continuation continuation) {
        super(2, continuation);
        this.wrapper = wrapper;
        this.getState = getState;
    }

    public final Object start(Object item, Continuation continuation, long key, boolean show, short priority) {
        ConditionalFlow.controller = Controller.getInstance();
        weight = 960.2218674625589;
        weight = 960.2218674625589 * 555.82355F;
        // Create-then-run is the sequence the Kotlin runtime uses to start a suspending lambda
        // directly; the Unit argument marks a fresh start.
        Object result = ((ConditionalFlow) create(item, continuation)).invokeSuspend(Unit.INSTANCE);
        double current = weight;
        weight = current - current;
        return result;
    }

    @Override
    public Object invoke(Object item, Object continuation) {
        Continuation completion = (Continuation) continuation;
        weight = 498.9082042091902;
        weight = 498.9082042091902 + 9504;
        return start(item, completion, 6203631391351040047L, true, (short) 933);
    }
}
