/*
 * Room entity for the tokens_record table that holds an id, a timestamp, a token count, an amount
 * and a text. Room builds rows through the five-argument constructor. The masked constructor puts
 * defaults in chosen fields, and the no-argument constructor calls it with every bit set. equals
 * and hashCode cover all five fields.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import unnamed.EmptyHolder;
import unnamed.Preconditions2;
import unnamed.StringHelper;

@Entity(tableName = "tokens_record")
public final class BaseTask {
    @ColumnInfo(name = "dbId")
    @PrimaryKey(autoGenerate = true)
    private int dbId;
    @ColumnInfo(name = "time")
    private long time;
    @ColumnInfo(name = "tokens")
    private int tokens;
    @ColumnInfo(name = "amount")
    private int amount;
    @ColumnInfo(name = "text")
    private String text;

    @androidx.room.Ignore // Room builds rows through the full constructor
    public BaseTask() {
        // Mask 31 sets bits 1, 2, 4, 8 and 16. The result is dbId 0, time set to the current clock
        // in milliseconds, tokens 0, amount 0 and an empty text, so the null text argument is
        // replaced.
        this(0, 0L, 0, 0, null, 31, null);
    }

    public BaseTask(int dbId, long time, int tokens, int amount, String text) {
        this.dbId = dbId;
        this.time = time;
        this.tokens = tokens;
        this.amount = amount;
        this.text = text;
    }

    /** Uses the default value for every parameter whose bit is set in the mask. */
    public BaseTask(int dbId, long time, int tokens, int amount, String text, int mask, EmptyHolder marker) {
        // Bit 1 zeroes dbId, bit 2 uses the current time, bit 4 zeroes tokens, bit 8 zeroes amount
        // and bit 16 (0x10) gives an empty text. For example, mask 6 keeps dbId, amount and text,
        // stamps the current time and zeroes tokens. The marker argument is not read.
        this((mask & 1) != 0 ? 0 : dbId, (mask & 2) != 0 ? System.currentTimeMillis() : time, (mask & 4) != 0 ? 0 : tokens,
                (mask & 8) == 0 ? amount : 0, (mask & 0x10) != 0 ? "" : text);
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final int getDbId() {
        return dbId;
    }

    public final int getTokens() {
        return tokens;
    }

    public final void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseTask)) {
            return false;
        }
        BaseTask other = (BaseTask) o;
        if (dbId != other.dbId) {
            return false;
        }
        if (time != other.time) {
            return false;
        }
        if (tokens != other.tokens) {
            return false;
        }
        if (amount != other.amount) {
            return false;
        }
        if (!Preconditions2.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    public final long getTime() {
        return time;
    }

    @Override
    public int hashCode() {
        // Combines the same fields equals compares with the usual multiplier 31, so equal objects
        // get equal hashes. text is dereferenced directly, so this requires a non-null text.
        return (((dbId * 31 + Long.hashCode(time)) * 31 + tokens) * 31 + amount) * 31 + text.hashCode();
    }

    public final void setTokens(int tokens) {
        this.tokens = tokens;
    }

    public final int getAmount() {
        return amount;
    }

    public final String getText() {
        return text;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order between decoded label strings and ends with a
        // closing parenthesis.
        return StringHelper.decode("") + dbId + StringHelper.decode("") + time
                + StringHelper.decode("") + tokens + StringHelper.decode("") + amount
                + StringHelper.decode("") + text + ")";
    }
}
