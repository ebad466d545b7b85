/*
 * Eleven fixed NamedTag arrays are filled once in the static initializer from the NamedTag
 * companion and handed out by getters, some under a second name. INSTANCE and Companion are the
 * same object. Its empty constructor touches no array, so creating it before the arrays are filled
 * has no effect on them.
 */
package unnamed;

public final class TileSets {

    public static final TileSets INSTANCE = new TileSets();
    public static final TileSets Companion = INSTANCE;
    /**
     * Declared in a different order from the build order below; each is assigned exactly once in
     * the static block before any getter can run.
     */
    private static final NamedTag[] FIRST_SET;
    private static final NamedTag[] SECOND_SET;
    private static final NamedTag[] FOURTH_SET;
    private static final NamedTag[] FIFTH_SET;
    private static final NamedTag[] THIRD_SET;
    private static final NamedTag[] SIXTH_SET;
    private static final NamedTag[] SEVENTH_SET;
    private static final NamedTag[] EIGHTH_SET;
    private static final NamedTag[] NINTH_SET;
    private static final NamedTag[] TENTH_SET;
    private static final NamedTag[] ELEVENTH_SET;

    static {
        // Every set holds ten tags except the third, which holds eight, and no set repeats a tag
        // within itself.
        NamedTag[] first = new NamedTag[10];
        NamedTag.Companion companion = NamedTag.Companion;
        // Tag01 appears in all eleven sets at differing positions; Tag13 appears in all but the
        // third.
        first[0] = companion.getTag01();
        first[1] = companion.getTag06();
        first[2] = companion.getTag07();
        first[3] = companion.getTag08();
        first[4] = companion.getTag09();
        first[5] = companion.getTag10();
        first[6] = companion.getTag11();
        first[7] = companion.getTag12();
        first[8] = companion.getTag13();
        first[9] = companion.getTag14();
        FIRST_SET = first;
        NamedTag[] second = new NamedTag[10];
        // The second set shares Tag01, Tag12 and Tag13 with the first and adds seven others, among
        // them Tag16 and Tag19, which the eighth also uses.
        second[0] = companion.getTag15();
        second[1] = companion.getTag01();
        second[2] = companion.getTag16();
        second[3] = companion.getTag12();
        second[4] = companion.getTag17();
        second[5] = companion.getTag18();
        second[6] = companion.getTag13();
        second[7] = companion.getTag19();
        second[8] = companion.getTag20();
        second[9] = companion.getTag21();
        SECOND_SET = second;
        NamedTag[] third = new NamedTag[8];
        // The short third set draws only on tags used elsewhere: Tag25 and Tag28 from the sixth,
        // Tag37 and Tag38 from the seventh, Tag27 and Tag32 from both, and Tag16 from the second
        // and eighth.
        third[0] = companion.getTag01();
        third[1] = companion.getTag28();
        third[2] = companion.getTag25();
        third[3] = companion.getTag37();
        third[4] = companion.getTag38();
        third[5] = companion.getTag32();
        third[6] = companion.getTag27();
        third[7] = companion.getTag16();
        THIRD_SET = third;
        NamedTag[] fourth = new NamedTag[10];
        // Same members as the first set, with Tag21 in place of Tag07 and in a different order.
        fourth[0] = companion.getTag11();
        fourth[1] = companion.getTag21();
        fourth[2] = companion.getTag10();
        fourth[3] = companion.getTag01();
        fourth[4] = companion.getTag12();
        fourth[5] = companion.getTag09();
        fourth[6] = companion.getTag13();
        fourth[7] = companion.getTag14();
        fourth[8] = companion.getTag08();
        fourth[9] = companion.getTag06();
        FOURTH_SET = fourth;
        NamedTag[] fifth = new NamedTag[10];
        // Tag59, Tag60, Tag61 and Tag22 to Tag24 occur in no other set.
        fifth[0] = companion.getTag60();
        fifth[1] = companion.getTag59();
        fifth[2] = companion.getTag61();
        fifth[3] = companion.getTag14();
        fifth[4] = companion.getTag22();
        fifth[5] = companion.getTag23();
        fifth[6] = companion.getTag24();
        fifth[7] = companion.getTag01();
        fifth[8] = companion.getTag21();
        fifth[9] = companion.getTag13();
        FIFTH_SET = fifth;
        NamedTag[] sixth = new NamedTag[10];
        // Tag26 and Tag29 to Tag31 occur only here.
        sixth[0] = companion.getTag25();
        sixth[1] = companion.getTag26();
        sixth[2] = companion.getTag27();
        sixth[3] = companion.getTag01();
        sixth[4] = companion.getTag28();
        sixth[5] = companion.getTag29();
        sixth[6] = companion.getTag30();
        sixth[7] = companion.getTag31();
        sixth[8] = companion.getTag32();
        sixth[9] = companion.getTag13();
        SIXTH_SET = sixth;
        NamedTag[] seventh = new NamedTag[10];
        // Tag33 to Tag36 occur only here; the last four tags are the same ones the third set
        // holds.
        seventh[0] = companion.getTag33();
        seventh[1] = companion.getTag34();
        seventh[2] = companion.getTag01();
        seventh[3] = companion.getTag13();
        seventh[4] = companion.getTag35();
        seventh[5] = companion.getTag36();
        seventh[6] = companion.getTag37();
        seventh[7] = companion.getTag38();
        seventh[8] = companion.getTag32();
        seventh[9] = companion.getTag27();
        SEVENTH_SET = seventh;
        NamedTag[] eighth = new NamedTag[10];
        // Tag40 and Tag41 occur only here; Tag39 recurs in the eleventh set.
        eighth[0] = companion.getTag01();
        eighth[1] = companion.getTag39();
        eighth[2] = companion.getTag12();
        eighth[3] = companion.getTag40();
        eighth[4] = companion.getTag13();
        eighth[5] = companion.getTag16();
        eighth[6] = companion.getTag19();
        eighth[7] = companion.getTag38();
        eighth[8] = companion.getTag41();
        eighth[9] = companion.getTag37();
        EIGHTH_SET = eighth;
        NamedTag[] ninth = new NamedTag[10];
        // Apart from Tag42 to Tag45, which occur only here, every tag comes from the first set.
        ninth[0] = companion.getTag11();
        ninth[1] = companion.getTag42();
        ninth[2] = companion.getTag43();
        ninth[3] = companion.getTag44();
        ninth[4] = companion.getTag45();
        ninth[5] = companion.getTag01();
        ninth[6] = companion.getTag12();
        ninth[7] = companion.getTag13();
        ninth[8] = companion.getTag09();
        ninth[9] = companion.getTag08();
        NINTH_SET = ninth;
        NamedTag[] tenth = new NamedTag[10];
        // Tag47 to Tag51 occur only here; Tag03 and Tag46 recur in the eleventh set.
        tenth[0] = companion.getTag01();
        tenth[1] = companion.getTag03();
        tenth[2] = companion.getTag12();
        tenth[3] = companion.getTag47();
        tenth[4] = companion.getTag13();
        tenth[5] = companion.getTag48();
        tenth[6] = companion.getTag49();
        tenth[7] = companion.getTag50();
        tenth[8] = companion.getTag51();
        tenth[9] = companion.getTag46();
        TENTH_SET = tenth;
        NamedTag[] eleventh = new NamedTag[10];
        // Only Tag52 and Tag53 are new; the other eight tags all appear in earlier sets.
        eleventh[0] = companion.getTag52();
        eleventh[1] = companion.getTag53();
        eleventh[2] = companion.getTag46();
        eleventh[3] = companion.getTag01();
        eleventh[4] = companion.getTag03();
        eleventh[5] = companion.getTag06();
        eleventh[6] = companion.getTag39();
        eleventh[7] = companion.getTag37();
        eleventh[8] = companion.getTag12();
        eleventh[9] = companion.getTag13();
        ELEVENTH_SET = eleventh;
    }

