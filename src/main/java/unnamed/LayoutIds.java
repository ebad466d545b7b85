/*
 * Holds int resource identifiers as public static final fields with literal values. As
 * compile-time constants, they are copied into each class that reads them when that class is
 * compiled. A changed value therefore reaches a caller only after that caller is recompiled.
 */
package unnamed;

public final class LayoutIds {
    public static final int layoutId7f0b0084 = 2131427460;
    public static final int layoutId7f0b008a = 2131427466;
    public static final int layoutId7f0b0089 = 2131427465;
    public static final int layoutId7f0b006b = 2131427435;
    public static final int layoutId7f0b007f = 2131427455;
    public static final int layoutId7f0b0036 = 2131427382;
    public static final int layoutId7f0b006a = 2131427434;
    public static final int layoutId7f0b007c = 2131427452;
    public static final int layoutId7f0b0081 = 2131427457;
    public static final int layoutId7f0b0085 = 2131427461;
    public static final int layoutId7f0b007d = 2131427453;
    public static final int layoutId7f0b006d = 2131427437;
    public static final int layoutId7f0b006f = 2131427439;
    public static final int layoutId7f0b0069 = 2131427433;
    public static final int layoutId7f0b006e = 2131427438;
    public static final int layoutId7f0b0035 = 2131427381;
    public static final int layoutId7f0b0037 = 2131427383;
}
