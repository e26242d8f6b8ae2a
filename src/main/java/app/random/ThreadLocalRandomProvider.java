package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import random.BaseRandom;

public final class ThreadLocalRandomProvider extends BaseRandom {
  @Override
  public int nextInt(int j, int k) {
    return ThreadLocalRandom.current().nextInt(j, k);
  }

  @Override
  public long nextLong(long j, long k) {
    return ThreadLocalRandom.current().nextLong(j, k);
  }

  @Override
  public Random getRandom() {
    Random random = ThreadLocalRandom.current();
    Intrinsics.checkNotNullExpressionValue(random, "current()");
    return random;
  }
}
