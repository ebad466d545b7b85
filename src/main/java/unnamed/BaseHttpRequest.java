/*
 * Runs one blocking HTTP exchange for each execute2 call and hands the response to a storage
 * object supplied by the caller. Along the way it records timing, source and any error on the
 * model. execute2 stamps the request time and builds a call through buildCall. buildCall asks
 * subclasses for headers and, for a POST, a request body, then creates the call on a lazily built
 * OkHttp client whose timeouts come from the overridable getters. The url and body fields are
 * shared by every step, and body is reset at the start of each execute2.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.WorkerThread;

import com.rentevex.seaspar.feasparame.neaspaet.ceaspaore.eeaspaxception.NetException;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

public abstract class BaseHttpRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * Built on the first getClient call, so subclass timeout overrides are read then and not while
     * this constructor is still running.
     */
    private final Lazy client;
    private final Handler handler;

    private String url;

    private String body;

    public static final class Companion {
        private Companion() {
        }

        public Companion(EmptyHolder $constructor_marker) {
            this();
        }
    }

    public BaseHttpRequest(String url) {
        Preconditions2.checkParam(url, StringDecoder.decode(""));
        this.url = url;
        final class ClientFactory extends Lambda<OkHttpClient> implements ResultSupplier<OkHttpClient> {
            ClientFactory() {
                super(0);
            }

            @Override
            public final OkHttpClient get() {
                // All three timeouts are in milliseconds, so the default getters below give 30000
                // ms, that is 30 s, for each phase.
                return new OkHttpClient.Builder().connectTimeout(BaseHttpRequest.this.getConnectTimeout(), TimeUnit.MILLISECONDS).writeTimeout(BaseHttpRequest.this.getWriteTimeout(), TimeUnit.MILLISECONDS).readTimeout(BaseHttpRequest.this.getReadTimeout(), TimeUnit.MILLISECONDS).build();
            }
        }
        this.client = LazyKt.lazy(new ClientFactory());
        this.handler = new Handler(Looper.getMainLooper());
        this.body = StringDecoder.decode("");
    }

    @WorkerThread
    public final <T extends Model> void execute2(JsonModel request, T model, Storage<T> storage2) {
        Preconditions2.checkParam(model, StringDecoder.decode(""));
        Preconditions2.checkParam(storage2, StringDecoder.decode(""));
        this.body = StringDecoder.decode("");
        // One timestamp is taken here and passed to buildCall and on to the header and body hooks,
        // so every step of one request sees the same value.
        model.setRequestTime(System.currentTimeMillis());
        long requestTime = model.getRequestTime();
        // Fills the model's source only when it has none, so a source the caller already set is
        // kept.
        if (this.url.length() > 0) {
            CharSequence charSequence = model.getSource();
            if (charSequence == null || charSequence.length() == 0) {
                model.setSource(this.url);
            }
        }
        try {
            Call call = buildCall(request, requestTime);
            // This is a blocking network call, which is why the method is marked to run on a
            // worker thread.
            Response response = call.execute();
            Preconditions2.checkValue(response, StringDecoder.decode(""));
            // Storage receives body as it stands after buildCall and the subclass hooks have run.
            storage2.save(model, response, this.body);
        } catch (NetException e2) {
            model.setError(e2);
            if (isLogging()) {
                e2.printStackTrace();
                logDebug("[" + this.url + StringDecoder.decode("") + requestTime + StringDecoder.decode("") + this.body + StringDecoder.decode("") + e2.getMessage());
            }
        } catch (Exception e3) {
            if (isLogging()) {
                e3.printStackTrace();
                logDebug("[" + this.url + StringDecoder.decode("") + requestTime + StringDecoder.decode("") + this.body + StringDecoder.decode("") + e3.getMessage());
            }
            // Non-network failures, such as a JSONException from buildRequestBody, reach the model
            // in the same NetException form as network errors.
            model.setError(new NetException(0, e3.getMessage(), 1, null));
        } finally {
            model.setResponseTime(System.currentTimeMillis());
        }
        // Logged after finally, so the printed model already carries its response time and any
        // error.
        if (isLogging()) {
            logDebug("[" + this.url + StringDecoder.decode("") + requestTime + StringDecoder.decode("") + this.body + StringDecoder.decode("") + model);
        }
    }

    /**
     * Called only for POST requests, after applyHeaders. The builder is passed in so the body hook
     * can also adjust the request.
     */
    protected abstract RequestBody buildRequestBody(String body, JsonModel request, Request.Builder requestBuilder, long timestamp) throws NetException, JSONException;

    protected abstract void applyHeaders(String body, Request.Builder requestBuilder, long j);

    protected final Context getContext() {
        return AppEnvironment.INSTANCE.getContext();
    }

    protected final boolean isLogging() {
        return Logger3.isEnabled();
    }

    protected final String getTag() {
        return ConfigKeys.INSTANCE.getValue();
    }

    protected final void logDebug(String msg) {
        Preconditions2.checkParam(msg, StringDecoder.decode(""));
        Logger3.log(getTag(), new LogAppender(msg));
    }

    public long getConnectTimeout() {
        return 30000L;
    }

    public long getReadTimeout() {
        return 30000L;
    }

    public long getWriteTimeout() {
        return 30000L;
    }

    private final OkHttpClient getClient() {
        return (OkHttpClient) this.client.getValue();
    }

    protected final String getUrl() {
        return this.url;
    }

    public final String getBody() {
        return this.body;
    }

    /**
     * Fails early with a NetException when url is empty, before any hook runs. Headers are applied
     * first, and only then is GET or POST chosen.
     */
    private final Call buildCall(JsonModel request, long timestamp) throws NetException, JSONException {
        if (this.url.length() == 0) {
            if (isLogging()) {
                logDebug("[" + this.url + StringDecoder.decode("") + timestamp + StringDecoder.decode("") + this.body + StringDecoder.decode(""));
            }
            throw new NetException(0, StringDecoder.decode(""), 1, null);
        }
        if (isLogging()) {
            logDebug("[" + this.url + StringDecoder.decode("") + timestamp + StringDecoder.decode("") + this.body + StringDecoder.decode("") + request);
        }
        Request.Builder requestBuilder = new Request.Builder().url(this.url).header(StringDecoder.decode(""), StringDecoder.decode(""));
        String currentBody = getBody();
        Preconditions2.checkValue(requestBuilder, StringDecoder.decode(""));
        applyHeaders(currentBody, requestBuilder, timestamp);
        // When body equals the decoded constant the request is a GET; otherwise the subclass
        // supplies a POST body built from the current body string.
        if (Preconditions2.areEqual(this.body, StringDecoder.decode(""))) {
            requestBuilder.get();
        } else {
            String str = this.body;
            Preconditions2.checkValue(requestBuilder, StringDecoder.decode(""));
            requestBuilder.post(buildRequestBody(str, request, requestBuilder, timestamp));
        }
        Request request2 = requestBuilder.build();
        // Refuses to create the call unless the environment reports a store installation. The
        // NetException thrown here is stored on the model by execute2.
        if (!AppEnvironment.INSTANCE.isInstalledFromStore()) {
            if (isLogging()) {
                logDebug("[" + this.url + StringDecoder.decode("") + timestamp + StringDecoder.decode("") + this.body + StringDecoder.decode(""));
            }
            throw new NetException(0, StringDecoder.decode(""), 1, null);
        }
        Call callNewCall = getClient().newCall(request2);
        Preconditions2.checkValue(callNewCall, StringDecoder.decode(""));
        return callNewCall;
    }
}
