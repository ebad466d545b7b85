/*
 * Immutable AutoValue record for one reward entry: a key, a status, an optional transaction id,
 * note and label, and start and end times in milliseconds. Every with-, mark- and clear- method
 * copies the record through toBuilder, changes some fields and builds a new instance, leaving the
 * original as it was. The is- methods read only the status. builder() supplies the defaults
 * CLAIMED and zero times, and EMPTY is built from those defaults alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import unnamed.RewardStates.RewardStatus;

@AutoValue
public abstract class RewardRecord {
    @NonNull
    public abstract RewardRecordBuilder toBuilder();

    @NonNull
    public RewardRecord markPaid() {
        // Sets the status to PENDING and copies every other field unchanged.
        return this.toBuilder().setStatus(RewardStatus.PENDING).build();
    }

    @NonNull
    public RewardRecord withNote(@NonNull String note) {
        // Sets the note and the status PAID in the same copy.
        return this.toBuilder().setNote(note).setStatus(RewardStatus.PAID).build();
    }

    @NonNull
    public RewardRecord withDetails(@NonNull String key, @NonNull String label, long startMillis, @Nullable String note, long endMillis) {
        // Resets the status to NEW and replaces the key, label, both times and the transaction id.
        // The note argument is stored as the transaction id, and the note field keeps this
        // record's value.
        return this.toBuilder()
                .setKey(key)
                .setStatus(RewardStatus.NEW)
                .setTransactionId(note)
                .setLabel(label)
                .setEndMillis(endMillis)
                .setStartMillis(startMillis)
                .build();
    }

    @NonNull
    public RewardRecord withTransaction(@NonNull String noteId, long paymentId, long winAmount) {
        // Changes the transaction id and both times but not the status. paymentId goes to
        // endMillis and winAmount goes to startMillis, so withTransaction(id, 200, 50) gives a
        // start of 50 and an end of 200.
        return this.toBuilder()
                .setTransactionId(noteId)
                .setEndMillis(paymentId)
                .setStartMillis(winAmount)
                .build();
    }

    @NonNull
    public RewardRecord withFailure(@NonNull String errorMessage) {
        // Stores the error text in the key field and sets the status to FAILED.
        return this.toBuilder().setKey(errorMessage).setStatus(RewardStatus.FAILED).build();
    }

    @NonNull
    public RewardRecord clearTransactionId() {
        // Null is accepted because the transaction id is nullable; every other field is kept.
        return this.toBuilder().setTransactionId(null).build();
    }

    @Nullable
    public abstract String getKey();

    @NonNull
    public abstract RewardStatus getStatus();

    @Nullable
    public abstract String getTransactionId();

    public abstract long getStartMillis();

    public abstract long getEndMillis();

    @Nullable
    public abstract String getNote();

    @Nullable
    public abstract String getLabel();

    /**
     * True for both PENDING and CLAIMED, so a record built straight from builder(), EMPTY
     * included, counts as active.
     */
    public boolean isActive() {
        return this.getStatus() == RewardStatus.PENDING || this.getStatus() == RewardStatus.CLAIMED;
    }

    public boolean isClaimed() {
        return this.getStatus() == RewardStatus.CLAIMED;
    }

    public boolean isFailed() {
        return this.getStatus() == RewardStatus.FAILED;
    }

    public boolean isNew() {
        return this.getStatus() == RewardStatus.NEW;
    }

    public boolean isPaid() {
        return this.getStatus() == RewardStatus.PAID;
    }

    @AutoValue.Builder
    public abstract static class RewardRecordBuilder {
        @NonNull
        public abstract RewardRecordBuilder setLabel(@Nullable String label);

        @NonNull
        public abstract RewardRecordBuilder setTransactionId(@Nullable String transactionId);

        @NonNull
        public abstract RewardRecordBuilder setNote(@Nullable String note);

        @NonNull
        public abstract RewardRecordBuilder setStatus(@NonNull RewardStatus status);

        @NonNull
        public abstract RewardRecordBuilder setKey(@NonNull String key);

        @NonNull
        public abstract RewardRecordBuilder setStartMillis(long startMillis);

        @NonNull
        public abstract RewardRecord build();

        @NonNull
        public abstract RewardRecordBuilder setEndMillis(long endMillis);
    }

    @NonNull
    public static RewardRecordBuilder builder() {
        // The status must be set before build() because it is not nullable, and the zero times let
        // records built without times still build. The nullable string fields stay null unless
        // they are set.
        return new AutoValue_RewardRecord.Builder()
                .setStartMillis(0)
                .setStatus(RewardStatus.CLAIMED)
                .setEndMillis(0);
    }

    @NonNull
    public static RewardRecord EMPTY = builder().build();
}
