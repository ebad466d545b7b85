/*
 * Holds one row of the auto_pay Room table, keyed by redeem_id, with a task's amount, mode, state,
 * timestamps, account strings and form JSON. Room builds rows through the 17-argument constructor,
 * which passes each string to Preconditions2.checkNotNullParameter before storing it. The masked
 * constructor and copyWithDefaults use bit flags to choose, field by field, between a supplied
 * value and a fallback. The no-argument constructor calls the masked one with every bit set. Four
 * fields have setters, and equals and hashCode cover all 17 fields, so changing state,
 * completeTime, payType or formJson changes the hash.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 自动打款任务表
 */
@Entity(tableName = "auto_pay")
public final class AutoPayEntity {
    /**
     * Primary key, so each row in the table needs a distinct redeemId.
     */
    @PrimaryKey
    @ColumnInfo(name = "redeem_id")
    private long redeemId;
    @ColumnInfo(name = "activity_id")
    private long activityId;
    /**
     * Defaults to 2 when the object is built through the masked constructor.
     */
    @ColumnInfo(name = "mode")
    private int mode;
    @ColumnInfo(name = "cash_value")
    private double cashValue;
    @ColumnInfo(name = "install_open")
    private int installOpen;
    @ColumnInfo(name = "config_install_open")
    private int configInstallOpen;
    /**
     * Defaults to 1 when the object is built through the masked constructor. After construction,
     * setState is the only way to change it.
     */
    @ColumnInfo(name = "state")
    private int state;
    /**
     * 创建记录的时间
     */
    @ColumnInfo(name = "create_time")
    private long createTime;
    /**
     * 激活步骤开始的时间
     */
    @ColumnInfo(name = "activation_start_time")
    private long activationStartTime;
    /**
     * 标识任务完成时间
     */
    @ColumnInfo(name = "complete_time")
    private long completeTime;
    @ColumnInfo(name = "start_install_open")
    private int startInstallOpen;
    @ColumnInfo(name = "pay_type")
    private String payType;
    @ColumnInfo(name = "account_a")
    private String accountA;
    @ColumnInfo(name = "account_b")
    private String accountB;
    @ColumnInfo(name = "user_name")
    private String userName;
    /**
     * Has no ColumnInfo annotation, so Room uses the field name as its column name.
     */
    private String note;

    /**
     * defaultValue gives this column an empty-string default in the schema Room generates.
     */
    @ColumnInfo(name = "form_json", defaultValue = "")
    private String formJson;

    @androidx.room.Ignore // Room builds rows through the full constructor
    public AutoPayEntity() {
        // 131071 is 2^17 - 1, so all 17 low bits are set and every argument is replaced by its
        // fallback: 0 for numbers, 2 for mode, 1 for state and an empty string for each of the six
        // strings. This is why the nulls passed here never reach the not-null checks.
        this(0L, 0L, 0, 0.0, 0, 0,
                0, 0L, 0L, 0L, 0,
                null, null, null, null, null, null, 131071, null);
    }

