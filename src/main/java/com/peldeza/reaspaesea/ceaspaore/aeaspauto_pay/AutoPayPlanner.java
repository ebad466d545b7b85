/*
 * Plans reward amounts and wheel selections from the configuration detail held by ConfigHolder.
 * computeAmount picks a member list of slot weights from the configured groups for a level, builds
 * running totals, draws a random sample and turns the covering slot's offset into a scaled amount.
 * selectPair copies the configured pages, labels them with the session currency and picks a target
 * page using the range from findEntry and the stored rating entries, falling back to a random page
 * flagged 2. computePendingAmount sums the weights of priority-2 ranges and subtracts a stored
 * amount. Diagnostic messages are posted to the UI thread through MainThreadRunner, reading
 * mutable holder objects captured by the lambdas.
 */
package com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay;

import com.peldeza.reaspaesea.ProgressStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import unnamed.LoggingBase;
import unnamed.CollectionUtils;
import unnamed.ConfigHolder;
import unnamed.Container;
import unnamed.Currency;
import unnamed.DoubleValue;
import unnamed.IndexedValue;
import unnamed.IntHolder;
import unnamed.IntRange2;
import unnamed.LogUtil;
import unnamed.MainThreadRunner;
import unnamed.MathUtils3;
import unnamed.Preconditions2;
import unnamed.RandomSource;
import unnamed.RatingEntry;
import unnamed.SessionTimer;
import unnamed.SettingsStore2;
import unnamed.StringHelper;
import unnamed.TripleValue;
import unnamed.UsageRanker;
import unnamed.ValueHolder3;

public final class AutoPayPlanner extends LoggingBase {

    /**
     * Tag passed with every log call in this class and exposed through getLogTag.
     */
    private final String logTag = StringHelper.decode("");

    private static final void logStep(AutoPayPlanner planner, int sample) {
        planner.log(planner.getLogTag(),
                Preconditions2.concatString(StringHelper.decode(""), sample));
    }

    /**
     * Posted before the weight is added, and reads accumulator.value only when the UI thread runs
     * the task, so the printed total depends on when that task executes.
     */
    private static final void logAccumulate(AutoPayPlanner planner, int position, IntHolder accumulator, int value) {
        planner.log(planner.getLogTag(),
                StringHelper.decode("") + position + StringHelper.decode("")
                + accumulator.value + "+" + value + StringHelper.decode(""));
    }

    private static final void logResult(AutoPayPlanner planner, ValueHolder3<String> label, IntHolder end, DoubleValue scale, int result) {
        planner.log(planner.getLogTag(),
                StringHelper.decode("") + label.value
                + StringHelper.decode("") + end.value
                + StringHelper.decode("") + scale.value + StringHelper.decode("") + result);
    }

    private static final void logCandidate(AutoPayPlanner planner, int index, List<Integer> prefix, IntHolder end) {
        planner.log(planner.getLogTag(),
                StringHelper.decode("") + index
                + StringHelper.decode("") + prefix.get(index).intValue()
                + StringHelper.decode("") + end.value);
    }

    private static final void logSlots(AutoPayPlanner planner, ValueHolder3<List<Integer>> values, List<Integer> prefix) {
        planner.log(planner.getLogTag(),
                Preconditions2.concatString(StringHelper.decode(""), values.value));
        planner.log(planner.getLogTag(),
                Preconditions2.concatString(StringHelper.decode(""), prefix));
    }

    private static final void logSelection(AutoPayPlanner planner, Container.Page page) {
        LogUtil.log(planner.getLogTag(),
                StringHelper.decode("") + page + StringHelper.decode(""));
    }

    private static final void logTotal(AutoPayPlanner planner, IntHolder accumulator) {
        planner.log(planner.getLogTag(),
                StringHelper.decode("") + accumulator.value
                + StringHelper.decode(""));
    }

    private static final void logValues(AutoPayPlanner planner, ValueHolder3<List<Integer>> values) {
        planner.log(planner.getLogTag(),
                StringHelper.decode("")
                + values.value
                + StringHelper.decode(""));
    }

