/*
 * Wraps one call to WithdrawalTipDialogHelper.showDialog in a coroutine body so it can be launched
 * from a CoroutineScope. The constructor captures the helper, context, intent and two result
 * suppliers. create copies them into a new instance for each start, and invoke runs that
 * instance's invokeSuspend at once with Unit. The body never suspends, so it finishes in a single
 * step.
 */
package com.peldeza.reaspaesea.deaspaialog.heaspaelper;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineSuspend;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.ResultSupplier;
import unnamed.StringHelper;
import unnamed.SuspendLambda;

@DebugMetadata(c = "com.peldeza.reaspaesea.deaspaialog.heaspaelper.WithdrawalTipDialogHelper$showDialog$9$1", f = "WithdrawalTipDialogHelper.kt", l = {}, m = "invokeSuspend")
final class ShowDialogAction extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    final Context $context;
    final ResultSupplier<Boolean> $canShow;
    final Intent $intent;
    final ResultSupplier<Unit> $onComplete;
    int label;
    final WithdrawalTipDialogHelper this$0;

    ShowDialogAction(WithdrawalTipDialogHelper helper, Context context, Intent intent, ResultSupplier<Boolean> canShow, ResultSupplier<Unit> onComplete, Continuation<? super ShowDialogAction> continuation) {
        // The arity of 2 given to the superclass matches the two arguments that invoke takes.
        super(2, (Continuation) continuation);
        this.this$0 = helper;
        this.$context = context;
        this.$intent = intent;
        this.$canShow = canShow;
        this.$onComplete = onComplete;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowDialogAction(this.this$0, this.$context, this.$intent, this.$canShow, this.$onComplete, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // A fresh instance per invoke keeps each run's label separate from every other run.
        return ((ShowDialogAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspend.coroutineSuspended();
        // label only stays 0 here because nothing in the body suspends, so any other value is a
        // resume the body cannot handle.
        if (this.label != 0) {
            throw new IllegalStateException(StringHelper.decode(""));
        }
        // Rethrows a failure carried in the incoming result before the dialog is touched.
        ResultKt.throwOnFailure(obj);
        this.this$0.showDialog(this.$context, this.$intent, this.$canShow, this.$onComplete, false);
        return Unit.INSTANCE;
    }
}
