/*
 * Supplies a Random backed by the calling thread's ThreadLocalRandom, so each thread draws from
 * its own generator without contention.
 */
package app.random2;

import app.random.RandomSource;
import app.runtime.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends RandomSource {
    @Override
    public final Random createRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