    private static final void logIndex(AutoPayPlanner planner, int sample, int index, List<Integer> offsets) {
        planner.log(planner.getLogTag(),
                StringHelper.decode("") + sample
                + StringHelper.decode("") + index + StringHelper.decode("")
                + offsets.get(index).intValue());
    }

    /**
     * Logs every group with its index and members, using three message forms: the first group
     * whose level the current level reaches, any later such group, and groups above the level.
     */
    private static final void logEntries(AutoPayPlanner planner, ValueHolder3<String> label, List<Container.Group> groups, IntHolder level) {
        planner.log(planner.getLogTag(),
                StringHelper.decode(""));
        planner.log(planner.getLogTag(),
                Preconditions2.concatString(StringHelper.decode(""), label.value));
        boolean first = true;
        for (IndexedValue<Container.Group> indexed : CollectionUtils.withIndex(groups)) {
            if (level.value >= indexed.getValue().getLevel()) {
                if (first) {
                    planner.log(planner.getLogTag(),
                            StringHelper.decode("") + indexed.getIndex()
                            + StringHelper.decode("") + indexed.getValue().getMembers());
                    first = false;
                    continue;
                }
                planner.log(planner.getLogTag(),
                        StringHelper.decode("")
                        + indexed.getIndex() + StringHelper.decode("") + indexed.getValue().getMembers());
                continue;
            }
            planner.log(planner.getLogTag(),
                    StringHelper.decode("") + indexed.getIndex()
                    + StringHelper.decode("") + indexed.getValue().getMembers());
        }
    }

    private static final void logLists(AutoPayPlanner planner, List<Integer> offsets) {
        planner.log(planner.getLogTag(),
                Preconditions2.concatString(StringHelper.decode(""), offsets));
    }

    private static final void logEntry(AutoPayPlanner planner, IntHolder level, Container.Group group) {
        LogUtil.log(planner.getLogTag(),
                StringHelper.decode("") + level.value + StringHelper.decode("")
                + group.getLevel() + StringHelper.decode("") + group);
    }

    public final int ensureReady() {
        return 11;
    }

    public final int ensureActive() {
        return 11;
    }

    public final int ensureAvailable() {
        return 11;
    }

    /**
     * Daily counter from SettingsStore2; findEntry$default and selectPair use it as the request id
     * passed to findEntry.
     */
    public final int getRewardCount() {
        ensureActive();
        return SettingsStore2.INSTANCE.getDailyCounter();
    }

    /**
     * Bit 0 of mask selects the default request id 0, which makes computeAmount derive the level
     * from UsageRanker; marker is not read.
     */
    public static int computeAmount$default(AutoPayPlanner planner, int requestId, int mask, Object marker) {
        return planner.computeAmount((mask & 1) != 0 ? 0 : requestId);
    }