    private TileSets() {
    }

    public final NamedTag[] getSeventhSet() {
        // Returns the stored array itself rather than a copy, so writing into it changes what
        // every later caller of this getter, and of any alias for the same set, sees.
        return SEVENTH_SET;
    }

    public final NamedTag[] getSecondSet() {
        return SECOND_SET;
    }

    public final NamedTag[] getSixthSet() {
        return SIXTH_SET;
    }

    public final NamedTag[] getEleventhSet() {
        return ELEVENTH_SET;
    }

    public final NamedTag[] getEighthSet() {
        return EIGHTH_SET;
    }

    public final NamedTag[] getTenthSet() {
        return TENTH_SET;
    }

    public final NamedTag[] getFifthSet() {
        return FIFTH_SET;
    }

    public final NamedTag[] getNinthSet() {
        return NINTH_SET;
    }

    public final NamedTag[] getFirstSet() {
        return FIRST_SET;
    }

    public final NamedTag[] getFourthSet() {
        return FOURTH_SET;
    }

    // Names some currencies use for the sets: the generic set (the fallback currency's) and the three
    // sets no currency takes by number.
    public final NamedTag[] getMenuTiles() {
        // Both this and getDefaultTiles return the very same array as getFirstSet.
        return FIRST_SET;
    }

    public final NamedTag[] getDefaultTiles() {
        return FIRST_SET;
    }

    public final NamedTag[] getEventTiles() {
        // The only getter for the eight-entry third set.
        return THIRD_SET;
    }

    public final NamedTag[] getRewardTiles() {
        // Same array as getTenthSet; likewise the daily name below shares getEleventhSet's array.
        return TENTH_SET;
    }

    public final NamedTag[] getDailyTiles() {
        return ELEVENTH_SET;
    }
}
