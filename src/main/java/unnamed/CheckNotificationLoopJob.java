/*
 * Coroutine body for the endless check loop. Each pass runs a full notification check when the
 * remote flag allows it, then waits 60 seconds and repeats. label records where the body paused: 1
 * after the check suspended, 2 after the delay suspended. Every resume path leads back into the
 * loop, so it ends only through cancellation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(
        f = "NeaspaotifyManager.kt",
        l = {142, 145},
        m = "invokeSuspend",
        c = "com.rentevex.measpadl.neaspaotification.NeaspaotifyManager$startCheckNotificationLoop$2"
)
final class CheckNotificationLoopJob extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;

    CheckNotificationLoopJob(Continuation<? super CheckNotificationLoopJob> $completion) {
        super(2, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((CheckNotificationLoopJob) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation)(new CheckNotificationLoopJob((Continuation) $completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Marker compared against each suspending call to tell a real suspension from an immediate
        // result.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        if (state != 0) {
            // Resumed after the check: the pass is finished by waiting the minute before the next
            // one.
            if (state == 1) {
                ResultKt.throwOnFailure(result);
                this.label = 2;
                if (DelayKt.delay(60000L, (Continuation)this) == suspended) {
                    return suspended;
                }
            } else {
                // Resumed after the delay: control falls straight into the next pass.
                if (state != 2) {
                    throw new IllegalStateException(StringHelper.decode(""));
                }
                ResultKt.throwOnFailure(result);
            }
        } else {
            ResultKt.throwOnFailure(result);
        }

        // Checks once a minute, for as long as the coroutine lives.
        do {
            // With the flag off the check is skipped but the minute's wait still happens, so the
            // flag is re-read every 60 seconds.
            if (NotificationManager2.isNotificationEnabledFor(NotificationManager2.INSTANCE)) {
                // Set before the call so a resume after suspension enters the state-1 branch and
                // goes on to the delay.
                this.label = 1;
                if (NotificationManager2.checkNotificationIOStatic(NotificationManager2.INSTANCE, (Continuation)this) == suspended) {
                    return suspended;
                }
            }

            // Set before the delay so a resume enters the state-2 branch and starts a new pass.
            this.label = 2;
        } while (DelayKt.delay(60000L, (Continuation)this) != suspended);

        // Reached only when the delay suspends; the coroutine resumes here later through the
        // label.
        return suspended;
    }
}