    /**
     * Returns 0 when the detail or its group list is missing or empty; otherwise returns at least
     * 1, because the scaled offset is floored at 1.
     */
    public final int computeAmount(int requestId) {
        ensureActive();
        Container data = loadData();
        List<Container.Group> groups = (List<Container.Group>) (data == null ? null : data.getGroups());
        if (groups == null || groups.isEmpty()) {
            return 0;
        }
        // Level, scale and label live in holder objects so the UI-thread lambdas can capture them
        // while they are reassigned below.
        IntHolder levelVal = new IntHolder();
        levelVal.value = requestId;
        DoubleValue scaleVal = new DoubleValue();
        scaleVal.value = 1.0;
        ValueHolder3<String> scaleLabel = new ValueHolder3<>();
        scaleLabel.value = "";
        // A request id of 0 takes level, scale factor and label from UsageRanker's default score,
        // with the ratio truncated to an int level.
        if (requestId == 0) {
            TripleValue resource = UsageRanker.computeScoreDefault(UsageRanker.INSTANCE, 0, 1, null);
            levelVal.value = (int) resource.getRatio();
            scaleVal.value = resource.getValue();
            scaleLabel.value = resource.getLabel();
        }
        ValueHolder3<List<Integer>> values = new ValueHolder3<>();
        if (!groups.isEmpty()) {
            // Starts from the last group's members and overwrites them with each group whose level
            // is reached, so the last qualifying group in list order wins. With group levels [0,
            // 5, 10] and level 7 the level-5 group is used; with level -1 none qualifies and the
            // level-10 group is kept.
            values.value = groups.get(groups.size() - 1).getMembers();
            for (Container.Group group : groups) {
                if (levelVal.value >= group.getLevel()) {
                    MainThreadRunner.INSTANCE.runOnUiThread(() -> logEntry(this, levelVal, group));
                    values.value = group.getMembers();
                }
            }
        }

        MainThreadRunner runner = MainThreadRunner.INSTANCE;
        AutoPayPlanner planner = this;
        List<Container.Group> groupsFinal = groups;
        runner.runOnUiThread(() -> logEntries(planner, scaleLabel, groupsFinal, levelVal));

        IntHolder endVal = new IntHolder();
        if (values.value != null && !values.value.isEmpty()) {
            // Offsets come from the same config detail and are read by the same index as the
            // weights, so they need an entry for any slot that can be picked; checkNotNull rejects
            // a missing detail or offset list.
            Container container = ConfigHolder.instance.getConfig().getDetail();
            Preconditions2.checkNotNull(container);
            List<Integer> offsets = container.getOffsets();
            Preconditions2.checkNotNull(offsets);
            runner.runOnUiThread(() -> logLists(planner, offsets));
            IntHolder accumulator = new IntHolder();
            int size = values.value.size();
            runner.runOnUiThread(() -> logValues(planner, values));
            // Running totals of the slot weights
            List<Integer> prefix = new ArrayList<>(size);
            // With weights [2, 3, 5] the running totals become [2, 5, 10] and the accumulator ends
            // at 10.
            for (int i = 0; i < size; i++) {
                int val = values.value.get(i);
                int position = i;
                MainThreadRunner.INSTANCE.runOnUiThread(() -> logAccumulate(this, position, accumulator, val));
                accumulator.value = accumulator.value + val;
                prefix.add(accumulator.value);
            }

            runner.runOnUiThread(() -> logSlots(planner, values, prefix));
            runner.runOnUiThread(() -> logTotal(planner, accumulator));
            int sample = 1;
            // Draws a sample between 1 and the weight total; any exception from the draw leaves
            // the sample at 1.
            try {
                sample = MathUtils3.randomInRange(new IntRange2(1, accumulator.value), RandomSource.DEFAULT);
            } catch (Exception ignored) {
            }
            int sampleVal = sample;
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logStep(planner, sampleVal));
            // Pick the first slot whose running total covers the sample
            int index = 0;
            // Linear scan for the first running total at or above the sample: with totals [2, 5,
            // 10] a sample of 6 stops at index 2 and takes offsets[2]. If no total covers the
            // sample, endVal stays 0.
            int last = prefix.size() - 1;
            if (last >= 0) {
                while (true) {
                    int step = index + 1;
                    int snapshot = index;
                    MainThreadRunner.INSTANCE.runOnUiThread(() -> logIndex(planner, sampleVal, snapshot, offsets));
                    if (sample <= prefix.get(index)) {
                        endVal.value = offsets.get(index);
                        int idxSnapshot = index;
                        MainThreadRunner.INSTANCE.runOnUiThread(() -> logCandidate(planner, idxSnapshot, prefix, endVal));
                        break;
                    }
                    if (step > last) {
                        break;
                    }
                    index = step;
                }
            }
        }

