/*
 * Resumable state of a suspended Worker.release call: invokeSuspend records the outcome, marks the
 * label, re-enters release with this object and returns its result, which may be the suspension
 * marker.
 */
package app.pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.core.Processor;
import app.session.SessionScope;
import app.sync.ContextHolder;

public final class ReleaseContinuation extends ContinuationImpl {
    public static ContextHolder holder;
    public int label;
    public Object result;
    public Object entry;
    public Object batch;
    public final FlowHost.Worker worker;

    public ReleaseContinuation(FlowHost.Worker worker, Continuation completion) {
        this.worker = worker;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;

        Object result = this.worker.release(this, 6817111481997549623L, 0.26965296F);
        // Static, so each resumption of any instance overwrites the shared ContextHolder
        // reference.
        ReleaseContinuation.holder = ContextHolder.getInstance();
        Processor.getInstance();
        SessionScope.getInstance();
        return result;
    }
}
