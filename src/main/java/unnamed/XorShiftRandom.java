package unnamed;

import java.io.Serializable;

public final class XorShiftRandom
    extends RandomSource
    implements Serializable {

  private static final Sentinel sentinel = new Sentinel(null);

  private int seedX;
  private int seedY;
  private int seedZ;
  private int seedW;
  private int seedV;
  private int counter;

  public XorShiftRandom(int seed1, int seed2) {
    // z and w start at 0, v is the complement of seed1, and the counter mixes the two seeds. For
    // seeds 1 and 16, v is -2 and the counter is 1024 ^ 1 = 1025. Since v is -1 when seed1 is 0,
    // this constructor never fails the all-zero check.
    this(seed1, seed2, 0, 0, ~seed1, (seed1 << 10) ^ (seed2 >>> 4));
  }

  public XorShiftRandom(int x, int y, int z, int w, int v, int addend) {
    this.seedX = x;
    this.seedY = y;
    this.seedZ = z;
    this.seedW = w;
    this.seedV = v;
    this.counter = addend;

    // An all-zero xorshift state would stay zero forever; the counter is not part of this check.
    if ((x | y | z | w | v) == 0) {
      throw new IllegalArgumentException(StringHelper.decode(""));
    } else {
      for (int i = 0; i < 64; ++i) {
        nextInt();
      }
    }
  }

  @Override
  public int nextBits(int bitCount) {
    return MathUtils.bitsOf(nextInt(), bitCount);
  }

  @Override
  public int nextInt() {
    int t = this.seedX ^ (this.seedX >>> 2);
    this.seedX = this.seedY;
    this.seedY = this.seedZ;
    this.seedZ = this.seedW;
    int v0 = this.seedV;
    this.seedW = v0;
    this.seedV = v0 ^ (v0 << 4) ^ (t ^ (t << 1));
    // The counter addition wraps on overflow, modulo 2^32.
    return this.seedV + (this.counter += 362437);
  }

  private static final class Sentinel {

    public Sentinel(EmptyHolder constructorMarker) {
      this();
    }

    private Sentinel() {
    }
  }
}
