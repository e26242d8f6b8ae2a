package app.codec;

import kotlin.jvm.functions.Function1;

import app.pages.PageCache;

// A side effect of a state-machine store: a state condition and the run it starts while the condition holds.
public class Dispatcher {
    public static Dispatcher instance;

    public float level;
    private final Predicate condition;
    private final Function1 factory;

    public Dispatcher() {
        this(null, null);
    }

    public Dispatcher(Predicate condition, Function1 factory) {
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
        return condition::accepts;
    }

    public final PageCache cacheFor(Object state, int i) {
        return (PageCache) factory.invoke(state);
    }

    public interface Predicate {
        boolean accepts(Object state);
    }

    public interface Gate {
        boolean accepts(Object state);
    }
}
