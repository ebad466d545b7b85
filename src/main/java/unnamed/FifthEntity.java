/*
 * Room entity for the limit_record table: a caller-supplied id as primary key plus seven numeric
 * columns, each named by @ColumnInfo. There are no setters, so a row changes only by building a
 * new one through copy or copy$default, which is also how Room's constructor-based mapping fills
 * it. equals, hashCode and toString cover all eight fields, so instances behave as values.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of the limit_record table (entity #5 of AppDb).
 */
@Entity(tableName = "limit_record")
public final class FifthEntity {
    /**
     * No autoGenerate, so every row needs its id set by the caller.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private long id;
    @ColumnInfo(name = "int_value")
    private int intValue;
    @ColumnInfo(name = "double_value")
    private double doubleValue;
    @ColumnInfo(name = "first_long")
    private long firstLong;
    @ColumnInfo(name = "second_long")
    private long secondLong;
    @ColumnInfo(name = "third_long")
    private long thirdLong;
    @ColumnInfo(name = "fourth_long")
    private long fourthLong;
    @ColumnInfo(name = "second_double")
    private double secondDouble;

    public FifthEntity(long id, int intValue, double doubleValue, long firstLong, long secondLong, long thirdLong, long fourthLong, double secondDouble) {
        this.id = id;
        this.intValue = intValue;
        this.doubleValue = doubleValue;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
        this.fourthLong = fourthLong;
        this.secondDouble = secondDouble;
    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    public final FifthEntity copy(long id, int intValue, double doubleValue, long firstLong, long secondLong, long thirdLong, long fourthLong, double secondDouble) {
        return new FifthEntity(id, intValue, doubleValue, firstLong, secondLong, thirdLong, fourthLong, secondDouble);
    }

    /** Copies the entity; each bit set in mask keeps the entity's own value for that argument. */
    public static FifthEntity copy$default(FifthEntity e, long id, int intValue, double doubleValue, long firstLong, long secondLong, long thirdLong, long fourthLong, double secondDouble, int mask, Object marker) {
        // Kotlin default-copy bridge. Bit 1 keeps e.id and bit 128 keeps e.secondDouble; mask 1
        // copies e with new values for everything except id, and mask 255 returns a copy equal to
        // e. marker is not read.
        return e.copy((mask & 1) != 0 ? e.id : id, (mask & 2) != 0 ? e.intValue : intValue, (mask & 4) != 0 ? e.doubleValue : doubleValue,
                (mask & 8) != 0 ? e.firstLong : firstLong, (mask & 16) != 0 ? e.secondLong : secondLong, (mask & 32) != 0 ? e.thirdLong : thirdLong,
                (mask & 64) != 0 ? e.fourthLong : fourthLong, (mask & 128) != 0 ? e.secondDouble : secondDouble);
    }

    public final long getId() {
        return this.id;
    }

    /** The entry's place in the sequence of records: its id. */
    public final long getSequence() {
        return this.id;
    }

    public final int getIntValue() {
        return this.intValue;
    }

    public final double getDoubleValue() {
        return this.doubleValue;
    }

    public final long getFirstLong() {
        return this.firstLong;
    }

    public final long getSecondLong() {
        return this.secondLong;
    }

    public final long getThirdLong() {
        return this.thirdLong;
    }

    public final long getFourthLong() {
        return this.fourthLong;
    }

    public final double getSecondDouble() {
        return this.secondDouble;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FifthEntity)) {
            return false;
        }
        FifthEntity other = (FifthEntity) o;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // unlike ==.
        return id == other.id && intValue == other.intValue && Double.compare(doubleValue, other.doubleValue) == 0
                && firstLong == other.firstLong && secondLong == other.secondLong && thirdLong == other.thirdLong
                && fourthLong == other.fourthLong && Double.compare(secondDouble, other.secondDouble) == 0;
    }

    @Override
    public int hashCode() {
        // Boxed Double hashing uses the same bit view as Double.compare, so equal rows always give
        // the same hash.
        return java.util.Objects.hash(id, intValue, doubleValue, firstLong, secondLong, thirdLong, fourthLong, secondDouble);
    }

    @Override
    public String toString() {
        // Lists all eight columns in constructor order.
        return "FifthEntity(id=" + id + ", intValue=" + intValue + ", doubleValue=" + doubleValue + ", firstLong=" + firstLong
                + ", secondLong=" + secondLong + ", thirdLong=" + thirdLong + ", fourthLong=" + fourthLong + ", secondDouble=" + secondDouble + ")";
    }
}
