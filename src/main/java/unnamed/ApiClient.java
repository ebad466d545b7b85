/*
 * Builds JSON API calls and sends them as form-encoded POSTs over one shared OkHttpClient, either
 * blocking through request or queued through enqueueRequest and requestAsync. Both paths follow
 * the same order: optionally encrypt the JSON, take the current time, build signing headers from
 * the payload and that time, wrap the payload in a form body, resolve the URL against AppConfig's
 * stored base, then POST. When the request was encrypted, the response is decrypted. The blocking
 * path parses an ItemGroup and returns null on any problem, while the queued path hands the
 * response to ApiCallback. Static bridges expose logging and the error-code lookup to the other
 * classes.
 */
package unnamed;

import android.util.Log;

import com.peldeza.reaspaesea.peaspaay.eeasparror.PayFailException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Used through the single instance field; the constructor is private and the shared state lives in
 * static fields.
 */
public final class ApiClient {
    /**
     * Placed before, between and after the payload and the timestamp in the signed string.
     */
    private static final String separator;

    /**
     * Key passed to AesCipher.encryptWithPublicKey when producing the key header.
     */
    private static final String signingKey;

    private static final String tag;

    /**
     * Built lazily by httpClient() and reused for every blocking and queued call.
     */
    private static OkHttpClient client;

    public static final ApiClient instance;

    private ApiClient() {
    }

    /**
     * Rebuilt on every lookup. Maps server codes 6600 and 6700 to 6708 to message text for
     * findErrorMessage.
     */
    private final Map<Integer, String> errorMessages() {
        Map<Integer, String> map = new LinkedHashMap<>();
        map.put(6600, "");
        map.put(6700, StringHelper.decode(""));
        map.put(6701, StringHelper.decode(""));
        map.put(6702, StringHelper.decode(""));
        map.put(6703, StringHelper.decode(""));
        map.put(6704, StringHelper.decode(""));
        map.put(6705, StringHelper.decode(""));
        map.put(6706, StringHelper.decode(""));
        map.put(6707, StringHelper.decode(""));
        map.put(6708, StringHelper.decode(""));
        return map;
    }

    static {
        separator = StringHelper.decode("");
        signingKey = StringHelper.decode("");
        instance = new ApiClient();
        tag = StringHelper.decode("");
    }

    public static final String getTag() {
        return tag;
    }

