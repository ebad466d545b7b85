/*
 * Sends analytics events through the Analytics.event builder. Each instance method checks its
 * string arguments and turns a category of -1 into the code CodeRegistry gives for the action. The
 * action string itself is sent as a numeric id, looked up in the static ids table through the
 * shared IdResolver, or -1 if the label is absent. The static methods that take a mask stand in
 * for default arguments: bit 1 forces the category to -1, and bit 8 blanks the extra. Several
 * static names forward to the same two mask helpers.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;

public final class EventTracker2 {

    /**
     * This is the shared resolver; its public marker constructor only delegates to the private
     * one.
     */
    public static final EventTracker2.IdResolver resolver = new EventTracker2.IdResolver(null);

    /**
     * Fixed table from action labels to event ids (101–105 and 201–205); it is read through
     * getIds() by IdResolver.
     */
    private static final Map<String, Integer> ids = MapFactoryKt.mapOf(
            TuplesKt.to(StringHelper.decode(""), 101),
            TuplesKt.to(StringHelper.decode(""), 102),
            TuplesKt.to(StringHelper.decode(""), 103),
            TuplesKt.to(StringHelper.decode(""), 105),
            TuplesKt.to(StringHelper.decode(""), 201),
            TuplesKt.to(StringHelper.decode(""), 202),
            TuplesKt.to(StringHelper.decode(""), 203),
            TuplesKt.to(StringHelper.decode(""), 204),
            TuplesKt.to(StringHelper.decode(""), 205)
    );

    private final int resolveId(String key) {
        return CodeRegistry.INSTANCE.codeOf(key);
    }

    /**
     * Bit 1 of mask resets category to -1, so logEventWithExtra resolves it from the action, and
     * bit 8 replaces extra with an empty string. Other bits are not read, so value and action pass
     * through unchanged. For example, mask 9 (1|8) with category 0 and a null extra sends category
     * -1 and extra "".
     */
    public static void logEventWithExtraDefaults(EventTracker2 eventTracker2, int category, String action, int value, String extra, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            category = -1;
        }
        if ((mask & 8) != 0) {
            extra = "";
        }
        eventTracker2.logEventWithExtra(category, action, value, extra);
    }

    /**
     * Only bit 1 of mask is read here; it forces the category to be resolved from the action.
     */
    public static void logEventDefaults(EventTracker2 eventTracker2, int category, String action, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            category = -1;
        }
        eventTracker2.logEvent(category, action);
    }

    // The same default-argument forms under the names the notifications call them by.
    public static void logEventWithExtra$default(EventTracker2 eventTracker2, int category, String action, int value, String extra, int mask, Object ignored) {
        logEventWithExtraDefaults(eventTracker2, category, action, value, extra, mask, ignored);
    }

    public static void logEventDetailed$default(EventTracker2 eventTracker2, int category, String action, int value, String extra, int mask, Object ignored) {
        logEventWithExtraDefaults(eventTracker2, category, action, value, extra, mask, ignored);
    }

    /**
     * This static overload shares its name with the instance method and only forwards to the mask
     * helper.
     */
    public static void logEventWithExtra(EventTracker2 eventTracker2, int category, String action, int value, String extra, int mask, Object ignored) {
        logEventWithExtraDefaults(eventTracker2, category, action, value, extra, mask, ignored);
    }

    public static void logEventWithValue$default(EventTracker2 eventTracker2, int category, String action, int mask, Object ignored) {
        logEventDefaults(eventTracker2, category, action, mask, ignored);
    }

    public static void logEvent(EventTracker2 eventTracker2, int category, String action, int mask, Object ignored) {
        logEventDefaults(eventTracker2, category, action, mask, ignored);
    }

    /**
     * Returns the table object itself, typed as a raw Map.
     */
    public static final Map getIds() {
        return ids;
    }

    public final void logEvent(int category, String action) {
        Preconditions2.checkParameter(action, StringHelper.decode(""));
        // A category of -1 means "derive it": the code comes from CodeRegistry for this action.
        if (category == -1) {
            category = this.resolveId(action);
        }

        // The action field carries the id from the ids table, or -1 for an unknown label, not the
        // label text.
        Analytics.event(StringHelper.decode(""))
                .setCategory(category)
                .setAction(resolver.resolveId(action))
                .send();
    }

    /**
     * Both strings are checked before the event is built; value goes in as an int field and extra
     * as a string field.
     */
    public final void logEventWithExtra(int category, String action, int value, String extra) {
        Preconditions2.checkParameter(action, StringHelper.decode(""));
        Preconditions2.checkParameter(extra, StringHelper.decode(""));
        if (category == -1) {
            category = this.resolveId(action);
        }

        Analytics.event(StringHelper.decode(""))
                .setCategory(category)
                .setAction(resolver.resolveId(action))
                .putInt(StringHelper.decode(""), value)
                .putString(StringHelper.decode(""), extra)
                .send();
    }

    /**
     * Same as logEvent, plus one int field holding value.
     */
    public final void logEventWithValue(int category, String action, int value) {
        Preconditions2.checkParameter(action, StringHelper.decode(""));
        if (category == -1) {
            category = this.resolveId(action);
        }

        Analytics.event(StringHelper.decode(""))
                .setCategory(category)
                .setAction(resolver.resolveId(action))
                .putInt(StringHelper.decode(""), value)
                .send();
    }

    public static final class IdResolver {
        private IdResolver() {
        }

        public IdResolver(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Labels missing from the table give -1, the same sentinel used for categories.
         */
        public final int resolveId(String label) {
            Preconditions2.checkParameter(label, StringHelper.decode(""));
            Integer mapped = (Integer) EventTracker2.getIds().get(label);
            return mapped != null ? mapped.intValue() : -1;
        }
    }
}
