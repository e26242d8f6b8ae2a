package reflect.impl;

// Stand-in for Kotlin's Ref.ObjectRef: a shared mutable cell.
public final class ValueRef<T> {
    public T value;
}
