/*
 * Lazy initializer that builds the ProgressBroadcaster GlobalCountdown uses as its listener
 * registry; the Lazy wrapper runs it once and reuses the result.
 */
package com.peldeza.reaspaesea;

import unnamed.Lambda;
import unnamed.ResultSupplier;

final class StateHolder extends Lambda<ProgressBroadcaster> implements ResultSupplier<ProgressBroadcaster> {
    public static final StateHolder INSTANCE = new StateHolder();

    StateHolder() {
        super(0);
    }

    @Override
    public final ProgressBroadcaster get() {
        return new ProgressBroadcaster();
    }
}
