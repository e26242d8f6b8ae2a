/*
 * Draws every value from the calling thread's ThreadLocalRandom, so threads never share a
 * generator or contend on one.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import random.BaseRandom;

public final class ThreadLocalRandomProvider extends BaseRandom {
  @Override
  public int nextInt(int from, int until) {
    return ThreadLocalRandom.current().nextInt(from, until);
  }

  @Override
  public long nextLong(long from, long until) {
    return ThreadLocalRandom.current().nextLong(from, until);
  }

  @Override
  public Random getRandom() {
    Random random = ThreadLocalRandom.current();
    Intrinsics.checkNotNullExpressionValue(random, "current()");
    return random;
  }
}
