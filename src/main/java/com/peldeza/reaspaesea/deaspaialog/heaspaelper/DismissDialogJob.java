/*
 * The coroutine body started by DialogHelper.dismissDialogLater. It waits 500 ms by running
 * DismissDelayJob under the IO dispatcher. Then, back in the main context it was launched on, it
 * dismisses DialogHelper's current dialog if that dialog is still showing. label records whether
 * the wait has already happened, so the dismiss step runs only after resumption.
 */
package com.peldeza.reaspaesea.deaspaialog.heaspaelper;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.CoroutineSuspend;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.BinaryFunction;
import unnamed.SuspendLambda;
import kotlin.coroutines.Continuation;
import unnamed.IntBoxing;
import unnamed.RewardDialog6;
import unnamed.Preconditions2;
import unnamed.StringHelper;

@DebugMetadata(c = "com.peldeza.reaspaesea.deaspaialog.heaspaelper.GeaspauideToAppHelper$dismissDialog$1", f = "GeaspauideToAppHelper.kt", l = {108}, m = "invokeSuspend")
final class DismissDialogJob extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;



    DismissDialogJob(Continuation<? super DismissDialogJob> continuation) {
        super(2, (Continuation) continuation);
    }


    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DismissDialogJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DismissDialogJob((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSuspend.getSuspendedMarker();
        // On resume label is 1, so execution skips straight to the dismiss check. Labels other
        // than 0 or 1 mean an invalid resume.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringHelper.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            DismissDelayJob delayJob = new DismissDelayJob(null); // The lambda expression
            this.label = 1;
            // withContext returns the suspend marker while the delay runs. The marker is passed
            // up, and this method is re-entered with label 1 when the delay ends.
            if (BuildersKt.withContext(dispatcher, delayJob, this) == suspended) {
                return suspended;
            }
        }
        // A missing dialog maps to null, which never equals true, so nothing is dismissed. Only a
        // dialog that is still showing after the wait gets closed.
        Boolean valueOf = DialogHelper.getCurrentDialog() == null ? null : Boolean.valueOf(DialogHelper.getCurrentDialog().isShowing());
        if (Preconditions2.areEqual(valueOf, IntBoxing.boxBoolean(true))) {
            RewardDialog6 dialog = DialogHelper.getCurrentDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
