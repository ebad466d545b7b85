package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Another name of kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), the marker a suspend
 * function returns when it suspends.
 */
public final class SuspendState {
    private SuspendState() {
    }

    public static Object suspendedMarker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
