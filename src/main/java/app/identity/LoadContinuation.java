/*
 * A suspension frame for PageLoadCoroutine.processItems: it keeps the spill slots and label that
 * the suspended call needs. On resumption it records the outcome and calls processItems again,
 * passing itself.
 */
package app.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int label;
    public final PageLoadCoroutine owner;

    public LoadContinuation(PageLoadCoroutine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit follows Kotlin's continuation convention for marking a frame as
        // resumed, while the low bits keep the resume label.
        this.label |= Integer.MIN_VALUE;
        return owner.processItems(null, this, 'L', true);
    }
}
