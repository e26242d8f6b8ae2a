/*
 * Holds writable extras that start from another extras' entries, or from none by default, and lets
 * callers set and get values by key.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras() {
        this(CreationExtras.EmptyCreationExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Copies the entries into this map, so later puts or removals on either map don't affect
        // the other.
        getValues().putAll(initialExtras.getValues());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns null for a key that was never set; the cast to T is unchecked.
        return (T) getValues().get(key);
    }

    public final <T> void set(CreationExtras.Key<T> key, T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Setting an existing key replaces its value and keeps that key's original insertion
        // position.
        getValues().put(key, value);
    }
}
