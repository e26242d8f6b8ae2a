/*
 * Applies one state change by returning whatever its reduce yields for the given state.
 */
package app.dispatch;

import app.model.ScopeHolder;

public final class Dispatch {
    public static Object dispatch(ScopeHolder change, Object state, float f) {
        return change.reduce(state);
    }
}
