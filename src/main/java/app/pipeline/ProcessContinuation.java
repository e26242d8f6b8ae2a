/*
 * Resumable state of a suspended Worker.process call: invokeSuspend stores the outcome, marks the
 * label and re-enters process with this object, then returns its result.
 */
package app.pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.identity.Registry;

public final class ProcessContinuation extends ContinuationImpl {
    public static byte flagTag;
    public int label;
    public Object result;
    public Object chunk;
    public Object buffer;
    public Object service;
    public Object target;
    public Object source;
    public Object decoder;
    public final FlowHost.Worker worker;

    public ProcessContinuation(FlowHost.Worker worker, Continuation completion) {
        this.worker = worker;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;

        Object result = this.worker.process(null, null, null, null, this, true);
        Registry.getInstance();
        // Static field shared by all instances; the expression always stores -5, since 1 - 774.57
        // truncates to -773, which wraps to -5 as a byte.
        flagTag = (byte) (int) ((flagTag = 1) - 774.5727015857987);
        return result;
    }
}
