/*
 * Uploads a batch of JsonPayload items. upload turns the batch into a JSON array, encrypts it with
 * AesEncryptor, signs it with a salted hash and posts it asynchronously with OkHttp. The batch
 * stays in the pending field until the OkHttp callback, which is this object, reports success or
 * failure to the DataCallback listener; the field is then cleared. Transport failures also notify
 * the NetworkManager from SdkManager's config.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;

public class UploadTask implements Callback {
    /**
     * Decoded once at class load and shared by every instance; it surrounds each part of the
     * signed text.
     */
    private static String salt = StringDecoder.decode(StringHelper.decode(""));
    /**
     * Holds only the latest batch. A second upload before the first callback replaces it, and
     * callbacks report whatever it holds at that moment.
     */
    private List<JsonPayload> pending;

    private DataCallback listener;

    public UploadTask(DataCallback listener) {
        this.listener = listener;
    }
    private JSONArray buildJsonArray(List<JsonPayload> data) {
        markStart();
        JSONArray array = new JSONArray();
        ServiceProvider config = SdkManager.getInstance().getConfig();
        EventDispatcher dispatcher = config.getEventDispatcher();
        // Null entries are skipped. Each other item is passed to the EventDispatcher before its
        // JSON object is appended, in list order.
        for (JsonPayload item : data) {
            if (item != null) {
                dispatcher.handleJsonMessage(item);
                array.put(item.getJsonObject());
            }
        }
        return array;
    }

    private static int markSend() {
        return 1;
    }

    private static int markStart() {
        return 1;
    }

    private void send(RequestBody body, String hash, long timestamp) {
        markSend();
        new OkHttpClient();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect and read timeouts are both 30 seconds, and OkHttp retries on connection failure.
        int timeoutSec = 30;
        builder.connectTimeout(timeoutSec, TimeUnit.SECONDS);
        builder.readTimeout((long) timeoutSec, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.addInterceptor(new GzipRequestInterceptor());

        OkHttpClient client = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        ServiceProvider config = SdkManager.getInstance().getConfig();
        NetworkManager netConfig = config.getNetwork();
        String host = netConfig.getUploadUrl();
        // An empty or null upload URL reports the batch as failed through the listener right away,
        // with pending left set, and no request is sent.
        if (TextUtils.isEmpty(host)) {
            Logger.error(SdkManager.tag, StringDecoder.decode(StringHelper.decode("")));
            if (this.listener != null) {
                this.listener.onFailed(this.pending, StringDecoder.decode(StringHelper.decode("")));
            }
            return;
        }
        Logger.debugPair(SdkManager.tag, StringDecoder.decode(StringHelper.decode("")) + host);
        // URL layout: host, a separator, the millisecond timestamp, another separator, then the
        // hash.
        StringBuilder sb = new StringBuilder();
        sb.append(host);
        sb.append(StringDecoder.decode(StringHelper.decode("")));
        sb.append(timestamp);
        sb.append(StringDecoder.decode(StringHelper.decode("")));
        sb.append(hash);
        requestBuilder.url(sb.toString())
                .addHeader(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")));
        Request request = requestBuilder.post(body)
                .build();
        Call call = client.newCall(request);
        // enqueue returns at once; onFailure or onResponse runs later on an OkHttp thread.
        call.enqueue(this);
    }

    public void upload(List<JsonPayload> data) {
        markStart();
        this.pending = data;
        JSONArray dataArray = buildJsonArray(data);
        String content = dataArray.toString();
        Logger.debugJoined(SdkManager.tag, StringDecoder.decode(StringHelper.decode("")), content, StringDecoder.decode(StringHelper.decode("")));
        String enContent = AesEncryptor.encrypt(content);

        // The signature wraps the encrypted content and the timestamp with the salt
        long timestamp = System.currentTimeMillis();
        // Example: with salt S, encrypted text E and timestamp 1000, the hashed text is SES1000S.
        // The same timestamp also goes into the URL.
        String sign = salt + enContent + salt + timestamp + salt;
        // getBytes uses the platform default charset.
        byte[] bytes = sign.getBytes();
        String hash = HashUtil.hash(bytes);
        Logger.debugJoined(SdkManager.tag, StringDecoder.decode(StringHelper.decode("")), enContent, StringDecoder.decode(StringHelper.decode("")));
        // The body is the encrypted text's bytes with no media type set.
        RequestBody rb = RequestBody.create(null, enContent.getBytes());
        send(rb, hash, timestamp);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (Logger.isEnabled()) Logger.debugPair(SdkManager.tag, StringDecoder.decode(StringHelper.decode("")) + e);
        if (this.listener != null) {
            this.listener.onFailed(this.pending, e.getMessage());
        }
        // pending is cleared only after the listener has been given the batch.
        this.pending = null;

        ServiceProvider config = SdkManager.getInstance().getConfig();
        NetworkManager network = config.getNetwork();
        // Only transport failures reach onUploadFailed; an HTTP error status goes through
        // onResponse instead.
        network.onUploadFailed();
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (Logger.isEnabled()) Logger.debugPair(SdkManager.tag, StringDecoder.decode(StringHelper.decode("")) + response.code());
        if (this.listener == null) {
        } else {
            if (response.isSuccessful()) {
                this.listener.onLoaded(this.pending);
            } else {
                // Codes outside 200-299 are reported as failures with the code appended. Both
                // outcomes clear pending and close the response.
                this.listener.onFailed(this.pending, StringDecoder.decode(StringHelper.decode("")) + response.code());
            }
        }
        this.pending = null;
        response.close();
    }
}
