/*
 * A coroutine body that, once dispatched, closes any open RewardDialog4 and shows a ReportRecord
 * for the MediaItem held in a shared ValueHolder3, as long as the MeaspaainActivity can still be
 * reached. IntentHandler creates it and runs it through withContext on the main dispatcher. invoke
 * and create build a fresh copy bound to the caller's continuation before invokeSuspend runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.rentevex.measpadl.neaspaotification.NeaspaotificationControl$handleIntentOnMainActivity$1$1", f = "NeaspaotificationControl.kt", l = {}, m = "invokeSuspend")
final class DialogCoroutine extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    // Holder shared with the IntentHandler that built this coroutine; its value is read only when
    // invokeSuspend runs.
    final ValueHolder3<MediaItem> v;
    final WeakReference<MeaspaainActivity> weakReference;
    int label;

    DialogCoroutine(WeakReference<MeaspaainActivity> weakReference, ValueHolder3<MediaItem> valueHolder3, Continuation<? super DialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.weakReference = weakReference;
        this.v = valueHolder3;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DialogCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DialogCoroutine(this.weakReference, this.v, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspend.getCoroutineSuspended();
        // Only state 0 is handled because the body has no suspension point, so any other label is
        // an invalid resume and throws.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            MeaspaainActivity measpaainActivity = this.weakReference.get();
            if (measpaainActivity == null) {
                // If the activity has been collected, nothing is shown and null is returned
                // instead of Unit.
                return null;
            }
            ValueHolder3<MediaItem> v = this.v;
            RewardDialog4 rewardDialog = RewardDialog4.getInstance();
            if (rewardDialog != null) {
                rewardDialog.dismiss();
            }
            ItemAdapter.Category source = ItemAdapter.Category.NOTIFICATION;
            // The record is tagged with the NOTIFICATION category and built around the item
            // IntentHandler selected.
            ReportRecord record = new ReportRecord(source, v.value, 1, null, 8, null);
            // The current RemoteFlagManager flag is passed to show along with the activity.
            record.show(measpaainActivity, RemoteFlagManager.INSTANCE.isEnabled());
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringHelper.decode(""));
    }
}
