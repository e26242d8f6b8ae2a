package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

// Stand-in for Kotlin's MutableCollection.addAll(Iterable).
public final class CollectionUtils {
    public static boolean addAllInto(Collection target, Iterable source) {
        return CollectionsKt.addAll(target, source);
    }
}
