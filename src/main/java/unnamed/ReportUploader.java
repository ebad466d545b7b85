/*
 * Sends a report for a set of ids as an encrypted JSON POST through OkHttp and hands the outcome
 * to a ResultListener. Callers configure the ids, the immediate flag and the listener, then call
 * send. send posts this Runnable to a worker; run builds the request and enqueues it with this
 * object as the callback. On an IOException the upload switches to an alternate URL from
 * ExperimentConfig and retries once; a second failure goes to onError. A successful response is
 * decrypted and passed to onSuccess. The static lastRequestTime is shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReportUploader implements Runnable, Callback {
    
    private static final String idsKey = StringDecoder.decode(StringHelper.decode(""));
    private static final String extraKey = StringDecoder.decode(StringHelper.decode(""));
    private static final String eventType = StringDecoder.decode(StringHelper.decode(""));
    /**
     * The list is reused across sends; setIds clears it before refilling it.
     */
    private ArrayList<Integer> ids = new ArrayList<>();
    private OkHttpClient client;
    private ExperimentConfig settings;
    private ResultListener listener;
    private boolean immediate;
    private Context context;
    /**
     * Static, so one uploader's request moves the elapsed time seen by all the others. It starts
     * at 0, so before any request the elapsed time hits the 600000 ms cap.
     */
    private static long lastRequestTime;
    /**
     * Starts as the tag key. onFailure swaps it before retrying, and the new value stays for later
     * sends from this instance.
     */
    private String url;
    /**
     * Is either 0 or 1: 0 allows one retry, and a failure at 1 ends the attempt.
     */
    private int retryCount;

    public ReportUploader(Context context) {
        this.settings = ExperimentConfig.getInstance(context);
        this.url = settings.getTagKey();
        this.context = context;
        this.client = new OkHttpClient.Builder()
                .addInterceptor(new ErrorLoggingInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Lets the response through unchanged, and only logs statuses outside 200–399. OkHttp still
     * calls onResponse for those statuses; for example, a 404 is logged here and then reaches
     * onResponse.
     */
    class ErrorLoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            int code = response.code();
            if (code < 200 || code >= 400) {
                StringBuilder sb = new StringBuilder();
                if (settings.idArray != null) {
                    int len = settings.idArray.length;
                    int last = len - 1;
                    for (int i = 0; i < len; i++) {
                        sb.append(settings.idArray[i]);
                        // The separator goes only between elements, so ids {1,2,3} produce "1",
                        // sep, "2", sep, "3" with no trailing separator.
                        if (i != last) sb.append(StringDecoder.decode(StringHelper.decode("")));
                    }
                }
                AnalyticsEvents.logEvent("", sb.toString(), "" + code, millisSinceLastRequest());
            }
            return response;
        }
    }

    private static int checkState() {
        return 1;
    }

    public static long millisSinceLastRequest() {
        checkState();
        // Takes the absolute gap and caps it at 600000 ms. A request 5 s ago gives 5000; a gap of
        // 20 minutes, or no request yet, gives 600000.
        return Math.min(Math.abs(System.currentTimeMillis() - lastRequestTime), 600000L);
    }

    /**
     * Copies the array into the list, so later changes to the array have no effect; a null array
     * throws.
     */
    public ReportUploader setIds(int[] ids) {
        checkState();
        this.ids.clear();
        for(int id : ids) this.ids.add(id);
        return this;
    }

    public ReportUploader setImmediate(boolean b) {
        checkState();
        this.immediate = b;
        return this;
    }

    public void send() {
        checkState();
        // Sending twice queues two runs that share this instance's fields and retry counter.
        ThreadHelper.postToWorker(this);
    }

    public ReportUploader setListener(ResultListener callback) {
        checkState();
        listener = callback;
        return this;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppLog.logError(StringDecoder.decode(StringHelper.decode("")) + e.getLocalizedMessage());
        // retryCount is raised before send, so if the retry fails too the else branch runs. An
        // SSLException switches to the primary key; a message containing the marker text, or any
        // other error, switches to the name key.
        if (retryCount < 1) {
            retryCount++;
            if (e instanceof SSLException) {
                url = settings.getPrimaryKey();
                send();
                if (Logger.isEnabled()) {
                    Logger.infoJoined(StringDecoder.decode(StringHelper.decode(""))
                            , StringDecoder.decode(StringHelper.decode("")), e.getClass().getName());
                }
                
            } else if (e.toString().contains(StringDecoder.decode(StringHelper.decode("")))) {
                url = settings.getNameKey();
                send();
                if (Logger.isEnabled()) {
                    Logger.infoJoined(StringDecoder.decode(StringHelper.decode("")),
                            StringDecoder.decode(StringHelper.decode("")), e.getClass().getName());
                }
            } else {
                if (Logger.isEnabled()) {
                    Logger.infoJoined(StringDecoder.decode(StringHelper.decode("")),
                            StringDecoder.decode(StringHelper.decode("")), e.getClass().getName());
                }
                url = settings.getNameKey();
                send();
            }
        } else {
            // Resetting gives the next send its own single retry.
            retryCount = 0;
            if (listener != null) {
                listener.onError(this, e.getClass().getName() + StringDecoder.decode(StringHelper.decode("")) + url, ids, immediate, eventType, millisSinceLastRequest());
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Also runs for error statuses, because OkHttp routes any HTTP response here.
        retryCount = 0;
        if (listener != null) {
            // The body is read only when a listener exists; reading consumes it. A marker
            // substring is stripped before decryption.
            String json = response.body().string().replace(StringDecoder.decode(StringHelper.decode("")), "");

            if (Logger.isEnabled()) {
                Logger.infoJoined(StringDecoder.decode(StringHelper.decode("")),
                        StringDecoder.decode(StringHelper.decode("")), json);
            }

            try {
                // If decryption throws, json keeps the stripped raw text, and that text still
                // reaches onSuccess.
                json = PayloadCipher.decrypt(json, StringDecoder.decode(StringHelper.decode("")));
                Logger.infoJoined(StringDecoder.decode(StringHelper.decode("")),
                        StringDecoder.decode(StringHelper.decode("")), json);
            } catch (Exception e) {
                e.printStackTrace();
            }

            listener.onSuccess(this, json, ids, immediate, millisSinceLastRequest());
        }
    }

    @Override
    public void run() {
        Request.Builder builder = new Request.Builder();
        builder.url(url)
                .addHeader(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")))
                ;

        try {
            JSONObject data = new JSONObject();
            JSONArray res = new JSONArray();
            for(int id : ids) res.put(id);
            // With no ids, nothing is sent, lastRequestTime stays unchanged and the listener is
            // never called.
            if (res.length() == 0) return;
            data.put(idsKey, res);
            String ssid = WifiSsidReader.getWifiSsid(context);
            // The SSID field is added only when the reader returns a non-empty value.
            if (!TextUtils.isEmpty(ssid)) data.put(extraKey, ssid);
            data.put(StringDecoder.decode(StringHelper.decode("")), RequestFactory.buildCommonParams(context));

            String js = data.toString();

            if (Logger.isEnabled()) {
                Logger.infoJoined(StringDecoder.decode(StringHelper.decode("")),
                        StringDecoder.decode(StringHelper.decode("")), url);
                Logger.infoJoined(StringDecoder.decode(StringHelper.decode("")),
                        StringDecoder.decode(StringHelper.decode("")), js);
            }

            try {
                // If encryption throws, js keeps the plain JSON, and that is what gets sent.
                js = PayloadCipher.encrypt(js, StringDecoder.decode(StringHelper.decode("")));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The headers are computed from the body string after the encryption step.
            Headers headers = RequestFactory.buildHeaders(js, true);

            if (Logger.isEnabled()) {
                Logger.infoJoined(StringDecoder.decode(StringHelper.decode("")),
                        StringDecoder.decode(StringHelper.decode("")), headers.toString());
                Logger.infoJoined(StringDecoder.decode(StringHelper.decode("")),
                        StringDecoder.decode(StringHelper.decode("")), js);
            }

            RequestBody body = RequestFactory.buildBody(js);

            String jv = KvCache.getInstance().getJsonValue();

            Request request = builder.headers(headers)
                    .header(StringDecoder.decode(StringHelper.decode("")), jv)
                    .post(body).build();
            // Asynchronous: onResponse or onFailure on this object runs later on an OkHttp thread.
            client.newCall(request).enqueue(this);

            AnalyticsEvents.logAdEvent(("" + ids).replace(StringDecoder.decode(StringHelper.decode("")), "").replace(StringDecoder.decode(StringHelper.decode("")), "")
                    , jv, ssid);
            // Stamped when the request is enqueued, not when it completes, so the elapsed time
            // reported in the callbacks counts from the send.
            lastRequestTime = System.currentTimeMillis();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
