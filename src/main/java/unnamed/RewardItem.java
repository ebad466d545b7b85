/*
 * Holds one record of 38 mutable fields (numbers, booleans, longs, strings and several
 * companion-typed values) behind plain accessors, with value-based equals and hashCode and a
 * field-by-field toString. Objects come from the full 38-argument constructor or from the bitmask
 * constructor, which swaps chosen arguments for defaults before delegating to it; the no-argument
 * constructor takes that second path with every bit set. Reference parameters and reference
 * setters pass their values through NullChecks.checkParameter before storing them. getScaledWeight
 * is the one accessor whose result also depends on state outside the object, a flag read from
 * RemoteFlagManager.INSTANCE on each call.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RewardItem {
    private int level;
    /**
     * Defaults to StatusCode2.Companion.getFirst() when bit 1 (value 2) of the first mask is set
     * in the bitmask constructor.
     */
    private StatusCode2 zone;
    private int rank;
    /**
     * Stored unscaled; setWeight and the constructors write it as given, and getScaledWeight
     * applies its scaling only at read time.
     */
    private double weight;
    private double price;
    private int speed;
    private boolean enabled;
    private double angle;
    private int tier;
    private int slot;
    private int phase;
    private int mode;
    private int color;
    private int stage;
    /**
     * Defaults to Palette.Companion.getDefault() under bit 14 (value 16384) of the first mask.
     */
    private Palette palette;
    /**
     * Unlike the other int fields, defaults to 1 rather than 0 under bit 15 (value 32768) of the
     * first mask.
     */
    private int count;
    private String title;
    private String summary;
    private String label;
    private String code;
    private String caption;
    private String note;
    private int rev;
    private String tag;
    /**
     * Defaults to StatusCode.Companion.getZero() under bit 24 of the first mask.
     */
    private StatusCode style;
    /**
     * Defaults to -1 rather than 0 under bit 25 (value 33554432) of the first mask.
     */
    private int flags;
    /**
     * Defaults to Level.Factory.getOne() under bit 26 of the first mask.
     */
    private Level border;
    private boolean visible;
    private boolean locked;
    private long created;
    /**
     * Defaults to Priority.factory.getNone() under bit 30 of the first mask.
     */
    private Priority layout;
    private String header;
    private String footer;
    private long modified;
    private long timestamp;
    private double ratio;
    /**
     * Governed by bit 4 (value 16) of the second mask, defaulting to 0; the six fields from footer
     * to remark are the ones that fall to the second mask.
     */
    private int index;
    private String remark;

    public RewardItem() {
        // Passes -1 as the first mask, which sets all 32 bits, and 63 (binary 111111) as the
        // second, which sets its six low bits, so every placeholder zero, false and null here is
        // replaced by the bitmask constructor's default. The result has count 1, flags -1, the
        // companion defaults for zone, palette, style, border and layout, and zero or false for
        // the other primitives.
        this(0, null, 0, 0.0d, 0.0d, 0, false, 0.0d, 0, 0, 0, 0, 0, 0, null, 0, null, null, null, null, null, null, 0, null, null, 0, null, false, false, 0L, null, null, null, 0L, 0L, 0.0d, 0, null, -1, 63, null);
    }

    public RewardItem(int level, StatusCode2 zone, int rank, double weight, double price, int speed, boolean enabled, double angle, int tier, int slot, int phase, int mode, int color, int stage, Palette palette, int count, String title, String summary, String label, String code, String caption, String note, int rev, String tag, StatusCode style, int flags, Level border, boolean visible, boolean locked, long created, Priority layout, String header, String footer, long modified, long timestamp, double ratio, int index, String remark) {
        // All 15 reference parameters go through NullChecks.checkParameter before the first field
        // assignment, so no field is written until every check has run; primitive parameters need
        // no check. hashCode later dereferences these same references with no null branch.
        NullChecks.checkParameter(zone, DecodeUtil.decode(""));
        NullChecks.checkParameter(palette, DecodeUtil.decode(""));
        NullChecks.checkParameter(title, DecodeUtil.decode(""));
        NullChecks.checkParameter(summary, DecodeUtil.decode(""));
        NullChecks.checkParameter(label, DecodeUtil.decode(""));
        NullChecks.checkParameter(code, DecodeUtil.decode(""));
        NullChecks.checkParameter(caption, DecodeUtil.decode(""));
        NullChecks.checkParameter(note, DecodeUtil.decode(""));
        NullChecks.checkParameter(tag, DecodeUtil.decode(""));
        NullChecks.checkParameter(style, DecodeUtil.decode(""));
        NullChecks.checkParameter(border, DecodeUtil.decode(""));
        NullChecks.checkParameter(layout, DecodeUtil.decode(""));
        NullChecks.checkParameter(header, DecodeUtil.decode(""));
        NullChecks.checkParameter(footer, DecodeUtil.decode(""));
        NullChecks.checkParameter(remark, DecodeUtil.decode(""));
        this.level = level;
        this.zone = zone;
        this.rank = rank;
        this.weight = weight;
        this.price = price;
        this.speed = speed;
        this.enabled = enabled;
        this.angle = angle;
        this.tier = tier;
        this.slot = slot;
        this.phase = phase;
        this.mode = mode;
        this.color = color;
        this.stage = stage;
        this.palette = palette;
        this.count = count;
        this.title = title;
        this.summary = summary;
        this.label = label;
        this.code = code;
        this.caption = caption;
        this.note = note;
        this.rev = rev;
        this.tag = tag;
        this.style = style;
        this.flags = flags;
        this.border = border;
        this.visible = visible;
        this.locked = locked;
        this.created = created;
        this.layout = layout;
        this.header = header;
        this.footer = footer;
        this.modified = modified;
        this.timestamp = timestamp;
        this.ratio = ratio;
        this.index = index;
        this.remark = remark;
    }

    // Each bit set in i14/i15 replaces the matching argument with its default value.
    public RewardItem(int i, StatusCode2 statusCode2, int i2, double d, double d2, int i3, boolean z, double d3, int i4, int i5, int i6, int i7, int i8, int i9, Palette palette, int i10, String str, String str2, String str3, String str4, String str5, String str6, int i11, String str7, StatusCode style, int i12, Level level, boolean z2, boolean z3, long j, Priority priority, String str8, String str9, long j2, long j3, double d4, int i13, String str10, int i14, int i15, DefaultConstructorMarker constructorMarker) {
        // Bit k of i14 (value 1 shifted left by k) governs argument k+1 for the first 32
        // arguments, from i through str8, with Integer.MIN_VALUE standing for bit 31; bit k of i15
        // governs the last six, str9 through str10. Example: i14 = 32768 and i15 = 0 keep every
        // argument except i10, which becomes 1. The DefaultConstructorMarker argument is never
        // read.
        this((i14 & 1) != 0 ? 0 : i, (i14 & 2) != 0 ? StatusCode2.Companion.getFirst() : statusCode2, (i14 & 4) != 0 ? 0 : i2, (i14 & 8) != 0 ? 0.0d : d, (i14 & 16) != 0 ? 0.0d : d2, (i14 & 32) != 0 ? 0 : i3, (i14 & 64) != 0 ? false : z, (i14 & 128) != 0 ? 0.0d : d3, (i14 & 256) != 0 ? 0 : i4, (i14 & 512) != 0 ? 0 : i5, (i14 & 1024) != 0 ? 0 : i6, (i14 & 2048) != 0 ? 0 : i7, (i14 & 4096) != 0 ? 0 : i8, (i14 & 8192) != 0 ? 0 : i9, (i14 & 16384) != 0 ? Palette.Companion.getDefault() : palette, (i14 & 32768) != 0 ? 1 : i10, (i14 & 65536) != 0 ? "" : str, (i14 & 131072) != 0 ? "" : str2, (i14 & 262144) != 0 ? "" : str3, (i14 & 524288) != 0 ? "" : str4, (i14 & 1048576) != 0 ? "" : str5, (i14 & 2097152) != 0 ? "" : str6, (i14 & 4194304) != 0 ? 0 : i11, (i14 & 8388608) != 0 ? "" : str7, (i14 & 16777216) != 0 ? StatusCode.Companion.getZero() : style, (i14 & 33554432) != 0 ? -1 : i12, (i14 & 67108864) != 0 ? Level.Factory.getOne() : level, (i14 & 134217728) != 0 ? false : z2, (i14 & 268435456) != 0 ? false : z3, (i14 & 536870912) != 0 ? 0L : j, (i14 & 1073741824) != 0 ? Priority.factory.getNone() : priority, (i14 & Integer.MIN_VALUE) != 0 ? "" : str8, (i15 & 1) != 0 ? "" : str9, (i15 & 2) != 0 ? 0L : j2, (i15 & 4) != 0 ? 0L : j3, (i15 & 8) != 0 ? 0.0d : d4, (i15 & 16) != 0 ? 0 : i13, (i15 & 32) != 0 ? "" : str10);
    }

    public final void setTag(String str) {
        // Like every reference setter in this class, runs the new value through
        // NullChecks.checkParameter before replacing the field, the same check the constructor
        // applies to this parameter.
        NullChecks.checkParameter(str, DecodeUtil.decode(""));
        this.tag = str;
    }

    /**
     * Reads the same field as isVisible, so the two always agree.
     */
    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final int getColor() {
        return this.color;
    }

    public final void setLevel(int i) {
        this.level = i;
    }

    // Divides the weight by 10 unless the flag is enabled.
    public final double getScaledWeight() {
        getVersion();
        // The flag is read on every call, so the same stored weight can yield different results
        // over time: with weight 25.0 the result is 25.0 while the flag is enabled and 2.5 while
        // it is not. The float literal 10.0f is widened to double before the division.
        return RemoteFlagManager.INSTANCE.isEnabled() ? getWeight() : getWeight() / 10.0f;
    }

    public final long getModified() {
        return this.modified;
    }

    public final void setCreated(long j) {
        this.created = j;
    }

    public final long getCreated() {
        return this.created;
    }

    public final void setBorder(Level level) {
        NullChecks.checkParameter(level, DecodeUtil.decode(""));
        this.border = level;
    }

    /**
     * Any double is stored as is; the scaling in getScaledWeight happens at read time, so a stored
     * 25.0 may read back there as 2.5.
     */
    public final void setWeight(double d) {
        this.weight = d;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * Reads the same field as isEnabled.
     */
    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final StatusCode2 getZone() {
        return this.zone;
    }

    public final void setCaption(String str) {
        NullChecks.checkParameter(str, DecodeUtil.decode(""));
        this.caption = str;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final int getMode() {
        return this.mode;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setSpeed(int i) {
        this.speed = i;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setZone(StatusCode2 v) {
        // The check runs before the assignment, so zone changes only after the new value has gone
        // through it.
        NullChecks.checkParameter(v, DecodeUtil.decode(""));
        this.zone = v;
    }

    public final void setRev(int i) {
        this.rev = i;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getSlot() {
        return this.slot;
    }

    public final void setMode(int i) {
        this.mode = i;
    }

    public final void setPrice(double d) {
        this.price = d;
    }

    public final StatusCode getStyle() {
        return this.style;
    }

    public final int getLevel() {
        return this.level;
    }

    /**
     * Overwrites the whole int, so a value built from individual bits must be combined by the
     * caller before this call.
     */
    public final void setFlags(int i) {
        this.flags = i;
    }

    public final void setTier(int i) {
        this.tier = i;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Accepts any int, including zero or negatives; nothing here keeps the default of 1 that the
     * bitmask constructor supplies.
     */
    public final void setCount(int i) {
        this.count = i;
    }

    public final int getSpeed() {
        return this.speed;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final int getStage() {
        return this.stage;
    }

    public final double getWeight() {
        return this.weight;
    }

    public final Level getBorder() {
        return this.border;
    }

    public final void setPhase(int i) {
        this.phase = i;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setColor(int i) {
        this.color = i;
    }

    public final void setSummary(String str) {
        NullChecks.checkParameter(str, DecodeUtil.decode(""));
        this.summary = str;
    }

    public final int getPhase() {
        return this.phase;
    }

    public final void setAngle(double d) {
        this.angle = d;
    }

    public final void setStage(int i) {
        this.stage = i;
    }

    /**
     * Reads the same field as isLocked.
     */
    public final boolean getLocked() {
        return this.locked;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final String getNote() {
        return this.note;
    }

    /**
     * Compares all 38 fields in declaration order and returns false at the first mismatch. Ints,
     * longs and booleans use !=, while the reference fields and the four doubles (weight, price,
     * angle, ratio) go through NullChecks.areEqual. Anything that is not a RewardItem, null
     * included, fails the instanceof test, and the identity check lets comparing an object with
     * itself return true at once.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardItem)) {
            return false;
        }
        RewardItem rewardItem = (RewardItem) obj;
        if (this.level != rewardItem.level) {
            return false;
        }
        if (!NullChecks.areEqual(this.zone, rewardItem.zone)) {
            return false;
        }
        if (this.rank != rewardItem.rank) {
            return false;
        }
        // The doubles go through NullChecks.areEqual rather than !=, so this overload decides how
        // two double values match; hashCode uses Double.hashCode for the same fields.
        if (!NullChecks.areEqual(this.weight, rewardItem.weight)) {
            return false;
        }
        if (!NullChecks.areEqual(this.price, rewardItem.price)) {
            return false;
        }
        if (this.speed != rewardItem.speed) {
            return false;
        }
        if (this.enabled != rewardItem.enabled) {
            return false;
        }
        if (!NullChecks.areEqual(this.angle, rewardItem.angle)) {
            return false;
        }
        if (this.tier != rewardItem.tier) {
            return false;
        }
        if (this.slot != rewardItem.slot) {
            return false;
        }
        if (this.phase != rewardItem.phase) {
            return false;
        }
        if (this.mode != rewardItem.mode) {
            return false;
        }
        if (this.color != rewardItem.color) {
            return false;
        }
        if (this.stage != rewardItem.stage) {
            return false;
        }
        if (!NullChecks.areEqual(this.palette, rewardItem.palette)) {
            return false;
        }
        if (this.count != rewardItem.count) {
            return false;
        }
        if (!NullChecks.areEqual(this.title, rewardItem.title)) {
            return false;
        }
        if (!NullChecks.areEqual(this.summary, rewardItem.summary)) {
            return false;
        }
        if (!NullChecks.areEqual(this.label, rewardItem.label)) {
            return false;
        }
        if (!NullChecks.areEqual(this.code, rewardItem.code)) {
            return false;
        }
        if (!NullChecks.areEqual(this.caption, rewardItem.caption)) {
            return false;
        }
        if (!NullChecks.areEqual(this.note, rewardItem.note)) {
            return false;
        }
        if (this.rev != rewardItem.rev) {
            return false;
        }
        if (!NullChecks.areEqual(this.tag, rewardItem.tag)) {
            return false;
        }
        if (!NullChecks.areEqual(this.style, rewardItem.style)) {
            return false;
        }
        if (this.flags != rewardItem.flags) {
            return false;
        }
        if (!NullChecks.areEqual(this.border, rewardItem.border)) {
            return false;
        }
        if (this.visible != rewardItem.visible) {
            return false;
        }
        if (this.locked != rewardItem.locked) {
            return false;
        }
        if (this.created != rewardItem.created) {
            return false;
        }
        if (!NullChecks.areEqual(this.layout, rewardItem.layout)) {
            return false;
        }
        if (!NullChecks.areEqual(this.header, rewardItem.header)) {
            return false;
        }
        if (!NullChecks.areEqual(this.footer, rewardItem.footer)) {
            return false;
        }
        if (this.modified != rewardItem.modified) {
            return false;
        }
        if (this.timestamp != rewardItem.timestamp) {
            return false;
        }
        if (!NullChecks.areEqual(this.ratio, rewardItem.ratio)) {
            return false;
        }
        if (this.index != rewardItem.index) {
            return false;
        }
        return NullChecks.areEqual(this.remark, rewardItem.remark);
    }

    public final void setNote(String str) {
        NullChecks.checkParameter(str, DecodeUtil.decode(""));
        this.note = str;
    }

    public final void setLocked(boolean z) {
        this.locked = z;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Folds the same 38 fields that equals compares, in the same order, with the usual
     * multiply-by-31-and-add step, and int arithmetic wraps silently on overflow. Ints enter as
     * is, booleans as 1 or 0, doubles through Double.hashCode and longs through Long.hashCode.
     * Example: with level 2 the seed is 2, and after zone it is 62 plus the hash of zone.
     */
    public int hashCode() {
        int iHashCode = this.level;
        // Each reference field is dereferenced with no null branch, so this depends on every
        // reference field being non-null, the condition the constructor and reference setters pass
        // through NullChecks.checkParameter.
        iHashCode = iHashCode * 31 + this.zone.hashCode();
        iHashCode = iHashCode * 31 + this.rank;
        iHashCode = iHashCode * 31 + Double.hashCode(this.weight);
        iHashCode = iHashCode * 31 + Double.hashCode(this.price);
        iHashCode = iHashCode * 31 + this.speed;
        iHashCode = iHashCode * 31 + (this.enabled ? 1 : 0);
        iHashCode = iHashCode * 31 + Double.hashCode(this.angle);
        iHashCode = iHashCode * 31 + this.tier;
        iHashCode = iHashCode * 31 + this.slot;
        iHashCode = iHashCode * 31 + this.phase;
        iHashCode = iHashCode * 31 + this.mode;
        iHashCode = iHashCode * 31 + this.color;
        iHashCode = iHashCode * 31 + this.stage;
        iHashCode = iHashCode * 31 + this.palette.hashCode();
        iHashCode = iHashCode * 31 + this.count;
        iHashCode = iHashCode * 31 + this.title.hashCode();
        iHashCode = iHashCode * 31 + this.summary.hashCode();
        iHashCode = iHashCode * 31 + this.label.hashCode();
        iHashCode = iHashCode * 31 + this.code.hashCode();
        iHashCode = iHashCode * 31 + this.caption.hashCode();
        iHashCode = iHashCode * 31 + this.note.hashCode();
        iHashCode = iHashCode * 31 + this.rev;
        iHashCode = iHashCode * 31 + this.tag.hashCode();
        iHashCode = iHashCode * 31 + this.style.hashCode();
        iHashCode = iHashCode * 31 + this.flags;
        iHashCode = iHashCode * 31 + this.border.hashCode();
        iHashCode = iHashCode * 31 + (this.visible ? 1 : 0);
        iHashCode = iHashCode * 31 + (this.locked ? 1 : 0);
        iHashCode = iHashCode * 31 + Long.hashCode(this.created);
        iHashCode = iHashCode * 31 + this.layout.hashCode();
        iHashCode = iHashCode * 31 + this.header.hashCode();
        iHashCode = iHashCode * 31 + this.footer.hashCode();
        iHashCode = iHashCode * 31 + Long.hashCode(this.modified);
        iHashCode = iHashCode * 31 + Long.hashCode(this.timestamp);
        iHashCode = iHashCode * 31 + Double.hashCode(this.ratio);
        iHashCode = iHashCode * 31 + this.index;
        iHashCode = iHashCode * 31 + this.remark.hashCode();
        return iHashCode;
    }

    /**
     * Both getVisible and isVisible return the new value from the next call on.
     */
    public final void setVisible(boolean z) {
        this.visible = z;
    }

    public final double getAngle() {
        return this.angle;
    }

    public final void setLabel(String str) {
        NullChecks.checkParameter(str, DecodeUtil.decode(""));
        this.label = str;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final int getVersion() {
        // Returns the fixed number 11 without reading any field, so it is the same for every
        // instance.
        return 11;
    }

    public final void setHeader(String str) {
        NullChecks.checkParameter(str, DecodeUtil.decode(""));
        this.header = str;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setTitle(String str) {
        NullChecks.checkParameter(str, DecodeUtil.decode(""));
        this.title = str;
    }

    public final Priority getLayout() {
        return this.layout;
    }

    public final void setStyle(StatusCode style) {
        NullChecks.checkParameter(style, DecodeUtil.decode(""));
        this.style = style;
    }

    public final void setModified(long j) {
        this.modified = j;
    }

    public final void setRemark(String str) {
        NullChecks.checkParameter(str, DecodeUtil.decode(""));
        this.remark = str;
    }

    public final void setRatio(double d) {
        this.ratio = d;
    }

    public final void setPalette(Palette palette) {
        // The check runs before the assignment, so palette changes only after the new value has
        // gone through it; hashCode reads this field with no null branch.
        NullChecks.checkParameter(palette, DecodeUtil.decode(""));
        this.palette = palette;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final void setFooter(String str) {
        NullChecks.checkParameter(str, DecodeUtil.decode(""));
        this.footer = str;
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    public final int getTier() {
        return this.tier;
    }

    public String toString() {
        // Builds the text by concatenating, for each field in declaration order, a piece from
        // DecodeUtil.decode followed by the field's value, and ends with a closing parenthesis.
        // Reference fields are rendered through their own toString, and primitives through Java's
        // usual string conversion.
        return DecodeUtil.decode("") + this.level + DecodeUtil.decode("") + this.zone
                + DecodeUtil.decode("") + this.rank + DecodeUtil.decode("") + this.weight
                + DecodeUtil.decode("") + this.price + DecodeUtil.decode("") + this.speed
                + DecodeUtil.decode("") + this.enabled + DecodeUtil.decode("")
                + this.angle + DecodeUtil.decode("") + this.tier + DecodeUtil.decode("") + this.slot
                + DecodeUtil.decode("") + this.phase + DecodeUtil.decode("") + this.mode
                + DecodeUtil.decode("") + this.color + DecodeUtil.decode("") + this.stage
                + DecodeUtil.decode("") + this.palette + DecodeUtil.decode("") + this.count
                + DecodeUtil.decode("") + this.title + DecodeUtil.decode("") + this.summary
                + DecodeUtil.decode("") + this.label + DecodeUtil.decode("") + this.code
                + DecodeUtil.decode("") + this.caption + DecodeUtil.decode("") + this.note
                + DecodeUtil.decode("") + this.rev + DecodeUtil.decode("") + this.tag
                + DecodeUtil.decode("") + this.style + DecodeUtil.decode("") + this.flags
                + DecodeUtil.decode("") + this.border + DecodeUtil.decode("") + this.visible
                + DecodeUtil.decode("") + this.locked + DecodeUtil.decode("") + this.created
                + DecodeUtil.decode("") + this.layout + DecodeUtil.decode("") + this.header
                + DecodeUtil.decode("") + this.footer + DecodeUtil.decode("")
                + this.modified + DecodeUtil.decode("") + this.timestamp
                + DecodeUtil.decode("") + this.ratio
                + DecodeUtil.decode("") + this.index + DecodeUtil.decode("") + this.remark + ")";
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final Palette getPalette() {
        return this.palette;
    }

    public final void setRank(int i) {
        this.rank = i;
    }

    public final void setCode(String str) {
        // The same check the constructor applies to code; equals and hashCode both include this
        // field, so changing it changes how the object compares and hashes.
        NullChecks.checkParameter(str, DecodeUtil.decode(""));
        this.code = str;
    }

    public final void setSlot(int i) {
        this.slot = i;
    }

    public final void setLayout(Priority rt) {
        // The same check the constructor applies to layout runs before the assignment; changing
        // layout after the object is stored in a hash-based collection changes its hashCode, since
        // every field feeds it.
        NullChecks.checkParameter(rt, DecodeUtil.decode(""));
        this.layout = rt;
    }
}
