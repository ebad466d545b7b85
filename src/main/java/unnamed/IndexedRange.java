/*
 * Immutable public holder pairing an int index with a float start and end.
 */
package unnamed;

/**
 * 带索引的浮点区间。
 */
public class IndexedRange {
    public final int index;
    public final float start;
    public final float end;

    public IndexedRange(int index, float start, float end) {
        this.index = index;
        this.start = start;
        this.end = end;
    }
}
