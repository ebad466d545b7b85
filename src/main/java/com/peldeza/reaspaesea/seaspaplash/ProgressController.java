/*
 * Drives a lazily built RewardDialog7 from state changes reported through the BaseToggle parent.
 * Each change goes through AppExecutor.runOnMain to applyVisibility. There, a false state counts a
 * tick and shows the dialog. A true state dismisses a showing dialog and then tells the
 * DialogManager listener, if one is set, to dismiss its dialogs. The dialog is created from the
 * stored activity the first time any method reads it, including isDialogShowing.
 */
package com.peldeza.reaspaesea.seaspaplash;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppExecutor;
import unnamed.BaseToggle;
import unnamed.LambdaBase;
import unnamed.ResultSupplier;
import unnamed.RewardDialog7;

public final class ProgressController extends BaseToggle {

    private final Activity activity;
    private final Lazy dialog;
    /**
     * May stay null, in which case a dismissal notifies no one.
     */
    private DialogManager listener;
    /**
     * Counts every false state change, including ones where the dialog was already showing.
     */
    private long tickCount;

    public ProgressController(Activity activity) {
        super(activity);

        this.activity = activity;
        // Creates the dialog on first use
        final class DialogInitializer extends LambdaBase<RewardDialog7> implements ResultSupplier<RewardDialog7> {
            DialogInitializer() {
                super(0);
            }

            @Override
            public final RewardDialog7 get() {
                return new RewardDialog7(ProgressController.this.getActivity());
            }
        }
        this.dialog = LazyKt.lazy(new DialogInitializer());
    }

    /**
     * A true value dismisses and false shows. The listener is told only when this call actually
     * dismissed a showing dialog; true with nothing showing does nothing.
     */
    private static final void applyVisibility(boolean z, ProgressController controller) {
        if (z) {
            if (controller.getDialog().isShowing()) {
                controller.getDialog().dismiss();
                DialogManager listener = controller.getListener();
                if (listener == null) {
                    return;
                }
                listener.dismissDialogs();
                return;
            }
            return;
        }
        controller.setTickCount(controller.getTickCount() + 1);
        if (!controller.getDialog().isShowing()) {
            controller.getDialog().show();
        }
    }

    private final RewardDialog7 getDialog() {
        return (RewardDialog7) this.dialog.getValue();
    }

    public final void setTickCount(long j) {
        this.tickCount = j;
    }

    @Override
    public boolean isActive() {
        getRequestCode();
        return super.isActive();
    }

    public final int getRequestCode() {
        return 11;
    }

    public final void setListener(DialogManager dialogManager) {
        this.listener = dialogManager;
    }

    public final boolean isDialogShowing() {
        return getDialog().isShowing();
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final long getTickCount() {
        return this.tickCount;
    }

    public final DialogManager getListener() {
        return this.listener;
    }

    @Override
    public void onStateChanged(final boolean visible) {
        // The change is handed to AppExecutor.runOnMain and is not acted on in the calling thread.
        AppExecutor.runOnMain(() -> applyVisibility(visible, this));
    }
}