    /**
     * Argument order matches field order. copy, copyWithDefaults, the masked constructor, hashCode
     * and equals all follow the same order, so adding a field means updating each of them.
     */
    public AutoPayEntity(long redeemId, long activityId, int mode, double cashValue, int installOpen, int configInstallOpen, int state, long createTime, long activationStartTime, long completeTime, int startInstallOpen, String payType, String accountA, String accountB, String userName, String note, String formJson) {
        Preconditions2.checkNotNullParameter(payType, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(accountA, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(accountB, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(userName, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(note, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(formJson, StringHelper.decode(""));
        this.redeemId = redeemId;
        this.activityId = activityId;
        this.mode = mode;
        this.cashValue = cashValue;
        this.installOpen = installOpen;
        this.configInstallOpen = configInstallOpen;
        this.state = state;
        this.createTime = createTime;
        this.activationStartTime = activationStartTime;
        this.completeTime = completeTime;
        this.startInstallOpen = startInstallOpen;
        this.payType = payType;
        this.accountA = accountA;
        this.accountB = accountB;
        this.userName = userName;
        this.note = note;
        this.formJson = formJson;
    }

    /**
     * Bit n of mask stands for the n-th argument, counting from 0. When the bit is set, that
     * argument is ignored and its fallback is used. Example: mask 64 (bit 6) ignores state and
     * stores 1, and mask 2052 (4 + 2048) gives mode 2 and an empty payType. The marker argument is
     * not read.
     */
    public AutoPayEntity(long redeemId, long activityId, int mode, double cashValue, int installOpen, int configInstallOpen, int state, long createTime, long activationStartTime, long completeTime, int startInstallOpen, String payType, String accountA, String accountB, String userName, String note, String formJson, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : redeemId, (mask & 2) != 0 ? 0 : activityId, (mask & 4) != 0 ? 2 : mode, (mask & 8) != 0 ? 0.0d : cashValue, (mask & 16) != 0 ? 0 : installOpen, (mask & 32) != 0 ? 0 : configInstallOpen, (mask & 64) != 0 ? 1 : state, (mask & 128) != 0 ? 0 : createTime, (mask & 256) != 0 ? 0 : activationStartTime, (mask & 512) != 0 ? 0L : completeTime, (mask & 1024) != 0 ? 0 : startInstallOpen, (mask & 2048) != 0 ? "" : payType, (mask & 4096) != 0 ? "" : accountA, (mask & 8192) != 0 ? "" : accountB, (mask & 16384) != 0 ? "" : userName, (mask & 32768) != 0 ? "" : note, (mask & 65536) != 0 ? "" : formJson);
    }

    public final long getRedeemId() {
        return this.redeemId;
    }

    public final long getActivityId() {
        return this.activityId;
    }

    public final int getMode() {
        return this.mode;
    }

    public final double getCashValue() {
        return this.cashValue;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final long getActivationStartTime() {
        return this.activationStartTime;
    }

    public final long getCompleteTime() {
        return this.completeTime;
    }

    /**
     * Changing completeTime changes hashCode, so do not call this on an instance held in a
     * hash-based collection.
     */
    public final void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public final int getStartInstallOpen() {
        return this.startInstallOpen;
    }

    public final int getState() {
        return this.state;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final int getConfigInstallOpen() {
        return this.configInstallOpen;
    }

    public final int getInstallOpen() {
        return this.installOpen;
    }

    public final String getPayType() {
        return this.payType;
    }

    /**
     * The new value goes through the same not-null check as in the constructor before it is
     * stored.
     */
    public final void setPayType(String payType) {
        Preconditions2.checkNotNullParameter(payType, StringHelper.decode(""));
        this.payType = payType;
    }

    public final String getAccountA() {
        return this.accountA;
    }

    public final String getAccountB() {
        return this.accountB;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getFormJson() {
        return this.formJson;
    }

    public final void setFormJson(String formJson) {
        Preconditions2.checkNotNullParameter(formJson, StringHelper.decode(""));
        this.formJson = formJson;
    }

    /**
     * Returns a new instance and leaves this one unchanged. The values pass through the full
     * constructor, so the not-null checks run both here and there.
     */
    public final AutoPayEntity copy(long redeemId, long activityId, int mode, double cashValue, int installOpen, int configInstallOpen, int state, long createTime, long activationStartTime, long completeTime, int startInstallOpen, String payType, String accountA, String accountB, String userName, String note, String formJson) {
        Preconditions2.checkNotNullParameter(payType, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(accountA, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(accountB, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(userName, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(note, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(formJson, StringHelper.decode(""));
        return new AutoPayEntity(redeemId, activityId, mode, cashValue, installOpen, configInstallOpen, state, createTime, activationStartTime, completeTime, startInstallOpen, payType, accountA, accountB, userName, note, formJson);
    }

    /**
     * Bits work the other way from the masked constructor: a set bit keeps entity's current value
     * and a clear bit takes the argument. Example: to change only state, pass mask 131071 - 64 =
     * 131007, and every other field is copied from entity. The last argument is not read.
     */
    public static AutoPayEntity copyWithDefaults(AutoPayEntity entity, long redeemId, long activityId, int mode, double cashValue, int installOpen, int configInstallOpen, int state, long createTime, long activationStartTime, long completeTime, int startInstallOpen, String payType, String accountA, String accountB, String userName, String note, String formJson, int mask, Object unused) {
        return entity.copy((mask & 1) != 0 ? entity.redeemId : redeemId, (mask & 2) != 0 ? entity.activityId : activityId, (mask & 4) != 0 ? entity.mode : mode, (mask & 8) != 0 ? entity.cashValue : cashValue, (mask & 16) != 0 ? entity.installOpen : installOpen, (mask & 32) != 0 ? entity.configInstallOpen : configInstallOpen, (mask & 64) != 0 ? entity.state : state, (mask & 128) != 0 ? entity.createTime : createTime, (mask & 256) != 0 ? entity.activationStartTime : activationStartTime, (mask & 512) != 0 ? entity.completeTime : completeTime, (mask & 1024) != 0 ? entity.startInstallOpen : startInstallOpen, (mask & 2048) != 0 ? entity.payType : payType, (mask & 4096) != 0 ? entity.accountA : accountA, (mask & 8192) != 0 ? entity.accountB : accountB, (mask & 16384) != 0 ? entity.userName : userName, (32768 & mask) != 0 ? entity.note : note, (mask & 65536) != 0 ? entity.formJson : formJson);
    }

    @Override
    public String toString() {
        // Joins a label and a value for each field in declaration order and ends with a closing
        // parenthesis.
        return StringHelper.decode("") + this.redeemId + StringHelper.decode("") + this.activityId + StringHelper.decode("") + this.mode + StringHelper.decode("") + this.cashValue + StringHelper.decode("") + this.installOpen + StringHelper.decode("") + this.configInstallOpen + StringHelper.decode("") + this.state + StringHelper.decode("") + this.createTime + StringHelper.decode("") + this.activationStartTime + StringHelper.decode("") + this.completeTime + StringHelper.decode("") + this.startInstallOpen + StringHelper.decode("") + this.payType + StringHelper.decode("") + this.accountA + StringHelper.decode("") + this.accountB + StringHelper.decode("") + this.userName + StringHelper.decode("") + this.note + StringHelper.decode("") + this.formJson + ")";
    }

    @Override
    public int hashCode() {
        // Folds all 17 fields in declaration order with a multiplier of 31, matching the fields
        // that equals compares. The string fields are dereferenced here, so a null string throws
        // NullPointerException.
        int result = (((((((((((((((((((((((((((((((Long.hashCode(this.redeemId) * 31) + Long.hashCode(this.activityId)) * 31) + this.mode) * 31) + Double.hashCode(this.cashValue)) * 31) + this.installOpen) * 31) + this.configInstallOpen) * 31) + this.state) * 31) + Long.hashCode(this.createTime)) * 31) + Long.hashCode(this.activationStartTime)) * 31) + Long.hashCode(this.completeTime)) * 31) + this.startInstallOpen) * 31) + this.payType.hashCode()) * 31) + this.accountA.hashCode()) * 31) + this.accountB.hashCode()) * 31) + this.userName.hashCode()) * 31) + this.note.hashCode()) * 31) + this.formJson.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPayEntity)) {
            return false;
        }
        AutoPayEntity autoPayEntity = (AutoPayEntity) obj;
        // Fields are compared in declaration order, and the first one that differs returns false.
        if (this.redeemId != autoPayEntity.redeemId) {
            return false;
        }
        if (this.activityId != autoPayEntity.activityId) {
            return false;
        }
        if (this.mode != autoPayEntity.mode) {
            return false;
        }
        if (!Preconditions2.areEqual(this.cashValue, autoPayEntity.cashValue)) {
            return false;
        }
        if (this.installOpen != autoPayEntity.installOpen) {
            return false;
        }
        if (this.configInstallOpen != autoPayEntity.configInstallOpen) {
            return false;
        }
        if (this.state != autoPayEntity.state) {
            return false;
        }
        if (this.createTime != autoPayEntity.createTime) {
            return false;
        }
        if (this.activationStartTime != autoPayEntity.activationStartTime) {
            return false;
        }
        if (this.completeTime != autoPayEntity.completeTime) {
            return false;
        }
        if (this.startInstallOpen != autoPayEntity.startInstallOpen) {
            return false;
        }
        if (!Preconditions2.areEqual(this.payType, autoPayEntity.payType)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.accountA, autoPayEntity.accountA)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.accountB, autoPayEntity.accountB)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.userName, autoPayEntity.userName)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.note, autoPayEntity.note)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.formJson, autoPayEntity.formJson)) {
            return false;
        }
        return true;
    }
}
