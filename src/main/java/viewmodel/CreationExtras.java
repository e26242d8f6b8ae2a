/*
 * Defines typed key-value extras: a Key<T> identifies a value, subclasses decide how get reads it,
 * and getValues exposes the insertion-ordered map that holds the entries.
 */
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreationExtras {
    private final Map<Key<?>, Object> values = new LinkedHashMap<>();

    public abstract <T> T get(Key<T> key);

    /**
     * get returns null for any non-null key, without reading the map.
     */
    public static final class EmptyCreationExtras extends CreationExtras {
        public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

        @Override
        public <T> T get(Key<T> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }
    }

    public interface Key<T> {
    }

    /**
     * Returns the live map itself, so subclasses fill and read it directly.
     */
    public final Map<Key<?>, Object> getValues() {
        return this.values;
    }
}
