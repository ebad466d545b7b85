/*
 * Null guards for Continuation arguments: each method fails through
 * Intrinsics.checkNotNullParameter on null, and castChannel then returns the same object under a
 * narrower type.
 */
package unnamed;

public final class ChannelChecks {
    public static final void checkNotNull(Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(""));
    }

    public static final void verifyNotNull(Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(""));
    }

    public static final <T> Continuation<T> castChannel(Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(""));
        // Unchecked cast; with erased generics no runtime type check happens here.
        return (Continuation<T>) continuation;
    }
}
