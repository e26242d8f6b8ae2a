/*
 * Contract for a machine that accepts actions through a continuation-taking dispatch and exposes
 * its states as a Flow.
 */
package app.contract;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface StateMachine<S, A> {
    Object dispatch(Object action, Continuation completion, int token, boolean enabled, long nonce);

    Flow states(short factor, byte tag);
}
