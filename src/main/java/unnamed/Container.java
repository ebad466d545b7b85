/*
 * Holds a versioned, mutable set of lists (pages, integer offsets, groups and ranges), with three
 * nested value types for the list elements. Every type compares, hashes and prints field by field,
 * so instances built from equal values are equal and hash alike. Each type also has a constructor
 * taking a bit mask and a Kotlin DefaultConstructorMarker, where a set bit replaces the matching
 * argument with its default. The no-argument constructors pass a mask with every bit set. Page
 * also offers copy and copy$default to build a changed copy.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Container {
  private int version;
  /**
   * Any of the four lists may be null; the no-argument constructor leaves all of them null, and
   * equals and hashCode accept null lists.
   */
  private List<Page> pages;
  private List<Integer> offsets;
  private List<Group> groups;
  private List<Range> ranges;

  public Container(int version, List<Page> pages, List<Integer> offsets, List<Group> groups, List<Range> ranges) {
    this.version = version;
    this.pages = pages;
    this.offsets = offsets;
    this.groups = groups;
    this.ranges = ranges;
  }

  public Container() {
    // 31 is binary 11111, setting all five mask bits, so version becomes 0 and every list null
    // whatever values are passed.
    this(0, null, null, null, null, 31, null);
  }

  // Bits of mask select which arguments take their default value.
  public Container(int i, List list, List list2, List list3, List list4, int mask, DefaultConstructorMarker marker) {
    // Bit 1 selects version, 2 pages, 4 offsets, 8 groups and 16 ranges; for example mask 6 keeps
    // i, list3 and list4 but nulls pages and offsets. The marker is never read.
    this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? null : list, (mask & 4) != 0 ? null : list2,
        (mask & 8) != 0 ? null : list3, (mask & 16) == 0 ? list4 : null);
  }

  public final void setVersion(int i) {
    this.version = i;
  }

  public final List<Range> getRanges() {
    return this.ranges;
  }

  public final List<Group> getGroups() {
    return this.groups;
  }

  public final void setGroups(List<Group> list) {
    this.groups = list;
  }

  public final void setRanges(List<Range> list) {
    this.ranges = list;
  }

  public final void setOffsets(List<Integer> list) {
    this.offsets = list;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Container)) {
      return false;
    }
    Container container = (Container) obj;
    // Compares version first, then the four lists in declaration order, returning false at the
    // first mismatch.
    if (this.version != container.version) {
      return false;
    }
    if (!Preconditions2.areEqual(this.pages, container.pages)) {
      return false;
    }
    if (!Preconditions2.areEqual(this.offsets, container.offsets)) {
      return false;
    }
    if (!Preconditions2.areEqual(this.groups, container.groups)) {
      return false;
    }
    if (!Preconditions2.areEqual(this.ranges, container.ranges)) {
      return false;
    }
    return true;
  }

  public final List<Integer> getOffsets() {
    return this.offsets;
  }

  public int hashCode() {
    // Uses the 31-multiplier chain, where a null list adds 0 and int overflow wraps silently; for
    // version 2 with all lists null the result is 2 × 31⁴ = 1847042.
    int iHashCode = this.version * 31;
    List<Page> list = this.pages;
    int iHashCode2 = (iHashCode + (list != null ? list.hashCode() : 0)) * 31;
    List<Integer> list2 = this.offsets;
    int iHashCode3 = (iHashCode2 + (list2 != null ? list2.hashCode() : 0)) * 31;
    List<Group> list3 = this.groups;
    int iHashCode4 = (iHashCode3 + (list3 != null ? list3.hashCode() : 0)) * 31;
    List<Range> list4 = this.ranges;
    return iHashCode4 + (list4 != null ? list4.hashCode() : 0);
  }

  public final void setPages(List<Page> list) {
    this.pages = list;
  }

  public final int getVersion() {
    return this.version;
  }

  public final List<Page> getPages() {
    return this.pages;
  }

  public String toString() {
    // The text pieces come from StringHelper.decode; only the closing parenthesis is literal.
    return StringHelper.decode("") + this.version + StringHelper.decode("") + this.pages + StringHelper.decode("") + this.offsets + StringHelper.decode("") + this.groups + StringHelper.decode("") + this.ranges + ")";
  }

  /**
   * Page holds start, end, scale, flags and a label; every path that stores the label passes it
   * through checkNotNullParameter.
   */
  public static final class Page {
    private int start;
    private int end;
    private double scale;
    private int flags;
    private String label;

    public Page(int i, int i2, double d, int i3, String str) {
      Preconditions2.checkNotNullParameter(str, StringHelper.decode(""));
      this.start = i;
      this.end = i2;
      this.scale = d;
      this.flags = i3;
      this.label = str;
    }

    public Page() {
      // With mask 31 the null label is swapped for an empty string before the main constructor's
      // label check runs, giving start 0, end -1, scale -1.0 and flags 0.
      this(0, 0, 0.0d, 0, null, 31, null);
    }

    // Bits of mask select which arguments take their default value.
    public Page(int i, int i2, double d, int i3, String str, int mask, DefaultConstructorMarker marker) {
      // end and scale default to -1 and -1.0 rather than 0, while start and flags default to 0;
      // the bit order matches the argument order.
      this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? -1 : i2, (mask & 4) != 0 ? -1.0d : d, (mask & 8) == 0 ? i3 : 0,
          (mask & 16) != 0 ? "" : str);
    }

    /**
     * Each set bit in i4 takes that field from page instead of the argument, in the same bit order
     * as the mask constructor; for i4 = 29 (every bit but 2) only end comes from i2. The trailing
     * Object is never read.
     */
    public static Page copy$default(Page page, int i, int i2, double d, int i3, String str, int i4, Object obj) {
      if ((i4 & 1) != 0) {
        i = page.start;
      }
      if ((i4 & 2) != 0) {
        i2 = page.end;
      }
      if ((i4 & 4) != 0) {
        d = page.scale;
      }
      if ((i4 & 8) != 0) {
        i3 = page.flags;
      }
      if ((i4 & 16) != 0) {
        str = page.label;
      }
      // Goes through copy, so the label is checked again and a new Page is returned while page
      // itself is unchanged.
      return page.copy(i, i2, d, i3, str);
    }

    public final String getLabel() {
      return this.label;
    }

    public final double getScale() {
      return this.scale;
    }

    public final void setFlags(int i) {
      this.flags = i;
    }

    public final int getFlags() {
      return this.flags;
    }

    public final void setLabel(String str) {
      Preconditions2.checkNotNullParameter(str, StringHelper.decode(""));
      this.label = str;
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Page)) {
        return false;
      }
      Page page = (Page) obj;
      if (this.start != page.start) {
        return false;
      }
      if (this.end != page.end) {
        return false;
      }
      // scale is compared through boxed Double values rather than with ==.
      if (!Preconditions2.areEqual((Object) Double.valueOf(this.scale), (Object) Double.valueOf(page.scale))) {
        return false;
      }
      if (this.flags != page.flags) {
        return false;
      }
      return Preconditions2.areEqual(this.label, page.label);
    }

    public final int getEnd() {
      return this.end;
    }

    public int hashCode() {
      // label is dereferenced with no null test; this depends on the non-null checks in the
      // constructor, setLabel and copy.
      return (((((((this.start * 31) + this.end) * 31) + Double.hashCode(this.scale)) * 31) + this.flags) * 31) + this.label.hashCode();
    }

    public final void setScale(double d) {
      this.scale = d;
    }

    public final Page copy(int i, int i2, double d, int i3, String label) {
      Preconditions2.checkNotNullParameter(label, StringHelper.decode(""));
      return new Page(i, i2, d, i3, label);
    }

    public final int getStart() {
      return this.start;
    }

    public String toString() {
      return StringHelper.decode("") + this.start + StringHelper.decode("") + this.end + StringHelper.decode("") + this.scale + StringHelper.decode("") + this.flags + StringHelper.decode("") + this.label + ")";
    }
  }

  /**
   * Group pairs a level with a possibly null list of integer members.
   */
  public static final class Group {
    private int level;
    private List<Integer> members;

    public Group(int i, List<Integer> list) {
      this.level = i;
      this.members = list;
    }

    public Group() {
      // Mask 3 sets bit 1 (level to 0) and bit 2 (members to null).
      this(0, null, 3, null);
    }

    // Bits of mask select which arguments take their default value.
    public Group(int i, List list, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? null : list);
    }

    public final List<Integer> getMembers() {
      return this.members;
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Group)) {
        return false;
      }
      Group group = (Group) obj;
      if (this.level != group.level) {
        return false;
      }
      return Preconditions2.areEqual(this.members, group.members);
    }

    public final void setMembers(List<Integer> list) {
      this.members = list;
    }

    public int hashCode() {
      int iHashCode = this.level * 31;
      List<Integer> list = this.members;
      return iHashCode + (list != null ? list.hashCode() : 0);
    }

    public final int getLevel() {
      return this.level;
    }

    public final void setLevel(int i) {
      this.level = i;
    }

    public String toString() {
      return StringHelper.decode("") + this.level + StringHelper.decode("") + this.members + ")";
    }
  }

  /**
   * Range is immutable: all four fields are final and there are getters but no setters.
   */
  public static final class Range {
    private final int start;
    private final int end;
    private final double weight;
    private final int priority;

    public Range(int i, int i2, double d, int i3) {
      this.start = i;
      this.end = i2;
      this.weight = d;
      this.priority = i3;
    }

    public Range() {
      this(0, 0, 0.0d, 0, 15, null);
    }

    // Bits of mask select which arguments take their default value.
    public Range(int i, int i2, double d, int i3, int mask, DefaultConstructorMarker marker) {
      // Defaults are start 0, end -1, weight -1.0 and priority 0, and the mask of 15 used by the
      // no-argument constructor sets all four bits.
      this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? -1 : i2, (mask & 4) != 0 ? -1.0d : d, (mask & 8) != 0 ? 0 : i3);
    }

    public final double getWeight() {
      return this.weight;
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Range)) {
        return false;
      }
      Range range = (Range) obj;
      if (this.start != range.start) {
        return false;
      }
      if (this.end != range.end) {
        return false;
      }
      if (!Preconditions2.areEqual((Object) Double.valueOf(this.weight), (Object) Double.valueOf(range.weight))) {
        return false;
      }
      return this.priority == range.priority;
    }

    public int hashCode() {
      // Hashes the same four fields that equals compares, so equal ranges get equal hashes.
      return ((((((this.start * 31) + this.end) * 31) + Double.hashCode(this.weight)) * 31) + this.priority);
    }

    public final int getEnd() {
      return this.end;
    }

    public final int getPriority() {
      return this.priority;
    }

    public String toString() {
      return StringHelper.decode("") + this.start + StringHelper.decode("") + this.end + StringHelper.decode("") + this.weight + StringHelper.decode("") + this.priority + ")";
    }
  }
}
