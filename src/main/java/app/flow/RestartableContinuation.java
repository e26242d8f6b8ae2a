package app.flow;

import app.continuation.ContinuationRef;
import app.lambda.ContinuationStep;

public final class RestartableContinuation extends ContinuationStep {
    public Object savedController;
    public Object result;
    public int label;
    public final SessionController controller;

    public RestartableContinuation(SessionController controller, ContinuationRef continuation) {
        this.controller = controller;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.execute(null, this, 427);
    }
}
