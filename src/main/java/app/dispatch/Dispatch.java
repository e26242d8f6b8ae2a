package app.dispatch;

import app.model.ScopeHolder;

public final class Dispatch {
    public static Object dispatch(ScopeHolder holder, Object state, float f) {
        return holder.reduce(state);
    }
}
