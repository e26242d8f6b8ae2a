package random;

import java.util.random.RandomGenerator;

// Stand-in for the random number source that BaseRandom implements.
public abstract class RandomSource {
    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract int nextInt(int until);

    public abstract long nextLong();

    public abstract byte[] nextBytes(byte[] array);

    public int nextInt2(int from, int until) {
        return ((RandomGenerator) this::nextLong).nextInt(from, until);
    }

    public long nextLong2(long from, long until) {
        return ((RandomGenerator) this::nextLong).nextLong(from, until);
    }
}
