/*
 * Builds a fixed set of 61 named tags once, when the class is initialized, and indexes them in a
 * shared map keyed by each name lowercased with Locale.ROOT. Each tag holds a name, an alias that
 * falls back to the name when empty, and a list of integer codes. The static block builds the tags
 * in order, mostly through the mask-taking constructor, which fills in defaults before the private
 * constructor registers the instance. Callers reach tags through static getters, through the
 * getters on the Companion instance, or by name through Companion.find, which lowercases the same
 * way so that lookups ignore case. Equality against another tag or a plain String also compares
 * lowercased names.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NamedTag {
  /**
   * Single shared Companion instance, created before the registry and the tags. The field named
   * Companion on the next line refers to this same object, so either name reaches the same getters
   * and find.
   */
  public static final Companion companion = new Companion(null);
  public static final Companion Companion = companion;
  /**
   * Filled by the constructor, keyed by the lowercased name. It must stay declared above the
   * static block: static initializers run in textual order, so a map set up after the tags were
   * built would still be null when the constructor calls put. LinkedHashMap keeps entries in
   * construction order, starting with tag01.
   */
  private static final Map<String, NamedTag> registry = new LinkedHashMap<>();
  /**
   * Each tag field is assigned exactly once in the static block below, and the order of those
   * assignments sets the order in the registry.
   */
  private static final NamedTag tag01;
  private static final NamedTag tag02;
  private static final NamedTag tag03;
  private static final NamedTag tag04;
  private static final NamedTag tag05;
  private static final NamedTag tag06;
  private static final NamedTag tag07;
  private static final NamedTag tag08;
  private static final NamedTag tag09;
  private static final NamedTag tag10;
  private static final NamedTag tag11;
  private static final NamedTag tag12;
  private static final NamedTag tag13;
  private static final NamedTag tag14;
  private static final NamedTag tag15;
  private static final NamedTag tag16;
  private static final NamedTag tag17;
  private static final NamedTag tag18;
  private static final NamedTag tag19;
  private static final NamedTag tag20;
  private static final NamedTag tag21;
  private static final NamedTag tag22;
  private static final NamedTag tag23;
  private static final NamedTag tag24;
  private static final NamedTag tag25;
  private static final NamedTag tag26;
  private static final NamedTag tag27;
  private static final NamedTag tag28;
  private static final NamedTag tag29;
  private static final NamedTag tag30;
  private static final NamedTag tag31;
  private static final NamedTag tag32;
  private static final NamedTag tag33;
  private static final NamedTag tag34;
  private static final NamedTag tag35;
  private static final NamedTag tag36;
  private static final NamedTag tag37;
  private static final NamedTag tag38;
  private static final NamedTag tag39;
  private static final NamedTag tag40;
  private static final NamedTag tag41;
  private static final NamedTag tag42;
  private static final NamedTag tag43;
  private static final NamedTag tag44;
  private static final NamedTag tag45;
  private static final NamedTag tag46;
  private static final NamedTag tag47;
  private static final NamedTag tag48;
  private static final NamedTag tag49;
  private static final NamedTag tag50;
  private static final NamedTag tag51;
  private static final NamedTag tag52;
  private static final NamedTag tag53;
  private static final NamedTag tag54;
  private static final NamedTag tag55;
  private static final NamedTag tag56;
  private static final NamedTag tag57;
  private static final NamedTag tag58;
  private static final NamedTag tag59;
  private static final NamedTag tag60;
  private static final NamedTag tag61;
  /**
   * Kept in the case given at construction; lowercasing happens only for the registry key and
   * inside equals, so getName returns the name as it was passed in.
   */
  private final String name;
  /**
   * Not final because the constructor may replace an empty alias with the name after the first
   * assignment.
   */
  private String alias;
  /**
   * Stored as passed, with no copy made in this class; the mask constructor substitutes a
   * one-element list holding 1 when bit 4 is set.
   */
  private final List<Integer> codes;

  /**
   * Registers the instance before the alias default is applied; the map holds the same reference,
   * so it sees the final alias. If two names lowercase to the same key, the later tag replaces the
   * earlier one in the map. The earlier tag then stays reachable through its own field but not
   * through find.
   */
  private NamedTag(String name, String alias, List<Integer> codes) {
    this.name = name;
    this.alias = alias;
    this.codes = codes;
    Map<String, NamedTag> map = registry;
    String lowerCase = name.toLowerCase(Locale.ROOT);
    Preconditions2.checkNotNullExpressionValue(lowerCase, f9Y.k2d9M96(""));
    map.put(lowerCase, this);
    // An empty alias becomes the name itself, including the empty string that the mask constructor
    // puts in place of null when bit 2 is set.
    if (this.alias.length() == 0) {
      this.alias = name;
    }
  }

  // Bit 2 of the mask defaults the alias to empty, bit 4 defaults the codes to a list holding 1.
  NamedTag(String name, String alias, List codes, int i, EmptyHolder emptyHolder) {
    // Worked example: with mask 6, 6 & 2 = 2 and 6 & 4 = 4, so both the empty alias and the list
    // holding 1 are chosen, and the private constructor then sets the alias to the name. Mask 4
    // keeps the passed alias but uses the list holding 1, and mask 2 keeps the passed codes. The
    // last parameter is not read.
    this(name, (i & 2) != 0 ? "" : alias, (i & 4) != 0 ? CollectionUtils.singletonList(1) : codes);
  }

  static {
    // Runs once at class initialization, top to bottom, and each call adds one registry entry.
    // tag01 uses mask 2: its null alias becomes the empty string and then the name, while its
    // codes stay the list holding 2.
    tag01 = new NamedTag(f9Y.k2d9M96(""), null, CollectionUtils.singletonList(2), 2, null);
    tag02 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag03 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag04 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag05 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag06 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag07 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag08 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag09 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    // Mask 4: the alias from f9Y.k2d9M96 is kept unless it is empty, and the codes default to the
    // list holding 1.
    tag10 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag11 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag12 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag13 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag14 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag15 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag16 = new NamedTag(f9Y.k2d9M96(""), null, CollectionUtils.singletonList(3), 2, null);
    tag17 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag18 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag19 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag20 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag21 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag22 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag23 = new NamedTag(f9Y.k2d9M96(""), null, CollectionUtils.singletonList(3), 2, null);
    tag24 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag25 = new NamedTag(f9Y.k2d9M96(""), null, CollectionUtils.singletonList(3), 2, null);
    tag26 = new NamedTag(f9Y.k2d9M96(""), null, CollectionUtils.singletonList(3), 2, null);
    tag27 = new NamedTag(f9Y.k2d9M96(""), null, CollectionUtils.singletonList(3), 2, null);
    tag28 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag29 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag30 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag31 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag32 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag33 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag34 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag35 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag36 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag37 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag38 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag39 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag40 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag41 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag42 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag43 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag44 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag45 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag46 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag47 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag48 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag49 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag50 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag51 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    // Calls the private constructor directly, so no mask defaults apply: the alias is used as
    // passed, falling back to the name only if it is empty, and the codes are the list holding 2.
    tag52 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), CollectionUtils.singletonList(2));
    // The only tag here with two codes, 2 and 3.
    tag53 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), CollectionUtils.newList(new Integer[]{2, 3}));
    tag54 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag55 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag56 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag57 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag58 = new NamedTag(f9Y.k2d9M96(""), null, null, 6, null);
    tag59 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    tag60 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), null, 4, null);
    // Last registration; the constructor is private and called only from this block, so no code in
    // this class adds tags after this line.
    tag61 = new NamedTag(f9Y.k2d9M96(""), f9Y.k2d9M96(""), CollectionUtils.singletonList(3));
  }

  /**
   * Static getters return the instances built in the static block, the same object on every call;
   * none of them creates a tag or touches the registry.
   */
  public static final NamedTag getTag08() {
    return tag08;
  }

  public static final NamedTag getTag21() {
    return tag21;
  }

  public static final NamedTag getTag47() {
    return tag47;
  }

  public static final NamedTag getTag61() {
    return tag61;
  }

  public static final NamedTag getTag28() {
    return tag28;
  }

  public static final NamedTag getTag30() {
    return tag30;
  }

  public static final NamedTag getTag04() {
    return tag04;
  }

  public static final NamedTag getTag50() {
    return tag50;
  }

  public static final NamedTag getTag36() {
    return tag36;
  }

  public static final NamedTag getTag59() {
    return tag59;
  }

  public static final NamedTag getTag31() {
    return tag31;
  }

  public static final NamedTag getTag44() {
    return tag44;
  }

  public static final NamedTag getTag09() {
    return tag09;
  }

  public static final NamedTag getTag17() {
    return tag17;
  }

  public static final NamedTag getTag10() {
    return tag10;
  }

  public static final NamedTag getTag32() {
    return tag32;
  }

  public static final NamedTag getTag53() {
    return tag53;
  }

  /**
   * Returns the registry field itself as a raw Map, not a copy, so anything a caller puts into it
   * or removes from it changes what Companion.find returns.
   */
  public static final Map getRegistry() {
    return registry;
  }

  public static final NamedTag getTag14() {
    return tag14;
  }

  public static final NamedTag getTag26() {
    return tag26;
  }

  public static final NamedTag getTag12() {
    return tag12;
  }

  public static final NamedTag getTag03() {
    return tag03;
  }

  public static final NamedTag getTag19() {
    return tag19;
  }

  public static final NamedTag getTag54() {
    return tag54;
  }

  public static final NamedTag getTag29() {
    return tag29;
  }

  public static final NamedTag getTag06() {
    return tag06;
  }

  public static final NamedTag getTag60() {
    return tag60;
  }

  public static final NamedTag getTag18() {
    return tag18;
  }

  public static final NamedTag getTag43() {
    return tag43;
  }

  public static final NamedTag getTag35() {
    return tag35;
  }

  public static final NamedTag getTag55() {
    return tag55;
  }

  public static final NamedTag getTag15() {
    return tag15;
  }

  public static final NamedTag getTag46() {
    return tag46;
  }

  public static final NamedTag getTag25() {
    return tag25;
  }

  public static final NamedTag getTag51() {
    return tag51;
  }

  public static final NamedTag getTag16() {
    return tag16;
  }

  public static final NamedTag getTag02() {
    return tag02;
  }

  public static final NamedTag getTag41() {
    return tag41;
  }

  public static final NamedTag getTag01() {
    return tag01;
  }

  public static final NamedTag getTag37() {
    return tag37;
  }

  public static final NamedTag getTag52() {
    return tag52;
  }

  public static final NamedTag getTag24() {
    return tag24;
  }

  public static final NamedTag getTag34() {
    return tag34;
  }

  public static final NamedTag getTag13() {
    return tag13;
  }

  public static final NamedTag getTag39() {
    return tag39;
  }

  public static final NamedTag getTag33() {
    return tag33;
  }

  public static final NamedTag getTag27() {
    return tag27;
  }

  public static final NamedTag getTag49() {
    return tag49;
  }

  public static final NamedTag getTag05() {
    return tag05;
  }

  public static final NamedTag getTag48() {
    return tag48;
  }

  public static final NamedTag getTag22() {
    return tag22;
  }

  public static final NamedTag getTag11() {
    return tag11;
  }

  public static final NamedTag getTag23() {
    return tag23;
  }

  public static final NamedTag getTag07() {
    return tag07;
  }

  public static final NamedTag getTag20() {
    return tag20;
  }

  public static final NamedTag getTag40() {
    return tag40;
  }

  public static final NamedTag getTag42() {
    return tag42;
  }

  public static final NamedTag getTag45() {
    return tag45;
  }

  public static final NamedTag getTag38() {
    return tag38;
  }

  /**
   * Compares names without regard to case against either another NamedTag or a String, lowercasing
   * both with Locale.ROOT. For example, a tag created with a mixed-case name equals the same word
   * written in upper case. Any other argument, including null, goes to Object.equals, which is
   * true only for this same instance.
   */
  @Override // java.lang.Object
  public boolean equals(Object other) {
    String value;
    if (other instanceof NamedTag) {
      // Only the other tag's name is used, so two tags with different aliases or codes are still
      // equal when their names match in any case.
      value = ((NamedTag) other).name;
    } else if (!(other instanceof String)) {
      return super.equals(other);
    } else {
      value = (String) other;
    }
    Locale locale = Locale.ROOT;
    String lowerCase = value.toLowerCase(locale);
    Preconditions2.checkNotNullExpressionValue(lowerCase, f9Y.k2d9M96(""));
    String lowerCase2 = this.name.toLowerCase(locale);
    Preconditions2.checkNotNullExpressionValue(lowerCase2, f9Y.k2d9M96(""));
    return Preconditions2.areEqual(lowerCase, lowerCase2);
  }

  public final String getName() {
    return this.name;
  }

  /**
   * Returns the name placed between two strings from f9Y.k2d9M96; the alias and codes are left
   * out.
   */
  @Override // java.lang.Object
  public String toString() {
    return f9Y.k2d9M96("") + this.name + f9Y.k2d9M96("");
  }

  /**
   * Instance-side access point with no state of its own: its getters forward to the static ones,
   * and find searches the shared registry.
   */
  public static final class Companion {
    private Companion() {
    }

    /**
     * The argument is not read; the companion field passes null, and construction goes through the
     * private no-arg constructor.
     */
    public Companion(EmptyHolder kMarkerClass) {
      this();
    }

    /**
     * Each companion getter returns the same object as the static getter of the same name.
     */
    public final NamedTag getTag16() {
      return NamedTag.getTag16();
    }

    public final NamedTag getTag20() {
      return NamedTag.getTag20();
    }

    public final NamedTag getTag55() {
      return NamedTag.getTag55();
    }

    public final NamedTag getTag29() {
      return NamedTag.getTag29();
    }

    public final NamedTag getTag31() {
      return NamedTag.getTag31();
    }

    public final NamedTag getTag05() {
      return NamedTag.getTag05();
    }

    public final NamedTag getTag48() {
      return NamedTag.getTag48();
    }

    public final NamedTag getTag15() {
      return NamedTag.getTag15();
    }

    public final NamedTag getTag04() {
      return NamedTag.getTag04();
    }

    public final NamedTag getTag59() {
      return NamedTag.getTag59();
    }

    public final NamedTag getTag47() {
      return NamedTag.getTag47();
    }

    public final NamedTag getTag01() {
      return NamedTag.getTag01();
    }

    public final NamedTag getTag26() {
      return NamedTag.getTag26();
    }

    public final NamedTag getTag17() {
      return NamedTag.getTag17();
    }

    public final NamedTag getTag10() {
      return NamedTag.getTag10();
    }

    public final NamedTag getTag49() {
      return NamedTag.getTag49();
    }

    public final NamedTag getTag12() {
      return NamedTag.getTag12();
    }

    public final NamedTag getTag06() {
      return NamedTag.getTag06();
    }

    public final NamedTag getTag27() {
      return NamedTag.getTag27();
    }

    public final NamedTag getTag61() {
      return NamedTag.getTag61();
    }

    public final NamedTag getTag18() {
      return NamedTag.getTag18();
    }

    public final NamedTag getTag28() {
      return NamedTag.getTag28();
    }

    public final NamedTag getTag07() {
      return NamedTag.getTag07();
    }

    public final NamedTag getTag11() {
      return NamedTag.getTag11();
    }

    public final NamedTag getTag36() {
      return NamedTag.getTag36();
    }

    public final NamedTag getTag09() {
      return NamedTag.getTag09();
    }

    public final NamedTag getTag60() {
      return NamedTag.getTag60();
    }

    public final NamedTag getTag21() {
      return NamedTag.getTag21();
    }

    public final NamedTag getTag43() {
      return NamedTag.getTag43();
    }

    public final NamedTag getTag42() {
      return NamedTag.getTag42();
    }

    public final NamedTag getTag53() {
      return NamedTag.getTag53();
    }

    public final NamedTag getTag23() {
      return NamedTag.getTag23();
    }

    public final NamedTag getTag14() {
      return NamedTag.getTag14();
    }

    public final NamedTag getTag52() {
      return NamedTag.getTag52();
    }

    public final NamedTag getTag25() {
      return NamedTag.getTag25();
    }

    public final NamedTag getTag30() {
      return NamedTag.getTag30();
    }

    public final NamedTag getTag02() {
      return NamedTag.getTag02();
    }

    public final NamedTag getTag41() {
      return NamedTag.getTag41();
    }

    public final NamedTag getTag39() {
      return NamedTag.getTag39();
    }

    public final NamedTag getTag37() {
      return NamedTag.getTag37();
    }

    public final NamedTag getTag35() {
      return NamedTag.getTag35();
    }

    public final NamedTag getTag38() {
      return NamedTag.getTag38();
    }

    public final NamedTag getTag33() {
      return NamedTag.getTag33();
    }

    public final NamedTag getTag13() {
      return NamedTag.getTag13();
    }

    public final NamedTag getTag19() {
      return NamedTag.getTag19();
    }

    public final NamedTag getTag03() {
      return NamedTag.getTag03();
    }

    public final NamedTag getTag32() {
      return NamedTag.getTag32();
    }

    public final NamedTag getTag08() {
      return NamedTag.getTag08();
    }

    public final NamedTag getTag24() {
      return NamedTag.getTag24();
    }

    public final NamedTag getTag34() {
      return NamedTag.getTag34();
    }

    /**
     * Looks up a tag by name without regard to case. The name is lowercased with Locale.ROOT, just
     * as the constructor built the keys, so the lowercase, uppercase or mixed-case spelling of a
     * registered name all return that tag. Returns null when no key matches. The name goes through
     * Preconditions2.checkNotNullParameter before it is lowercased.
     */
    public final NamedTag find(String name) {
      Preconditions2.checkNotNullParameter(name, f9Y.k2d9M96(""));
      Map map = NamedTag.getRegistry();
      String lowerCase = name.toLowerCase(Locale.ROOT);
      Preconditions2.checkNotNullExpressionValue(lowerCase, f9Y.k2d9M96(""));
      // Reads the live map returned by getRegistry, so changes that callers make to it show up
      // here.
      NamedTag it = (NamedTag) map.get(lowerCase);
      if (it == null) {
        return null;
      }
      return it;
    }

    public final NamedTag getTag51() {
      return NamedTag.getTag51();
    }

    public final NamedTag getTag40() {
      return NamedTag.getTag40();
    }

    public final NamedTag getTag50() {
      return NamedTag.getTag50();
    }

    public final NamedTag getTag54() {
      return NamedTag.getTag54();
    }

    public final NamedTag getTag45() {
      return NamedTag.getTag45();
    }

    public final NamedTag getTag44() {
      return NamedTag.getTag44();
    }

    public final NamedTag getTag46() {
      return NamedTag.getTag46();
    }

    public final NamedTag getTag22() {
      return NamedTag.getTag22();
    }
  }
}
