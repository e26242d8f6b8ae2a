/*
 * Holds the resumable state of a suspended Worker.cache call: when the coroutine resumes,
 * invokeSuspend records the outcome, marks the label and re-enters cache with itself as
 * continuation, then refreshes shared context and screen metrics before handing back cache's
 * result.
 */
package app.pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.core.Context2;
import app.identity.GameState;
import app.identity.Registry;
import app.loader.ScreenMetrics;

public final class CacheContinuation extends ContinuationImpl {
    public static Context2 context;
    public Object holder;
    public Object second;
    public Object result;
    public Object first;
    public int label;
    public final FlowHost.Worker worker;

    public CacheContinuation(FlowHost.Worker worker, Continuation completion) {
        this.worker = worker;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;

        // The result may be the COROUTINE_SUSPENDED marker; it is returned unchanged so the caller
        // suspends as well.
        Object result = this.worker.cache(null, this, true, 0.58590126F, 494);
        Context2 current = Context2.getInstance();
        // Static, so every instance overwrites the same field with the current Context2.
        context = current;
        GameState gameState = current.scope.gameState;
        Registry.getInstance();
        ScreenMetrics metrics = gameState.screen.metrics;
        metrics.scale = (metrics.scale = (metrics.scale = (float) (metrics.scale + 518.7424753353376)) * 675.882F) * 17704;
        current.scope.link.node.entry.hashCode();
        return result;
    }
}
