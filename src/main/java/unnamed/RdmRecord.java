/*
 * Holds one row of the rdm_record table as a Room entity with 25 columns, keyed jointly by
 * redeemId, mode and limitBonusId. The no-argument and masked constructors both end in the
 * 25-argument constructor, and copy and copyDefault build new instances the same way. Most fields
 * are fixed after construction, but nine setters change state, failureReason, cashValue,
 * initQueue, limitBonusId, createTime2, createTime3 and the two start values in place. Equality
 * follows the three key columns, and two integer codes are turned into richer types through
 * StatusCode2 and Palette.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * With a composite key, two rows may share any one or two of redeemId, mode and limitBonusId, but
 * not all three.
 */
@Entity(tableName = "rdm_record", primaryKeys = {"redeemId", "mode", "limitBonusId"})
// === 提现记录 ===
public final class RdmRecord {
    // First key column and one of the three fields equals compares; it has a getter but no setter.
    @ColumnInfo(name = "redeemId")
    private int redeemId;
    // Raw integer code: getMode returns the number itself, while getRedeemMode maps it through
    // StatusCode2. It is also a key column.
    @ColumnInfo(name = "mode")
    private int mode;
    @ColumnInfo(name = "costType")
    private int costType;
    // Amount stored as a double and replaceable through setCashValue; hashCode mixes it in with
    // Double.hashCode.
    @ColumnInfo(name = "cashValue")
    private double cashValue;
    @ColumnInfo(name = "target")
    private double target;
    @ColumnInfo(name = "targetActiveDay")
    private int targetActiveDay;
    // needTask and needInstall have getters only, unlike startTaskValue and startInstallValue,
    // which also have setters.
    @ColumnInfo(name = "needTask")
    private int needTask;
    @ColumnInfo(name = "needInstall")
    private int needInstall;
    @ColumnInfo(name = "verifyDay")
    private int verifyDay;
    @ColumnInfo(name = "queueId")
    private int queueId;
    // Integer state code changed through setState; getStateType maps it through Palette.
    @ColumnInfo(name = "state")
    private int state;
    @ColumnInfo(name = "failureReason")
    private int failureReason;
    // Five separate long columns; only createTime2 and createTime3 have setters, so the other
    // three keep their constructor values.
    @ColumnInfo(name = "createTime")
    private long createTime;
    @ColumnInfo(name = "createTime1")
    private long createTime1;
    @ColumnInfo(name = "createTime2")
    private long createTime2;
    @ColumnInfo(name = "createTime3")
    private long createTime3;
    @ColumnInfo(name = "createTime4")
    private long createTime4;
    // Double that can be replaced through setInitQueue.
    @ColumnInfo(name = "initQueue")
    private double initQueue;
    // The four string columns are kept non-null: the full constructor and copy reject null, and
    // the defaulting paths substitute empty strings.
    @ColumnInfo(name = "appMethod")
    private String appMethod;
    @ColumnInfo(name = "accountA")
    private String accountA;
    @ColumnInfo(name = "accountB")
    private String accountB;
    @ColumnInfo(name = "userName")
    private String userName;
    // Third key column and the only long among the keys; setLimitBonusId can change it after
    // construction.
    @ColumnInfo(name = "limitBonusId")
    private long limitBonusId;
    @ColumnInfo(name = "startTaskValue")
    private int startTaskValue;
    @ColumnInfo(name = "startInstallValue")
    private int startInstallValue;

    @androidx.room.Ignore // Room builds rows through the full constructor
    public RdmRecord() {
        // 33554431 is 2^25 − 1, so all 25 mask bits are set and every argument passed here is
        // replaced by its default. Numbers become zero and the four strings become empty, which
        // satisfies the null checks of the full constructor.
        this(0, 0, 0, 0.0d, 0.0d, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0d, null, null, null, null, 0, 0, 0, 33554431, null);
    }

