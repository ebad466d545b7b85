/*
 * Coroutine body that processes the second notification group. It does the same work as
 * CheckJob1Action but uses partitions.get(1), under the same manager lock, with the same shared
 * start time. The body never suspends, so a label other than 0 is rejected.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        f = "NeaspaotifyManager.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.rentevex.measpadl.neaspaotification.NeaspaotifyManager$checkNotificationIO$3$job2$1"
)
final class CheckJob2Action extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    // Same start time as the first-group job, so log lines from both groups can be matched.
    final long elapsed;
    final Context context;
    final List<List<BaseNotification2>> partitions;
    int label;
    final NotificationManager2 manager;

    // The partitions list needs at least two entries. partitionNotifications supplies this by
    // always adding both queues, even empty ones.
    CheckJob2Action(NotificationManager2 $receiver, Context $context, List<? extends List<? extends BaseNotification2>> $partitions, long $elapsed, Continuation<? super CheckJob2Action> $completion) {
        super(2, (Continuation) $completion);
        this.manager = $receiver;
        this.context = $context;
        this.partitions = (List<List<BaseNotification2>>) (List)$partitions;
        this.elapsed = $elapsed;
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Each invoke runs a new copy made by create, never this template instance.
        return ((CheckJob2Action) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The scope value is ignored; only the captured fields carry over.
        return (Continuation)(new CheckJob2Action(this.manager, this.context, this.partitions, this.elapsed, (Continuation) $completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringHelper.decode(""));
        } else {
            ResultKt.throwOnFailure(result);
            NotificationManager2 lock = manager;
            Context ctx = context;
            List<List<BaseNotification2>> groups = partitions;
            long startTime = elapsed;
            Unit unit;
            // Shares the monitor with CheckJob1Action, so the two groups never run
            // processNotifications at the same time.
            synchronized(lock) {
                NotificationManager2.processNotificationsStatic(NotificationManager2.INSTANCE, ctx, groups.get(1), startTime);
                unit = Unit.INSTANCE;
            }

            return unit;
        }
    }
}
