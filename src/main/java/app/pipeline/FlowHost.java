/*
 * Holds a nested Worker whose four methods each ignore their arguments and return Unit.INSTANCE at
 * once. A suspending caller that passes its Continuation therefore gets an immediate result and is
 * never suspended.
 */
package app.pipeline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class FlowHost {

    public static class Worker {

        public Object fetch(Object input, Continuation continuation, float weight, boolean flag) {
            return Unit.INSTANCE;
        }

        public Object cache(Object input, Continuation continuation, boolean flag, float weight, int count) {
            return Unit.INSTANCE;
        }

        public Object process(Object input, Object chunk, Object buffer, Object target, Continuation continuation, boolean flag) {
            return Unit.INSTANCE;
        }

        public Object release(Continuation continuation, long key, float weight) {
            return Unit.INSTANCE;
        }
    }
}
