/*
 * Holds one row of the matter table, keyed by offer id, with the task's id, type, target seconds,
 * reward, two creation times, an open-day count and a completed flag. Room reads and writes rows
 * through the full constructor and the getters. After construction, update rewrites the
 * task-facing fields in place, and reset clears the completed flag and stamps a new task creation
 * time. Equality and hashing cover every column, so two records with the same key but any
 * differing field are unequal.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import unnamed.EmptyHolder;
import unnamed.FirstUseClock;
import unnamed.StringHelper;

@Entity(tableName = "matter")
public final class MatterRecord {
    /**
     * Primary key: with Room's default abort strategy, inserting a second record with an existing
     * offer id fails with a constraint error.
     */
    @PrimaryKey
    @ColumnInfo(name = "offer_id", defaultValue = "0")
    private int offerId;

    @ColumnInfo(name = "task_id", defaultValue = "0")
    private int taskId;

    @ColumnInfo(name = "task_type", defaultValue = "0")
    private int taskType;

    @ColumnInfo(name = "task_target_second", defaultValue = "0")
    private int taskTargetSecond;

    @ColumnInfo(name = "reward", defaultValue = "0")
    private int reward;

    @ColumnInfo(name = "create_time", defaultValue = "0")
    private long createTime;

    @ColumnInfo(name = "task_create_time", defaultValue = "0")
    private long taskCreateTime;

    @ColumnInfo(name = "open_days", defaultValue = "0")
    private int openDays;
    /**
     * With no column annotation, Room stores this in a column named after the field; reset is the
     * only method that changes it after construction.
     */
    private boolean completed;

    public MatterRecord(int offerId, int taskId, int taskType, int taskTargetSecond, int reward, long createTime, long taskCreateTime, int openDays, boolean completed) {
        this.offerId = offerId;
        this.taskId = taskId;
        this.taskType = taskType;
        this.taskTargetSecond = taskTargetSecond;
        this.reward = reward;
        this.createTime = createTime;
        this.taskCreateTime = taskCreateTime;
        this.openDays = openDays;
        this.completed = completed;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MatterRecord(int offerId, int taskId, int taskType, int taskTargetSecond, int reward, long createTime, long taskCreateTime, int openDays, boolean completed, int mask, EmptyHolder marker) {
        // Bit 32 is the only default that is not a constant, because createTime falls back to the
        // current wall-clock time. Example: mask 511 sets every bit from 1 through 256, so all
        // nine fields take their defaults and createTime becomes now.
        this((mask & 1) != 0 ? 0 : offerId, (mask & 2) != 0 ? 0 : taskId, (mask & 4) != 0 ? 0 : taskType, (mask & 8) != 0 ? 0 : taskTargetSecond, (mask & 16) != 0 ? 0 : reward, (mask & 32) != 0 ? System.currentTimeMillis() : createTime, (mask & 64) != 0 ? 0L : taskCreateTime, (mask & 128) != 0 ? 0 : openDays, (mask & 256) != 0 ? false : completed);
    }

    public final int getReward() {
        return this.reward;
    }

    public final int getStatusCode() {
        return 11;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final int getOpenDays() {
        return this.openDays;
    }

    public final int getTaskType() {
        return this.taskType;
    }

    /**
     * Offer id, type, both timestamps and the completed flag stay as they were, so restarting the
     * task clock takes a separate call to reset.
     */
    public final void update(int taskId, int taskTargetSecond, int openDays, int reward) {
        getStatusCode();
        this.taskId = taskId;
        this.taskTargetSecond = taskTargetSecond;
        this.openDays = openDays;
        this.reward = reward;
    }

    public final int getRevision() {
        return 11;
    }

    public final long getTaskCreateTime() {
        return this.taskCreateTime;
    }

    public final int getTaskTargetSecond() {
        return this.taskTargetSecond;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatterRecord)) {
            return false;
        }
        if (this.offerId != ((MatterRecord)obj).offerId) {
            return false;
        }
        if (this.taskId != ((MatterRecord)obj).taskId) {
            return false;
        }
        if (this.taskType != ((MatterRecord)obj).taskType) {
            return false;
        }
        if (this.taskTargetSecond != ((MatterRecord)obj).taskTargetSecond) {
            return false;
        }
        if (this.reward != ((MatterRecord)obj).reward) {
            return false;
        }
        if (this.createTime != ((MatterRecord)obj).createTime) {
            return false;
        }
        if (this.taskCreateTime != ((MatterRecord)obj).taskCreateTime) {
            return false;
        }
        if (this.openDays != ((MatterRecord)obj).openDays) {
            return false;
        }
        return this.completed == ((MatterRecord)obj).completed;
    }

    public final int getOfferId() {
        return this.offerId;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, in the same order, with the usual multiplier
        // of 31, so equal records hash alike.
        return (((((((((((((((this.offerId * 31) + this.taskId) * 31) + this.taskType) * 31) + this.taskTargetSecond) * 31) + this.reward) * 31) + Long.hashCode(this.createTime)) * 31) + Long.hashCode(this.taskCreateTime)) * 31) + this.openDays) * 31) + (this.completed ? 1 : 0);
    }

    public final int getTaskId() {
        return this.taskId;
    }

    /** The rule's own id (its task id), as StatsReporter reads it. */
    public final int getId() {
        return this.taskId;
    }

    public final void reset() {
        getRevision();
        this.completed = false;
        FirstUseClock firstUseClock = FirstUseClock.INSTANCE;
        // Uses FirstUseClock's local time once it reports ready; before that, it falls back to the
        // device's wall clock.
        this.taskCreateTime = firstUseClock.isTimeReady() ? firstUseClock.getLocalNowMillis() : System.currentTimeMillis();
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    @androidx.room.Ignore // Room builds rows through the full constructor
    public MatterRecord() {
        // Mask 511 covers all nine default bits, so every field becomes zero or false except
        // createTime, which becomes the current time; the null marker is never read.
        this(0, 0, 0, 0, 0, 0L, 0L, 0, false, 511, null);
    }

    @Override
    public String toString() {
        return new StringBuilder(StringHelper.decode("")).append(this.offerId).append(StringHelper.decode("")).append(this.taskId).append(StringHelper.decode("")).append(this.taskType).append(StringHelper.decode("")).append(this.taskTargetSecond).append(StringHelper.decode("")).append(this.reward).append(StringHelper.decode("")).append(this.createTime).append(StringHelper.decode("")).append(this.taskCreateTime).append(StringHelper.decode("")).append(this.openDays).append(StringHelper.decode("")).append(this.completed).append(")").toString();
    }
}
