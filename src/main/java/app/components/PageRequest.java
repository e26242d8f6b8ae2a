/*
 * A state change whose reduce hands the current state to the stored function and returns what that
 * function yields as the new state.
 */
package app.components;

import kotlin.jvm.functions.Function1;

import app.component.ComponentData;

public class PageRequest extends ComponentData {
    private final Function1 reducer;

    public PageRequest(Function1 reducer) {
        this.reducer = reducer;
    }

    @Override
    public Object reduce(Object state) {
        return reducer.invoke(state);
    }
}
