package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends BaseRandom {
    // Each thread keeps its own java.util.Random.
    private final ImplStorage implStorage = new ImplStorage();

    @Override
    public Random getRandom() {
        Random it = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(it, "implStorage.get()");
        return it;
    }

    static final class ImplStorage extends ThreadLocal<Random> {
        ImplStorage() {
        }

        @Override
        public Random initialValue() {
            return new java.util.Random();
        }
    }
}