        // Truncates offset times scale and floors at 1: offset 30 with scale 1.5 gives 45, and an
        // offset of 0 gives 1.
        int result = Math.max((int) (endVal.value * scaleVal.value), 1);
        MainThreadRunner.INSTANCE.runOnUiThread(() -> logResult(this, scaleLabel, endVal, scaleVal, result));
        return result;
    }

    /**
     * Returns the detail's version, or null when no detail is loaded.
     */
    public final Integer getCountLimit() {
        ensureActive();
        Container data = loadData();
        return data == null ? null : data.getVersion();
    }

    /**
     * Bit 0 of mask substitutes getRewardCount for the request id and bit 1 substitutes the stored
     * total count for the index.
     */
    public static Container.Range findEntry$default(AutoPayPlanner planner, int requestId, int extra2, int mask, Object marker) {
        return planner.findEntry((mask & 1) != 0 ? planner.getRewardCount() : requestId,
                (mask & 2) != 0 ? SettingsStore2.INSTANCE.getTotalCount() : extra2);
    }

    /**
     * Returns the range at index extra2 only when a detail with pages and ranges exists, requestId
     * is 0, and extra2 is not -1 and below the range count. For example, request id 0 and index 2
     * with four ranges returns ranges[2], while any nonzero request id returns null.
     */
    public final Container.Range findEntry(int requestId, int extra2) {
        ensureAvailable();
        Container data = ConfigHolder.instance.getConfig().getDetail();
        if (data == null) {
            return null;
        }
        List<Container.Page> items = data.getPages();
        if (items == null || items.isEmpty()) {
            return null;
        }
        if (requestId != 0) {
            return null;
        }
        List<Container.Range> ranges = data.getRanges();
        if (ranges == null || ranges.isEmpty()) {
            return null;
        }
        if (extra2 != -1 && extra2 < ranges.size()) {
            return ranges.get(extra2);
        }
        return null;
    }

    /**
     * Returns the current config detail, or null when none is set.
     */
    private final Container loadData() {
        ensureReady();
        return ConfigHolder.instance.getConfig().getDetail();
    }

    /**
     * Returns null when AutoPayManager2 reports the feature disabled or no pages are configured;
     * otherwise returns the relabelled page copies paired with the chosen page, or with null when
     * no page flagged 2 exists to fall back on.
     */
    public final Pair<List<Container.Page>, Container.Page> selectPair() {
        ensureAvailable();
        if (!AutoPayManager2.checkEnabledWithDefaults(
                AutoPayManager2.INSTANCE,
                null,
                1,
                null
        )) {
            return null;
        }
        Container data = ConfigHolder.instance.getConfig().getDetail();
        if (data == null) {
            return null;
        }
        List<Container.Page> items = data.getPages();
        if (items == null || items.isEmpty()) {
            return null;
        }

        // copy$default with mask 31 takes every field from the source page, so the scale and label
        // changes below act on these copies and not on the configured list.
        List<Container.Page> copied = new ArrayList<>();
        for (Container.Page page2 : items) {
            copied.add(Container.Page.copy$default(page2, 0, 0, 0.0, 0, null, 31, null));
        }

        int level = getRewardCount();
        int progress = SettingsStore2.INSTANCE.getTotalCount();
        Container.Range extra = findEntry(level, progress);

        Currency currency = SessionTimer.instance.getConfig();

        for (Container.Page page : copied) {
            // Label is the currency code followed by the page's scale formatted by
            // Currency.formatDefault.
            page.setLabel(Preconditions2.concatString(currency.getCode(), Currency.formatDefault(currency, page.getScale(), false, 2, null)));
        }

        int selectedIndex = -1;
        List<Integer> keys = new ArrayList<>();
        // Rating entries keyed by their level; if two entries share a level, the later one
        // replaces the earlier.
        Map<Integer, RatingEntry> ratingsMap = new LinkedHashMap<>();
        List<RatingEntry> ratings = AutoPayManager2.INSTANCE.getDataStore().getProducts();
        if (ratings != null && !ratings.isEmpty()) {
            for (RatingEntry entry : ratings) {
                keys.add(entry.getLevel());
                ratingsMap.put(entry.getLevel(), entry);
            }
            boolean selectedByFlag = false;
            // The first page that matches the range ends the scan. A flag-1 page matches only a
            // priority-1 range with the same end and takes its scale and label from the rating
            // keyed by that end, or from the range weight if there is none. A flag-2 page matches
            // any priority-2 range and takes the range weight. Pages with other flags are skipped.
            for (IndexedValue<Container.Page> indexed : CollectionUtils.withIndex(copied)) {
                int flag = indexed.getValue().getFlags();
                if (flag == 1) {
                    if (extra == null || extra.getPriority() != 1 || extra.getEnd() != indexed.getValue().getEnd()) {
                        continue;
                    }
                    RatingEntry entry2 = ratingsMap.get(indexed.getValue().getEnd());
                    if (entry2 != null) {
                        indexed.getValue().setScale(entry2.getRating());
                        indexed.getValue().setLabel(entry2.formatValue());
                    } else {
                        indexed.getValue().setScale(extra.getWeight());
                        indexed.getValue().setLabel(String.valueOf(extra.getWeight()));
                    }
                    selectedIndex = indexed.getIndex();
                    selectedByFlag = true;
                    break;
                } else {
                    if (flag != 2 || extra == null || extra.getPriority() != 2) {
                        continue;
                    }
                    indexed.getValue().setScale(extra.getWeight());
                    indexed.getValue().setLabel(String.valueOf(extra.getWeight()));
                    selectedIndex = indexed.getIndex();
                    selectedByFlag = true;
                    break;
                }
            }
            if (!selectedByFlag) {
                List<Container.Page> filtered = new ArrayList<>();
                for (Container.Page page : copied) {
                    if (page.getFlags() == 2) {
                        filtered.add(page);
                    }
                }
                if (filtered.isEmpty()) { // no slot flagged 2 to land on: the wheel shows without a target
                    return new Pair<>(copied, null);
                }
                Container.Page selected = CollectionUtils.random(filtered, RandomSource.DEFAULT);
                // getStart is used as a 1-based position in the page list, so it must lie between
                // 1 and the page count.
                selectedIndex = selected.getStart() - 1;
            }
            // A flag-2 target with a positive scale that would bring the total score to the
            // threshold gets scale -1 before it is returned.
            Container.Page chosen = copied.get(selectedIndex);
            if (chosen.getFlags() == 2) {
                int value = (int) chosen.getScale();
                if (value > 0 && isNearEnd(value)) {
                    MainThreadRunner.INSTANCE.runOnUiThread(() -> logSelection(this, chosen));
                    chosen.setScale(-1.0);
                }
            }
            return new Pair<>(copied, chosen);
        }

        // Without stored rating entries, no range is consulted and no near-threshold check runs: a
        // random page flagged 2 is returned as is.
        List<Container.Page> filtered = new ArrayList<>();
        for (Container.Page page : copied) {
            if (page.getFlags() == 2) {
                filtered.add(page);
            }
        }
        if (filtered.isEmpty()) { // no slot flagged 2 to land on: the wheel shows without a target
            return new Pair<>(copied, null);
        }
        Container.Page selected = CollectionUtils.random(filtered, RandomSource.DEFAULT);
        int fallbackIndex = selected.getStart() - 1;
        return new Pair<>(copied, copied.get(fallbackIndex));
    }

    /**
     * Threshold is slot count times maximum level. With 5 slots and level 100 it is 500, so a
     * total score of 480 plus a value of 30 counts as near the end.
     */
    private final boolean isNearEnd(int value) {
        ensureActive();
        UsageRanker ranker = UsageRanker.INSTANCE;
        int threshold = ranker.getSlots() * ranker.getMaxLevel();
        int total = ProgressStore.instance.getTotalScore();
        return total + value >= threshold;
    }

    public final String getLogTag() {
        return logTag;
    }

    /**
     * Returns 0 when the feature is disabled or no detail or ranges exist; otherwise the total of
     * priority-2 range weights minus the stored amount, floored at 0.
     */
    public final int computePendingAmount() {
        ensureAvailable();
        if (!AutoPayManager2.checkEnabledWithDefaults(AutoPayManager2.INSTANCE, null, 1, null)) {
            return 0;
        }

        if (isLoggable()) {
            log(logTag, StringHelper.decode(""));
        }

        Container data = loadData();
        if (data == null) {
            return 0;
        }
        List<Container.Range> ranges = data.getRanges();
        if (isLoggable()) {
            log(logTag, StringHelper.decode("") + ranges);
        }

        if (ranges == null || ranges.isEmpty()) {
            return 0;
        }
        int total = 0;
        for (Container.Range range : ranges) {
            // Each weight is truncated before it is added: weights 10.7 and 5.2 give 15, and a
            // stored 3.5 then leaves 11.5, truncated to 11.
            if (range.getPriority() == 2) {
                total += (int) range.getWeight();
            }
        }
        double stored = SettingsStore2.INSTANCE.getAmount();
        if (isLoggable()) {
            log(logTag, StringHelper.decode("") + total + StringHelper.decode("") + stored);
        }
        int pending = (int) ((double) total - stored);
        return Math.max(0, pending);
    }
}
