/*
 * Gives a Random subtype whose DEFAULT instance hands each overridden call to Kotlin's
 * Random.Default, sharing that generator. Calls it does not override fall back to Random's own
 * implementations built on nextBits.
 */
package unnamed;

import kotlin.random.Random;

/** kotlin.random.Random under another name; DEFAULT hands on to Random.Default. */
public abstract class RandomSource extends Random {
    public static final RandomSource DEFAULT = new RandomSource() {
        @Override
        public int nextBits(int bitCount) {
            // nextBits is the one abstract member of Random, so it must be provided.
            return Random.Default.nextBits(bitCount);
        }

        @Override
        public int nextInt() {
            return Random.Default.nextInt();
        }

        @Override
        public int nextInt(int until) {
            // until must be positive, or Random.Default throws IllegalArgumentException.
            return Random.Default.nextInt(until);
        }

        @Override
        public int nextInt(int from, int until) {
            // from is inclusive and until exclusive. For example, nextInt(1, 7) yields 1 to 6.
            return Random.Default.nextInt(from, until);
        }

        @Override
        public long nextLong(long until) {
            return Random.Default.nextLong(until);
        }
    };
}
