/*
 * Backs BaseRandom with a separate java.util.Random for each thread. A thread's generator is
 * created through ThreadLocal.initialValue on that thread's first getRandom call and reused on
 * every later call from that thread.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends BaseRandom {
    // Each thread keeps its own java.util.Random.
    private final ImplStorage implStorage = new ImplStorage();

    @Override
    public Random getRandom() {
        // A new thread gets a fresh generator here on its first call.
        Random random = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }

    static final class ImplStorage extends ThreadLocal<Random> {
        ImplStorage() {
        }

        @Override
        public Random initialValue() {
            return new Random();
        }
    }
}
