/*
 * Holds sixteen Android resource ids as static final int constants. The compiler copies constants
 * like these into the classes that use them, so changing a value here takes effect only once those
 * classes are recompiled as well.
 */
package unnamed;

public final class ResourceIds5 {
    public static final int RES_ID_01 = 2131689687;
    public static final int RES_ID_02 = 2131689706;
    public static final int RES_ID_03 = 2131689557;
    public static final int RES_ID_04 = 2131689685;
    public static final int RES_ID_05 = 2131689518;
    public static final int RES_ID_06 = 2131689523;
    public static final int RES_ID_07 = 2131689666;
    public static final int RES_ID_08 = 2131689686;
    public static final int RES_ID_09 = 2131689688;
    public static final int RES_ID_10 = 2131689671;
    public static final int RES_ID_11 = 2131689559;
    public static final int RES_ID_12 = 2131689660;
    public static final int RES_ID_13 = 2131689520;
    public static final int RES_ID_14 = 2131689655;
    public static final int RES_ID_15 = 2131689511;
    public static final int RES_ID_16 = 2131689519;
}
