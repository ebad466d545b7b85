package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The decompiled code's name for kotlin.coroutines.intrinsics.IntrinsicsKt: m401G12 is getCOROUTINE_SUSPENDED. */
public final class RD7 {
    private RD7() {
    }

    public static Object m401G12() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
