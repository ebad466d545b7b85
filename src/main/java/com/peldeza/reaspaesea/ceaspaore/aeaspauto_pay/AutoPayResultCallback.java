/*
 * Handles a successful Offer for one AutoPayEntity. It logs the offer on the main thread and
 * changes the entity's state only when the offer lacks a title or a target name: state 5 if the
 * target's name equals a fixed expected string, otherwise state 4. Each change is saved through
 * TaskRepository, and AutoPayManager2.refresh runs after every success.
 */
package com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay;

import unnamed.AutoPayEntity;
import unnamed.MainThreadRunner;
import unnamed.Offer;
import unnamed.StringHelper;
import unnamed.SuccessCallback;
import unnamed.TaskRepository;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AutoPayResultCallback implements SuccessCallback<Offer> {

    /**
     * The entity whose state is updated from the offer; it is set once in the constructor.
     */
    private final AutoPayEntity entity;

    private static final void logResult(Offer offer) {
        Intrinsics.checkNotNullParameter(offer, StringHelper.decode(""));
        AutoPayManager2.INSTANCE.log(StringHelper.decode(""), Intrinsics.stringPlus(StringHelper.decode(""), offer));
    }

    AutoPayResultCallback(AutoPayEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onSuccess(Offer offer) {
        Intrinsics.checkNotNullParameter(offer, StringHelper.decode(""));
        MainThreadRunner.INSTANCE.runOnUiThread(
                () -> AutoPayResultCallback.logResult(offer)
        );
        // An offer that has both a title and a target name leaves the entity state untouched.
        if (!offer.hasTitle() || !offer.hasTargetName()) {
            String expectedName = StringHelper.decode("");
            Offer.Target target = offer.getTarget();
            // A null target is compared as a null name.
            if (Intrinsics.areEqual(
                    expectedName,
                    target == null ? null : target.getName()
            )) {
                // Each branch writes only when the state differs, so repeated identical results
                // save the entity once.
                if (this.entity.getState() != 5) {
                    this.entity.setState(5);
                    TaskRepository.INSTANCE.updateItems(CollectionsKt.listOf(new AutoPayEntity[]{this.entity}));
                }
            } else if (this.entity.getState() != 4) {
                this.entity.setState(4);
                TaskRepository.INSTANCE.updateItems(CollectionsKt.listOf(new AutoPayEntity[]{this.entity}));
            }
        }
        // Runs on every success, whether or not the state changed.
        AutoPayManager2.INSTANCE.refresh();
    }

}
