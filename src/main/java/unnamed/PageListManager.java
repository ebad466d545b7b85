/*
 * Keeps a process-wide list of pages fetched from a server, a list of pages read from an app
 * asset, and a persisted cursor, all in static fields shared through the singleton INSTANCE.
 * fetchPages checks connectivity and the requesting flag, builds a ReportUploader2 with signed
 * parameters and registers pageCallback. On a non-empty result, pageCallback replaces remotePages,
 * saves the raw JSON and cursor to the MMKV store, sends analytics and notifies the listener.
 * getPagesForDisplay decides from flags whether callers see the local pages or a copy of the
 * remote ones.
 */
package unnamed;

import android.text.TextUtils;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面列表管理：从服务端拉取页面列表并缓存到 MMKV，必要时使用本地页面。
 *
 * 调用机制：
 * <ul>
 *   <li>{@link #getPagesForDisplay()} 返回用于展示的页面。</li>
 *   <li>{@link #setListener(ResultListener3)} 设置此方法，当页面更新请求结束后回调通知。</li>
 *   <li>{@link #fetchPages()} 此方法是主要的触发方法，主动触发一次数据请求。</li>
 * </ul>
 */
public final class PageListManager extends ItemParser2 {

    /**
     * Persistent key-value store for the last successful response JSON and cursor; it is read at
     * class load and written by onSuccess.
     */
    private static final MMKV kvStore = MMKV.mmkvWithID(StringHelper.decode(""));
    /**
     * Cache of asset-defined pages; loadLocalPages refills it only while it is empty, so a load
     * that yields no pages is retried on the next call.
     */
    private static final List<MediaItem> localPages = new ArrayList<>();
    private static final String sessionId = StringConstants.getSecondValue();
    public static final PageListManager INSTANCE = new PageListManager();
    /**
     * Prevents overlapping fetches: fetchPages sets it before building the request, and both
     * pageCallback branches clear it.
     */
    private static boolean requesting;
    private static final String cacheKeyPrefix = StringHelper.decode("");
    // 未使用
    private static final String extraKey = StringHelper.decode("");
    /**
     * Single observer; setting it replaces any previous one. onSuccess passes it the live
     * remotePages list, while onFailure calls onFinished.
     */
    private static ResultListener3 listener = null;

    /**
     * Live cache of the last non-empty server result; onSuccess clears and refills it in place, so
     * references obtained from getRemotePages see each update.
     */
    private static List<MediaItem> remotePages = new ArrayList<>();

    /**
     * Becomes true only in the success callback, even when the response had no pages; a failure
     * leaves it unchanged.
     */
    private static boolean loaded = false;

    /**
     * Restored from kvStore at class load, and replaced by the response payload value on success.
     */
    private static String cursor = "";

    private static final String logSubTag = StringHelper.decode("");
    private static final String logTag = Preconditions2.format(StringHelper.decode(""), logSubTag);

    /**
     * 为 true 且 {@link Logger#isEnabled()} 时，只展示本地页面。
     */
    private static boolean preferLocal = false;

    public void setPreferLocal(boolean value) {
        preferLocal = value;
    }

    public final boolean isPreferLocal() {
        return preferLocal;
    }

    public static final String getLogTag() {
        return logTag;
    }

    public static final String getLogSubTag() {
        return logSubTag;
    }

    public static final String getSessionId() {
        return sessionId;
    }

    /**
     * Returns the live list, not a copy; use copyRemotePages when the caller may modify it.
     */
    public static final List getRemotePages() {
        return remotePages;
    }

    public static final MMKV getKvStore() {
        return kvStore;
    }

    public static final void setLoaded(boolean value) {
        loaded = value;
    }

    public static final ResultListener3 getListener() {
        return listener;
    }

    public static final void setRequesting(boolean value) {
        requesting = value;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String value) {
        cursor = value;
    }

    public void setListener(ResultListener3 value) {
        listener = value;
    }

    /**
     * Private, so INSTANCE is the only instance; all of its state is static.
     */
    private PageListManager() {
    }

    static {
        // This static initializer runs after the field initializers above it in textual order, so
        // the values it gives remotePages and cursor are not reset by their declarations; a parse
        // failure is printed and leaves remotePages as an empty list.
        if (!TextUtils.isEmpty("")) {
            try {
                remotePages = INSTANCE.parseItems(new JSONObject(""), sessionId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Falls back to an empty cursor when the store has no saved value.
        cursor = kvStore.decodeString(StringHelper.decode(""), "");
    }

    /**
     * Reads the asset JSON, takes an array from it and turns each object entry with a positive
     * integer id into a page via buildPage. Non-object entries and entries whose fields throw are
     * skipped silently, and a failure to load the asset leaves the list empty. Example: entries
     * with ids 5, 0 and 9 give two pages, 5 and 9.
     */
    private final List<MediaItem> loadLocalPages() {
        if (localPages.size() == 0) {
            localPages.clear();
            try {
                JSONObject object = JsonAssetLoader.loadFromAssets(MeaspaainApp.Companion.getContext(), StringHelper.decode(""));
                JSONArray array = object == null ? null : object.optJSONArray(StringHelper.decode(""));
                if (array != null && array.length() > 0) {
                    int index = 0,length = array.length();
                    if (length <= 0) return localPages;
                    do {
                        // next is computed before the body, so the loop still advances when an
                        // entry is skipped.
                        int next = index + 1;
                        Object obj = array.get(index);
                        if (obj != null && obj instanceof JSONObject) {
                            try {
                                int cid = ((JSONObject) obj).optInt(StringHelper.decode(""));
                                String name = ((JSONObject) obj).optString(StringHelper.decode(""));
                                String desc = ((JSONObject) obj).optString(StringHelper.decode(""));
                                long size = ((JSONObject) obj).optLong(StringHelper.decode(""));
                                long duration = ((JSONObject) obj).optLong(StringHelper.decode(""));
                                if (cid > 0) {
                                    // Source and preview are both formatted from the id, so each
                                    // local page gets strings derived from its own number.
                                    MediaItem page = buildPage(cid, Preconditions2.format(StringHelper.decode(""), cid),
                                            Preconditions2.format(StringHelper.decode(""), cid), name, desc, size,
                                            duration, StringConstants.getSecondValue());
                                    localPages.add(page);
                                }
                            } catch (Exception e) {
                            }
                        }
                        index = next;
                    } while (index < length);
                }
            } catch (Exception e) {
            }
        }

        return localPages;
    }

    /**
     * Maps the arguments onto a MediaItem: size goes to updatedAt, duration to startTime, the key
     * argument to key, and the name is formatted from that key. Duration is set to -1.0, one
     * StringTriple carrying the preview is appended to the entries, and a null detail becomes an
     * empty string.
     */
    private final MediaItem buildPage(int artworkIndex, String source, String preview, String name, String key, long size,
                                      long duration, String detail) {

        MediaItem item = new MediaItem(artworkIndex);
        item.setArtist(source);
        item.setStartTime(duration);
        item.setTitle(name);
        item.setUpdatedAt(size);
        item.setKey(key);

        item.setName(Preconditions2.format(StringHelper.decode(""), key));
        item.setDurationMillis(-1.0);

        item.getEntries().add(new StringTriple(DefaultValues.getKey(), preview, StringHelper.decode("")));

        item.setDetail(detail == null ? "" : detail);
        return item;
    }

    /**
     * When offline it only logs and returns without touching requesting, so a later call can try
     * again.
     */
    public void fetchPages() {
        // 无网络时只记录日志
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            LogUtil.debugJoined(logTag, logSubTag, StringHelper.decode(""),
                    StringHelper.decode(""));
            return;
        }
        // Only one request runs at a time; a second call while one is pending returns at once and
        // gets no callback.
        if (requesting) return;
        requesting = true;

        if (TextUtils.isEmpty(getStore().getAppId())) {
            throw new RuntimeException(StringHelper.decode(""));
        }

        LogUtil.debugJoined(logTag, logSubTag, StringHelper.decode(""),
                Preconditions2.format(StringHelper.decode(""), getStore()));

        String url = Preconditions2.format(getStore().getAppId(), getStore().getAppSecret());

        // The signature is a hex digest of the current time in milliseconds, so it differs per
        // call; it is sent as a parameter, stored in the payload and reported to analytics.
        String sign = digestHex(String.valueOf(System.currentTimeMillis()));
        String appId = getStore().getChannel();
        String luid = getStore().getVersionName();
        // A config version of 0 is sent as an empty string and any other value as its decimal
        // text, e.g. 3 becomes "3".
        String keyText = getConfigVersion() == 0 ? "" : String.valueOf(getConfigVersion());

        ReportUploader2 uploader = new ReportUploader2(getContext(), logTag).setUrl(url);

        uploader.addParam(StringHelper.decode(""), appId);
        uploader.addParam(StringHelper.decode(""), luid);
        uploader.addParam(StringHelper.decode(""), sign);
        uploader.addParam(StringHelper.decode(""), sessionId);
        uploader.addParam(StringHelper.decode(""), keyText);

        uploader.addParam(StringHelper.decode(""), DeviceInfoCollector.instance.getDeviceInfo(getContext()));
        uploader.addParam(StringHelper.decode(""), DeviceInfoCollector.instance.getAppInfo(getContext()));
        uploader.addParam(StringHelper.decode(""), ConfigFetcher.getConfig(getContext()));

        uploader.addParam(StringHelper.decode(""), StringHelper.decode(""));

        LogUtil.debugJoined(logTag, logSubTag, StringHelper.decode(""),
                Preconditions2.format(StringHelper.decode(""), url),
                StringHelper.decode(""));

        // pageCallback later reads these payload values back through report.getPayload() for its
        // analytics events.
        try {
            uploader.getPayload().put(StringHelper.decode(""), sign);
            uploader.getPayload().put(StringHelper.decode(""), sessionId);
            uploader.getPayload().put(StringHelper.decode(""), keyText);
            uploader.getPayload().put(StringHelper.decode(""), url);
        } catch (JSONException e) {
            // Rethrows the JSONException itself, unchecked, instead of wrapping it.
            throw sneakyThrow(e);
        }

        // Results arrive only through pageCallback, and both of its branches clear requesting.
        uploader.setListener(pageCallback);

        Analytics.event(StringHelper.decode(""))
                .put(StringHelper.decode(""), sign)
                .put(StringHelper.decode(""), sessionId)
                .put(StringHelper.decode(""), keyText)
                .put(StringHelper.decode(""), url)
                .send();
    }

    /**
     * 不声明受检异常，直接原样抛出。
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception escapes without a throws
        // clause; callers write throw sneakyThrow(e) so the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * A single static callback shared by every fetch; both branches reset requesting so the next
     * fetchPages can proceed.
     */
    private static final UploadCallback pageCallback = new UploadCallback() {

        @Override
        public void onSuccess(JSONObject data, ReportUploader2 report) {

            Preconditions2.checkNotNullParameter(data, StringHelper.decode(""));
            Preconditions2.checkNotNullParameter(report, StringHelper.decode(""));

            List<MediaItem> pages = INSTANCE.parseItems(data, sessionId);

            // An empty result is not cached: remotePages, cursor and the store keep their previous
            // contents, yet loaded is still set and the listener still receives the old list.
            boolean success = pages.size() > 0;

            StringBuilder coverageBuilder = new StringBuilder();
            try {
                // Joins each page's index, putting a separator before every element but the first;
                // e.g. indices 4 and 7 give 4, separator, 7. An error only truncates the text.
                for (IndexedValue<MediaItem> item : CollectionUtils.withIndex(pages)) {
                    if (item.getIndex() != 0) coverageBuilder.append(StringHelper.decode(""));
                    coverageBuilder.append(item.getValue().getIndex());
                }
            } catch (Exception ignored) {
            }

            // Latency is converted from milliseconds to seconds, e.g. 1500 becomes "1.5".
            Analytics.event(StringHelper.decode(""))
                    .put(StringHelper.decode(""), report.getPayload().optString(StringHelper.decode("")))
                    .put(StringHelper.decode(""), report.getPayload().optString(StringHelper.decode("")))
                    .put(StringHelper.decode(""), report.getPayload().optString(StringHelper.decode("")))
                    .put(StringHelper.decode(""), coverageBuilder.toString())
                    .putInt(StringHelper.decode(""), pages.size())
                    .put(StringHelper.decode(""), String.valueOf(report.latencyMillis() / 1000f))
                    .put(StringHelper.decode(""), report.getPayload().optString(StringHelper.decode("")))
                    .send();

            if (success) {
                remotePages.clear();
                remotePages.addAll(pages);
                // Falls back to the current cursor when the payload lacks the key, so a missing
                // value never clears it.
                String cursorValue = report.getPayload().optString(StringHelper.decode(""), cursor);

                cursor = cursorValue;
                try {
                    // The raw response and the cursor are saved together; storage errors are
                    // ignored and the in-memory update still stands.
                    kvStore.encode(StringHelper.decode(""), data.toString());
                    kvStore.encode(StringHelper.decode(""), cursor);
                } catch (Exception ignored) {
                }
            }
            LogUtil.debugJoined(logTag, logSubTag, StringHelper.decode(""),
                    StringHelper.decode("") + pages.size() + StringHelper.decode("") + success +
                            StringHelper.decode("") + (remotePages == null ? null : remotePages.size()) + '条');
            requesting = false;

            // Set before the listener runs, so the listener already sees getLoaded() as true.
            loaded = true;

            if (listener != null) {
                listener.onResults(remotePages);
            }
        }

        // Leaves remotePages, the static cursor and loaded untouched, and the cursor parameter is
        // not used; the listener gets onFinished instead of results.
        @Override
        public void onFailure(int status, String message, String cursor, ReportUploader2 report) {
            Preconditions2.checkNotNullParameter(report, StringHelper.decode(""));

            String reason = message == null ? "" : message;

            LogUtil.debugJoined(logTag, logSubTag, StringHelper.decode(""),
                    StringHelper.decode("") + status + StringHelper.decode("") + reason);

            Analytics.event(StringHelper.decode(""))
                    .put(StringHelper.decode(""), report.getPayload().optString(StringHelper.decode("")))
                    .put(StringHelper.decode(""), report.getPayload().optString(StringHelper.decode("")))
                    .put(StringHelper.decode(""), report.getPayload().optString(StringHelper.decode("")))
                    .put(StringHelper.decode(""), String.valueOf(report.latencyMillis() / 1000f))
                    .put(StringHelper.decode(""), report.getPayload().optString(StringHelper.decode("")))
                    .put(StringHelper.decode(""), String.valueOf(status))
                    .put(StringHelper.decode(""), message == null ? "" : message)
                    .send();
            requesting = false;

            if (listener != null) {
                listener.onFinished();
            }
        }
    };

    /**
     * Returns a snapshot that later refreshes do not change.
     */
    public final List<MediaItem> copyRemotePages() {
        List<MediaItem> pages = new ArrayList<>();
        pages.addAll(remotePages);
        return pages;
    }

    /**
     * Local pages win when preferLocal is on with logging enabled, or when the feature flag is
     * available; otherwise updateEnabled() chooses local over remote. The result is always a new
     * list, so callers may modify it without affecting either cache.
     */
    public final List<MediaItem> getPagesForDisplay() {
        List<MediaItem> pages = new ArrayList<>();

        if ((preferLocal && Logger.isEnabled()) || (FeatureFlags2.INSTANCE.isAvailable())) {
            pages.addAll(loadLocalPages());

            return pages;
        }

        if (updateEnabled()) {
            pages.addAll(loadLocalPages());
        } else {
            pages.addAll(remotePages);
        }

        return pages;
    }

    public final boolean getLoaded() {
        return loaded;
    }

    /**
     * True once a non-empty result has been cached, or when the class-load parse produced pages.
     */
    public final boolean hasRemotePages() {
        return !remotePages.isEmpty();
    }
}
