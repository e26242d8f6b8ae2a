package app.identity;

import kotlin.jvm.functions.Function0;

import reflect.impl.ValueRef;
import kotlin.jvm.internal.Lambda;

public final class PageSnapshotLambda extends Lambda implements Function0 {
    public final ValueRef cache;

    public PageSnapshotLambda(ValueRef ref) {
        super(0);
        cache = ref;
    }

    @Override
    public final Object invoke() {
        return cache.value;
    }
}
