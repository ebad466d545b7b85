/*
 * Background coroutine that NotificationHelper.handleIntent starts on the IO dispatcher to open
 * the entry whose index a notification asked for. It reads the display list from PageListManager
 * and picks the matching MediaItem, or the first one. It then hands that item to DialogCoroutine
 * on the main dispatcher through withContext and resumes here once that finishes. With an empty
 * list it only logs on the UI thread.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "com.rentevex.measpadl.neaspaotification.NeaspaotificationControl$handleIntentOnMainActivity$1", f = "NeaspaotificationControl.kt", l = {252}, m = "invokeSuspend")
final class IntentHandler extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    final MeaspaainActivity activity;
    // Index taken from an intent extra; handleIntent never starts this coroutine with -1.
    final int index;
    int label;

    IntentHandler(MeaspaainActivity measpaainActivity, int index, Continuation<? super IntentHandler> continuation) {
        super(2, (Continuation) continuation);
        this.activity = measpaainActivity;
        this.index = index;
    }

    private static final void logWithTag() {
        LogUtil.debug(NotificationHelper.getTag(), StringHelper.decode(""));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((IntentHandler) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IntentHandler(this.activity, this.index, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSuspend.getCoroutineSuspended();
        // Label 0 is the first run, and label 1 means withContext has completed and execution
        // resumes after it. Any other value is an invalid state.
        int intValue = this.label;
        if (intValue != 0) {
            if (intValue != 1) {
                throw new IllegalStateException(StringHelper.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Only a weak reference is handed to the main-thread step, which gives up if the
            // activity has been collected in the meantime.
            WeakReference<MeaspaainActivity> weakReference = new WeakReference<>(this.activity);
            List<MediaItem> pagesForDisplay = PageListManager.INSTANCE.getPagesForDisplay();
            if (!pagesForDisplay.isEmpty()) {
                // Default to the first item unless one matches the requested index
                ValueHolder3<MediaItem> v = new ValueHolder3<>();
                v.value = pagesForDisplay.get(0);
                // Example: for items with indices 3, 5 and 7, index 5 selects the second item,
                // while index 9 keeps the first (index 3).
                for (MediaItem mediaItem : pagesForDisplay) {
                    if (mediaItem.getIndex() == this.index) {
                        v.value = mediaItem;
                        break;
                    }
                }
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                DialogCoroutine dialogTask = new DialogCoroutine(weakReference, v, null);
                // The label is set before suspending, so the resumed call takes the label-1 branch
                // and just returns Unit.
                this.label = 1;
                // If withContext suspends, the marker goes back to the caller. Otherwise it
                // completed inline and the method falls through to return Unit.
                if (BuildersKt.withContext(mainDispatcher, dialogTask, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                MainThreadRunner.INSTANCE.runOnUiThread(() -> logWithTag());
            }
        }
        return Unit.INSTANCE;
    }
}
