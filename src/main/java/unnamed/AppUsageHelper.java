/*
 * Derives per-offer values from the package name of an OfferRecord, mostly by passing that name to
 * PackageUtils, and adds a usage-stats lookup, an action that either reorders the queried-package
 * collection or launches the package, random id strings and a MediaItem-to-OfferRecord conversion.
 * Every method taking an object checks it for null through Preconditions2 before reading it. The
 * class keeps no state of its own, but promoteToFront mutates the collection returned by
 * PackageUtils.getQueriedPackages.
 */
package unnamed;

import android.app.usage.UsageStats;
import android.content.Context;

import com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class AppUsageHelper {

    /**
     * Result is the package's total foreground time from the stats gathered since install, or 0
     * when usage access is missing or the package has no entry.
     */
    public static final long getForegroundTime(OfferRecord offerRecord) {
        Preconditions2.checkNotNullParameter(offerRecord, StringHelper.decode(""));
        UsageStatsHelper usageStatsHelper = UsageStatsHelper.INSTANCE;
        if (!usageStatsHelper.hasUsageAccess()) {
            return 0L;
        }
        Iterable<UsageStats> list = usageStatsHelper.queryUsageStatsSinceInstall();
        // Index the usage stats by package name
        int coerceAtLeast = MathUtils3.coerceAtLeast(MapFactoryKt.expandCapacity(CollectionUtils.countUpTo(list, 10)), 16);
        LinkedHashMap linkedHashMap = new LinkedHashMap(coerceAtLeast);
        // If two stats share a package name, the later one replaces the earlier, so the last entry
        // in iteration order wins.
        for (Object obj : list) {
            linkedHashMap.put(((UsageStats) obj).getPackageName(), obj);
        }
        UsageStats usageStats = (UsageStats) MapFactoryKt.unmodifiableMap(linkedHashMap).get(offerRecord.getPackageName());
        Long valueOf = usageStats == null ? null : Long.valueOf(usageStats.getTotalTimeInForeground());
        if (valueOf != null) {
            return valueOf.longValue();
        }
        return 0L;
    }

    /**
     * The value comes straight from PackageUtils.getDaysSinceInstall for the offer's package name;
     * the three getters below follow the same pattern with other PackageUtils calls.
     */
    public static final int getPackageId(OfferRecord offerRecord) {
        Preconditions2.checkNotNullParameter(offerRecord, StringHelper.decode(""));
        return PackageUtils.getDaysSinceInstall(offerRecord.getPackageName());
    }

    public static final long getSessionCount(OfferRecord offerRecord) {
        Preconditions2.checkNotNullParameter(offerRecord, StringHelper.decode(""));
        return PackageUtils.getFirstInstallTime(offerRecord.getPackageName());
    }

    public static final long getLastUsedTime(OfferRecord offerRecord) {
        Preconditions2.checkNotNullParameter(offerRecord, StringHelper.decode(""));
        return PackageUtils.getLastUpdateTime(offerRecord.getPackageName());
    }

    public static final boolean isPinned(OfferRecord offerRecord) {
        Preconditions2.checkNotNullParameter(offerRecord, StringHelper.decode(""));
        return PackageUtils.isPackageInstalled(offerRecord.getPackageName());
    }

    public static final String getDisplayName(OfferRecord offerRecord) {
        Preconditions2.checkNotNullParameter(offerRecord, StringHelper.decode(""));
        return PackageUtils.getInstallerPackageName3(offerRecord.getPackageName());
    }

    /**
     * With logging and queries both enabled, the name is removed and re-added and the method
     * returns without launching. With logging on but queries off, the collection is cleared and
     * the package is then launched. With logging off, it launches directly.
     */
    public static final void promoteToFront(OfferRecord offerRecord, Context context) {
        Preconditions2.checkNotNullParameter(offerRecord, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        if (Logger.isEnabled()) {
            if (PackageUtils.isQueriesEnabled()) {
                PackageUtils.getQueriedPackages().remove(offerRecord.getPackageName());
                PackageUtils.getQueriedPackages().add(offerRecord.getPackageName());
                return;
            }
            PackageUtils.getQueriedPackages().clear();
        }
        IntentUtils.launch(context, offerRecord.getPackageName(), true);
    }

    /**
     * Each call yields a decoded prefix followed by a fresh random UUID, so repeated calls return
     * different strings.
     */
    public static final String generateUuid() {
        return Preconditions2.concat(StringHelper.decode(""), UUID.randomUUID());
    }

    public static final String generateRequestId() {
        return Preconditions2.concat(StringHelper.decode(""), UUID.randomUUID());
    }

    /**
     * MediaItem fields map positionally onto the OfferRecord constructor. The literal 0, 0, 96 and
     * null arguments are the same for every conversion.
     */
    public static final OfferRecord toEntity(MediaItem mediaItem) {
        Preconditions2.checkNotNullParameter(mediaItem, StringHelper.decode(""));
        return new OfferRecord(mediaItem.getIndex(), mediaItem.getKey(), mediaItem.getCachePath(), mediaItem.getCacheSize(), mediaItem.getCacheRank(), 0, 0, mediaItem.getTitle(), mediaItem.getArtist(), mediaItem.getName(), mediaItem.getDurationMillis(), mediaItem.getStartTime(), mediaItem.getDetail(), 96, null);
    }
}
