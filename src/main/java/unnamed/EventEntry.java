/*
 * Mutable holder for twelve values of one config entry, filled by its constructor and changed
 * through setters. Only status and tag are checked for null, in the main constructor and in their
 * setters, through Preconditions2. The second constructor is the Kotlin default-argument bridge:
 * each set bit of mask swaps the matching argument for a default, and then everything goes through
 * the main constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One entry of the settings' entry list (SettingsData.getEntries), read field by field from the config JSON. */
public final class EventEntry {
    private int id;
    private StatusCode2 status;
    private int count;
    private double weight;
    private double scale;
    private int quality;
    private int flags;
    private int offset;
    private int threshold;
    private int timeout;
    private long time;
    private String tag;

    public EventEntry(int id, StatusCode2 status, int count, double weight, double scale, int quality, int flags,
                      int offset, int threshold, int timeout, long time, String tag) {
        // A null status or tag throws here, before any field is assigned.
        Preconditions2.checkNotNullParameter(status, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(tag, StringHelper.decode(""));
        this.id = id;
        this.status = status;
        this.count = count;
        this.weight = weight;
        this.scale = scale;
        this.quality = quality;
        this.flags = flags;
        this.offset = offset;
        this.threshold = threshold;
        this.timeout = timeout;
        this.time = time;
        this.tag = tag;
    }

    /** Bits of mask select which arguments take their default value (status: the first code, tag: empty). */
    public EventEntry(int id, StatusCode2 status, int count, double weight, double scale, int quality, int flags,
                      int offset, int threshold, int timeout, long time, String tag, int mask,
                      DefaultConstructorMarker marker) {
        // Bit n covers the nth argument; for example, mask 6 (2 | 4) gives the first StatusCode2
        // from COMPANION and a count of 0, while every other argument is kept as passed.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? StatusCode2.COMPANION.getFirst() : status,
                (mask & 4) != 0 ? 0 : count, (mask & 8) != 0 ? 0.0 : weight, (mask & 16) != 0 ? 0.0 : scale,
                (mask & 32) != 0 ? 0 : quality, (mask & 64) != 0 ? 0 : flags, (mask & 128) != 0 ? 0 : offset,
                (mask & 256) != 0 ? 0 : threshold, (mask & 512) != 0 ? 0 : timeout, (mask & 1024) != 0 ? 0L : time,
                (mask & 2048) != 0 ? "" : tag);
    }

    public final int getId() { return this.id; }
    public final void setId(int id) { this.id = id; }
    public final StatusCode2 getStatus() { return this.status; }
    public final void setStatus(StatusCode2 status) {
        // Same null check as in the constructor, so status is never null after construction.
        Preconditions2.checkNotNullParameter(status, StringHelper.decode(""));
        this.status = status;
    }
    public final int getCount() { return this.count; }
    public final void setCount(int count) { this.count = count; }
    public final double getWeight() { return this.weight; }
    public final void setWeight(double weight) { this.weight = weight; }
    public final double getScale() { return this.scale; }
    public final void setScale(double scale) { this.scale = scale; }
    public final int getQuality() { return this.quality; }
    public final void setQuality(int quality) { this.quality = quality; }
    public final int getFlags() { return this.flags; }
    public final void setFlags(int flags) { this.flags = flags; }
    public final int getOffset() { return this.offset; }
    public final void setOffset(int offset) { this.offset = offset; }
    public final int getThreshold() { return this.threshold; }
    public final void setThreshold(int threshold) { this.threshold = threshold; }
    public final int getTimeout() { return this.timeout; }
    public final void setTimeout(int timeout) { this.timeout = timeout; }
    public final long getTime() { return this.time; }
    public final void setTime(long time) { this.time = time; }
    public final String getTag() { return this.tag; }
    public final void setTag(String tag) {
        // Rejecting null here keeps the constructor's non-null rule on tag after any later change.
        Preconditions2.checkNotNullParameter(tag, StringHelper.decode(""));
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Only id, status, count, weight and tag are printed, so two entries that differ only in
        // the other fields print the same.
        return StringHelper.decode("") + this.id + StringHelper.decode("") + this.status + StringHelper.decode("")
                + this.count + StringHelper.decode("") + this.weight + StringHelper.decode("") + this.tag + ")";
    }
}
