/*
 * Holds one set of settings read from a JSON body, along with the Parser that fills it.
 * Parser.parse reads the scalar fields first, then three arrays into filtered lists, then the
 * optional nested detail into a Container, and sets the loaded flag only when every step finishes.
 * Most scalar keys fall back to the object's current value, so passing in an existing instance
 * keeps the fields the body omits, while version, batch size and minimum level reset to 0. Aliased
 * getters expose the same fields under the names UsageRanker reads, and isDisabled looks at flags
 * alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsData implements VersionHolder {
    /**
     * Shared parser instance; Parser has no fields of its own, so one instance can serve every
     * caller.
     */
    public static final Parser parser = new Parser(null);
    private int version;
    private int batchSize;
    private int flags;
    private int minLevel;
    private int offset;
    private int depth;
    private int timeout;
    private int maxLevel;
    private int limit;
    /**
     * The only field with a non-zero default, which parse keeps when the body lacks its key.
     */
    private int quality = 0x64;
    private double opacity;
    private double threshold;
    private int count;
    private double scale;
    /**
     * The three lists start empty and are replaced, not appended to, whenever the body holds a
     * non-empty array under the matching key.
     */
    private List<Transform> items = new ArrayList<>();
    private List<IndexWeight> events = new ArrayList<>();
    private List<EventEntry> entries = new ArrayList<>();
    private boolean loaded;
    /**
     * Null until a body carrying the nested detail object is parsed.
     */
    private Container detail;

    // Static accessors used by the parser for fields without instance setters.
    public static final void setVersion(SettingsData data, int version) {
        data.version = version;
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    public static final void setBatchSize(SettingsData data, int batchSize) {
        data.batchSize = batchSize;
    }

    public int getBatchSize() {
        return this.batchSize;
    }

    public static final void setFlags(SettingsData data, int flags) {
        data.flags = flags;
    }

    /**
     * Flags also has a static getter because parse uses the current flags as the fallback when the
     * key is missing.
     */
    public static final int getFlags(SettingsData data) {
        return data.flags;
    }

    public static final void setMinLevel(SettingsData data, int minLevel) {
        data.minLevel = minLevel;
    }

    public int getMinLevel() {
        return this.minLevel;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final void setDepth(int depth) {
        this.depth = depth;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public final int getTimeout() {
        return this.timeout;
    }

    public final void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public final int getMaxLevel() {
        return this.maxLevel;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final void setQuality(int quality) {
        this.quality = quality;
    }

    public final int getQuality() {
        return this.quality;
    }

    public final void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    public final double getOpacity() {
        return this.opacity;
    }

    public final void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public final double getThreshold() {
        return this.threshold;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setScale(double scale) {
        this.scale = scale;
    }

    public final double getScale() {
        return this.scale;
    }

    /**
     * Stores the list itself, so parse's later adds through getItems() land in this same list;
     * null is rejected.
     */
    public final void setItems(List<Transform> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        this.items = list;
    }

    /**
     * Returns the live list, not a copy, so a caller that modifies it changes these settings.
     */
    public final List<Transform> getItems() {
        return this.items;
    }

    public final void setEvents(List<IndexWeight> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        this.events = list;
    }

    public final List<IndexWeight> getEvents() {
        return this.events;
    }

    public final void setEntries(List<EventEntry> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        this.entries = list;
    }

    public final List<EventEntry> getEntries() {
        return this.entries;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * True exactly when flags is 0; any non-zero value, for example 4, counts as enabled.
     */
    public final boolean isDisabled() {
        revision();
        return flags == 0;
    }

    public final void setDetail(Container detail) {
        this.detail = detail;
    }

    public final Container getDetail() {
        return this.detail;
    }

    // The names UsageRanker reads these settings by (in the order the config lists them).
    public final List<IndexWeight> getConfigs() {
        return getEvents();
    }

    public final List<Transform> getLevels() {
        return getItems();
    }

    public final int getChannel() {
        return getBatchSize();
    }

    public final int getBuild() {
        return getMinLevel();
    }

    /**
     * The pairing is minimum count from depth and maximum count from offset, so changing either
     * field changes what UsageRanker sees under these names.
     */
    public final int getMinCount() {
        return getDepth();
    }

    public final int getMaxCount() {
        return getOffset();
    }

    public final int getWindow() {
        return getTimeout();
    }

    public final int getPeriod() {
        return getLimit();
    }

    public final int getSlots() {
        return getQuality();
    }

    /**
     * Exact complement of isDisabled, so it is true when flags is non-zero.
     */
    public final boolean isFeatureOn() {
        return !isDisabled();
    }

    /**
     * Constant 11, independent of the parsed version field.
     */
    public final int revision() {
        return 11;
    }

    public static final class Parser {

        private Parser() {
        }

        /**
         * Public entry used to build the shared instance; the marker argument is ignored and may
         * be null.
         */
        public Parser(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the optional nested detail object into a new Container on data. Each of the four
         * arrays is converted only when it is present and non-empty; otherwise the Container keeps
         * whatever its constructor set. Exceptions propagate to parse, which catches them.
         */
        private final void parseDetail(SettingsData data, JSONObject root) throws JSONException {
            if (root == null) {
                return;
            }
            // Logging of the whole root object is handed to MainThreadRunner instead of running
            // inline in the parse.
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logLoad(root));
            JSONObject detailRoot = root.optJSONObject(StringDecoder.decode(""));
            // Missing detail returns early without touching data.detail, so a reused object keeps
            // its earlier Container.
            if (detailRoot == null) {
                return;
            }
            Container container = new Container(0, null, null, null, null, 31, null);
            // The Container is attached before it is filled, so an exception in a later array
            // leaves data holding a partly filled Container.
            data.setDetail(container);
            container.setVersion(detailRoot.optInt(StringDecoder.decode(""), 0));
            JSONArray offsetsJson = detailRoot.optJSONArray(StringDecoder.decode(""));
            if ((offsetsJson != null) && (offsetsJson.length() != 0)) {
                int count = offsetsJson.length();
                List<Integer> offsetsList = new ArrayList<>(count);
                int i = 0;
                while (i < count) {
                    // getInt converts numeric strings, so ["7", 9] becomes [7, 9], but it throws
                    // JSONException on a non-numeric element, which ends the whole parse in its
                    // catch block before loaded is set. Adding at index i is the same as
                    // appending, since each pass adds one element.
                    offsetsList.add(i, Integer.valueOf(offsetsJson.getInt(i)));
                    i++;
                }
                container.setOffsets(offsetsList);
            }
            JSONArray groupsJson = detailRoot.optJSONArray(StringDecoder.decode(""));
            if ((groupsJson != null) && (groupsJson.length() != 0)) {
                int groupCount = groupsJson.length();
                List<Container.Group> groupList = new ArrayList<>(groupCount);
                int g = 0;
                while (g < groupCount) {
                    // Each group is built with its constructor defaults and added even when it has
                    // no members array, so the list holds one group per array element.
                    Container.Group group = new Container.Group(0, null, 3, null);
                    JSONObject groupObj = groupsJson.optJSONObject(g);
                    group.setLevel(groupObj.optInt(StringDecoder.decode(""), 0));
                    JSONArray membersJson = groupObj.optJSONArray(StringDecoder.decode(""));
                    if ((membersJson != null) && (membersJson.length() != 0)) {
                        int memberCount = membersJson.length();
                        List<Integer> members = new ArrayList<>(memberCount);
                        int m = 0;
                        while (m < memberCount) {
                            // Unlike offsets, members use optInt with 0 as the fallback, so ["x",
                            // 5] becomes [0, 5] instead of failing.
                            members.add(m, Integer.valueOf(membersJson.optInt(m, 0)));
                            m++;
                        }
                        group.setMembers(members);
                    }
                    groupList.add(g, group);
                    g++;
                }
                container.setGroups(groupList);
            }
            JSONArray pagesJson = detailRoot.optJSONArray(StringDecoder.decode(""));
            if ((pagesJson != null) && (pagesJson.length() != 0)) {
                int pageCount = pagesJson.length();
                List<Container.Page> pageList = new ArrayList<>(pageCount);
                int p = 0;
                while (p < pageCount) {
                    JSONObject pageObj = pagesJson.optJSONObject(p);
                    // Four keys are read with fallbacks 0, -1, -1.0 and 0, and every page is kept
                    // whatever its values, since no filter applies here.
                    Container.Page page = new Container.Page(pageObj.optInt(StringDecoder.decode(""), 0),
                            pageObj.optInt(StringDecoder.decode(""), -0x1),
                            pageObj.optDouble(StringDecoder.decode(""), -1.0d),
                            pageObj.optInt(StringDecoder.decode(""), 0), null, 16, null);
                    pageList.add(p, page);
                    p++;
                }
                container.setPages(pageList);
            }
            JSONArray rangesJson = detailRoot.optJSONArray(StringDecoder.decode(""));
            if ((rangesJson != null) && (rangesJson.length() != 0)) {
                int rangeCount = rangesJson.length();
                List<Container.Range> rangeList = new ArrayList<>(rangeCount);
                int r = 0;
                while (r < rangeCount) {
                    JSONObject rangeObj = rangesJson.optJSONObject(r);
                    // Same fallbacks as pages (0, -1, -1.0, 0), and every range is kept.
                    Container.Range range = new Container.Range(rangeObj.optInt(StringDecoder.decode(""), 0),
                            rangeObj.optInt(StringDecoder.decode(""), -0x1),
                            rangeObj.optDouble(StringDecoder.decode(""), -1.0d),
                            rangeObj.optInt(StringDecoder.decode(""), 0));
                    rangeList.add(r, range);
                    r++;
                }
                container.setRanges(rangeList);
            }
        }

        /**
         * Fills data, or a new SettingsData when data is null, from body, and always returns that
         * same object. A null or empty body returns it untouched. Any exception, including
         * malformed JSON, is printed and swallowed, so the caller gets whatever fields were set
         * before the failure, with loaded unchanged.
         */
        public final SettingsData parse(String body, SettingsData dataOrNull) {
            SettingsData data;
            if (dataOrNull == null) {
                data = new SettingsData();
            } else {
                data = dataOrNull;
            }
            try {
                if ((body != null) && (body.length() > 0)) {
                    JSONObject json = new JSONObject(body);
                    // optInt without a fallback yields 0 when the key is absent, so these three
                    // fields reset on every parse even for a reused object; the keys below pass
                    // the current value instead and keep it.
                    SettingsData.setVersion(data, json.optInt(StringDecoder.decode("")));
                    SettingsData.setBatchSize(data, json.optInt(StringDecoder.decode("")));
                    SettingsData.setMinLevel(data, json.optInt(StringDecoder.decode("")));
                    data.setDepth(json.optInt(StringDecoder.decode(""), data.getDepth()));
                    data.setOffset(json.optInt(StringDecoder.decode(""), data.getOffset()));
                    data.setTimeout(json.optInt(StringDecoder.decode(""), data.getTimeout()));
                    data.setMaxLevel(json.optInt(StringDecoder.decode(""), data.getMaxLevel()));
                    data.setLimit(json.optInt(StringDecoder.decode(""), data.getLimit()));
                    // Example: a fresh object parsed from a body without this key keeps quality at
                    // 0x64, while a body with the key set to 40 gives 40.
                    data.setQuality(json.optInt(StringDecoder.decode(""), data.getQuality()));
                    data.setOpacity(json.optDouble(StringDecoder.decode(""), data.getOpacity()));
                    data.setCount(json.optInt(StringDecoder.decode(""), data.getCount()));
                    data.setScale(json.optDouble(StringDecoder.decode(""), data.getScale()));
                    data.setThreshold(json.optDouble(StringDecoder.decode(""), data.getThreshold()));
                    // Flags are read last among the scalars; a body without the key leaves
                    // isDisabled as it was.
                    SettingsData.setFlags(data, json.optInt(StringDecoder.decode(""), SettingsData.getFlags(data)));
                    JSONArray transJson = json.optJSONArray(StringDecoder.decode(""));
                    // A missing or empty array leaves the existing list untouched; a non-empty one
                    // replaces it before filtering, so an array whose every element is rejected
                    // yields an empty list.
                    if ((transJson != null) && (transJson.length() > 0)) {
                        data.setItems(new ArrayList<>());
                        int tc = transJson.length();
                        int ti = 0;
                        while (ti < tc) {
                            Object accessObj = transJson.get(ti);
                            // Elements that are not JSON objects, such as numbers or JSON nulls,
                            // are skipped without error.
                            if ((accessObj != null) && (accessObj instanceof JSONObject)) {
                                Transform transform = new Transform(0, 0, 0.0d, 0, 15, null);
                                // Angle falls back to 0 rather than the object's current angle,
                                // unlike the other three keys.
                                transform.setAngle(((JSONObject)accessObj).optInt(StringDecoder.decode(""), 0));
                                transform.setX(((JSONObject)accessObj).optInt(StringDecoder.decode(""), transform.getX()));
                                transform.setY(((JSONObject)accessObj).optInt(StringDecoder.decode(""), transform.getY()));
                                transform.setScale(((JSONObject)accessObj).optDouble(StringDecoder.decode(""), transform.getScale()));
                                // Only transforms with positive x, y and scale are kept; for
                                // example, x=10 with y=0 is dropped.
                                if ((transform.getX() > 0) && (transform.getY() > 0) && (transform.getScale() > 0.0)) {
                                    data.getItems().add(transform);
                                }
                            }
                            ti = ti + 1;
                        }
                    }
                    JSONArray eventsJson = json.optJSONArray(StringDecoder.decode(""));
                    if ((eventsJson != null) && (eventsJson.length() > 0)) {
                        data.setEvents(new ArrayList<>());
                        int ec = eventsJson.length();
                        int ei = 0;
                        while (ei < ec) {
                            Object accessObj = eventsJson.get(ei);
                            if ((accessObj != null) && (accessObj instanceof JSONObject)) {
                                IndexWeight iw = new IndexWeight(0, 0.0d, 3, null);
                                iw.setIndex(((JSONObject)accessObj).optInt(StringDecoder.decode(""), iw.getIndex()));
                                iw.setWeight(((JSONObject)accessObj).optDouble(StringDecoder.decode(""), iw.getWeight()));
                                // An index weight is kept when both values are non-negative, so a
                                // weight of 0.0 passes but an index of -1 is dropped.
                                if ((iw.getIndex() >= 0) && (iw.getWeight() >= 0.0)) {
                                    data.getEvents().add(iw);
                                }
                            }
                            ei = ei + 1;
                        }
                    }
                    JSONArray entriesJson = json.optJSONArray(StringDecoder.decode(""));
                    if ((entriesJson != null) && (entriesJson.length() > 0)) {
                        data.setEntries(new ArrayList<>());
                        int entryCount = entriesJson.length();
                        int ej = 0;
                        while (ej < entryCount) {
                            Object accessObj = entriesJson.get(ej);
                            if ((accessObj != null) && (accessObj instanceof JSONObject)) {
                                EventEntry entry = new EventEntry(0, null, 0, 0.0d, 0.0d, 0, 0, 0, 0, 0, 0L, null, 0xFFF, null);
                                entry.setId(((JSONObject)accessObj).optInt(StringDecoder.decode(""), entry.getId()));
                                StatusCode2.Companion statusCode = StatusCode2.COMPANION;
                                // The status is built through StatusCode2.COMPANION.fromCode,
                                // falling back to the code the new entry already holds.
                                entry.setStatus(statusCode.fromCode(((JSONObject)accessObj)
                                        .optInt(StringDecoder.decode(""), entry.getStatus().getCode())));
                                entry.setCount(((JSONObject)accessObj).optInt(StringDecoder.decode(""), entry.getCount()));
                                entry.setWeight(((JSONObject)accessObj).optDouble(StringDecoder.decode(""), entry.getWeight()));
                                entry.setScale(((JSONObject)accessObj).optDouble(StringDecoder.decode(""), entry.getScale()));
                                entry.setQuality(((JSONObject)accessObj).optInt(StringDecoder.decode(""), entry.getQuality()));
                                entry.setFlags(((JSONObject)accessObj).optInt(StringDecoder.decode(""), entry.getFlags()));
                                entry.setOffset(((JSONObject)accessObj).optInt(StringDecoder.decode(""), entry.getOffset()));
                                entry.setThreshold(((JSONObject)accessObj).optInt(StringDecoder.decode(""), entry.getThreshold()));
                                entry.setTimeout(((JSONObject)accessObj).optInt(StringDecoder.decode(""), entry.getTimeout()));
                                entry.setTime(((JSONObject)accessObj).optLong(StringDecoder.decode(""), entry.getTime()));
                                String tagVal = ((JSONObject)accessObj).optString(StringDecoder.decode(""), entry.getTag());
                                // A null tag makes this check throw, which the outer catch turns
                                // into an aborted parse with loaded left unchanged.
                                Intrinsics.checkNotNullExpressionValue(tagVal, StringDecoder.decode(""));
                                entry.setTag(tagVal);
                                // Entries need a non-negative id and a code that hasCode accepts;
                                // the same companion both builds and checks the status.
                                if ((entry.getId() >= 0) && statusCode.hasCode(entry.getStatus().getCode())) {
                                    data.getEntries().add(entry);
                                }
                            }
                            ej = ej + 1;
                        }
                    }
                    // Detail is parsed after the three lists, so a failure inside it still leaves
                    // the lists and scalars updated but loaded unset.
                    parseDetail(data, json);
                    data.setLoaded(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        /**
         * Builds a debug message by appending the JSON object's text to a decoded prefix, then
         * sends it to LogUtil.debug under a decoded tag.
         */
        private static final void logLoad(JSONObject detailRoot) {
            String msg = (StringDecoder.decode("") + detailRoot);
            LogUtil.debug(StringDecoder.decode(""), msg);
        }

        public static SettingsData parseOrDefault(Parser parser, String body, SettingsData data, int mask, Object obj) {
            SettingsData result;
            // Bit 0x2 of mask discards the data argument: mask 2 parses into a fresh object, while
            // mask 0 or 1 parses into data.
            if ((mask & 0x2) != 0) {
                result = null;
            } else {
                result = data;
            }
            return parser.parse(body, result);
        }
    }
}
