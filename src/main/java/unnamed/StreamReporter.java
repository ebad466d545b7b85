package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports the impressions ("em") and clicks ("cm") of feed items to the tracking urls each item carries:
 * one GET request per url, in the background. An item's impression is reported once per run.
 */
public final class StreamReporter {
    public static final StreamReporter instance = new StreamReporter();
    public static final StreamReporter INSTANCE = instance;
    private static final String TAG = StringHelper.decode("");

    private final Set<Integer> reported = Collections.synchronizedSet(new HashSet<>());
    private OkHttpClient client;

    private StreamReporter() {
    }

    private synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** Whether the impression of the item with this index was already reported. */
    public final boolean isCompleted(int index) {
        return reported.contains(index);
    }

    /** Reports the impression of an item to its impression urls; requestId is empty when it was already reported. */
    public final void requestEm(Context context, List<String> urls, int index, String requestId, String detail) {
        if (requestId == null || requestId.length() == 0 || !reported.add(index)) {
            return;
        }
        send(urls, index, requestId, detail);
    }

    /** Reports a click on an item to its click urls. */
    public final void requestCm(Context context, List<String> urls, int index, String impressionId, String clickId, String detail) {
        send(urls, index, clickId, detail);
    }

    private void send(List<String> urls, int index, String requestId, String detail) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            if (url == null || url.trim().length() == 0) {
                continue;
            }
            final Request request;
            try {
                request = new Request.Builder().url(url.trim()).get().build();
            } catch (IllegalArgumentException e) {
                LogUtil.error(TAG, url + " " + e.getMessage());
                continue;
            }
            LogUtil.debug(TAG, index + " " + requestId + " " + detail + " " + url);
            getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtil.error(TAG, call.request().url() + " " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    LogUtil.debug(TAG, call.request().url() + " " + response.code());
                    response.close();
                }
            });
        }
    }
}
