/*
 * Kotlin Random backed by ThreadLocalRandom: getImpl returns the calling thread's generator, and
 * nextInt(from, until) calls it directly.
 */
package random.impl;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

/**
 * A thread-local random number generator.
 */
public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current()");
        return random;
    }

    @Override
    public int nextInt(int from, int until) {
        // The result lies in [from, until); if from is not below until, IllegalArgumentException
        // is thrown.
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
