/*
 * Lazy initializer for GlobalCountdown's enabled flag: the first read creates an AtomicBoolean
 * seeded with the connectivity state at that moment.
 */
package com.peldeza.reaspaesea;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Lambda;
import unnamed.NetworkUtils;
import unnamed.ResultSupplier;

final class EnabledFlagHolder extends Lambda<AtomicBoolean> implements ResultSupplier<AtomicBoolean> {
    public static final EnabledFlagHolder INSTANCE = new EnabledFlagHolder();

    EnabledFlagHolder() {
        super(0);
    }

    @Override
    public final AtomicBoolean get() {
        // Needs the application instance, so the flag must not be read before
        // MeaspaainApp.onCreate has stored it.
        return new AtomicBoolean(NetworkUtils.isNetworkConnected(MeaspaainApp.Companion.getApp()));
    }
}
