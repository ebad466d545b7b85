package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.peldeza.reaspaesea.MeaspaainApp;

import java.util.ArrayList;
import java.util.List;

/**
 * One content page (offer/media entry) of the feed, parsed from the page list config (ItemParser2, PageListManager).
 */
public final class MediaItem {
    private final int index;
    private String detail = "";
    private String title = "";
    private String url = "";
    private double durationMillis;
    private String name = "";
    private List<String> tags = new ArrayList<>();
    private List<String> aliases = new ArrayList<>();
    private long updatedAt;
    private long startTime;
    private String artist = "";
    private String key = "";
    private String filter = "";
    private List<StringTriple> entries = new ArrayList<>();
    private int progress;
    private long totalBytes;

    public MediaItem(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final double getDurationMillis() {
        return this.durationMillis;
    }

    public final void setDurationMillis(double durationMillis) {
        this.durationMillis = durationMillis;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
    }

    public final List<String> getAliases() {
        return this.aliases;
    }

    public final void setAliases(List<String> aliases) {
        this.aliases = aliases;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final void setArtist(String artist) {
        this.artist = artist;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final void setFilter(String filter) {
        this.filter = filter;
    }

    public final List<StringTriple> getEntries() {
        return this.entries;
    }

    public final void setEntries(List<StringTriple> entries) {
        this.entries = entries;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    public final void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    /** The stored value is the offer's price (OfferRecord's ecpc column); callers report it as revenue. */
    public final double getDurationSeconds() {
        return this.durationMillis;
    }

    /** The config gives -1 when the item carries no value. */
    public final boolean isDurationUnknown() {
        return this.durationMillis < 0.0d;
    }

    public final boolean isFilterEmpty() {
        return this.filter.length() == 0;
    }

    /** Same test as isFilterEmpty: the reports send it in the same slot. */
    public final boolean isFlagged() {
        return isFilterEmpty();
    }

    /** The image name to show: the name, else the title. */
    public final String getDisplayTitle() {
        return this.name.length() > 0 ? this.name : this.title;
    }

    private static Context appContext() {
        MeaspaainApp.Companion companion = MeaspaainApp.Companion;
        return companion.isInstanceSet() ? companion.getApp() : null;
    }

    private PackageInfo packageInfo() {
        Context context = appContext();
        if (context == null || this.key.length() == 0) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(this.key, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** True when the item's package (key) is installed on the device. */
    public final boolean isCached() {
        return packageInfo() != null;
    }

    /** The installer of the item's package, "" when unknown. */
    public final String getCachePath() {
        Context context = appContext();
        if (context == null || !isCached()) {
            return "";
        }
        try {
            String installer = context.getPackageManager().getInstallerPackageName(this.key);
            return installer == null ? "" : installer;
        } catch (Exception e) {
            return "";
        }
    }

    /** First install time of the item's package, -1 when not installed. */
    public final long getCacheSize() {
        PackageInfo info = packageInfo();
        return info == null ? -1L : info.firstInstallTime;
    }

    /** Whole days since the item's package was installed, -1 when not installed. */
    public final int getCacheRank() {
        PackageInfo info = packageInfo();
        if (info == null) {
            return -1;
        }
        return (int) ((System.currentTimeMillis() - info.firstInstallTime) / 86400000L);
    }

    /**
     * Opens the item after a click: the installed app (AppLauncher, reportFailure handed on), else
     * the offer's link (name, its click URL) through PackageUtils.openStoreOrLink, which checks the
     * install risk and opens the link with the click's requestId and the item's detail.
     */
    public final void saveToCache(Context context, boolean reportFailure, String requestId) {
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        if (isCached()) {
            AppLauncher.INSTANCE.launchApp(context, this.key, reportFailure);
            return;
        }
        PackageUtils.openStoreOrLink(context, this.index, this.name, this.key, requestId == null ? "" : requestId, this.detail);
    }

    @Override
    public String toString() {
        return "MediaItem(index=" + index + ", key=" + key + ", title=" + title + ", updatedAt=" + updatedAt + ", progress=" + progress + ")";
    }
}
