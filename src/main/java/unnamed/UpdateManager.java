/*
 * Fetches remote configuration for the experiment IDs held by ExperimentConfig and hands the
 * parsed item list to ConfigCacheManager. The singleton is built when the class initializes, and
 * its constructor calls checkUpdate only if the app's version code has risen; checkUpdate then
 * posts the request to a worker thread. Each ReportUploader answers through onSuccess or onError,
 * and both lead into handleResponse. onError retries with the last cached raw response from
 * KvCache.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateManager implements ResultListener {
    private static final String VERSION_CODE_KEY = StringDecoder.decode(StringHelper.decode(""));
    public static final String PARSE_ERROR_TAG = StringDecoder.decode(StringHelper.decode(""));
    public static final String NULL_LIST_TAG = StringDecoder.decode(StringHelper.decode(""));
    public static final String EMPTY_LIST_TAG = StringDecoder.decode(StringHelper.decode(""));
    public static final String ERROR_TAG = StringDecoder.decode(StringHelper.decode(""));
    /**
     * This field is declared after the string constants because static initializers run in order
     * and the constructor reads VERSION_CODE_KEY; placed above them, the constructor would see
     * null.
     */
    public static UpdateManager INSTANCE = new UpdateManager();
    public static boolean updateStarted = false;
    private Context context;
    /**
     * Holds each uploader from send until onSuccess or onError removes it.
     */
    private List<ReportUploader> pendingTasks = new ArrayList<>();
    private MMKV store = SessionManager.getKv();
    private ExperimentConfig updateInfo;

    private UpdateManager() {
        this.context = SessionManager.getContext();
        this.updateInfo = ExperimentConfig.getInstance(this.context);
        if (isVersionIncreased(this.context)) {
            Logger.warn(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")));
            checkUpdate();
        }
    }

    /**
     * Calling any static method forces class initialization, which constructs INSTANCE and so runs
     * the version check once.
     */
    public static void init() {
        getLevelMarker();
    }

    // Fixed value; callers ignore the result.
    private static int getVersionMarker() {
        return 1;
    }

    // Fixed value; callers ignore the result.
    private static int getLevelMarker() {
        return 1;
    }

    private boolean isVersionIncreased(Context context) {
        getVersionMarker();
        int versionCode = PackageUtils2.getVersionCode(context, context.getPackageName());
        // The current version is the default, so a first launch compares equal and returns false.
        // For example, stored 10 and current 12 returns true and stores 12, so the next launch
        // returns false; a downgrade also returns false.
        int lastStoreVersionCode = this.store.getInt(VERSION_CODE_KEY, versionCode);
        this.store.putInt(VERSION_CODE_KEY, versionCode);
        return versionCode > lastStoreVersionCode;
    }

    public void checkUpdate() {
        getVersionMarker();
        // With no IDs, nothing is posted and updateStarted keeps its value.
        if (this.updateInfo != null && this.updateInfo.idArray != null && this.updateInfo.idArray.length != 0) {
            ThreadHelper.postToWorker(() -> requestCurrentUpdate());
        }
    }

    private void requestCurrentUpdate() {
        requestUpdate(this.updateInfo.idArray, true);
    }

    private void requestUpdate(int[] ids, boolean immediate) {
        getLevelMarker();
        // Without a network, no request is made: updateStarted is reset and the failure is logged,
        // with no retry.
        if (NetworkUtils2.isAvailable(this.context)) {
            ReportUploader downloader = new ReportUploader(this.context);
            downloader.setIds(ids).setImmediate(immediate).setListener(this);
            Logger.info(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")) + immediate);
            this.pendingTasks.add(downloader);
            downloader.send();
            return;
        }
        updateStarted = false;
        Logger.info(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")));
        AppLog.logError(StringDecoder.decode(StringHelper.decode("")));
    }

    @Override
    public void onSuccess(ReportUploader downloader, String result, List<Integer> ids, boolean immediate, long downloadLength) {
        // An empty body is dropped without reporting an error, but the task is still removed from
        // pendingTasks.
        if (!TextUtils.isEmpty(result)) {
            Logger.infoJoined(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")), result);
            handleResponse(downloader, result, ids, immediate, false, downloadLength);
        }
        this.pendingTasks.remove(downloader);
    }

    @Override
    public void onError(ReportUploader downloader, String result, List<Integer> ids, boolean immediate, String tag, long downloadLength) {
        // The IDs are copied into an int[] so Arrays.toString can format them for the analytics
        // event; each index is set directly, so the loop direction does not matter.
        if (ids != null) {
            int[] idArray = new int[ids.size()];
            for (int i = ids.size() - 1; i >= 0; i--) {
                idArray[i] = ids.get(i).intValue();
            }
            AnalyticsEvents.logEvent(result, Arrays.toString(idArray), tag, downloadLength);
        }
        // Only when logging is enabled is the error text also shown as a short toast, posted to
        // the main thread.
        if (Logger.isEnabled()) {
            Logger.errorJoined(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")), result);
            ThreadHelper.runOnMain(() -> showToast(result));
        }
        updateStarted = false;
        Logger.error(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")));
        String rawJson = KvCache.getInstance().getRawJson();
        if (TextUtils.isEmpty(rawJson)) {
            Logger.error(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")));
        } else {
            Logger.error(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")));
            // The cache is replayed with fromCache true and showDialog false. Because
            // handleResponse never calls onError when fromCache is true, this fallback cannot
            // recurse.
            handleResponse(downloader, rawJson, ids, false, true, downloadLength);
        }
        this.pendingTasks.remove(downloader);
    }

    private void showToast(String errMsg) {
        Toast.makeText(this.context, StringDecoder.decode(StringHelper.decode("")) + errMsg, 0).show();
    }

    private void handleResponse(ReportUploader client, String result, List<Integer> ids, boolean showDialog, boolean fromCache, long time) {
        boolean usedCache = false;
        getVersionMarker();
        JSONObject updateInfoJson;
        try {
            updateInfoJson = new JSONObject(result);
            String data = updateInfoJson.optString(StringDecoder.decode(StringHelper.decode("")));
            long serverTimeStamp = updateInfoJson.optLong(StringDecoder.decode(StringHelper.decode("")));
            RegionStore.setCountryCode(updateInfoJson.optString(StringDecoder.decode(StringHelper.decode(""))));
            // Only responses with a non-empty data field are cached, so a response with empty data
            // leaves the previous cache in place.
            if (!TextUtils.isEmpty(data)) {
                KvCache.getInstance().saveRawJson(result);
                Logger.debugPair(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")) + result);
            }
            String errMsg = updateInfoJson.optString(StringDecoder.decode(StringHelper.decode("")));
            // When data is empty, the last cached response is used instead. For a live response,
            // this response's server timestamp is put into it and usedCache is set, which is
            // passed on to ConfigCacheManager. If the cached text fails to parse, the inner catch
            // logs it and updateInfoJson stays the live response.
            if (TextUtils.isEmpty(data)) {
                Logger.warn(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")) + errMsg + StringDecoder.decode(StringHelper.decode("")));
                result = KvCache.getInstance().getRawJson();
                try {
                    updateInfoJson = new JSONObject(result);
                    if (!fromCache) {
                        updateInfoJson.put(StringDecoder.decode(StringHelper.decode("")), serverTimeStamp);
                    }
                    data = updateInfoJson.optString(StringDecoder.decode(StringHelper.decode("")));
                    if (!fromCache) {
                        usedCache = true;
                    }
                    Logger.warn(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")) + data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A response whose status field does not match the expected value is dropped: no items
            // are saved and onError is not called.
            if (isStatusOk(updateInfoJson)) {
                if (!fromCache) {
                    // Only live responses feed the server timestamp to TimeSyncManager; if the
                    // field is missing, it schedules with 0.
                    saveTimestamp(updateInfoJson);
                }
                try {
                    updateInfoJson = new JSONObject(data);
                    // -2 is used when the level field is absent, and it is still passed to
                    // AnalyticsEvents.
                    int userLevel = updateInfoJson.optInt(StringDecoder.decode(StringHelper.decode("")), -2);
                    Logger.debugPair(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")) + userLevel);
                    AnalyticsEvents.setUserLevel(userLevel);
                    JSONArray data2 = updateInfoJson.optJSONArray(StringDecoder.decode(StringHelper.decode("")));
                    // A missing or empty list is reported with its own tag, but only for live
                    // responses; onError then replays the cache. A cached replay with no items
                    // ends quietly.
                    if (data2 == null) {
                        if (!fromCache) onError(client, "", ids, showDialog, NULL_LIST_TAG, time);
                    } else if (data2.length() == 0) {
                        if (!fromCache) onError(client, "", ids, showDialog, EMPTY_LIST_TAG, time);
                    } else {
                        // updateStarted becomes true only after a live response's items reach
                        // ConfigCacheManager. A successful cache replay leaves it false, because
                        // onError reset it before the replay.
                        ConfigCacheManager.getInstance().saveItems(this.context, updateInfoJson, showDialog, usedCache, fromCache, time);
                        if (!fromCache) {
                            updateStarted = true;
                        }
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    if (!fromCache) onError(client, "", ids, showDialog, PARSE_ERROR_TAG, time);
                }
            }
        } catch (JSONException e3) {
            e3.printStackTrace();
            // An unparseable body counts as a parse error for live responses; cached replays only
            // print the stack trace.
            if (!fromCache) onError(client, "", ids, showDialog, PARSE_ERROR_TAG, time);
        }
    }

    private boolean isStatusOk(JSONObject response) {
        getLevelMarker();
        if (response != null) {
            // Compares the status field against one fixed string; a missing field reads as empty
            // through optString.
            return TextUtils.equals(StringDecoder.decode(StringHelper.decode("")), response.optString(StringDecoder.decode(StringHelper.decode(""))));
        }
        return false;
    }

    private void saveTimestamp(JSONObject json) {
        getVersionMarker();
        TimeSyncManager.instance.scheduleSync(json.optLong(StringDecoder.decode(StringHelper.decode("")), 0L));
    }
}
