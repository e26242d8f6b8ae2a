/*
 * Carries the resume state of SessionController.submit (saved controller, delivered result, step
 * label) across a suspension.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestartableContinuation extends ContinuationImpl {
    public Object savedController;
    public Object result;
    public int label;
    public final SessionController controller;

    public RestartableContinuation(SessionController controller, Continuation continuation) {
        this.controller = controller;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells submit to reuse this frame and clear the bit, rather than
        // build a new one.
        this.label |= Integer.MIN_VALUE;
        return this.controller.submit(null, this, 427);
    }
}
