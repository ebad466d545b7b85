/*
 * Immutable value holding an optional label, a timestamp and an optional priority. The constructor
 * is private, so instances come only from the nested Builder, whose build requires a timestamp and
 * throws IllegalStateException naming the missing field otherwise. equals compares against any
 * TimedEntry through its getters, and hashCode mixes the same three fields, so equal objects hash
 * alike.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class TimedValue extends TimedEntry {

    private final String label;
    private final long timestamp;
    private final TimedEntry.Priority priority;

    private TimedValue(@Nullable String label, long timestamp, @Nullable TimedEntry.Priority priority) {
        this.label = label;
        this.timestamp = timestamp;
        this.priority = priority;
    }

    @Override
    @Nullable
    public TimedEntry.Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimedEntry) {
            TimedEntry that = (TimedEntry) o;
            // Equality accepts any TimedEntry, not just TimedValue, and compares by value; a null
            // label or priority only matches null.
            return ((label == null) ? that.getLabel() == null : label.equals(that.getLabel()))
                    && timestamp == that.getTimestamp()
                    && ((priority == null) ? that.getPriority() == null : priority.equals(that.getPriority()));
        }
        return false;
    }

    @Override
    @NonNull
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over the same fields that equals uses; the long timestamp is folded
        // into an int by xoring its high and low 32 bits.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (label == null) ? 0 : label.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
        h$ *= 1000003;
        h$ ^= (priority == null) ? 0 : priority.hashCode();
        return h$;
    }

    @Override
    @Nullable
    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return StringHelper.decode("")
                + label
                + StringHelper.decode("") + timestamp
                + StringHelper.decode("") + priority
                + StringHelper.decode("");
    }

    static final class Builder extends TimedEntry.Builder {

        private String label;
        /**
         * The boxed Long lets null mean the timestamp was never set, while a set value of 0 still
         * counts.
         */
        private Long timestamp;
        private TimedEntry.Priority priority;

        @Override
        public TimedEntry.Builder setPriority(TimedEntry.Priority priority) {
            this.priority = priority;
            return this;
        }

        @Override
        public TimedEntry.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public TimedEntry build() {
            // Gathers the names of required fields that are unset; only the timestamp is required,
            // so label and priority may remain null.
            String missing = "";
            if (timestamp == null) {
                missing += StringHelper.decode("");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(StringHelper.decode("") + missing);
            }
            // The check above rejects a null timestamp, so unboxing it here does not throw.
            return new TimedValue(
                    label,
                    timestamp,
                    priority);
        }

        @Override
        public TimedEntry.Builder setLabel(String label) {
            this.label = label;
            return this;
        }
    }
}
