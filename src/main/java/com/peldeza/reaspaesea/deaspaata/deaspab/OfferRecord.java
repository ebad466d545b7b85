/*
 * Holds one row of offer_record: an offer keyed by id, with its package name, installer, install
 * time and day, launch count, foreground minutes, display fields (title, icon, click URL), ecpc,
 * price ratio and ad type. The full constructor checks every string argument for null, and the
 * masked constructor substitutes a default for each argument whose bit is set. Only install day,
 * launch count and foreground minute have setters, so those are the fields that change after
 * construction. Equality and hashing use the offer id alone, unlike the matter record.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import unnamed.EmptyHolder;
import unnamed.Preconditions2;
import unnamed.StringHelper;

@Entity(tableName = "offer_record")
public final class OfferRecord {
    /**
     * Primary key, and also the only field that equals and hashCode use.
     */
    @PrimaryKey
    @ColumnInfo(name = "offer_id")
    private int offerId;

    @ColumnInfo(name = "pkgName")
    private String packageName;

    @ColumnInfo(name = "installer")
    private String installer;

    @ColumnInfo(name = "installTime")
    private long installTime;

    @ColumnInfo(name = "installDay")
    private int installDay;

    @ColumnInfo(name = "launchCount")
    private int launchCount;

    @ColumnInfo(name = "foregroundMinute")
    private int foregroundMinute;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "icon")
    private String icon;

    @ColumnInfo(name = "clickUrl")
    private String clickUrl;

    @ColumnInfo(name = "ecpc")
    private double ecpc;

    @ColumnInfo(name = "priceRatio")
    private long priceRatio;

    @ColumnInfo(name = "adType")
    private String adType;

    public OfferRecord(int offerId, String packageName, String installer, long installTime, int installDay, int launchCount, int foregroundMinute, String title, String icon, String clickUrl, double ecpc, long priceRatio, String adType) {
        // All six string arguments go through the null check before any field is assigned.
        Preconditions2.checkNotNullParameter(packageName, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(installer, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(title, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(icon, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(clickUrl, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(adType, StringHelper.decode(""));
        this.offerId = offerId;
        this.packageName = packageName;
        this.installer = installer;
        this.installTime = installTime;
        this.installDay = installDay;
        this.launchCount = launchCount;
        this.foregroundMinute = foregroundMinute;
        this.title = title;
        this.icon = icon;
        this.clickUrl = clickUrl;
        this.ecpc = ecpc;
        this.priceRatio = priceRatio;
        this.adType = adType;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public OfferRecord(int offerId, String packageName, String installer, long installTime, int installDay, int launchCount, int foregroundMinute, String title, String icon, String clickUrl, double ecpc, long priceRatio, String adType, int mask, EmptyHolder marker) {
        // Strings default to empty, offer id and price ratio to 0, and install time, install day,
        // launch count, foreground minute and ecpc to -1, which keeps an unset value apart from a
        // real zero. Because the substitution happens before the full constructor's null checks, a
        // null argument with its bit set never reaches those checks.
        this((mask & 1) != 0 ? 0 : offerId, (mask & 2) != 0 ? "" : packageName, (mask & 4) != 0 ? "" : installer, (mask & 8) != 0 ? -1L : installTime, (mask & 16) != 0 ? -1 : installDay, (mask & 32) != 0 ? -1 : launchCount, (mask & 64) != 0 ? -1 : foregroundMinute, (mask & 128) != 0 ? "" : title, (mask & 256) != 0 ? "" : icon, (mask & 512) != 0 ? "" : clickUrl, (mask & 1024) != 0 ? -1.0d : ecpc, (mask & 2048) != 0 ? 0L : priceRatio, (mask & 4096) != 0 ? "" : adType);
    }

    /**
     * This setter and the two below are the only way to change a record after construction; every
     * other field keeps its constructed value.
     */
    public final void setForegroundMinute(int i) {
        this.foregroundMinute = i;
    }

    public final void setLaunchCount(int i) {
        this.launchCount = i;
    }

    public final int getInstallDay() {
        return this.installDay;
    }

    public final long getPriceRatio() {
        return this.priceRatio;
    }

    public final String getClickUrl() {
        return this.clickUrl;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final int getOfferId() {
        return this.offerId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setInstallDay(int i) {
        this.installDay = i;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final long getInstallTime() {
        return this.installTime;
    }

    public final int getLaunchCount() {
        return this.launchCount;
    }

    @Override
    public boolean equals(Object obj) {
        // For null or any other type this falls back to Object.equals, which is an identity check
        // and so returns false here.
        if (obj == null || !(obj instanceof OfferRecord)) {
            return super.equals(obj);
        }
        // Two records with the same offer id are equal even when every other field differs, so
        // sets and maps keep only one per offer.
        return ((OfferRecord)obj).offerId == this.offerId;
    }

    public final int getForegroundMinute() {
        return this.foregroundMinute;
    }

    @Override
    public int hashCode() {
        // Returns the offer id itself, which matches equals because equal records share that id.
        return this.offerId;
    }

    public final String getInstaller() {
        return this.installer;
    }

    public final String getAdType() {
        return this.adType;
    }

    public final double getEcpc() {
        return this.ecpc;
    }

    @androidx.room.Ignore // Room builds rows through the full constructor
    public OfferRecord() {
        // Mask 8191 is thirteen set bits, one per argument, so every null here is replaced by an
        // empty string or a numeric default before the null checks run.
        this(0, null, null, 0L, 0, 0, 0, null, null, null, 0.0d, 0L, null, 8191, null);
    }

    @Override
    public String toString() {
        return new StringBuilder(StringHelper.decode("")).append(this.offerId).append(StringHelper.decode("")).append(this.packageName).append(StringHelper.decode("")).append(this.installer).append(StringHelper.decode("")).append(this.installTime).append(StringHelper.decode("")).append(this.installDay).append(StringHelper.decode("")).append(this.launchCount).append(StringHelper.decode("")).append(this.foregroundMinute).append(StringHelper.decode("")).append(this.title).append(StringHelper.decode("")).append(this.icon).append(StringHelper.decode("")).append(this.clickUrl).append(StringHelper.decode("")).append(this.ecpc).append(StringHelper.decode("")).append(this.priceRatio).append(StringHelper.decode("")).append(this.adType).append(")").toString();
    }
}
