package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Another name of kotlin.coroutines.intrinsics.IntrinsicsKt in the decompiled code. */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
