/*
 * Maps network availability to a NetworkState: active when NetworkUtils2 reports an active
 * interface, inactive otherwise, and unknown if the check throws.
 */
package unnamed;

import android.content.Context;

public final class PlatformSelector {
    public final NetworkState selectMode(Context context) {
        NetworkState networkState;
        Intrinsics.checkNotNullParameter(context, StringHelper.decode(""));
        try {
            if (NetworkUtils2.hasActiveInterface()) {
                networkState = NetworkState.Companion.getActive();
            } else {
                networkState = NetworkState.Companion.getInactive();
            }
            return networkState;
        } catch (Throwable th) {
            return NetworkState.Companion.getUnknown();
        }
    }
}
