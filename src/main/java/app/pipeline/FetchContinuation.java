/*
 * Resumable state of a suspended Worker.fetch call; invokeSuspend stores the outcome, marks the
 * label and re-enters fetch with this object as continuation, returning whatever fetch returns,
 * including the suspension marker.
 */
package app.pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public Object payload;
    public Object state;
    public int label;
    public Object session;
    public final FlowHost.Worker worker;

    public FetchContinuation(FlowHost.Worker worker, Continuation completion) {
        this.worker = worker;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.fetch(null, this, 0.49434257F, false);
    }
}
