/*
 * Coroutine body that shows the install tip for one key and then runs one full notification check.
 * Its single suspension point is that check, marked by label 1. After the check it returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        f = "NeaspaotifyManager.kt",
        l = {62},
        m = "invokeSuspend",
        c = "com.rentevex.measpadl.neaspaotification.NeaspaotifyManager$showInstallTipNotification$1"
)
final class InstallTipJob extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    // Key passed to InstallTipNotification.Companion.show when the body first runs.
    final CacheKey key;
    int label;

    InstallTipJob(CacheKey $key, Continuation<? super InstallTipJob> $completion) {
        super(2, (Continuation) $completion);
        this.key = $key;
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((InstallTipJob) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Carries only the key into the new instance.
        return (Continuation)(new InstallTipJob(this.key, (Continuation) $completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The tip is shown before the check starts, so it appears whatever the check later
                // does.
                InstallTipNotification.Companion.show(this.key);
                // Set before the call so a resume goes to case 1 and does not show the tip a
                // second time.
                this.label = 1;
                if (NotificationManager2.checkNotificationIOStatic(NotificationManager2.INSTANCE, (Continuation)this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringHelper.decode(""));
        }

        return Unit.INSTANCE;
    }
}
