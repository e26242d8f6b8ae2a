package app.analytics;

// The parent state handed to a sub state machine's transform.
public final class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
