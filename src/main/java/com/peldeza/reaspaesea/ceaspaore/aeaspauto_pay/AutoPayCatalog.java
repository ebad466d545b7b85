/*
 * Reads two JSON arrays from the remote config held by PromoManager and parses them into plans
 * (Version) and products (RatingEntry), caching each non-empty result in a field. It then pairs
 * plans with products by matching a plan's major number to a product's level and the product's
 * label to an event name. matchPlansToProducts fetches products before plans, and if either list
 * is null or empty it returns null. filterByType narrows those pairs to the ones whose plan minor
 * equals 1 or 2. Log messages, including parse failures, are posted to the main thread through
 * MainThreadRunner, and a parse failure also makes the parser return null.
 */
package com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay;

import com.peldeza.reaspaesea.PromoManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.LogUtil;
import unnamed.LoggingBase;
import unnamed.MainThreadRunner;
import unnamed.RatingEntry;
import unnamed.SessionTimer;
import unnamed.StringHelper;
import unnamed.Version;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AutoPayCatalog extends LoggingBase {

    /**
     * Tag passed to every log call here; getLogTag exposes it so the static helpers, which receive
     * the instance as a parameter, can use it.
     */
    private final String logTag = StringHelper.decode("");
    /**
     * Cached products, reused only while non-empty; a null or empty value makes getProducts read
     * and parse the remote config again on the next call.
     */
    private List<RatingEntry> products;
    /**
     * Cached plans, with the same rule as products: only a non-empty list short-circuits getPlans.
     */
    private List<Version> plans;

    /**
     * Posted to the main thread by matchPlansToProducts when isPremiumRequest is true and both
     * lists were available; logs the matched pairs after a fixed prefix.
     */
    private static final void reportList(AutoPayCatalog catalog, List matches) {
        Intrinsics.checkNotNullParameter(catalog, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(matches, StringHelper.decode(""));
        catalog.log(catalog.getLogTag(), Intrinsics.stringPlus(StringHelper.decode(""), matches));
    }

    /**
     * Posted from the catch block of parsePlans; logs a fixed debug message and prints the
     * exception's stack trace.
     */
    private static final void logPlanParseError(AutoPayCatalog catalog, Exception exception) {
        Intrinsics.checkNotNullParameter(catalog, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(exception, StringHelper.decode(""));
        LogUtil.debug(catalog.getLogTag(), StringHelper.decode(""));
        exception.printStackTrace();
    }

    /**
     * Posted by matchPlansToProducts when the product list is null or empty.
     */
    private static final void reportEmpty(AutoPayCatalog catalog) {
        Intrinsics.checkNotNullParameter(catalog, StringHelper.decode(""));
        catalog.log(catalog.getLogTag(), StringHelper.decode(""));
    }

    /**
     * Builds one Version per array element from three optInt reads and one optString read, so a
     * missing int key yields 0 and the element is still kept. For example, a three-object array
     * yields three Versions in array order. Malformed JSON or a non-object element throws, which
     * leads to null.
     */
    private final List<Version> parsePlans(String payload) {
        this.getTypeId();

        try {
            JSONArray array = new JSONArray(payload);
            int length = array.length();
            // An empty array gives null rather than an empty list, so callers treat it the same as
            // absent config.
            if (length == 0) {
                return null;
            }

            List<Version> plans = new ArrayList<>();
            int index = 0;
            if (length > 0) {
                while(true) {
                    // next is computed first so the loop stops right after the last index; with
                    // length 3 it reads indexes 0, 1 and 2 and returns after the third.
                    int next = index + 1;
                    JSONObject item = array.getJSONObject(index);
                    int major = item.optInt(StringHelper.decode(""));
                    int minor = item.optInt(StringHelper.decode(""));
                    int patch = item.optInt(StringHelper.decode(""));
                    String qualifier = item.optString(StringHelper.decode(""));
                    Intrinsics.checkNotNullExpressionValue(qualifier, StringHelper.decode(""));
                    plans.add(
                            new Version(
                                    major,
                                    minor,
                                    patch,
                                    qualifier
                            )
                    );
                    if (next >= length) {
                        return plans;
                    }
                    index = next;
                }
            } else {
                return plans;
            }

        } catch (Exception exception) {
            // The exception is captured for a main-thread log, while this method returns null at
            // once on the calling thread.
            final AutoPayCatalog catalog = this;
            MainThreadRunner.INSTANCE.runOnUiThread(
                    () -> AutoPayCatalog.logPlanParseError(catalog, exception));
            return null;
        }
    }

    /**
     * Bit 1 of mask swaps eventName for the event name in SessionTimer's config, and bit 2 forces
     * isPremiumRequest to false; flag is ignored. For example, filterByType passes mask 2, which
     * keeps its eventName and turns reporting off.
     */
    public static List matchPlansToProducts$default(AutoPayCatalog catalog, String eventName, boolean isPremiumRequest, int mask, Object flag) {
        return catalog.matchPlansToProducts((mask & 1) != 0 ? SessionTimer.instance.getConfig().getEventName() : eventName, (mask & 2) != 0 ? false : isPremiumRequest);
    }

    /**
     * Posted when products exist but the plan list is null or empty.
     */
    private static final void logNoEntries(AutoPayCatalog catalog) {
        Intrinsics.checkNotNullParameter(catalog, StringHelper.decode(""));
        catalog.log(catalog.getLogTag(), StringHelper.decode(""));
    }

    /**
     * Keeps, in their original order, only the pairs whose plan minor equals targetType; for
     * example, minors [1, 2, 1] with targetType 1 keep the first and third pairs. It returns null,
     * never an empty list, when nothing matched or nothing passes the filter.
     */
    private final List<Pair<Version, RatingEntry>> filterByType(int targetType, String eventName) {
        this.getTypeId();
        List<Pair<Version, RatingEntry>> matches = matchPlansToProducts$default(this, eventName, false, 2, (Object) null);
        if (matches != null && !matches.isEmpty()) {
            List<Pair<Version, RatingEntry>> filtered = new ArrayList<>();

            for (Pair<Version, RatingEntry> match : matches) {
                if ((match.getFirst()).getMinor() == targetType) {
                    filtered.add(match);
                }
            }

            if (filtered.isEmpty()) {
                return null;
            } else {
                return filtered;
            }
        } else {
            return null;
        }
    }

    /**
     * Posted at the start of matchPlansToProducts when isPremiumRequest is true; logs the event
     * name after a fixed prefix.
     */
    private static final void reportString(AutoPayCatalog catalog, String message) {
        Intrinsics.checkNotNullParameter(catalog, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(message, StringHelper.decode(""));
        catalog.log(catalog.getLogTag(), Intrinsics.stringPlus(StringHelper.decode(""), message));
    }

    /**
     * Posted from the catch block of parseProducts; logs a fixed debug message and prints the
     * stack trace.
     */
    private static final void logProductParseError(AutoPayCatalog catalog, Exception exception) {
        Intrinsics.checkNotNullParameter(catalog, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(exception, StringHelper.decode(""));
        LogUtil.debug(catalog.getLogTag(), StringHelper.decode(""));
        exception.printStackTrace();
    }

    /**
     * Bit 1 of mask replaces eventName with the configured event name from SessionTimer; flag is
     * ignored.
     */
    public static List findType1Matches$default(final AutoPayCatalog catalog, String eventName, int mask, Object flag) {
        return catalog.findType1Matches((mask & 1) != 0 ? SessionTimer.instance.getConfig().getEventName() : eventName);
    }

    /**
     * Same substitution rule as findType1Matches$default, for type 2.
     */
    public static List findType2Matches$default(AutoPayCatalog catalog, String eventName, int mask, Object flag) {
        return catalog.findType2Matches((mask & 1) != 0 ? SessionTimer.instance.getConfig().getEventName() : eventName);
    }

    /**
     * Builds one RatingEntry per element from an int level, a double weight and two strings. With
     * org.json, a missing double key gives NaN and a missing int gives 0, and the entry is still
     * added. Empty arrays and any exception give null, the same as in parsePlans.
     */
    private final List<RatingEntry> parseProducts(String payload) {
        this.getTypeId();

        try {
            JSONArray array = new JSONArray(payload);
            int length = array.length();
            if (length == 0) {
                return null;
            }

            List<RatingEntry> entries = new ArrayList<>();
            int index = 0;
            if (length > 0) {
                while(true) {
                    int next = index + 1;
                    JSONObject item = array.getJSONObject(index);
                    int level = item.optInt(StringHelper.decode(""));
                    double weight = item.optDouble(StringHelper.decode(""));
                    String label = item.optString(StringHelper.decode(""));
                    Intrinsics.checkNotNullExpressionValue(label, StringHelper.decode(""));
                    String alias = item.optString(StringHelper.decode(""));
                    Intrinsics.checkNotNullExpressionValue(alias, StringHelper.decode(""));
                    entries.add(
                            new RatingEntry(level, weight, label, alias)
                    );
                    if (next >= length) {
                        return entries;
                    }
                    index = next;
                }
            } else {
                return entries;
            }

        } catch (Exception exception) {
            AutoPayCatalog catalog = this;
            MainThreadRunner.INSTANCE.runOnUiThread(
                    () -> AutoPayCatalog.logProductParseError(catalog, exception));
            return null;
        }
    }

    /**
     * Returns the cached plans when non-empty; otherwise reads one string from the remote config,
     * logs it if logging is enabled, and parses it. A null config or a blank string returns null
     * without changing the cache. A parse that yields null is stored too, so the next call tries
     * again.
     */
    public final List<Version> getPlans() {
        this.getTypeId();
        int missing = (this.plans != null && !this.plans.isEmpty()) ? 0 : 1;
        if (missing == 0) {
            return this.plans;
        }
        JSONObject config = PromoManager.INSTANCE.getRemoteConfig();
        // org.json optString returns an empty string for a missing key, which the blank check
        // below treats as missing.
        String data = config == null ? null : config.optString(StringHelper.decode(""));

        if (this.isLogEnabled()) {
            this.log(this.logTag, Intrinsics.stringPlus(StringHelper.decode(""), data));
        }

        missing = (data != null && !StringsKt.isBlank(data)) ? 0 : 1;
        // The assignment stores the parse result and also serves as the return value.
        return missing != 0 ? null : (this.plans = parsePlans(data));
    }

    /**
     * Same caching and fetching steps as getPlans, with one extra check that rejects a specific
     * raw value before parsing.
     */
    public final List<RatingEntry> getProducts() {
        this.getTypeId();
        int missing = (this.products != null && !this.products.isEmpty()) ? 0 : 1;
        if (missing == 0) {
            return this.products;
        }
        JSONObject config = PromoManager.INSTANCE.getRemoteConfig();
        String raw = config == null ? null : config.optString(StringHelper.decode(""));

        if (this.isLogEnabled()) {
            this.log(this.logTag, Intrinsics.stringPlus(StringHelper.decode(""), raw));
        }

        missing = (raw != null && !StringsKt.isBlank(raw)) ? 0 : 1;
        if (missing != 0) {
            return null;
        } else if (Intrinsics.areEqual(StringHelper.decode(""), raw)) {
            return null;
        } else {
            return (this.products = parseProducts(raw));
        }
    }

    /**
     * Returns a constant; the other methods call it and ignore the result, so it has no effect on
     * their output.
     */
    public final int getTypeId() {
        return 11;
    }

    /**
     * Returns the matches for eventName whose plan minor is 1, or null when none exist.
     */
    public final List<Pair<Version, RatingEntry>> findType1Matches(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, StringHelper.decode(""));
        this.getTypeId();
        return this.filterByType(1, eventName);
    }

    /**
     * A nested loop over plans (outer) and products (inner) adds a pair when plan major equals
     * product level and the product label equals eventName, so the output follows plan order
     * first. For example, plans with majors [1, 2] and products with levels [2, 2], both labelled
     * eventName, give two pairs that share the second plan. When both lists exist but nothing
     * matches, the result is an empty list rather than null.
     */
    public final List<Pair<Version, RatingEntry>> matchPlansToProducts(String eventName, boolean isPremiumRequest) {
        Intrinsics.checkNotNullParameter(eventName, StringHelper.decode(""));
        this.getTypeId();
        // With isPremiumRequest true, one log is posted at the start and one more for whichever
        // outcome follows.
        if (isPremiumRequest) {
            final AutoPayCatalog catalog = this;
            MainThreadRunner.INSTANCE.runOnUiThread(
                    () -> AutoPayCatalog.reportString(catalog, eventName));
        }

        // Products are read first, so an empty product list returns before the plan config is
        // read.
        List<RatingEntry> ratings = this.getProducts();
        if (ratings != null && !ratings.isEmpty()) {
            List<Version> plansList = this.getPlans();
            if (plansList != null && !plansList.isEmpty()) {
                List<Pair<Version, RatingEntry>> matchedPairs = new ArrayList<>();

                for (Version version : plansList) {
                    for (RatingEntry rating : ratings) {
                        // Intrinsics.areEqual compares with equals and allows nulls, so a null
                        // label never matches a non-null event name.
                        if (version.getMajor() == rating.getLevel() && Intrinsics.areEqual(eventName, rating.getLabel())) {
                            matchedPairs.add(new Pair<>(version, rating));
                        }
                    }
                }

                if (isPremiumRequest) {
                    final AutoPayCatalog catalog = this;
                    MainThreadRunner.INSTANCE.runOnUiThread(
                            () -> AutoPayCatalog.reportList(catalog, matchedPairs));
                }

                return matchedPairs;
            } else {
                if (isPremiumRequest) {
                    final AutoPayCatalog catalog = this;
                    MainThreadRunner.INSTANCE.runOnUiThread(
                            () -> AutoPayCatalog.logNoEntries(catalog));
                }

                return null;
            }
        } else {
            if (isPremiumRequest) {
                final AutoPayCatalog catalog = this;
                MainThreadRunner.INSTANCE.runOnUiThread(
                        () -> AutoPayCatalog.reportEmpty(catalog));
            }

            return null;
        }
    }

    public final String getLogTag() {
        return this.logTag;
    }

    /**
     * Returns the matches for eventName whose plan minor is 2, or null when none exist.
     */
    public final List<Pair<Version, RatingEntry>> findType2Matches(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, StringHelper.decode(""));
        this.getTypeId();
        return this.filterByType(2, eventName);
    }

}
