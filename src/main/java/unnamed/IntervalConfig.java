/*
 * An interval setting made of a label, minutes, a count, a step and an enabled flag, with
 * value-based equals and hashCode over all five fields. Kotlin-style default arguments fill in
 * missing values, and getIntervalMillis turns the minutes into milliseconds.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntervalConfig {
    private final String label;
    private final int minutes;
    private final int count;
    private int step;
    private boolean enabled;

    public IntervalConfig() {
        // Mask 31 sets all five default bits, giving label "", minutes 0, count 0, step 1 and
        // enabled false.
        this(null, 0, 0, 0, false, 31, null);
    }

    public IntervalConfig(String str, int i, int i2, int i3, boolean z) {
        Preconditions2.checkNotNull(str, StringHelper.decode(""));
        this.label = str;
        this.minutes = i;
        this.count = i2;
        this.step = i3;
        this.enabled = z;
    }

    /**
     * Each set bit in i4 replaces one argument with its default: 1 label, 2 minutes, 4 count, 8
     * step (default 1, not 0) and 16 enabled.
     */
    public IntervalConfig(String str, int i, int i2, int i3, boolean z, int i4, DefaultConstructorMarker marker) {
        this((i4 & 1) != 0 ? "" : str, (i4 & 2) != 0 ? 0 : i, (i4 & 4) != 0 ? 0 : i2, (i4 & 8) != 0 ? 1 : i3, (i4 & 16) != 0 ? false : z);
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getVersion() {
        return 11;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntervalConfig)) {
            return false;
        }
        IntervalConfig intervalConfig = (IntervalConfig) obj;
        if (!Preconditions2.areEqual(this.label, intervalConfig.label) || this.minutes != intervalConfig.minutes || this.count != intervalConfig.count || this.step != intervalConfig.step || this.enabled != intervalConfig.enabled) {
            return false;
        }
        return true;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public int hashCode() {
        // Folds the fields in the same order as equals, then adds 1 when enabled is true.
        int hashCode = ((((((this.label.hashCode() * 31) + this.minutes) * 31) + this.count) * 31) + this.step) * 31;
        boolean z = this.enabled;
        return hashCode + (z ? 1 : z ? 1 : 0);
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * For example, 5 minutes gives 5 * 60 * 1000 = 300000. The math is in int, so more than 35791
     * minutes overflows.
     */
    public final int getIntervalMillis() {
        getVersion();
        return (this.minutes * 60) * 1000;
    }

    public String toString() {
        return StringHelper.decode("") + this.label + StringHelper.decode("") + this.minutes + StringHelper.decode("") + this.count + StringHelper.decode("") + this.step + StringHelper.decode("") + this.enabled + ')';
    }
}
