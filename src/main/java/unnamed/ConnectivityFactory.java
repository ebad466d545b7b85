/*
 * Classifies the network as going through a proxy or direct; any Throwable raised during the
 * check, including an Error, yields the unknown state.
 */
package unnamed;

import android.content.Context;

public final class ConnectivityFactory {
  public NetworkState build(Context context) {
    Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
    NetworkState state;
    try {
      state = NetworkUtils2.hasProxy(context) ? NetworkState.Companion.proxy() : NetworkState.Companion.direct();
    } catch (Throwable e) {
      state = NetworkState.Companion.unknown();
    }

    return state;
  }
}
