/*
 * A singleton that sends requests through ApiClient.instance after stamping each parameter object
 * with tracking info from DeviceInfoCollector for the application context. The two fetch methods
 * get an ItemGroup back directly and unwrap its items. submitRequest instead hands the JSON body
 * and three callbacks to requestAsync and returns without a result. Each method logs the request
 * name or JSON only when isLoggingEnabled is true.
 */
package unnamed;

import com.peldeza.reaspaesea.MeaspaainApp;

import java.util.List;

public final class RemoteDataSource {
    public static final RemoteDataSource INSTANCE = new RemoteDataSource();
    private static final String TAG = StringHelper.decode("");

    private RemoteDataSource() {
    }

    public final List<ItemGroup.Item> fetchFromQuery(StringOption params) {
        Preconditions2.checkNotNullParameter(params, StringHelper.decode(""));
        // The params object is mutated in place with fresh tracking info on every call, before
        // logging and the request.
        params.setTrackingInfo(DeviceInfoCollector.instance.getTrackingInfo(MeaspaainApp.Companion.getContext()));
        if (isLoggingEnabled()) {
            LogUtil.debug(TAG, Preconditions2.concat(StringHelper.decode(""), params.getName()));
        }
        // A null ItemGroup yields null rather than an empty list, so callers must check for null;
        // fetchFromRequest behaves the same way.
        ItemGroup queryApi = ApiClient.instance.request(StringHelper.decode(""), params.getName(), params.isEnabled());
        if (queryApi != null) {
            return queryApi.getItems();
        }
        return null;
    }

    public final List<ItemGroup.Item> fetchFromRequest(NamedItem params) {
        Preconditions2.checkNotNullParameter(params, StringHelper.decode(""));
        params.setTrackingInfo(DeviceInfoCollector.instance.getTrackingInfo(MeaspaainApp.Companion.getContext()));
        if (isLoggingEnabled()) {
            LogUtil.debug(TAG, Preconditions2.concat(StringHelper.decode(""), params.getName()));
        }
        ItemGroup itemsResponse = ApiClient.instance.request(StringHelper.decode(""), params.getName(), params.isEnabled());
        if (itemsResponse != null) {
            return itemsResponse.getItems();
        }
        return null;
    }

    /**
     * All four arguments are checked for null before anything else runs, and outcomes reach the
     * caller only through the callbacks passed to requestAsync.
     */
    public final void submitRequest(JsonBuilder<?> params, SuccessCallback<Offer> onSuccess, FailureListener onFailure, FailureListener onError) {
        Preconditions2.checkNotNullParameter(params, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(onSuccess, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(onFailure, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(onError, StringHelper.decode(""));
        // setData runs before either toJson call, so the logged JSON and the sent JSON are built
        // from the same updated params.
        params.setData(DeviceInfoCollector.instance.getTrackingInfo(MeaspaainApp.Companion.getContext()));
        if (isLoggingEnabled()) {
            LogUtil.debug(TAG, Preconditions2.concat(StringHelper.decode(""), params.toJson()));
        }
        ApiClient.instance.requestAsync(params.getName(), params.toJson(), params.getEnabled(), onSuccess, onFailure, onError);
    }

    /**
     * Delegates to LogUtil.isEnabled; every request method checks it before building a log
     * message.
     */
    public final boolean isLoggingEnabled() {
        return LogUtil.isEnabled();
    }
}
