package app.component;

import app.model.ScopeHolder;

// A change of a store's state.
public abstract class ComponentData implements ScopeHolder {
}
