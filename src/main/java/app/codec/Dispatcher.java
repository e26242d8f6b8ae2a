package app.codec;

import kotlin.jvm.functions.Function1;

import app.pages.PageCache;

// A side effect of a state-machine store: a state condition and the run it starts while the condition holds.
public class Dispatcher {
    public static Dispatcher instance;

    public float level;
    private final Gate condition;
    private final Function1 factory;

    public Dispatcher() {
        this(null, null);
    }

    public Dispatcher(Gate condition, Function1 factory) {
        this.condition = condition;
        this.factory = factory;
    }

    public static Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    public final Gate gate(short s, byte b, int i) {
        return condition;
    }

    public final PageCache cacheFor(Object state, int i) {
        return (PageCache) factory.invoke(state);
    }

    // A state condition; the same object filters the states a run of the side effect acts on.
    public interface Gate extends PageCache.Filter {
    }
}
