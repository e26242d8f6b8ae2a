/*
 * Zero-argument function returning whatever the shared state holder contains at call time, not a
 * value captured at construction.
 */
package app.identity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

public final class PageSnapshotLambda extends Lambda implements Function0 {
    public final Ref.ObjectRef currentState;

    public PageSnapshotLambda(Ref.ObjectRef ref) {
        super(0);
        currentState = ref;
    }

    @Override
    public final Object invoke() {
        return currentState.element;
    }
}
