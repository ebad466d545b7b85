/*
 * Turns configured reward levels and page and offer data into ordered display lists and reward
 * tasks. getItemsToShow takes display pages that have no offer entry yet and orders them by
 * weighted random draws in pickSubset, moving filter-empty pages forward through optimizeSelection
 * when the promo flag allows it. getUsageRecords first runs syncRecords, which creates or
 * refreshes level records in TokenRecordCache and offer entries in ItemRecordCache; collectUsage
 * then turns those entries into RewardTask objects built by buildItem. Reward amounts come from
 * calcLevelValue, which multiplies a level's scale, an item value and the computeScore result, and
 * advanceRecord moves a record up one level after paying it out.
 */
package unnamed;

import android.app.usage.UsageStats;
import android.text.TextUtils;

import com.peldeza.reaspaesea.DataUsageStore;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.PromoManager;
import com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayManager2;
import com.peldeza.reaspaesea.deaspaata.deaspab.ItemRecordCache;
import com.peldeza.reaspaesea.deaspaata.deaspab.MatterRecord;
import com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRecordCache;
import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRepository;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;

import org.json.JSONObject;

public final class UsageRanker {
    /**
     * Both fields refer to the one shared instance; the constructor is private.
     */
    public static final UsageRanker INSTANCE = new UsageRanker();
    public static final UsageRanker instance = INSTANCE;
    private static final String logTag = StringHelper.decode("");

    private UsageRanker() {}

    /**
     * Returns the first configured level whose x equals tokenPower, or null when none matches or
     * no levels are configured; syncRecords and collectUsage treat null as a record whose level no
     * longer exists.
     */
    private final Transform findLevelEntry(int tokenPower) {
        Iterator<Transform> iterator = this.getLevels().iterator();

        Object element;
        // The do-while sets element to null before leaving on an exhausted iterator, so a
        // non-matching last element is never returned.
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (((Transform) element).getX() != tokenPower);

        return (Transform) element;
    }

    /**
     * Sums the scale of every level whose x is at or above tokenPower, multiplies by targetPower
     * and truncates, never returning below 1 unless levels is null or empty, which gives 0.
     * Example: levels x=1, 2, 3 with scales 0.2, 0.3, 0.5 and tokenPower 2 give a scale of 0.8;
     * targetPower 10 then gives 8. collectUsage stores the result as the task's attempts.
     */
    private final int computeBonus(
            final int id, final long targetPower, final int tokenPower, final List<Transform> levels) {
        if (levels == null || levels.isEmpty()) {
            return 0;
        }
        ArrayList<Transform> matched = new ArrayList<>();
        for (Transform level : levels) {
            if (level.getX() >= tokenPower) {
                matched.add(level);
            }
        }
        double scale = 0.0;
        for (Transform level : matched) {
            scale += level.getScale();
        }
        // The cast truncates toward zero and saturates at Integer.MAX_VALUE for very large
        // products; the floor of 1 also covers a scale sum of 0 when no level reaches tokenPower.
        int bonus = Math.max(1, (int) (targetPower * scale));
        // Copied into a variable that is never reassigned, because the lambda below cannot capture
        // scale, which the loop changes.
        double totalScale = scale;
        // Logging runs through AsyncRunner so it does not hold up returning the bonus.
        AsyncRunner.INSTANCE.execute(() -> logReward(id, targetPower, tokenPower, totalScale, bonus));
        return bonus;
    }

    // Level with the smallest x that is still above the given one.
    private final Transform findNextLevel(int tokenPower) {
        Iterator<Transform> iterator = this.getLevels().iterator();
        Transform candidate = null;
        while (iterator.hasNext()) {
            Transform level = iterator.next();
            // The strict comparison on candidate keeps the earliest of several levels sharing the
            // same x; a tokenPower at or above the highest x yields null, which advanceRecord
            // treats as the end of the level ladder.
            if (level.getX() > tokenPower && (candidate == null || candidate.getX() > level.getX())) {
                candidate = level;
            }
        }
        return candidate;
    }

    /**
     * Returns the level with the smallest x, or null for an empty level list; getOrCreateRecord
     * uses it as the starting level of new records.
     */
    private final Transform findLowestLevel() {
        Iterator<Transform> iterator = this.getLevels().iterator();
        Transform candidate = null;
        while (iterator.hasNext()) {
            Transform level = iterator.next();
            // Only a strictly smaller x replaces the candidate, so for x values 3, 1, 1 the first
            // level with x 1 wins.
            if (candidate != null && candidate.getX() <= level.getX()) {
                continue;
            }
            candidate = level;
        }
        return candidate;
    }

    /**
     * For each page, makes sure a level record exists where it should, fills in the record's
     * reward from its matching level while that reward is still zero or below, and once the reward
     * is positive adds one offer entry per page index. A null list is ignored. getUsageRecords
     * runs this before taking the offer snapshot so that entries created here are included.
     */
    private final void syncRecords(List<MediaItem> pageList) {
        if (pageList == null) {
            return;
        }
        Iterator iterator = pageList.iterator();
        while (iterator.hasNext()) {
            MediaItem page = (MediaItem) iterator.next();
            TokenRecordCache cache = TokenRecordCache.INSTANCE;
            MatterRecord record = cache.findById(page.getIndex());
            // New records are created only for cached pages whose event ProgressStore has already
            // recorded; other pages without a record are skipped.
            if (record == null && page.isCached()) {
                ProgressStore progressStore = ProgressStore.instance;
                if (progressStore.wasEventRecorded(page.getIndex(), page.getKey(), page.getDetail())) {
                    UsageRanker ranker = UsageRanker.INSTANCE;
                    record = ranker.getOrCreateRecord(page);
                }
            }
            if (record == null) {
                continue;
            }
            UsageRanker ranker = UsageRanker.INSTANCE;
            Transform level = ranker.findLevelEntry(record.getTaskId());
            // A non-positive reward means it has not been computed yet; it is computed from the
            // level whose x equals the record's task id and written back to the cache.
            if (record.getReward() <= 0 && level != null) {
                int reward = ranker.computeReward(page, level);
                record.update(level.getX(), level.getY(), level.getAngle(), reward);
                cache.update(record);
            }
            if (record.getReward() <= 0) {
                continue;
            }
            ItemRecordCache itemCache = ItemRecordCache.INSTANCE;
            OfferRecord entity = itemCache.findById(page.getIndex());
            // An existing offer entry for this index ends the work for the page, so repeated syncs
            // add no duplicate entries.
            if (entity != null) {
                continue;
            }
            OfferRecord newEntity = AppUsageHelper.toEntity(page);
            ProgressStore progressStore = ProgressStore.instance;
            // addBalance runs only when addClaimedId reports the index as newly added, so an index
            // already claimed is not credited again.
            boolean added = progressStore.addClaimedId(page.getIndex());
            if (added) {
                progressStore.addBalance(1);
            }
            itemCache.add(newEntity);
        }
    }

