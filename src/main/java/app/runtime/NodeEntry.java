package app.runtime;

import app.component.ComponentData;
import app.pages.PageCache;

// A change sent by a side effect's run: applied while that run's state condition still holds.
public final class NodeEntry extends ComponentData {
    private final ComponentData data;
    private final PageCache cache;

    public NodeEntry(ComponentData data, PageCache cache) {
        this.data = data;
        this.cache = cache;
    }

    public static ComponentData wrap(ComponentData data, PageCache cache) {
        return new NodeEntry(data, cache);
    }

    @Override
    public Object reduce(Object state) {
        return cache.filter(true).accepts(state) ? data.reduce(state) : state;
    }
}
