package app.collections;

import kotlin.collections.CollectionsKt;

// Stand-in for Kotlin's collectionSizeOrDefault.
public final class Lists {
    public static int capacity(Iterable source, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(source, fallback);
    }
}
