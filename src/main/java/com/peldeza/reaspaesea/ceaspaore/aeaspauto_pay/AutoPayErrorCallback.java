/*
 * On a payment failure for one AutoPayEntity, posts a log of the exception to the main thread,
 * then sets the entity's state to 4 and saves it through TaskRepository.
 */
package com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay;

import com.peldeza.reaspaesea.peaspaay.eeasparror.PayFailException;

import unnamed.AutoPayEntity;
import unnamed.FailureListener;
import unnamed.MainThreadRunner;
import unnamed.StringHelper;
import unnamed.TaskRepository;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AutoPayErrorCallback implements FailureListener {

    /**
     * The entity whose state this callback changes; it is set once in the constructor.
     */
    private final AutoPayEntity entity;

    private static final void logFailure(PayFailException exception) {
        Intrinsics.checkNotNullParameter(exception, StringHelper.decode(""));
        AutoPayManager2.INSTANCE.log(StringHelper.decode(""), Intrinsics.stringPlus(StringHelper.decode(""), exception));
    }

    AutoPayErrorCallback(AutoPayEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onFailure(PayFailException exception) {
        // Logging is posted to the main thread, while the state change runs on the thread that
        // invoked onFailure.
        Intrinsics.checkNotNullParameter(exception, StringHelper.decode(""));
        MainThreadRunner.INSTANCE.runOnUiThread(
                () -> AutoPayErrorCallback.logFailure(exception)
        );
        // Skipping when the state is already 4 avoids a second repository write on repeated
        // failures.
        if (this.entity.getState() != 4) {
            this.entity.setState(4);
            TaskRepository.INSTANCE.updateItems(CollectionsKt.listOf(new AutoPayEntity[]{this.entity}));
        }
    }

}
