/*
 * Keeps an AtomicInteger counter that threads can raise, read and lower without locks. Each method
 * ignores its extra parameters.
 */
package app.state;

import java.util.concurrent.atomic.AtomicInteger;

import app.runtime.CacheView;

// Counts the collectors of a store's states.
public final class StateRef implements CacheView {
    private final AtomicInteger value;

    public StateRef(int initial) {
        this.value = new AtomicInteger(initial);
    }

    @Override
    public int increment(boolean b, short s, char c) {
        // Adds one atomically and returns the new count, so concurrent callers never get the same
        // value.
        return value.incrementAndGet();
    }

    public int current(float f) {
        return value.get();
    }

    public int decrement(boolean b, char c) {
        return value.decrementAndGet();
    }
}
