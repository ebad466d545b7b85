/*
 * Models a currency by an exchange rate against a base amount, a count of decimal places and two
 * number formats. The companion turns a code into a fresh instance of the matching subclass and
 * records the code in that instance's suffix. Anything unknown falls back to FallbackCurrency. It
 * also exposes a fixed list of names and one shared instance of each subclass. Amounts move from
 * base to this currency with convertFromBase, which truncates to the decimal count, and back with
 * convertToBase; formatRounded converts then formats, while format only formats.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Currency {
/**
 * Static entry point reached through the companion fields; its methods read the class's static
 * lists or build new instances.
 */
public static final class Companion {
    private Companion() {
    }

    /**
     * Takes a marker so the class's static initializer can build the single instance despite the
     * private constructor; the argument is ignored.
     */
    public Companion(DefaultConstructorMarker marker) {
        this();
    }

    public final ArrayList<String> getNames() {
        return Currency.getNames();
    }

    public final List<Currency> getAll() {
        return Currency.getAllUnits();
    }

    /**
     * Returns a new instance on every call and never null, so changing its suffix affects only
     * that caller's object and not the shared instances in allUnits.
     */
    public final Currency forCode(String code) {
        Currency m;
        Preconditions2.checkParameterNotNull(code, StringHelper.decode(""));
        String upperCase;
        // Locale.ROOT keeps upper-casing the same on every device, where a locale such as Turkish
        // would map i differently; an empty code skips this and matches no case below.
        if (code.length() > 0) {
            upperCase = code.toUpperCase(Locale.ROOT);
            Preconditions2.checkExpressionNotNull(upperCase, StringHelper.decode(""));
        } else {
            upperCase = "";
        }
        String resolvedCode = upperCase;
        // Dispatches on the string's hash first, then confirms with equals, since distinct strings
        // can share a hash; a hash hit whose equals fails gives null just like a miss. Several
        // codes map to the same subclass, AppConfig2 most often.
        switch (resolvedCode.hashCode()) {
            case 2099:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2100:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new DefaultSettings();
                    break;
                }
                m = null;
                break;
            case 2115:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2117:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2128:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new DefaultCurrency();
                    break;
                }
                m = null;
                break;
            case 2142:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new SettingsDefaults();
                    break;
                }
                m = null;
                break;
            case 2166:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2177:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2208:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2222:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2243:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2252:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2267:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new DefaultSettings2();
                    break;
                }
                m = null;
                break;
            case 2283:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2314:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2317:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2331:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new DefaultConfig();
                    break;
                }
                m = null;
                break;
            case 2332:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2341:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new StandardCurrency();
                    break;
                }
                m = null;
                break;
            case 2347:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2374:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new RewardSlotConfig();
                    break;
                }
                m = null;
                break;
            case 2407:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new DefaultConfig3();
                    break;
                }
                m = null;
                break;
            case 2440:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2441:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2442:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2471:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2475:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new RegionalCurrency();
                    break;
                }
                m = null;
                break;
            case 2476:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new LocalCurrency();
                    break;
                }
                m = null;
                break;
            case 2494:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2552:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new CommonCurrency();
                    break;
                }
                m = null;
                break;
            case 2556:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2564:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2621:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2627:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new DefaultConfig2();
                    break;
                }
                m = null;
                break;
            case 2642:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2646:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2648:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new AppConfig2();
                    break;
                }
                m = null;
                break;
            case 2676:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new DefaultAnimationConfig();
                    break;
                }
                m = null;
                break;
            case 2691:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new DefaultConfig4();
                    break;
                }
                m = null;
                break;
            case 2718:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new FallbackCurrency();
                    break;
                }
                m = null;
                break;
            case 2744:
                if (resolvedCode.equals(StringHelper.decode(""))) {
                    m = new DefaultTimeoutConfig();
                    break;
                }
                m = null;
                break;
            default:
                m = null;
                break;
        }
        // Any unmatched code, including the empty one, becomes FallbackCurrency, and the stored
        // code is swapped for a fixed decoded value rather than the caller's text.
        if (m == null) {
            m = new FallbackCurrency();
            resolvedCode = StringHelper.decode("");
        }
        // The suffix records which code produced this instance; a matched code is stored
        // upper-cased, so a lower-case code and its upper-case form yield equal suffixes.
        m.setSuffix(resolvedCode);
        return m;
    }
}

    /**
     * Both fields point at one Companion object, so either name reaches the same methods.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    /**
     * A fixed list of names shared by every caller; getNames returns this same ArrayList, so a
     * change made by one caller is seen by all.
     */
    private static final ArrayList<String> names = CollectionUtils.newArrayList(new String[]{StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode("")});
    /**
     * Holds one instance of each subclass forCode can return, built once when the class loads;
     * forCode builds fresh instances instead of reusing these, so their suffix stays empty unless
     * changed elsewhere.
     */
    private static final List<Currency> allUnits = CollectionUtils.listOf(new Currency[]{new DefaultSettings(), new DefaultCurrency(), new SettingsDefaults(), new AppConfig2(), new DefaultSettings2(), new DefaultConfig(), new StandardCurrency(), new RewardSlotConfig(), new RegionalCurrency(), new LocalCurrency(), new CommonCurrency(), new DefaultConfig2(), new DefaultAnimationConfig(), new DefaultConfig4(), new FallbackCurrency(), new DefaultTimeoutConfig(), new DefaultConfig3()});
    private final String code;
    /**
     * Number of decimal places; it fixes scale and the length of both format patterns.
     */
    private final int decimals;
    private final String label;
    private final String name;
    /**
     * Built alongside roundedFormat with the same decimal count but from different pieces; used
     * when the flag passed to format or formatRounded is false.
     */
    private DecimalFormat plainFormat;
    /**
     * Amount of this currency per base unit: convertFromBase multiplies by it and convertToBase
     * divides by it.
     */
    private final double rate;
    private DecimalFormat roundedFormat;
    /**
     * Ten to the power of decimals, for example 100 for two places; convertFromBase scales by it
     * before truncating.
     */
    private int scale;
    /**
     * Empty until forCode sets it to the matched code.
     */
    private String suffix;
    /**
     * Built from units by toMutableList; getUnitList hands out this same object, so callers share
     * any change made to it.
     */
    private List<NamedTag> unitList;
    private final NamedTag[] units;

    /**
     * Stores the values, builds the unit list, and computes scale and both format patterns from
     * the decimal count i; the rate comes from d.
     */
    public Currency(String name, String code, double d, int i, NamedTag[] units, String label) {
        Preconditions2.checkParameterNotNull(name, StringHelper.decode(""));
        Preconditions2.checkParameterNotNull(code, StringHelper.decode(""));
        Preconditions2.checkParameterNotNull(units, StringHelper.decode(""));
        Preconditions2.checkParameterNotNull(label, StringHelper.decode(""));
        this.name = name;
        this.code = code;
        this.rate = d;
        this.decimals = i;
        this.units = units;
        this.label = label;
        this.unitList = new ArrayList();
        this.suffix = "";
        this.unitList = ArrayUtils2.toMutableList(units);
        // The int cast is exact for small counts, so 2 gives 100, but a count of 10 or more
        // exceeds int and the cast then yields Integer.MAX_VALUE.
        this.scale = (int) Math.pow(10.0d, i);
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        sb.append(StringHelper.decode(""));
        sb2.append(StringHelper.decode(""));
        // Each pattern gets a base piece and, only when there are decimals, one extra piece and
        // then one more piece per decimal place; with i equal to 2 the loop runs twice.
        if (i > 0) {
            sb.append(StringHelper.decode(""));
            sb2.append(StringHelper.decode(""));
            int i2 = 0;
            if (i > 0) {
                do {
                    i2++;
                    sb.append(StringHelper.decode(""));
                    sb2.append(StringHelper.decode(""));
                } while (i2 < i);
            }
        }
        this.roundedFormat = new DecimalFormat(sb.toString());
        this.plainFormat = new DecimalFormat(sb2.toString());
    }

    public static final ArrayList getNames() {
        return names;
    }

    /**
     * Applies a default for an omitted argument: when bit 2 of the mask i is set, z becomes true,
     * so formatDefault(c, 5, false, 2, null) formats with the rounded pattern. Any non-null last
     * argument throws at once.
     */
    public static String formatDefault(Currency currency, double d, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringHelper.decode(""));
        }
        if ((i & 2) != 0) {
            z = true;
        }
        return currency.format(d, z);
    }

    public static final List getAllUnits() {
        return allUnits;
    }

    /**
     * BigDecimal built from the decimal strings divides without binary error. However, divide
     * without a scale throws when the quotient has no exact decimal end, as with 1 divided by 3,
     * and also on a zero rate. A NaN or infinite input makes the BigDecimal constructor throw.
     * Each of these cases falls back to plain double division. Example: 150 with rate 100 gives
     * 1.5.
     */
    public final double convertToBase(double d) {
        double doubleValue;
        try {
            doubleValue = new BigDecimal(String.valueOf(d)).divide(new BigDecimal(String.valueOf(this.rate))).doubleValue();
        } catch (Exception unused) {
            doubleValue = (1.0d * d) / this.rate;
        }
        return doubleValue;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    /**
     * Multiplies by rate and scale exactly where BigDecimal can, falling back to doubles for NaN
     * or infinite input. It then floors and divides by scale, which cuts to the decimal count
     * toward negative infinity. Example with rate 1 and two decimals: 1.239 becomes 123.9, floors
     * to 123 and returns 1.23, while -1.231 becomes -123.1, floors to -124 and returns -1.24.
     */
    public final double convertFromBase(double d) {
        double doubleValue;
        try {
            doubleValue = new BigDecimal(String.valueOf(d)).multiply(new BigDecimal(String.valueOf(this.rate))).multiply(new BigDecimal(this.scale)).doubleValue();
        } catch (Exception unused) {
            doubleValue = this.rate * d * this.scale;
        }
        return Math.floor(doubleValue) / this.scale;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Takes a base amount and converts it with convertFromBase, then picks roundedFormat when z is
     * true and plainFormat otherwise.
     */
    public final String formatRounded(double d, boolean z) {
        double convertFromBase = convertFromBase(d);
        String format = z ? this.roundedFormat.format(convertFromBase) : this.plainFormat.format(convertFromBase);
        Preconditions2.checkExpressionNotNull(format, StringHelper.decode(""));
        return format;
    }

    /**
     * Null is rejected by the check; the empty string is accepted.
     */
    public final void setSuffix(String str) {
        Preconditions2.checkParameterNotNull(str, StringHelper.decode(""));
        this.suffix = str;
    }

    public final double getRate() {
        return this.rate;
    }

    public final List<NamedTag> getUnitList() {
        return this.unitList;
    }

    public final String getName() {
        return this.name;
    }

    // The region key of this currency (matched against catalog entries and text keys).
    public final String getEventName() {
        return this.name;
    }

    /**
     * Returns the same name as getName and getEventName.
     */
    public final String getDefaultKey() {
        return this.name;
    }

    // The code formatNumber puts before an amount (callers strip it to get the bare number).
    public final String getDepth() {
        return this.code;
    }

    /**
     * Formats d as an amount already in this currency, with no conversion or truncation, unlike
     * formatRounded; z picks the pattern the same way.
     */
    public final String format(double d, boolean z) {
        String format = z ? this.roundedFormat.format(d) : this.plainFormat.format(d);
        Preconditions2.checkExpressionNotNull(format, StringHelper.decode(""));
        return format;
    }
}
