/*
 * Adapts a java.util.Random to Kotlin's Random API by forwarding each call to the generator that
 * getRandom returns, so subclasses decide which generator instance serves each call.
 */
package random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public abstract class BaseRandom extends Random {
    public abstract java.util.Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    /**
     * For example, a bitCount of 3 shifts right by 29, and -3 >> 31 gives an all-ones mask.
     */
    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits; the mask makes a bitCount of 0 yield 0.
        return -bitCount >> 31 & getRandom().nextInt() >>> (32 - bitCount);
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Fills the caller's array in place; the same array is returned.
        getRandom().nextBytes(array);
        return array;
    }
}
