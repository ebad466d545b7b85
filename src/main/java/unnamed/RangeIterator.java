/*
 * Yields ints from a start value toward end by a fixed step. It counts up for a positive step and
 * down otherwise, and stops after returning a value equal to end.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * This class implements an iterator for iterating over a progression of int values.
 */
public final class RangeIterator extends IntIterator {
  private final int end;
  private boolean hasRemaining;
  private int next;
  private final int step;

  public RangeIterator(int i, int i2, int i3) {
    this.step = i3;
    this.end = i2;
    boolean z = true;
    // The range is empty when start is already past end in the step's direction; next is then set
    // to end, so the first nextInt throws. For (1, 5, 2) the iterator yields 1, 3, 5.
    if (i3 > 0 ? i > i2 : i < i2) {
      z = false;
    }
    this.hasRemaining = z;
    this.next = !z ? i2 : i;
  }

  @Override
  public boolean hasNext() {
    return this.hasRemaining;
  }

  @Override
  public int nextInt() {
    int i = this.next;
    if (i == this.end) {
      if (!this.hasRemaining) {
        throw new NoSuchElementException();
      }
      this.hasRemaining = false;
    } else {
      this.next = this.step + i;
    }
    return i;
  }
}
