package app.component;

// A change of a store's state.
public abstract class ComponentData {
    public abstract Object reduce(Object state);
}
