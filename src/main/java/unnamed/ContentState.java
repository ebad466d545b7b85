/*
 * Holds an optional RewardItem, BaseRecord and NamedTag as one value, with equals, hashCode and
 * toString all built from those three fields. The five-argument constructor lets a caller drop any
 * field with a bit mask, and the no-argument constructor uses that mask to produce an instance
 * whose three fields are all null.
 */
package unnamed;

public final class ContentState {

    private RewardItem primary;

    private BaseRecord secondary;
    private final NamedTag detail;

    public ContentState() {
        this(null, null, null, 7, null);
    }

    public ContentState(RewardItem itemRecord, BaseRecord carrierName, NamedTag tag) {
        this.primary = itemRecord;
        this.secondary = carrierName;
        this.detail = tag;
    }

    /**
     * The bits of i null the matching argument: 1 drops itemRecord, 2 drops carrierName and 4
     * drops tag. For example, i = 5 keeps only carrierName, and i = 7 gives all nulls. emptyHolder
     * is ignored.
     */
    public ContentState(RewardItem itemRecord, BaseRecord carrierName, NamedTag tag, int i, EmptyHolder emptyHolder) {
        this((i & 1) != 0 ? null : itemRecord, (i & 2) != 0 ? null : carrierName, (i & 4) != 0 ? null : tag);
    }

    public final BaseRecord getSecondary() {
        return secondary;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        ContentState masterPrizeState = (ContentState) obj;
        return Preconditions2.valuesEqual(this.primary, masterPrizeState.primary) && Preconditions2.valuesEqual(this.secondary, masterPrizeState.secondary) && Preconditions2.valuesEqual(this.detail, masterPrizeState.detail);
    }

    @Override
    public int hashCode() {
        RewardItem itemRecord = this.primary;
        // Combines the fields with a multiplier of 31, counting a null field as 0, so the result
        // is 31*(31*h1 + h2) + h3; three null fields hash to 0.
        int hashCode = (itemRecord == null ? 0 : itemRecord.hashCode()) * 31;
        BaseRecord carrierName = this.secondary;
        int hashCode2 = (hashCode + (carrierName == null ? 0 : carrierName.hashCode())) * 31;
        NamedTag tag = this.detail;
        return hashCode2 + (tag != null ? tag.hashCode() : 0);
    }

    public final RewardItem getPrimary() {
        return primary;
    }

    public final NamedTag getDetail() {
        return detail;
    }

    @Override
    public String toString() {
        return StringHelper.decode("") + primary + StringHelper.decode("") + secondary + StringHelper.decode("") + detail + ")";
    }
}