    /**
     * Returns the cached record for the page, or creates one at the lowest level with its reward
     * from computeReward and stores it; returns null when no levels are configured. The timestamp
     * comes from FirstUseClock when its time is ready, otherwise from the system clock, and the
     * same value fills both time arguments of the new record.
     */
    private final MatterRecord getOrCreateRecord(final MediaItem page) {
        TokenRecordCache cache = TokenRecordCache.INSTANCE;
        MatterRecord entity = cache.findById(page.getIndex());
        if (entity == null) {
            UsageRanker ranker = UsageRanker.INSTANCE;
            Transform level = ranker.findLowestLevel();
            if (level == null) {
                return null;
            }
            int cost = ranker.computeReward(page, level);
            FirstUseClock clock = FirstUseClock.INSTANCE;
            long now;
            if (clock.isTimeReady()) {
                now = clock.getNowMillis();
            } else {
                now = System.currentTimeMillis();
            }
            entity = new MatterRecord(
                    page.getIndex(),
                    level.getX(),
                    0,
                    level.getY(),
                    cost,
                    now,
                    now,
                    level.getAngle(),
                    false
            );
            cache.add(entity);
        }
        return entity;
    }

    /**
     * Debug simulation: draws a weighted order of all remote pages the given number of times,
     * counts how often each page lands first, and logs each page's observed share next to its
     * expected share, updatedAt over the total. Example: a page with updatedAt 30 out of a total
     * of 100 should lead about 300 of 1000 runs.
     */
    private static final void writeTopLog(final int times) {
        DecimalFormat ft = new DecimalFormat(StringHelper.decode(""));
        // FLOOR rounding cuts logged percentages off instead of rounding them up.
        ft.setRoundingMode(RoundingMode.FLOOR);
        HashMap idsWeights = new HashMap();
        HashMap pageMap = new HashMap();
        List pageList = PageListManager.INSTANCE.copyRemotePages();

        Iterator pageIterator = pageList.iterator();
        long totalUpdated = 0L;
        int updatedCount = 0;
        while (pageIterator.hasNext()) {
            MediaItem page = (MediaItem) pageIterator.next();
            pageMap.put(page.getIndex(), page);
            if (page.getUpdatedAt() > 0L) {
                updatedCount++;
                totalUpdated += page.getUpdatedAt();
            }
        }

        long startTime = System.currentTimeMillis();
        LogUtil.debug(StringHelper.decode(""), StringHelper.decode("") + startTime + StringHelper.decode("") + times + StringHelper.decode("") + pageList.size() + StringHelper.decode("") + updatedCount + StringHelper.decode("") + totalUpdated + StringHelper.decode(""));
        if (times > 0) {
            int i = 0;
            do {
                ++i;
                List<MediaItem> useList = UsageRanker.INSTANCE.pickSubset(pageList, false);
                // An empty draw still counts as a run, because continue inside a do-while jumps to
                // the loop condition.
                if (useList.isEmpty()) {
                    continue;
                }

                // Only the first page of each draw is counted; the rest of that order is
                // discarded.
                MediaItem page = useList.get(0);

                if (idsWeights.containsKey(page.getIndex())) {
                    Integer number = (Integer) idsWeights.get(page.getIndex());
                    int wi = number + 1;
                    idsWeights.put(page.getIndex(), wi);
                } else {
                    idsWeights.put(page.getIndex(), 1);
                }
            } while (i < times);
        }

        // Most frequently drawn pages first.
        for (Object o : CollectionUtils.sortedWith(MapFactoryKt.toList(idsWeights), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparableHelper.compare((Integer) ((Pair) second).getSecond(), (Integer) ((Pair) first).getSecond());
            }
        })) {
            Pair entry = (Pair) o;
            MediaItem page = (MediaItem) pageMap.get(entry.getFirst());
            // The first percentage is the page's count divided by times, the second its updatedAt
            // divided by the sum of all positive updatedAt values; both are multiplied by 100 and
            // floored by ft.
            LogUtil.debug(StringHelper.decode(""), StringHelper.decode("") + startTime + StringHelper.decode("") + ft.format((Object) (1.0F * (float) ((Number) entry.getSecond()).intValue() / (float) times * (float) 100)) + StringHelper.decode("") + ft.format((Object) ((float) page.getUpdatedAt() * 1.0F / (float) totalUpdated * (float) 100)) + StringHelper.decode("") + ((Number) entry.getFirst()).intValue() + StringHelper.decode("") + page.getTitle() + StringHelper.decode("") + ((Number) entry.getSecond()).intValue() + StringHelper.decode("") + page.getUpdatedAt() + "/" + totalUpdated + StringHelper.decode("") + page.getKey() + "]");
        }
        LogUtil.debug(StringHelper.decode(""), StringHelper.decode("") + startTime + StringHelper.decode("") + (float) (System.currentTimeMillis() - startTime) / 1000.0F + "");
    }

    /**
     * Builds a bracketed, comma-separated list of page indexes for log messages; when logging is
     * disabled it returns an empty string without walking the list, so callers pay nothing for it.
     */
    private final String formatIdList(final List<MediaItem> pageList) {
        if (!Logger.isEnabled()) {
            return "";
        }
        StringBuilder str = new StringBuilder();
        if (pageList != null) {
            for (Iterator iterator = pageList.iterator(); iterator.hasNext();) {
                MediaItem page = (MediaItem) iterator.next();
                str.append(page.getIndex() + ",");
            }
        }
        String s = str.toString();
        if (StringUtils.contains(s, StringHelper.decode(""), false, 2, null)) {
            s = s.substring(0, s.length() - 1);
        }
        return "[" + s + "]";
    }

    /**
     * Tier thresholds, read from the current config on each call.
     */
    private final List<IndexWeight> getConfigs() {
        return ConfigHolder.instance.getConfig().getConfigs();
    }

    /**
     * Debug line with the inputs and result of computeBonus, run through AsyncRunner.
     */
    private static final void logReward(
            final int id, final long targetPower, final int tokenPower, final double scale2, final int scale) {
        LogUtil.debugJoined(logTag, StringHelper.decode(""), StringHelper.decode(""), Preconditions2.labelled(StringHelper.decode(""), id), Preconditions2.labelled(StringHelper.decode(""), targetPower), Preconditions2.labelled(StringHelper.decode(""), tokenPower), Preconditions2.labelled(StringHelper.decode(""), scale2), Preconditions2.labelled(StringHelper.decode(""), scale));
    }

    /**
     * Picks the last config entry in list order whose index is at or below the value; with
     * thresholds 0, 50 and 100, a value of 70 gives the 50 entry. A value below every threshold
     * keeps the last entry, and an empty config list gives an IndexWeight built from 0 and 1.0.
     */
    private final IndexWeight pickTier(float index) {
        List<IndexWeight> configs = this.getConfigs();
        if (configs.isEmpty()) {
            return new IndexWeight(0, 1.0);
        }

        Object match = CollectionUtils.last(configs);
        for (IndexWeight indexWeight : configs) {
            if (index >= indexWeight.getIndex()) {
                match = indexWeight;
            }
        }

        return (IndexWeight) match;
    }

    /**
     * useDefault true reads totalBytes, which optimizeSelection overwrites with a flattened weight
     * before drawing; false reads updatedAt, the normal draw weight.
     */
    private static final long weightOf(final MediaItem page, final boolean useDefault) {
        return useDefault ? page.getTotalBytes() : page.getUpdatedAt();
    }

    /**
     * Builds one RewardTask for each offer entry whose record has a positive reward and a level
     * that still exists, appends it to results and records its max claims and score. Records with
     * openDays at or below 0 use the since-install stats for the offer's package and stay
     * disabled; others measure usage from a day-based start time and are enabled only while now is
     * before that start.
     */
    private final void collectUsage(
        final List<OfferRecord> records,
        final boolean hasUsageAccess,
        final List<UsageStats> usageStats,
        final List<RewardTask> results
    ){
        FirstUseClock clockUtil = FirstUseClock.INSTANCE;
        // now and zone are read once, so every offer in this pass is measured against the same
        // instant and time zone.
        long now = clockUtil.getNowMillis();
        TimeZone zone = clockUtil.getStoredZone();
        List<Transform> levels = this.getLevels();
        for (OfferRecord offer : records) {
            MatterRecord recordEntity = TokenRecordCache.INSTANCE.findById(offer.getOfferId());
            if (recordEntity != null && recordEntity.getReward() > 0 && UsageRanker.INSTANCE.findLevelEntry(recordEntity.getTaskId()) != null) {
                RewardTask item;
                if (recordEntity.getOpenDays() <= 0) {
                    UsageStats stats = null;
                    // Linear search for the first stats entry whose package name matches; stats
                    // stays null when the app has no entry, and buildItem then takes its no-stats
                    // path.
                    Iterator<UsageStats> statsIterator = usageStats.iterator();

                    while (statsIterator.hasNext()) {
                        UsageStats stat = statsIterator.next();
                        if (TextUtils.equals(stat.getPackageName(), offer.getPackageName())) {
                            stats = stat;
                            break;
                        }
                    }

                    item = UsageRanker.INSTANCE.buildItem(offer, recordEntity, hasUsageAccess, stats);
                    item.setEnabled(false);
                } else {
                    // openDays is positive here, so the offset is openDays minus 1: openDays 1
                    // gives 0 and openDays 3 gives 2.
                    int daysOffset = MathUtils3.max(0, recordEntity.getOpenDays() - 1);
                    // The holder is handed to logUsage, which reads the start time from it on the
                    // async thread.
                    TimeStamp startTimestamp = new TimeStamp();
                    long startAtMillis = FirstUseClock.INSTANCE.startOfDayPlusDays(recordEntity.getCreateTime(), daysOffset, zone);
                    startTimestamp.value = startAtMillis;
                    UsageStatsHelper helper = UsageStatsHelper.INSTANCE;
                    String pkg = offer.getPackageName();
                    UsageStats stats = helper.queryFirstUsageStats(startAtMillis, now, pkg);
                    item = UsageRanker.INSTANCE.buildItem(offer, recordEntity, hasUsageAccess, stats);
                    long limitAtMillis = startTimestamp.value;
                    // Once now reaches the start time the task is disabled; before it, the task is
                    // enabled, gets its attempts from computeBonus with the offer's price ratio
                    // and the record's task id, and expires at that start time.
                    if (now >= limitAtMillis) {
                        item.setEnabled(false);
                    } else {
                        item.setEnabled(true);
                        item.setAttempts(
                                UsageRanker.INSTANCE.computeBonus(
                                        offer.getOfferId(),
                                        offer.getPriceRatio(),
                                        recordEntity.getTaskId(),
                                        levels
                                )
                        );
                        item.setExpiresAt(startTimestamp.value);
                    }
                    long currTime1 = now;
                    AsyncRunner.INSTANCE.execute(() -> logUsage(recordEntity, currTime1, startTimestamp));
                }
                results.add(item);
                // Every task that reaches results is recorded here, whether enabled or not.
                RewardTierTracker.INSTANCE.recordTierScore(item.getMaxClaims(), item.getScore());
                ProgressStore.instance.addTodayId(item.getMaxClaims(), item.getScore());
            }
        }
    }

    /**
     * Debug line with the record's offer, task, target seconds and open days, plus now and the
     * start time as formatted by FirstUseClock.
     */
    private static final void logUsage(
        final MatterRecord r, final long now, final TimeStamp startTimestamp
    ){
        String[] parts = new String[6];
        parts[0] = logTag;
        parts[1] = StringHelper.decode("");
        parts[2] = StringHelper.decode("") + r.getOfferId() + StringHelper.decode("") + r.getTaskId() + StringHelper.decode("") + r.getTaskTargetSecond();
        parts[3] = StringHelper.decode("") + r.getOpenDays() + " ";
        String s = StringHelper.decode("");
        FirstUseClock clock = FirstUseClock.INSTANCE;
        parts[4] = Preconditions2.labelled(s, clock.formatMillis(now));
        parts[5] = Preconditions2.labelled(StringHelper.decode(""), clock.formatMillis(startTimestamp.value));
        LogUtil.debugJoined(parts);
    }

    // A quadratic curve over the page count decides how many filter-empty pages are placed in front.
    private final List<MediaItem> optimizeSelection(List<MediaItem> pageList) {
        // Target for n pages with e empty ones: base = 2 / (1.5 - 0.5 * max(n, 4)), a = base / 2,
        // b = 2 - 1.5 * base, vertex = -b / (2a), target = round(a * m * m + b * m + base) with m
        // = min(e, vertex), so the curve stops rising at the vertex. For n=10: base about -0.571,
        // a about -0.286, b about 2.857, vertex 5; e=1 gives 2 and e=3 gives 5.43, rounded to 5.
        boolean result = false;
        List<MediaItem> normalPages = new ArrayList<>();
        ArrayList<MediaItem> subN = new ArrayList<>();
        // Works on a copy, so the caller's list is not reordered; the MediaItem objects are
        // shared, though, and their totalBytes are changed below.
        subN.addAll(pageList);
        if (!subN.isEmpty()) {
            if (subN.size() > 1) {
                List<MediaItem> emptyPages = new ArrayList<>();
                List<MediaItem> nonEmptyPages = new ArrayList<>();

                for (MediaItem page : subN) {
                    if (page.isFilterEmpty()) {
                        emptyPages.add(page);
                    } else {
                        nonEmptyPages.add(page);
                    }
                }

                // Page counts below 4 are treated as 4 in base, so n=2 and n=4 share one curve:
                // e=1 gives a target of 2 and e=2 gives 4.
                double totalCount = subN.size() * 1.0;
                double emptyCount = emptyPages.size() * 1.0;

                double base = 2.0 / (1.5 - Math.max(totalCount, 4.0) * 0.5);
                double quadratic = base * 0.5;
                double linear = 2 - 1.5 * base;
                double vertex = linear / quadratic / -2.0;
                int targetCount = (int) Math.round(Math.pow(Math.min(emptyCount, vertex), 2.0) * quadratic + Math.min(emptyCount, vertex) * linear + base);
                if (Logger.isEnabled()) {
                    LogUtil.debugJoined(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode("") + totalCount + StringHelper.decode("") + emptyCount + StringHelper.decode("") + base + StringHelper.decode("") + quadratic + StringHelper.decode("") + linear + StringHelper.decode("") + vertex + StringHelper.decode("") + targetCount);
                }

                // No empty pages, or a target of zero or less, falls back to one plain weighted
                // order of all pages.
                if (emptyCount <= 0.0 || totalCount <= 0.0 || targetCount <= 0) {
                    if (Logger.isEnabled()) {
                        LogUtil.debugJoined(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""));
                    }
                    return this.pickSubset(subN, false);
                }

                if (Logger.isEnabled()) {
                    List<MediaItem> preview = this.pickSubset(subN, false);
                    LogUtil.debugJoined(StringHelper.decode(""), StringHelper.decode(""), Preconditions2.labelled(StringHelper.decode(""), formatIdList(preview)));
                    String[] parts = new String[3];
                    parts[0] = StringHelper.decode("");
                    parts[1] = StringHelper.decode("");
                    parts[2] = Preconditions2.labelled(StringHelper.decode(""), formatIdList(emptyPages));
                    LogUtil.debugJoined(parts);
                    LogUtil.debugJoined(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""));
                }

                double target = targetCount;
                // Fewer empty pages than the target: all empty pages plus the leading
                // target-minus-empty non-empty pages of a weighted order form the front group.
                // Example: target 5 with 3 empty pages takes 2 non-empty ones, and the remaining
                // non-empty pages follow in their weighted order.
                if (emptyCount < target) {
                    int cellCount = (int) (target - emptyCount);
                    List<MediaItem> sortedNonEmpty = this.pickSubset(nonEmptyPages, false);
                    List<MediaItem> selectedNonEmpty = new ArrayList<>();
                    List<MediaItem> tail = new ArrayList<>();
                    selectedNonEmpty.addAll(sortedNonEmpty.subList(0, cellCount));
                    tail.addAll(sortedNonEmpty.subList(cellCount, sortedNonEmpty.size()));

                    ArrayList<MediaItem> combinedPageList = new ArrayList<>();
                    combinedPageList.addAll(emptyPages);
                    combinedPageList.addAll(selectedNonEmpty);
                    Collection<MediaItem> newSeededList = new ArrayList<>(CollectionUtils.countUpTo(combinedPageList, 10));
                    for (MediaItem page : combinedPageList) {
                        // Front group weights become the truncated square root of updatedAt and
                        // are drawn with useDefault true, which narrows the gaps: updatedAt 100
                        // and 400 become 10 and 20, a 1:2 instead of a 1:4 ratio.
                        page.setTotalBytes((long) Math.sqrt(page.getUpdatedAt()));
                        newSeededList.add(page);
                    }

                    List<MediaItem> whiteList = this.pickSubset(CollectionUtils.copyToMutableList(newSeededList), true);
                    normalPages.clear();
                    normalPages.addAll(whiteList);
                    normalPages.addAll(tail);
                    if (Logger.isEnabled()) {
                        LogUtil.debugJoined(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode("") + cellCount + StringHelper.decode(""), Preconditions2.labelled(StringHelper.decode(""), formatIdList(emptyPages)), Preconditions2.labelled(StringHelper.decode(""), formatIdList(sortedNonEmpty)), Preconditions2.labelled(StringHelper.decode(""), formatIdList(selectedNonEmpty)), Preconditions2.labelled(StringHelper.decode(""), formatIdList(whiteList)), Preconditions2.labelled(StringHelper.decode(""), formatIdList(normalPages)));
                    }
                } else {
                    // Target at or below the empty count: the first targetCount empty pages of a
                    // weighted order stay in front; when the counts are equal all of them do and
                    // otherPages starts empty.
                    double surplus = emptyCount - target;
                    List<MediaItem> sortedEmpty = this.pickSubset(emptyPages, false);
                    List<MediaItem> picked1 = new ArrayList<>();
                    picked1.addAll(surplus > 0.0 ? sortedEmpty.subList(0, targetCount) : sortedEmpty);
                    ArrayList<MediaItem> otherPages = new ArrayList<>();
                    otherPages.addAll(surplus > 0.0 ? sortedEmpty.subList(targetCount, sortedEmpty.size()) : new ArrayList<MediaItem>());

                    // Surplus empty pages get totalBytes set back to their updatedAt before
                    // joining the non-empty pages in one weighted draw for the tail.
                    for (MediaItem page : otherPages) {
                        page.setTotalBytes(page.getUpdatedAt());
                    }

                    otherPages.addAll(nonEmptyPages);
                    List<MediaItem> picked2 = this.pickSubset(otherPages, false);
                    normalPages.clear();
                    normalPages.addAll(picked1);
                    normalPages.addAll(picked2);
                    if (Logger.isEnabled()) {
                        LogUtil.debugJoined(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode("") + surplus + StringHelper.decode(""), Preconditions2.labelled(StringHelper.decode(""), formatIdList(sortedEmpty)), Preconditions2.labelled(StringHelper.decode(""), formatIdList(picked1)), Preconditions2.labelled(StringHelper.decode(""), formatIdList(picked2)), Preconditions2.labelled(StringHelper.decode(""), formatIdList(normalPages)));
                    }
                }

                if (Logger.isEnabled()) {
                    LogUtil.debugJoined(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""));
                }

                result = true;
            } else {
                // A single page is returned as it is, without any draw; an empty input returns an
                // empty list.
                if (Logger.isEnabled()) {
                    LogUtil.debugJoined(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""));
                }

                normalPages.clear();
                normalPages.addAll(subN);
            }
        }

        // result is set only at the end of the multi-page branch, so the early return above skips
        // this log.
        if (result && Logger.isEnabled()) {
            LogUtil.debug(StringHelper.decode(""), Preconditions2.labelled(StringHelper.decode(""), formatIdList(normalPages)));
        }

        return normalPages;
    }

    // Weighted random draws without replacement until every page with weight has been picked.
    private final List<MediaItem> pickSubset(List<MediaItem> pageList, boolean useDefault) {
        // Lists of zero or one page are copied through without reading weights. Otherwise each
        // round picks one remaining page with probability weight over total and removes it; when
        // the remaining weights sum to 0 the loop stops, so zero-weight pages are left out and the
        // result can be shorter than the input.
        List<MediaItem> result = new ArrayList<>();
        ArrayList<MediaItem> tmpPageList = new ArrayList<>();
        tmpPageList.addAll(pageList);
        if (tmpPageList.size() > 1) {
            while (tmpPageList.size() > 0) {
                StringBuilder loggerBuilder = new StringBuilder(StringHelper.decode(""));
                long cumulative = 0L;
                long total = 0L;

                for (MediaItem page : tmpPageList) {
                    total += weightOf(page, useDefault);
                    loggerBuilder.append(StringHelper.decode("") + page.getIndex() + StringHelper.decode("") + weightOf(page, useDefault) + "");
                }

                if (total == 0L) {
                    break;
                }

                // The first page whose running weight sum exceeds the draw wins. Example: weights
                // 2, 5 and 3 give a total of 10; a draw of 6 passes 2 and falls below 7, so the
                // second page is picked.
                long targetPower = RandomSource.DEFAULT.nextLong(total);
                MediaItem hit = null;
                // Iterates over an array copy because the picked page is removed from tmpPageList
                // inside the loop; hit blocks a second pick in the same round while the sum keeps
                // running.
                MediaItem[] pages = tmpPageList.toArray(new MediaItem[0]);
                for (MediaItem page : pages) {
                    cumulative += weightOf(page, useDefault);
                    if (hit == null && targetPower < cumulative) {
                        result.add(page);
                        tmpPageList.remove(page);
                        LogUtil.debug(StringHelper.decode(""), StringHelper.decode("") + total + StringHelper.decode("") + targetPower + StringHelper.decode("") + page.getIndex() + "," + loggerBuilder + "]");
                        hit = page;
                    }
                }
            }
        } else {
            result.addAll(tmpPageList);
        }

        LogUtil.debug(StringHelper.decode(""), StringHelper.decode("") + result.size() + StringHelper.decode(""));
        return result;
    }

    /**
     * Debug simulation of optimizeSelection: for each filter-empty page with positive updatedAt,
     * collects the distinct positions it reaches over the given number of runs and logs them
     * 1-based together with the highest one. Without such pages only a notice is logged.
     */
    private static final void logGroups(final int times) {
        new DecimalFormat(StringHelper.decode("")).setRoundingMode(RoundingMode.FLOOR);
        HashMap pageMap = new HashMap();
        List pageList = PageListManager.INSTANCE.copyRemotePages();
        Map group1 = new LinkedHashMap();
        Iterator pageIterator = pageList.iterator();

        long score = 0L;
        int validScore = 0;
        int emptyPageCount = 0;
        while (pageIterator.hasNext()) {
            MediaItem page = (MediaItem) pageIterator.next();
            pageMap.put(page.getIndex(), page);
            if (page.getUpdatedAt() > 0L) {
                ++validScore;
                score += page.getUpdatedAt();
                if (page.isFilterEmpty()) {
                    // group1 holds only filter-empty pages with positive weight, so the null check
                    // below ignores positions of every other page.
                    group1.put(page.getIndex(), new HashSet());
                    ++emptyPageCount;
                }
            }
        }

        long currTime = System.currentTimeMillis();
        LogUtil.debug(StringHelper.decode(""), StringHelper.decode("") + currTime + StringHelper.decode("") + times + StringHelper.decode("") + pageList.size() + StringHelper.decode("") + validScore + StringHelper.decode("") + score + StringHelper.decode("") + emptyPageCount + StringHelper.decode(""));
        if (emptyPageCount <= 0) {
            LogUtil.debug(StringHelper.decode(""), StringHelper.decode("") + currTime + StringHelper.decode(""));
        } else {
            if (times > 0) {
                int i = 0;
                do {
                    ++i;
                    // Each run reorders the same list, and optimizeSelection rewrites totalBytes
                    // on these shared pages every time.
                    List<MediaItem> useList = UsageRanker.INSTANCE.optimizeSelection(pageList);
                    if (!useList.isEmpty()) {
                        int listSize = useList.size();
                        if (0 < listSize) {
                            int next = 0;

                            do {
                                int j = next++;
                                MediaItem page = useList.get(j);
                                if (page != null) {
                                    HashSet positions = (HashSet) group1.get(page.getIndex());
                                    if (positions != null) {
                                        positions.add(j);
                                    }
                                }
                            } while (next < listSize);
                        }
                    }
                } while (i < times);
            }

            for (Iterator groupIterator = MapFactoryKt.toList(group1).iterator(); groupIterator.hasNext();) {
                Pair entry = (Pair) groupIterator.next();
                MediaItem page = (MediaItem) pageMap.get(entry.getFirst());
                Iterator positionIterator = CollectionUtils.toList((HashSet) entry.getSecond()).iterator();
                String iterationGroup = "";
                int iterationMax = 0;

                while (positionIterator.hasNext()) {
                    // Stored positions are 0-based; adding 1 makes the first slot log as 1.
                    int position = ((Number) positionIterator.next()).intValue() + 1;
                    if (position > iterationMax) {
                        iterationMax = position;
                    }
                    iterationGroup = iterationGroup + position + ",";
                }

                if (StringUtils.contains(iterationGroup, StringHelper.decode(""), false, 2, null)) {
                    iterationGroup = iterationGroup.substring(0, iterationGroup.length() - 1);
                }
                LogUtil.debug(StringHelper.decode(""), StringHelper.decode("") + currTime + StringHelper.decode("") + page.getIndex() + StringHelper.decode("") + iterationMax + StringHelper.decode("") + iterationGroup + StringHelper.decode("") + page.getTitle() + StringHelper.decode("") + page.getKey() + "]");
            }
        }
        LogUtil.debug(StringHelper.decode(""), StringHelper.decode("") + currTime + StringHelper.decode("") + (System.currentTimeMillis() - currTime) / 1000.0F + "");
    }

    /**
     * Sum of every level's scale; 0.0 when no levels are configured.
     */
    public final double totalWeight() {
        Iterator<Transform> iterator = this.getLevels().iterator();

        double weight = 0.0;
        while (iterator.hasNext()) {
            weight += iterator.next().getScale();
        }

        return weight;
    }

    /**
     * Posts logGroups to the main thread with no delay; non-positive repetitions do nothing.
     */
    public final void scheduleSortLog(final int repetitions) {
        if (repetitions <= 0) {
            return;
        }

        ThreadManagerUtil.runOnMainDelayed(() -> logGroups(repetitions), 0L);
    }

    /**
     * Joins the config's version, channel and build with underscores.
     */
    public final String getVersionTag() {
        ConfigHolder configHolder = ConfigHolder.instance;
        return configHolder.getConfig().getVersion() + "_" + configHolder.getConfig().getChannel() + "_" + configHolder.getConfig().getBuild();
    }

    public final int getMinCount() {
        return ConfigHolder.instance.getConfig().getMinCount();
    }

    public final int getMaxCount() {
        return ConfigHolder.instance.getConfig().getMaxCount();
    }

    /**
     * Takes visible items that are not cached and have non-zero updatedAt, sorts them by updatedAt
     * descending, keeps at most 3 and sets each one's progress to round(totalWeight * startTime).
     * Example: totalWeight 1.5 and startTime 20 give progress 30. An empty visible list returns a
     * new empty list before anything is written to the message sink.
     */
    public final List<MediaItem> getTopItems() {
        List<MediaItem> items = SessionCache.instance.getVisibleItems();
        if (items.size() <= 0) {
            return new ArrayList<>();
        }
        MessageSink.COMPANION.getSecondary().write(StringHelper.decode(""));
        Collection<MediaItem> filtered = new ArrayList<>();

        for (MediaItem it : items) {
            if (!it.isCached() && it.getUpdatedAt() != 0L) {
                filtered.add(it);
            }
        }

        List topItems = TypeCasts.checkToBeEmptyOrIncluded$List(filtered);
        CollectionUtils.sort(topItems, new WeightComparator());
        if (topItems.size() > 3) {
            topItems = topItems.subList(0, 3);
        }

        Collection updated = new ArrayList(CollectionUtils.countUpTo(topItems, 10));
        for (MediaItem it : (List<MediaItem>) topItems) {
            // setProgress changes the shared items, so other holders of the same objects see the
            // new value.
            it.setProgress(Rounding.roundToInt(UsageRanker.INSTANCE.totalWeight() * it.getStartTime()));
            updated.add(it);
        }

        MessageSink.COMPANION.getSecondary().write(Preconditions2.labelled(StringHelper.decode(""), topItems));
        return topItems;
    }

    /**
     * Same formula as computeReward, with the offer's id and price ratio as inputs; advanceRecord
     * uses it for the next level.
     */
    public final int computeRewardFor(final OfferRecord item, final Transform level) {
        return calcLevelValue(item.getOfferId(), item.getPriceRatio(), level);
    }

    /**
     * Display pages come first, then visible session items; both are appended without removing
     * duplicates.
     */
    public final List<MediaItem> getAllItems() {
        List<MediaItem> pageList = new ArrayList<>();
        pageList.addAll(PageListManager.INSTANCE.getPagesForDisplay());
        pageList.addAll(SessionCache.instance.getVisibleItems());
        return pageList;
    }

    public final int getSlots() {
        return ConfigHolder.instance.getConfig().getSlots();
    }

    public final int getWindow() {
        return ConfigHolder.instance.getConfig().getWindow();
    }

    /**
     * syncRecords must run before the offer snapshot so entries it creates are part of this pass.
     * The three sorts run one after another, so progress from IdComparator sets the main order;
     * timestamp and then last-used time remain only as tie-breaks if CollectionUtils.sort keeps
     * equal elements in place.
     */
    public final List<RewardTask> getUsageRecords() {
        List<MediaItem> pageList = this.getAllItems();
        ArrayList records = new ArrayList();
        UsageStatsHelper statsHelper = UsageStatsHelper.INSTANCE;
        boolean hasPermission = statsHelper.hasUsageAccess();
        List<UsageStats> usageStats = statsHelper.queryUsageStatsSinceInstall();
        this.syncRecords(pageList);
        List snapshot = ItemRecordCache.INSTANCE.snapshot();
        this.collectUsage(snapshot, hasPermission, usageStats, records);
        CollectionUtils.sort(records, new ScoreComparator());
        CollectionUtils.sort(records, new CountComparator());
        CollectionUtils.sort(records, new IdComparator());
        return records;
    }

    public final List<Transform> getLevels() {
        return ConfigHolder.instance.getConfig().getLevels();
    }

    /**
     * Pays out the record's reward, logs it as a token entry, then moves the record up a level and
     * saves it. With a next level the record takes that level's values and a reward from
     * computeRewardFor, and a rebuilt task is returned. Without one the task id rises by 1 with
     * zero values and null is returned; as no level then has an x equal to that id, syncRecords
     * and collectUsage produce no further task for it.
     */
    public final RewardTask advanceRecord(final RewardTask item) {
        MatterRecord rule = item.getRule();
        OfferRecord pageEntity = item.getConfig();
        ProgressStore progressStore = ProgressStore.instance;
        ProgressStore.recordSessionProgress$default(progressStore, rule.getReward(), 0, 0L, 6, null);
        BaseTask tokenEntity = new BaseTask(0, 0L, 0, 0, (String) null, 31, null);
        tokenEntity.setTokens(rule.getReward());
        tokenEntity.setText(StringHelper.decode("") + pageEntity.getOfferId() + "_" + pageEntity.getTitle() + "_" + rule.getTaskId() + "]");
        tokenEntity.setAmount(progressStore.getTotalScore());
        TokenRepository.INSTANCE.save(tokenEntity);
        rule.reset();
        Transform nextLevel = this.findNextLevel(rule.getTaskId());
        int nextReward;
        if (nextLevel != null) {
            nextReward = this.computeRewardFor(pageEntity, nextLevel);
            rule.update(nextLevel.getX(), nextLevel.getY(), nextLevel.getAngle(), nextReward);
        } else {
            rule.update(rule.getTaskId() + 1, 0, 0, 0);
        }

        // The changed record is written back in both cases, including the end-of-ladder state.
        TokenRecordCache.INSTANCE.update(rule);
        if (nextLevel == null) {
            return null;
        } else {
            UsageStats stats = UsageStatsHelper.INSTANCE.findUsageStats(pageEntity.getPackageName());
            return this.buildItem(pageEntity, rule, item.isFinished(), stats);
        }
    }

    public final int getTotalWindow() {
        return this.getMinCount() + this.getWindow();
    }

    public final int getPeriod() {
        return ConfigHolder.instance.getConfig().getPeriod();
    }

    public final void scheduleTopLog(final int repetitions) {
        if (repetitions <= 0) {
            return;
        }

        ThreadManagerUtil.runOnMainDelayed(() -> writeTopLog(repetitions), 0L);
    }

    public final boolean isFeatureOn() {
        return ConfigHolder.instance.getConfig().isFeatureOn();
    }

    /**
     * Returns true when no promo config exists; otherwise the flag read from it must equal 1, with
     * a missing key counting as 1. getItemsToShow runs optimizeSelection only while this is true.
     */
    public final boolean isEnabled() {
        JSONObject promoCfg = PromoManager.INSTANCE.getPromoConfig();
        String cause = StringHelper.decode("");
        boolean res = true;
        if (promoCfg != null) {
            res = promoCfg.optInt(StringHelper.decode(""), 1) == 1;
            cause = "";
        }

        LogUtil.debug(StringHelper.decode(""), StringHelper.decode("") + res + " " + cause);
        return res;
    }

    /**
     * The page's index is only logged by calcLevelValue; its startTime is the value that gets
     * scaled.
     */
    public final int computeReward(final MediaItem page, final Transform level) {
        return this.calcLevelValue(page.getIndex(), page.getStartTime(), level);
    }

    /**
     * Progress is foreground time as a fraction of the record's target: 90 seconds against a
     * 120-second target gives 0.75, and progressStart holds the whole seconds, 90. Without usage
     * permission everything is zero. With permission but no stats, stored usage seconds are used
     * only when logging is enabled and the package is among the queried packages, with last use
     * set to now; otherwise zero.
     */
    public final RewardTask buildItem(
        final OfferRecord item, final MatterRecord rule, final boolean hasPermission, final UsageStats stats
    ){
        Adapter.State kind = Adapter.State.USAGE;
        int progressStart;
        float progress;
        long lastUsage;
        if (hasPermission) {
            if (stats != null) {
                long timestamp = stats.getTotalTimeInForeground();
                // With logging enabled, stored usage seconds from DataUsageStore are added on top
                // of the measured foreground time.
                if (LogUtil.isEnabled()) {
                    timestamp += DataUsageStore.instance.getUsage(item.getOfferId()) * 1000;
                }

                stats.getFirstTimeStamp();
                progress = timestamp / (rule.getTaskTargetSecond() * 1000.0F);
                progressStart = (int) (timestamp / 1000);
                lastUsage = stats.getLastTimeUsed();
            } else if (LogUtil.isEnabled() && PackageUtils.isQueriesEnabled() && PackageUtils.getQueriedPackages().contains(item.getPackageName())) {
                long usageMillis = DataUsageStore.instance.getUsage(item.getOfferId()) * 1000L;
                progress = usageMillis / (rule.getTaskTargetSecond() * 1000.0F);
                progressStart = (int) (usageMillis / 1000L);
                lastUsage = System.currentTimeMillis();
            } else {
                lastUsage = 0L;
                progress = 0.0F;
                progressStart = 0;
            }
        } else {
            lastUsage = 0L;
            progress = 0.0F;
            progressStart = 0;
        }

        return new RewardTask(kind, item, rule, progress, progressStart, lastUsage, hasPermission, stats, 0L, 0, false, 1792, null).checkAndComplete();
    }

    /**
     * Adds up a token total, config amounts for each milestone not yet done, the auto-pay count
     * and the record token sum excluding tokenTotal, then scales it: value = sum / slots /
     * maxLevel * 10000. Example: a sum of 50 with 10 slots and a max level of 5 gives 10000. The
     * value selects a tier through pickTier, whose weight is returned with the value and, when
     * logging, a label.
     */
    public final TripleValue computeScore(int tokenTotal) {
        int tokenSum;
        // With the feature on, the last recorded total stands in for the current total score.
        if (UsageRanker.INSTANCE.isFeatureOn()) {
            tokenSum = ProgressStore.instance.getLastTotal();
        } else {
            tokenSum = ProgressStore.instance.getTotalScore();
        }
        long attr1 = 0L;
        ProgressStore progressStore = ProgressStore.instance;
        if (!progressStore.isNotifyEnabled()) {
            attr1 += (long) this.getMaxCount();
        }
        if (!progressStore.isTutorialDone()) {
            attr1 += (long) this.getPeriod();
        }
        if (!progressStore.isSessionActive()) {
            attr1 += (long) this.getMinCount();
        }
        if (!progressStore.isWeeklyDone()) {
            attr1 += (long) this.getWindow();
        }
        int attr2 = AutoPayManager2.INSTANCE.getCount();
        int attr3 = TokenRecordCache.INSTANCE.sumAmountExcluding(tokenTotal);
        // The sum is turned into a float before the divisions, so 7 over 2 slots keeps its
        // fraction instead of truncating to 3.
        float value = (tokenSum + attr1 + attr3 + attr2) * 1.0F / this.getSlots() / this.getMaxLevel() * 10000;
        IndexWeight config = this.pickTier(value);
        String label = Logger.isEnabled()
                ? StringHelper.decode("") + tokenSum + StringHelper.decode("") + attr1 + StringHelper.decode("") + attr3 + StringHelper.decode("") + attr2 + StringHelper.decode("") + value + StringHelper.decode("") + config.getWeight() + StringHelper.decode("")
                : "";
        return new TripleValue(value, config.getWeight(), label);
    }

    /**
     * Multiplies the level's scale, value2 and the value from computeScore, rounds, and never
     * returns below 1. Example: scale 0.2, value2 50 and a score value of 1.5 give 15, while a
     * product of 0.3 still gives 1. id appears only in the log line.
     */
    public final int calcLevelValue(final int id, final long value2, final Transform level) {
        // Bit 1 of the mask is set, so computeScore receives 0.
        TripleValue score = computeScoreDefault(this, 0, 1, null);
        int levelValue = MathUtils3.max(Rounding.roundToInt(level.getScale() * value2 * score.getValue()), 1);

        LogUtil.info(StringHelper.decode(""), StringHelper.decode("") + levelValue + StringHelper.decode("") + id + StringHelper.decode("") + level.getX() + StringHelper.decode("") + level.getScale() + StringHelper.decode("") + value2 + "]" + score.getLabel());
        return levelValue;
    }

    /**
     * Sets progress on every display page, then keeps the non-cached ones that have no offer entry
     * yet and returns them in a weighted random order. When the promo flag is on and one of them
     * is filter-empty with positive updatedAt, optimizeSelection orders them instead; an exception
     * or a result of a different size falls back to pickSubset.
     */
    public final List<MediaItem> getItemsToShow() {
        double totalWeight = this.totalWeight();
        List<MediaItem> pagesToShow = new ArrayList<>();
        List<MediaItem> pageList = PageListManager.INSTANCE.getPagesForDisplay();
        if (pageList.isEmpty()) {
            return pagesToShow;
        }
        List<MediaItem> refreshList = new ArrayList<>();
        Iterable orderEntities = ItemRecordCache.INSTANCE.snapshot();
        StringBuilder notOrderIds;
        StringBuilder orderIds;
        if (Logger.isEnabled()) {
            notOrderIds = new StringBuilder();
            orderIds = new StringBuilder();
        } else {
            notOrderIds = null;
            orderIds = null;
        }

        for (MediaItem page : pageList) {
            // Same progress rule as getTopItems, applied to every display page, cached or not.
            page.setProgress(Rounding.roundToInt(page.getStartTime() * totalWeight));

            LogUtil.debug(StringHelper.decode(""), StringHelper.decode("") + totalWeight + "" + page + "]");

            if (!page.isCached()) {
                // Scans the whole offer snapshot for a matching id; a page with no match is still
                // unclaimed and goes to refreshList.
                Iterator iterator = orderEntities.iterator();
                Object found;

                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }

                    found = iterator.next();
                    if (((OfferRecord) found).getOfferId() == page.getIndex()) {
                        break;
                    }
                }

                if (found == null) {
                    refreshList.add(page);
                } else if (orderIds != null) {
                    orderIds.append(page.getIndex() + ",");
                }
            } else if (notOrderIds != null) {
                notOrderIds.append(page.getIndex() + ",");
            }
        }
        boolean promoEnabled = isEnabled();

        if (Logger.isEnabled()) {
            LogUtil.debugJoined(StringHelper.decode(""), StringHelper.decode(""), Preconditions2.labelled(StringHelper.decode(""), promoEnabled), Preconditions2.labelled(StringHelper.decode(""), orderIds != null ? orderIds.toString() : ""), Preconditions2.labelled(StringHelper.decode(""), notOrderIds != null ? notOrderIds.toString() : ""));
        }

        boolean isAnyTokenEmpty;
        label48: {
            if (promoEnabled) {
                for (MediaItem it : refreshList) {
                    if (it != null && it.isFilterEmpty() && it.getUpdatedAt() > 0L) {
                        isAnyTokenEmpty = true;
                        break label48;
                    }
                }
            }

            isAnyTokenEmpty = false;
        }

        new ArrayList<>();
        List<MediaItem> success;
        if (isAnyTokenEmpty) {
            try {
                success = this.optimizeSelection(refreshList);
            } catch (Exception error) {
                if (Logger.isEnabled()) {
                    error.printStackTrace();
                    LogUtil.debugJoined(StringHelper.decode(""), StringHelper.decode(""), Preconditions2.labelled(StringHelper.decode(""), error.getMessage()));
                }

                success = this.pickSubset(refreshList, false);
            }

            Integer resultSize = success == null ? null : success.size();
            int expectedSize = refreshList.size();
            // A missing or differently sized result is replaced by the plain weighted order.
            if (resultSize == null || resultSize != expectedSize) {
                if (Logger.isEnabled()) {
                    LogUtil.debugJoined(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""));
                }

                success = this.pickSubset(refreshList, false);
            }
        } else {
            success = this.pickSubset(refreshList, false);
        }

        pagesToShow.clear();
        pagesToShow.addAll(success);
        return pagesToShow;
    }

    /**
     * For the first repetitions levels, pairs a value with the level's y. The value scale /
     * totalWeight * (startTime * totalWeight) works out to scale * startTime before truncation:
     * scale 0.2 and startTime 50 give 10, though a floating result just under a whole number
     * truncates down.
     */
    public final List<IntPair> getRewards(final MediaItem page, final int repetitions) {
        double totalWeight = this.totalWeight();
        List<Transform> rawLevels = this.getLevels();
        if (rawLevels.size() > repetitions) {
            rawLevels = rawLevels.subList(0, repetitions);
        }

        Collection<IntPair> rewards = new ArrayList<>(CollectionUtils.countUpTo(rawLevels, 10));
        for (Transform level : rawLevels) {
            int value = (int) (level.getScale() * 1.0 / totalWeight * (page.getStartTime() * totalWeight));
            rewards.add(new IntPair(value, level.getY()));
        }

        return CollectionUtils.copyToMutableList(rewards);
    }

    public final int getMaxLevel() {
        return ConfigHolder.instance.getConfig().getMaxLevel();
    }

    /**
     * Default-argument helper: when bit 1 of mask is set, i is replaced by 0.
     */
    public static TripleValue computeScoreDefault(UsageRanker ranker, int i, int mask, Object unused) {
        return ranker.computeScore((mask & 1) != 0 ? 0 : i);
    }

    /**
     * When bit 2 of mask is set, maxCount is replaced by 3, limiting the result to three levels.
     */
    public static List getRewardsDefault(UsageRanker ranker, MediaItem item, int maxCount, int mask, Object unused) {
        return ranker.getRewards(item, (mask & 2) != 0 ? 3 : maxCount);
    }
}