    /**
     * Plain requests get no extra headers. For encrypted requests, the json argument is the
     * already-encrypted payload, so the hash covers the ciphertext. Example: payload P and
     * timestamp 1000 give separator+P+separator+1000+separator, which is UTF-8 encoded and hashed.
     */
    private final Headers buildHeaders(long timestamp, String json, boolean encrypted) {
        Headers headers;
        String message;
        if (!encrypted) {
            headers = Headers.of();
            message = "";
        } else {
            // hash of payload and timestamp plus an encrypted key, sent as headers
            String signing = separator + json + separator + timestamp + separator;
            byte[] bytes = signing.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, StringHelper.decode(""));
            String signature = HashUtil.hash(bytes);
            // The key header is recomputed and logged on every encrypted request.
            String encryptedKey = AesCipher.encryptWithPublicKey(StringHelper.decode(""), signingKey);
            instance.logDebug(Intrinsics.stringPlus(StringHelper.decode(""), encryptedKey));
            // Four headers are added in insertion order: a fixed pair, the timestamp in decimal,
            // the hash signature and the encrypted key.
            Map<String, String> keys = new LinkedHashMap<String, String>();
            keys.put(StringHelper.decode(""), StringHelper.decode(""));
            keys.put(StringHelper.decode(""), "" + timestamp);
            String signatureHeader = StringHelper.decode("");
            Intrinsics.checkNotNullExpressionValue(signature, StringHelper.decode(""));
            keys.put(signatureHeader, signature);
            String keyHeader = StringHelper.decode("");
            Intrinsics.checkNotNullExpressionValue(encryptedKey, StringHelper.decode(""));
            keys.put(keyHeader, encryptedKey);
            headers = Headers.of(keys);
            message = "";
        }
        Intrinsics.checkNotNullExpressionValue(headers, StringHelper.decode(message));
        return headers;
    }

    /**
     * A URL that starts with the checked prefix is used as it is. Any other URL is appended to
     * AppConfig's stored base. Example: base "b" and path "pay" give "b/pay" when the base lacks
     * the checked suffix; otherwise the two are joined directly.
     */
    private final String resolveUrl(String url) {
        if (StringUtils.startsWith(url, StringHelper.decode(""), false, 2, null)) {
            return url;
        } else {
            AppConfig config = AppConfig.INSTANCE;
            return !StringUtils.endsWith(config.getStoredValue(), StringHelper.decode(""), false, 2, null) ? config.getStoredValue() + '/' + url : Intrinsics.stringPlus(config.getStoredValue(), url);
        }
    }

    /**
     * Writes with Log.e whatever the severity, and only when RemoteDataSource logging is on. Other
     * classes reach it through logMessage.
     */
    private final void logDebug(String message) {
        if (RemoteDataSource.INSTANCE.isLoggingEnabled()) {
            Log.e(StringHelper.decode(""), message);
        }

    }

    /**
     * Codes missing from the map and codes mapped to blank text both fall back to one default
     * message. Example: code 42 has no entry, so the default is returned.
     */
    private final String findErrorMessage(int code) {
        String message = (String) this.errorMessages().get(code);
        boolean missing = false;
        if (message != null && !StringUtils.isBlank(message)) {
            missing = false;
        } else {
            missing = true;
        }

        if (missing) {
            message = StringHelper.decode("");
        }

        return message;
    }

    /**
     * Builds the call for the blocking path. If encryption fails, this method throws
     * PayFailException -1 instead of calling a listener; request() calls it inside its try block.
     */
    private final Call buildCall(String url, String json, boolean encrypted) throws PayFailException {
        String payload = json;
        if (encrypted) {
            try {
                String encryptedJson = AesCipher.encryptWithDefaults(json);
                Intrinsics.checkNotNullExpressionValue(encryptedJson, StringHelper.decode(""));
                payload = encryptedJson;
            } catch (Exception e) {
                if (RemoteDataSource.INSTANCE.isLoggingEnabled()) {
                    e.printStackTrace();
                    if (LogUtil.isEnabled()) {
                        if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                            String logTag = tag;
                            String prefix = StringHelper.decode("");
                            LogUtil.debug(logTag, prefix + e.getMessage());
                        } else {
                            String logTag = tag;
                            String prefix = StringHelper.decode("");
                            LogUtil.debug(logTag, prefix + e.getMessage());
                        }
                    }
                }

                throw new PayFailException(-1, Intrinsics.stringPlus(StringHelper.decode(""), e.getMessage()));
            }
        }

        // One timestamp feeds both the signed string and the timestamp header, so the two carry
        // the same value.
        long timestamp = System.currentTimeMillis();
        Headers headers = this.buildHeaders(timestamp, payload, encrypted);
        RequestBody body = this.buildBody(payload, encrypted);
        // Request.Builder.headers() replaces all earlier headers, so the extra single header has
        // to be added after it or it would be dropped.
        Request request = (new Request.Builder())
                .url(this.resolveUrl(url))
                .headers(headers)
                .header(StringHelper.decode(""), StringHelper.decode(""))
                .post(body)
                .build();
        Call call = this.httpClient().newCall(request);
        Intrinsics.checkNotNullExpressionValue(call, StringHelper.decode(""));
        return call;
    }

    /**
     * Plain requests get an extra leading form field. Both kinds carry the payload in one named
     * field, and a null payload is sent as an empty value.
     */
    private final RequestBody buildBody(String json, boolean encrypted) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (!encrypted) {
            formBuilder.add(StringHelper.decode(""), "");
        }

        formBuilder.add(StringHelper.decode(""), json == null ? "" : json);
        FormBody body = formBuilder.build();
        Intrinsics.checkNotNullExpressionValue(body, StringHelper.decode(""));
        return body;
    }

    /**
     * Built on first use with 30-second connect, write and read timeouts, then reused.
     */
    private final OkHttpClient httpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            client = builder.connectTimeout(30L, unit).writeTimeout(30L, unit).readTimeout(30L, unit).build();
        }

        OkHttpClient httpClient = client;
        Intrinsics.checkNotNull(httpClient);
        return httpClient;
    }

    /**
     * Blocking call, so it must stay off Android's main thread. Returns null when the status is
     * not 2xx, when decryption fails, or when building, sending, reading or parsing throws;
     * otherwise it returns the parsed ItemGroup.
     */
    public final ItemGroup request(String url, String dataJson, boolean encrypted) {
        Intrinsics.checkNotNullParameter(url, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(dataJson, StringHelper.decode(""));
        if (LogUtil.isEnabled()) {
            if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                String logTag = tag;
                LogUtil.debug(logTag, StringHelper.decode(""));
            } else {
                String logTag = tag;
                LogUtil.debug(logTag, StringHelper.decode(""));
            }
        }

        ItemGroup group = null;

        // try-with-resources closes the response on every exit, including the early returns below.
        try (Response response = this.buildCall(url, dataJson, encrypted).execute()) {
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                String body;
                if (responseBody == null) {
                    body = null;
                } else {
                    body = responseBody.string();
                }

                // Plain responses are only logged, then parsed as they are.
                if (!encrypted) {
                    if (LogUtil.isEnabled()) {
                        if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                            String logTag = tag;
                            String prefix = StringHelper.decode("");
                            LogUtil.debug(logTag, Intrinsics.stringPlus(prefix, body));
                        } else {
                            String logTag = tag;
                            String prefix = StringHelper.decode("");
                            LogUtil.debug(logTag, Intrinsics.stringPlus(prefix, body));
                        }
                    }
                } else {
                    try {
                        Intrinsics.checkNotNull(body);
                        // Same strip-then-decrypt step as ApiCallback's asynchronous path, so both
                        // paths accept the same response format.
                        String decrypted = AesCipher.decryptWithDefaults(StringUtils.replace(body, StringHelper.decode(""), "", false, 4, null));
                        Intrinsics.checkNotNull(decrypted);
                        body = decrypted;
                        if (LogUtil.isEnabled()) {
                            if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                                String logTag = tag;
                                String prefix = StringHelper.decode("");
                                LogUtil.debug(logTag, Intrinsics.stringPlus(prefix, body));
                            } else {
                                String logTag = tag;
                                String prefix = StringHelper.decode("");
                                LogUtil.debug(logTag, Intrinsics.stringPlus(prefix, body));
                            }
                        }
                    } catch (Exception e) {
                        // no result is returned if decryption fails
                        if (RemoteDataSource.INSTANCE.isLoggingEnabled()) {
                            e.printStackTrace();
                            if (LogUtil.isEnabled()) {
                                if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                                    String logTag = tag;
                                    String prefix = StringHelper.decode("");
                                    LogUtil.debug(logTag, prefix + e.getMessage());
                                } else {
                                    String logTag = tag;
                                    String prefix = StringHelper.decode("");
                                    LogUtil.debug(logTag, prefix + e.getMessage());
                                }
                            }
                        }
                        // group is still null here, so a decryption failure yields no result.
                        return group;
                    }
                }

                ItemGroup.Companion companion = ItemGroup.Companion;
                Intrinsics.checkNotNull(body);
                // A parse error is thrown into the outer catch and also ends in a null result.
                group = companion.parse(body);
                return group;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (LogUtil.isEnabled()) {
                if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                    String logTag = tag;
                    String prefix = StringHelper.decode("");
                    LogUtil.debug(logTag, prefix + e.getMessage());
                } else {
                    String logTag = tag;
                    String prefix = StringHelper.decode("");
                    LogUtil.debug(logTag, prefix + e.getMessage());
                }
            }
        }

        return group;
    }

    /**
     * Fixes the parser to ResponseParserImpl, so successListener receives an Offer. After
     * enqueueRequest and ApiCallback reorder the listeners, this method's failureListener hears
     * only blank-body results (-4). Its failureCallback hears -1 and every other failure.
     */
    public final void requestAsync(String url, String apiData, boolean encrypt, SuccessCallback<Offer> successListener, FailureListener failureListener, FailureListener failureCallback) {
        Intrinsics.checkNotNullParameter(url, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(apiData, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(successListener, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(failureListener, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(failureCallback, StringHelper.decode(""));
        this.enqueueRequest(url, apiData, encrypt, successListener, failureListener, failureCallback, new ResponseParserImpl());
    }

    /**
     * Returns as soon as the call is queued; ApiCallback runs later on an OkHttp worker thread, so
     * listeners cannot assume the caller's thread. If encryption fails, -1 goes to failureListener
     * and nothing is sent.
     */
    public final <T> void enqueueRequest(String url, String json, boolean encrypted, SuccessCallback<T> successCallback, FailureListener failureCallback, FailureListener failureListener, JsonParser<T> parser) {
        Intrinsics.checkNotNullParameter(url, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(json, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(successCallback, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(failureCallback, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(failureListener, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(parser, StringHelper.decode(""));
        if (LogUtil.isEnabled()) {
            if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                String logTag = tag;
                LogUtil.debug(logTag, StringHelper.decode(""));
            } else {
                String logTag = tag;
                LogUtil.debug(logTag, StringHelper.decode(""));
            }
        }

        String body;
        if (encrypted) {
            try {
                String encryptedJson = AesCipher.encryptWithDefaults(json);
                Intrinsics.checkNotNullExpressionValue(encryptedJson, StringHelper.decode(""));
                body = encryptedJson;
            } catch (Exception e) {
                if (RemoteDataSource.INSTANCE.isLoggingEnabled()) {
                    e.printStackTrace();
                    if (LogUtil.isEnabled()) {
                        if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                            String logTag = tag;
                            LogUtil.debug(logTag, StringHelper.decode(""));
                        } else {
                            String logTag = tag;
                            LogUtil.debug(logTag, StringHelper.decode(""));
                        }
                    }
                }

                failureListener.onFailure(new PayFailException(-1, Intrinsics.stringPlus(StringHelper.decode(""), e.getMessage())));
                return;
            }
        } else {
            body = json;
        }

        String apiData = body;
        long timestamp = System.currentTimeMillis();
        Headers headers = this.buildHeaders(timestamp, apiData, encrypted);
        RequestBody requestBody = this.buildBody(apiData, encrypted);
        if (LogUtil.isEnabled()) {
            if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                String logTag = tag;
                String prefix = StringHelper.decode("");
                // The URL is resolved again for the request below; both calls read AppConfig's
                // stored base at that moment.
                String resolvedUrl = this.resolveUrl(url);
                LogUtil.debug(logTag, prefix + resolvedUrl);
            } else {
                String logTag = tag;
                String prefix = StringHelper.decode("");
                String resolvedUrl = this.resolveUrl(url);
                LogUtil.debug(logTag, prefix + resolvedUrl);
            }
        }

        Request httpRequest = (new Request.Builder()).url(this.resolveUrl(url)).headers(headers).header(StringHelper.decode(""), StringHelper.decode("")).post(requestBody).build();
        // Argument order: this method's failureListener becomes ApiCallback's general-error
        // listener, and failureCallback becomes its blank-body listener.
        this.httpClient().newCall(httpRequest).enqueue(new ApiCallback(url, failureListener, failureCallback, encrypted, successCallback, parser));
    }

    /**
     * Static bridge that ResponseParserImpl uses to reach the private lookup.
     */
    public static final String getErrorMessage(ApiClient apiClient, int code) {
        return apiClient.findErrorMessage(code);
    }

    /**
     * Static bridge that ApiCallback and ResponseParserImpl use to reach the private logger.
     */
    public static final void logMessage(ApiClient apiClient, String message) {
        apiClient.logDebug(message);
    }
}
