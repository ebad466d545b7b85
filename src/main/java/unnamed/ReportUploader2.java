/*
 * Uploads a JSON report over HTTP and reports the result to an UploadCallback. Callers chain
 * addParam and setUrl, then call setListener, which hands this Runnable to
 * ThreadHelper.postToWorker. run() encrypts the params, signs them with a timestamp, and enqueues
 * an OkHttp POST with this object as the callback. onResponse checks the server code, decrypts the
 * data field and parses it for onSuccess. Every other path reports a numeric failure code to
 * onFailure. requestTime and responseTime are written on different threads and together give
 * latencyMillis.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportUploader2 implements Runnable, Callback {
    private final String tag;

    private final kotlin.Lazy appContext;

    private final kotlin.Lazy clock;

    private String url;

    /**
     * Used when no request was sent, for transport errors, and for encryption failures.
     */
    private final int networkErrorCode;

    /**
     * Used for an empty body and also for any JSON parse error.
     */
    private final int emptyResponseCode;

    /**
     * Used only when the server reports a non-200 result without a usable numeric code.
     */
    private final int defaultErrorCode;

    private JSONObject payload;

    private long requestTime;

    private long responseTime;

    private UploadCallback listener;

    private HashMap<String, Object> params;

    private final String signSalt;

    private final String separator;

    public ReportUploader2(Context context, String tag) {
        Intrinsics.checkNotNullParameter(context, StringHelper.decode(""));
        // A null or empty tag falls back to a decoded default. Any other tag gets a decoded suffix
        // appended.
        this.tag = tag == null || tag.length() == 0 ? StringHelper.decode("")
                : Intrinsics.stringPlus(tag, StringHelper.decode(""));
        this.networkErrorCode = 1;
        this.emptyResponseCode = 2;
        this.defaultErrorCode = 3;
        // Empty, so unsigned headers carry an empty signature value.
        this.signSalt = "";
        this.separator = StringHelper.decode("");
        this.appContext = kotlin.LazyKt.lazy(new ApplicationContextSupplier(context));
        this.clock = kotlin.LazyKt.lazy(CurrentTimeSupplier.INSTANCE);
        this.params = new HashMap<String, Object>();
        this.url = "";
        this.payload = new JSONObject();
    }

    /**
     * Does nothing when no listener is set. From onResponse and onFailure this runs on OkHttp's
     * callback thread, not the caller's.
     */
    private final void notifyFailure(int code, String message, String raw) {
        this.ensureAlive();
        UploadCallback callback = this.listener;
        if (callback != null) {
            callback.onFailure(code, message, raw, this);
        }
    }

    // Timestamp taken lazily on first use and reused afterwards.
    private final long now() {
        return ((Number) this.clock.getValue()).longValue();
    }

    private final void notifySuccess(JSONObject obj) {
        this.ensureAlive();
        UploadCallback callback = this.listener;
        if (callback != null) {
            callback.onSuccess(obj, this);
        }
    }

    private final RequestBody buildBody(long timestamp, String encrypted) throws JSONException {
        this.ensureAlive();
        JSONObject json = new JSONObject();
        json.put(StringHelper.decode(""), timestamp);
        json.put(StringHelper.decode(""), encrypted == null ? "" : encrypted);
        return RequestBody.create(MediaType.parse(StringHelper.decode("")), json.toString());
    }

    public final JSONObject getPayload() {
        return this.payload;
    }

    public final Headers buildHeaders(long timestamp, String raw, boolean needSign) {
        Intrinsics.checkNotNullParameter(raw, StringHelper.decode(""));
        this.ensureAlive();
        String signature = this.signSalt;
        String separator = this.separator;
        if (needSign) {
            // The signed text interleaves the separator around the payload and timestamp. For raw
            // "abc" and timestamp 5 it is separator + "abc" + separator + "5" + separator, hashed
            // as UTF-8 bytes.
            byte[] bytes = (separator + raw + separator + timestamp + separator).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, StringHelper.decode(""));
            signature = HashUtil.hash(bytes);
            Intrinsics.checkNotNullExpressionValue(signature, StringHelper.decode(""));
        }

        return Headers.of(new SignedHeaders(timestamp, signature));
    }

    public final long latencyMillis() {
        // For example, requestTime 1000 and responseTime 1250 give 250.
        return MathUtils3.coerceAtLeast(this.responseTime - this.requestTime, 0L);
    }

    public final ReportUploader2 addParam(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, StringHelper.decode(""));
        this.ensureAlive();
        // An empty key is ignored, and a null value deletes an existing key. Both return this so
        // chaining continues.
        if (key.length() == 0) {
            return this;
        } else if (null == value) {
            this.params.remove(key);
            return this;
        } else {
            this.params.put(key, value);
            return this;
        }
    }

    public final ReportUploader2 setUrl(String url) {
        this.ensureAlive();
        this.url = url;
        return this;
    }

    public final void setListener(UploadCallback listener) {
        this.ensureAlive();
        this.listener = listener;
        // Setting the listener is also the trigger. run() reads url and params, so configure them
        // before this call.
        ThreadHelper.postToWorker(this);
    }

    // Always returns the same constant; callers ignore the result.
    public final int ensureAlive() {
        return 11;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(e, StringHelper.decode(""));
        // Only responseTime is stamped here, so latencyMillis measures up to the failure.
        this.responseTime = System.currentTimeMillis();
        Logger.error(this.tag, "[" + this.now() + StringHelper.decode("") + e.getMessage());
        this.notifyFailure(this.networkErrorCode, e.getMessage(), "");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(response, StringHelper.decode(""));
        this.responseTime = System.currentTimeMillis();
        ResponseBody body = response.body();
        String raw;
        // A missing body is treated like an empty one. body.string() reads the body fully, so it
        // can be read only once.
        if (body == null || (raw = body.string()) == null) {
            raw = "";
        }

        int code = -1;
        try {
            if (Logger.isEnabled()) {
                Logger.debugPair(this.tag, "[" + this.now() + StringHelper.decode("")
                        + (raw.length() == 0 ? StringHelper.decode("") : raw));
            }

            if (raw.length() <= 0) {
                Logger.debugPair(this.tag, "[" + this.now() + StringHelper.decode(""));
                this.notifyFailure(this.emptyResponseCode, StringHelper.decode(""), raw);
                return;
            }

            JSONObject json = new JSONObject(raw);
            // A missing or non-numeric code reads as -1, which counts as a failure and is later
            // replaced by defaultErrorCode.
            code = json.optInt(StringHelper.decode(""), -1);
            String data = json.optString(StringHelper.decode(""));
            String message = json.optString(StringHelper.decode(""));
            Intrinsics.checkNotNullExpressionValue(message, StringHelper.decode(""));
            if (code != 200) {
                Logger.debugPair(this.tag, "[" + this.now() + StringHelper.decode("") + raw);
                // The server's own code is passed through when present. For example, a body with
                // code 500 reports 500, and a body with no code reports 3.
                this.notifyFailure(code != -1 ? code : this.defaultErrorCode,
                        StringHelper.decode("") + (TextUtils.isEmpty(message) ? StringHelper.decode("") : message)
                                + StringHelper.decode("") + code, raw);
                return;
            }

            // On a decryption failure the encrypted data is parsed as it is.
            try {
                data = data != null && data.length() != 0 ? AesCipher.decryptWithDefaults(data) : "";
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An empty data field becomes "", and new JSONObject("") throws JSONException, so it
            // is reported as a failure below.
            JSONObject result = new JSONObject(data);
            Logger.debugPair(this.tag, "[" + this.now() + StringHelper.decode("") + data);
            this.notifySuccess(result);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error(this.tag, "[" + this.now() + StringHelper.decode("") + e.getMessage());
            // code is still -1 if parsing failed before it was read, and that value is included in
            // the message.
            this.notifyFailure(this.emptyResponseCode,
                    StringHelper.decode("") + e.getMessage() + StringHelper.decode("") + code, raw);
        }
    }

    @Override
    public void run() {
        try {
            CharSequence target = this.url;
            // Without a URL nothing is sent, and the listener gets networkErrorCode.
            if (target == null || target.length() == 0) {
                this.notifyFailure(this.networkErrorCode, StringHelper.decode(""), "");
                return;
            }

            JSONObject object = new JSONObject();
            // Copies params in map iteration order, so key order in the JSON is not fixed.
            for (Map.Entry<String, Object> entry : this.params.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }

            if (Logger.isEnabled()) {
                Logger.debugPair(this.tag, "[" + this.now() + StringHelper.decode("") + this.url
                        + StringHelper.decode("") + object);
            }

            try {
                String enc = AesCipher.encryptWithDefaults(object.toString());
                // One timestamp goes into both the signature headers and the body, so the two
                // always match.
                long time = System.currentTimeMillis();
                Intrinsics.checkNotNullExpressionValue(enc, StringHelper.decode(""));
                Headers headers = this.buildHeaders(time, enc, true);
                RequestBody body = this.buildBody(time, enc);
                OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS)
                        .writeTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build();
                // Stamped just before enqueue, so the encryption and header work are not counted
                // in latency.
                this.requestTime = System.currentTimeMillis();
                client.newCall(new Request.Builder().url(this.url).headers(headers)
                        .addHeader(StringHelper.decode(""), StringHelper.decode("")).post(body)
                        .build()).enqueue(this);
            } catch (Exception e) {
                if (Logger.isEnabled()) {
                    Logger.debugPair(this.tag, "[" + this.now() + StringHelper.decode("") + this.url
                            + StringHelper.decode("") + e.getMessage());
                }
                this.notifyFailure(this.networkErrorCode, e.getMessage(), "");
            }
        } catch (Throwable t) {
            // Anything escaping the inner handler, such as JSONException from the loop above, is
            // rethrown unchecked on the worker thread.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
