package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Stand-in for the base of the value holders (ValueHolder, Empty); subclasses pass Kotlin's constructor marker.
public abstract class Holder<T> {
    public Holder(DefaultConstructorMarker marker) {
    }
}
