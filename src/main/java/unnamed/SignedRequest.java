/*
 * Builds an HTTP request whose JSON payload is encrypted, wrapped with a timestamp, and signed
 * through headers. buildRequestBody serializes the data model, encrypts it with
 * AesCrypto.encryptDefault, hashes the payload and a fresh timestamp between separators into a
 * signature, sets three headers, and returns a JSON body holding the timestamp and payload.
 * applyHeaders adds the value from DeviceInfoCollector.instance.getUserAgent only when sign equals
 * one decoded value. Timeouts passed to the constructor override the base class values only when
 * positive.
 */
package unnamed;

import com.rentevex.seaspar.feasparame.neaspaet.ceaspaore.eeaspaxception.NetException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request whose JSON payload is encrypted and sent together with a timestamp and a signature header.
 */
public final class SignedRequest extends BaseHttpRequest {
    public static final ConstructorMarker Companion;
    private static final String separator;
    private final long readTimeout;
    private final long writeTimeout;
    private final long connectTimeout;

    /**
     * A timeout of zero or less means the base class default is used.
     */
    public SignedRequest(String url, long readTimeout, long writeTimeout, long connectTimeout) {
        super(url);
        Preconditions2.checkParameterIsNotNull(url, StringHelper.decode(""));
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.connectTimeout = connectTimeout;
    }

    @Override
    protected RequestBody buildRequestBody(String sign, JsonModel data, Request.Builder
            requestBuilder, long timeStamp) throws NetException, JSONException {
        Preconditions2.checkParameterIsNotNull(sign, StringHelper.decode(""));
        Preconditions2.checkParameterIsNotNull(requestBuilder, StringHelper.decode(""));
        // Null data leaves data2 null, so the signature covers an empty string and the body
        // payload is "".
        JSONObject json = data != null ? data.toJson() : null;
        String data2 = json != null ? json.toString() : null;

        if (data2 != null) {
            try {
                data2 = AesCrypto.encryptDefault(data2);
            } catch (Exception e) {
                // The failure is logged only when isLogging is set, but the NetException is thrown
                // either way.
                if (isLogging()) {
                    e.printStackTrace();
                    logDebug("[" + this.getUrl() + StringHelper.decode("") + timeStamp + StringHelper.decode("") + sign + StringHelper.decode("") + e.getMessage());
                }

                throw new NetException(0, StringHelper.decode(""), 1, null);
            }
        }

        // The headers and body use this fresh clock reading; the timeStamp parameter appears only
        // in the log line.
        long timeStamp2 = System.currentTimeMillis();
        // The signature must cover the exact string placed in the body, so it is computed after
        // encryption.
        String signature = this.computeSignature(data2 != null ? data2 : "", timeStamp2);
        requestBuilder.header(StringHelper.decode(""), StringHelper.decode(""));
        requestBuilder.header(StringHelper.decode(""), String.valueOf(timeStamp2));
        requestBuilder.header(StringHelper.decode(""), signature);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(StringHelper.decode(""), timeStamp2);
        jsonObject.put(StringHelper.decode(""), data2 != null ? data2 : "");
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringHelper.decode("")), jsonObject.toString());
        Preconditions2.checkNotNullExpressionValue(requestBody, StringHelper.decode(""));
        return requestBody;
    }

    @Override
    protected void applyHeaders(String sign, Request.Builder requestBuilder, long timeStamp) {
        Preconditions2.checkParameterIsNotNull(sign, StringHelper.decode(""));
        Preconditions2.checkParameterIsNotNull(requestBuilder, StringHelper.decode(""));
        if (Preconditions2.areEqual(sign, StringHelper.decode(""))) {
            requestBuilder.header(StringHelper.decode(""), DeviceInfoCollector.instance.getUserAgent(this.getContext()));
        }
    }

    private String computeSignature(String data, long timeStamp) {
        // With separator s, data abc and timestamp 123, the hashed text is s, abc, s, 123, s
        // joined in that order, as UTF-8.
        byte[] bytes = (separator + data + separator + timeStamp + separator).getBytes(Charsets.UTF_8);
        Preconditions2.checkNotNullExpressionValue(bytes, StringHelper.decode(""));
        String hash = HashUtil.hash(bytes);
        Preconditions2.checkNotNullExpressionValue(hash, StringHelper.decode(""));
        return hash;
    }

    @Override
    public long getConnectTimeout() {
        // Positive values win; otherwise the base class value is used.
        return this.connectTimeout > 0L ? this.connectTimeout : super.getConnectTimeout();
    }

    @Override
    public long getWriteTimeout() {
        return this.readTimeout > 0L ? this.readTimeout : super.getWriteTimeout();
    }

    @Override
    public long getReadTimeout() {
        return this.writeTimeout > 0L ? this.writeTimeout : super.getReadTimeout();
    }

    /**
     * The private no-arg constructor is reached only through the public one, which ignores its
     * DefaultConstructorMarker argument.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

    }
    private static final String emptyString;

    static {
        Companion = new ConstructorMarker(null);
        // Decoded once and shared by every computeSignature call.
        separator = StringHelper.decode("");
        emptyString = "";
    }

}