    // The four string arguments are checked for null before any field is assigned, so a null
    // string throws before the object is filled.
    public RdmRecord(int redeemId, int mode, int costType, double cashValue, double target, int targetActiveDay, int needTask, int needInstall, int verifyDay, int queueId, int state, int failureReason, long createTime, long createTime1, long createTime2, long createTime3, long createTime4, double initQueue, String appMethod, String accountA, String accountB, String userName, long limitBonusId, int startTaskValue, int startInstallValue) {
        Intrinsics.checkNotNullParameter(appMethod, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(accountA, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(accountB, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(userName, StringDecoder.decode(""));
        this.redeemId = redeemId;
        this.mode = mode;
        this.costType = costType;
        this.cashValue = cashValue;
        this.target = target;
        this.targetActiveDay = targetActiveDay;
        this.needTask = needTask;
        this.needInstall = needInstall;
        this.verifyDay = verifyDay;
        this.queueId = queueId;
        this.state = state;
        this.failureReason = failureReason;
        this.createTime = createTime;
        this.createTime1 = createTime1;
        this.createTime2 = createTime2;
        this.createTime3 = createTime3;
        this.createTime4 = createTime4;
        this.initQueue = initQueue;
        this.appMethod = appMethod;
        this.accountA = accountA;
        this.accountB = accountB;
        this.userName = userName;
        this.limitBonusId = limitBonusId;
        this.startTaskValue = startTaskValue;
        this.startInstallValue = startInstallValue;
    }

    // Bit i of mask (value 2^i) stands for the i-th parameter, from redeemId at bit 0 to
    // startInstallValue at bit 24. A set bit replaces that argument with zero or an empty string;
    // marker is not read.
    public RdmRecord(int redeemId, int mode, int costType, double cashValue, double target, int targetActiveDay, int needTask, int needInstall, int verifyDay, int queueId, int state, int failureReason, long createTime, long createTime1, long createTime2, long createTime3, long createTime4, double initQueue, String appMethod, String accountA, String accountB, String userName, long limitBonusId, int startTaskValue, int startInstallValue, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1024 (bit 10) passes 0 for state and every other argument unchanged, and
        // mask 0 behaves like the full constructor. A few tests are written as == 0 with the
        // branches swapped, which gives the same result.
        this((mask & 1) != 0 ? 0 : redeemId, (mask & 2) != 0 ? 0 : mode, (mask & 4) != 0 ? 0 : costType, (mask & 8) != 0 ? 0.0d : cashValue, (mask & 16) != 0 ? 0.0d : target, (mask & 32) != 0 ? 0 : targetActiveDay, (mask & 64) != 0 ? 0 : needTask, (mask & 128) == 0 ? needInstall : 0, (mask & 256) != 0 ? 0 : verifyDay, (mask & 512) == 0 ? queueId : 0, (mask & 1024) == 0 ? state : 0, (mask & 2048) != 0 ? 0 : failureReason, (mask & 4096) != 0 ? 0L : createTime, (mask & 8192) != 0 ? 0L : createTime1, (mask & 16384) != 0 ? 0L : createTime2, (mask & 32768) != 0 ? 0L : createTime3, (mask & 65536) != 0 ? 0L : createTime4, (mask & 131072) != 0 ? 0.0d : initQueue, (mask & 262144) != 0 ? "" : appMethod, (mask & 524288) != 0 ? "" : accountA, (mask & 1048576) != 0 ? "" : accountB, (mask & 2097152) != 0 ? "" : userName, (mask & 4194304) != 0 ? 0L : limitBonusId, (mask & 8388608) != 0 ? 0 : startTaskValue, (mask & 16777216) != 0 ? 0 : startInstallValue);
    }

    public final int getRedeemId() {
        return this.redeemId;
    }

    // No range check happens here; the code goes straight to StatusCode2.INSTANCE.fromCode, and
    // its result is returned as given.
    public final StatusCode2 getRedeemMode() {
        return StatusCode2.INSTANCE.fromCode(this.mode);
    }

    public final void setCashValue(double cashValue) {
        this.cashValue = cashValue;
    }

    public final void setCreateTime2(long createTime2) {
        this.createTime2 = createTime2;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final int getState() {
        return this.state;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final int getNeedTask() {
        return this.needTask;
    }

    public final int getNeedInstall() {
        return this.needInstall;
    }

    public final double getTarget() {
        return this.target;
    }

    public final int getMode() {
        return this.mode;
    }

    // Same pattern as getRedeemMode, using the state code and Palette.INSTANCE.fromState.
    public final Palette getStateType() {
        return Palette.INSTANCE.fromState(this.state);
    }

    public final int getVerifyDay() {
        return this.verifyDay;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final int getQueueId() {
        return this.queueId;
    }

    public final void setCreateTime3(long createTime3) {
        this.createTime3 = createTime3;
    }

    public final int getStartInstallValue() {
        return this.startInstallValue;
    }

    public final String getAccountB() {
        return this.accountB;
    }

    public final void setFailureReason(int failureReason) {
        this.failureReason = failureReason;
    }

    public final int getFailureReason() {
        return this.failureReason;
    }

    public final String getAccountA() {
        return this.accountA;
    }

    public final long getCreateTime1() {
        return this.createTime1;
    }

    public final long getLimitBonusId() {
        return this.limitBonusId;
    }

    public final double getInitQueue() {
        return this.initQueue;
    }

    public final void setInitQueue(double initQueue) {
        this.initQueue = initQueue;
    }

    public final int getCostType() {
        return this.costType;
    }

    // limitBonusId is a key column, so this changes both what equals compares and the value
    // hashCode returns.
    public final void setLimitBonusId(long limitBonusId) {
        this.limitBonusId = limitBonusId;
    }

    public final long getCreateTime2() {
        return this.createTime2;
    }

    public final long getCreateTime3() {
        return this.createTime3;
    }

    public final String getAppMethod() {
        return this.appMethod;
    }

    public final int getStartTaskValue() {
        return this.startTaskValue;
    }

    public final long getCreateTime4() {
        return this.createTime4;
    }

    public final double getCashValue() {
        return this.cashValue;
    }

    public final int getTargetActiveDay() {
        return this.targetActiveDay;
    }

    // Example: two records with the same redeemId, mode and limitBonusId but different state
    // compare equal. When any of the three differs, or other is not an RdmRecord, the result falls
    // back to Object.equals, which is identity.
    @Override
    public boolean equals(Object other) {
        if (other instanceof RdmRecord) {
            RdmRecord other2 = (RdmRecord) other;
            if (other2.redeemId == this.redeemId && other2.mode == this.mode && other2.limitBonusId == this.limitBonusId) {
                return true;
            }
        }
        return super.equals(other);
    }

    // Folds all 25 fields in declaration order by multiplying by 31 and adding, using
    // Double.hashCode and Long.hashCode for wide values; int overflow simply wraps. The strings
    // can be dereferenced because every constructor path keeps them non-null.
    @Override
    public int hashCode() {
        int result = this.redeemId;
        return (((((((((((((((((((((((((((((((((((((((((((((((result * 31) + this.mode) * 31) + this.costType) * 31) + Double.hashCode(this.cashValue)) * 31) + Double.hashCode(this.target)) * 31) + this.targetActiveDay) * 31) + this.needTask) * 31) + this.needInstall) * 31) + this.verifyDay) * 31) + this.queueId) * 31) + this.state) * 31) + this.failureReason) * 31) + Long.hashCode(this.createTime)) * 31) + Long.hashCode(this.createTime1)) * 31) + Long.hashCode(this.createTime2)) * 31) + Long.hashCode(this.createTime3)) * 31) + Long.hashCode(this.createTime4)) * 31) + Double.hashCode(this.initQueue)) * 31) + this.appMethod.hashCode()) * 31) + this.accountA.hashCode()) * 31) + this.accountB.hashCode()) * 31) + this.userName.hashCode()) * 31) + Long.hashCode(this.limitBonusId)) * 31) + this.startTaskValue) * 31) + this.startInstallValue;
    }

    // Joins each field value in declaration order between decoded label pieces and closes with a
    // parenthesis.
    @Override
    public String toString() {
        return StringDecoder.decode("") + this.redeemId + StringDecoder.decode("") + this.mode + StringDecoder.decode("") + this.costType + StringDecoder.decode("") + this.cashValue + StringDecoder.decode("") + this.target + StringDecoder.decode("") + this.targetActiveDay + StringDecoder.decode("") + this.needTask + StringDecoder.decode("") + this.needInstall + StringDecoder.decode("") + this.verifyDay + StringDecoder.decode("") + this.queueId + StringDecoder.decode("") + this.state + StringDecoder.decode("") + this.failureReason + StringDecoder.decode("") + this.createTime + StringDecoder.decode("") + this.createTime1 + StringDecoder.decode("") + this.createTime2 + StringDecoder.decode("") + this.createTime3 + StringDecoder.decode("") + this.createTime4 + StringDecoder.decode("") + this.initQueue + StringDecoder.decode("") + this.appMethod + StringDecoder.decode("") + this.accountA + StringDecoder.decode("") + this.accountB + StringDecoder.decode("") + this.userName + StringDecoder.decode("") + this.limitBonusId + StringDecoder.decode("") + this.startTaskValue + StringDecoder.decode("") + this.startInstallValue + ")";
    }

    // Reads none of the receiver's fields, so the result depends only on the 25 arguments; it
    // applies the same null checks as the constructor.
    public final RdmRecord copy(int redeemId, int mode, int costType, double cashValue, double target, int targetActiveDay, int needTask, int needInstall, int verifyDay, int queueId, int state, int failureReason, long createTime, long createTime1, long createTime2, long createTime3, long createTime4, double initQueue, String appMethod, String accountA, String accountB, String userName, long limitBonusId, int startTaskValue, int startInstallValue) {
        Intrinsics.checkNotNullParameter(appMethod, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(accountA, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(accountB, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(userName, StringDecoder.decode(""));
        return new RdmRecord(redeemId, mode, costType, cashValue, target, targetActiveDay, needTask, needInstall, verifyDay, queueId, state, failureReason, createTime, createTime1, createTime2, createTime3, createTime4, initQueue, appMethod, accountA, accountB, userName, limitBonusId, startTaskValue, startInstallValue);
    }

    // Each set bit in mask takes the field from record instead of the given argument
    public static RdmRecord copyDefault(RdmRecord record, int redeemId, int mode, int costType, double cashValue, double target, int targetActiveDay, int needTask, int needInstall, int verifyDay, int queueId, int state, int failureReason, long createTime, long createTime1, long createTime2, long createTime3, long createTime4, double initQueue, String appMethod, String accountA, String accountB, String userName, long limitBonusId, int startTaskValue, int startInstallValue, int mask, Object unused) {
        // Unlike the masked constructor, a set bit here keeps the record's value instead of a
        // default. Example: mask 3072 (1024 | 2048) keeps record.state and record.failureReason
        // and takes everything else from the arguments. The last parameter is not read.
        return record.copy((mask & 1) != 0 ? record.redeemId : redeemId, (mask & 2) != 0 ? record.mode : mode, (mask & 4) != 0 ? record.costType : costType, (mask & 8) != 0 ? record.cashValue : cashValue, (mask & 16) != 0 ? record.target : target, (mask & 32) != 0 ? record.targetActiveDay : targetActiveDay, (mask & 64) != 0 ? record.needTask : needTask, (mask & 128) != 0 ? record.needInstall : needInstall, (mask & 256) != 0 ? record.verifyDay : verifyDay, (mask & 512) != 0 ? record.queueId : queueId, (mask & 1024) != 0 ? record.state : state, (mask & 2048) != 0 ? record.failureReason : failureReason, (mask & 4096) != 0 ? record.createTime : createTime, (mask & 8192) != 0 ? record.createTime1 : createTime1, (mask & 16384) != 0 ? record.createTime2 : createTime2, (mask & 32768) != 0 ? record.createTime3 : createTime3, (mask & 65536) != 0 ? record.createTime4 : createTime4, (mask & 131072) != 0 ? record.initQueue : initQueue, (mask & 262144) != 0 ? record.appMethod : appMethod, (mask & 524288) != 0 ? record.accountA : accountA, (mask & 1048576) != 0 ? record.accountB : accountB, (mask & 2097152) != 0 ? record.userName : userName, (mask & 4194304) != 0 ? record.limitBonusId : limitBonusId, (mask & 8388608) != 0 ? record.startTaskValue : startTaskValue, (mask & 16777216) != 0 ? record.startInstallValue : startInstallValue);
    }

    public final void setStartInstallValue(int startInstallValue) {
        this.startInstallValue = startInstallValue;
    }

    public final void setStartTaskValue(int startTaskValue) {
        this.startTaskValue = startTaskValue;
    }
}
