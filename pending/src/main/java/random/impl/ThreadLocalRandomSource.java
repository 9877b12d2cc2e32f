package random.impl;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import ue.i_2;
import we.a_2;

/**
 * A thread-local random number generator.
 */
public final class ThreadLocalRandomSource extends a_2 {
    @Override
    public Random e() {
        // Returns the calling thread's generator; it is not meant to be shared across threads.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        i_2.f(random, "current()");
        return random;
    }

    @Override
    public int d(int from, int until) {
        // until is exclusive; nextInt throws IllegalArgumentException unless from < until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
