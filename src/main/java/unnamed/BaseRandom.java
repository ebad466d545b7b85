/*
 * Adapts a java.util.Random from the subclass to AbstractRandom; each call asks getRandom again,
 * and nextBits keeps bitCount bits of one full random int through MathUtils.bitsOf.
 */
package unnamed;

import java.util.Random;

public abstract class BaseRandom extends AbstractRandom {

    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        return MathUtils.bitsOf(getRandom().nextInt(), bitCount);
    }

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
}
