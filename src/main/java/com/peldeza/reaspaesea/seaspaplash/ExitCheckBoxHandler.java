/*
 * Links a checkbox to leaving the activity: isActive() is simply whether the box is checked. When
 * the user unchecks the box, a PrivacyConsentDialog opens with two actions. Confirming stops the
 * navigator and then finishes the activity. Cancelling checks the box again. pause() disables the
 * box on the main thread, so it can no longer change and the dialog can no longer be opened from
 * it.
 */
package com.peldeza.reaspaesea.seaspaplash;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import kotlin.Unit;

import unnamed.AppExecutor;
import unnamed.Lambda;
import unnamed.PlaybackControl;
import unnamed.Preconditions2;
import unnamed.ResultSupplier;
import unnamed.StateNotifier;
import unnamed.StringHelper;
import unnamed.TaskScheduler;

public final class ExitCheckBoxHandler implements PlaybackControl {
    private final SeaspatartActivity activity;
    private final CheckBox checkBox;
    private final TaskScheduler navigator;

    public ExitCheckBoxHandler(SeaspatartActivity seaspatartActivity, CheckBox cb, TaskScheduler fallbackNavigator) {
        Preconditions2.checkNotNull(seaspatartActivity, StringHelper.decode(""));
        Preconditions2.checkNotNull(cb, StringHelper.decode(""));
        Preconditions2.checkNotNull(fallbackNavigator, StringHelper.decode(""));
        this.activity = seaspatartActivity;
        this.checkBox = cb;
        this.navigator = fallbackNavigator;
        // The listener is set at construction, so even the first uncheck opens the dialog.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> ExitCheckBoxHandler.onCheckedChanged(this, buttonView, isChecked));
    }

    @Override
    public boolean isPaused() {
        return StateNotifier.isPaused(this);
    }

    @Override
    public boolean isActive() {
        // The state follows the box directly, so the cancel action that rechecks it makes this
        // true again.
        return this.checkBox.isChecked();
    }

    public final int pinCode() {
        return 11;
    }

    @Override
    public void start() {
        StateNotifier.start(this);
    }

    @Override
    public void stop() {
        StateNotifier.stop(this);
    }

    private final void showExitDialog() {
        pinCode();
        // Confirming leaves the activity.
        final class ConfirmExitAction extends Lambda implements ResultSupplier {
            ConfirmExitAction() {
                super(0);
            }

            public final void confirm() {
                // The navigator is stopped before finish(), so it does nothing further once the
                // activity is leaving.
                ExitCheckBoxHandler.this.getNavigator().stop();
                ExitCheckBoxHandler.this.getActivity().finish();
            }

            @Override
            public Object get() {
                confirm();
                return Unit.INSTANCE;
            }
        }
        // Cancelling checks the box again.
        final class CancelExitAction extends Lambda implements ResultSupplier {
            CancelExitAction() {
                super(0);
            }

            public final void recheck() {
                // This fires the change listener with isChecked true, which onCheckedChanged
                // ignores, so rechecking does not open another dialog.
                ExitCheckBoxHandler.this.getCheckBox().setChecked(true);
            }

            @Override
            public Object get() {
                recheck();
                return Unit.INSTANCE;
            }
        }
        // A new dialog is built for each uncheck; the two actions are passed in order confirm,
        // then cancel, and each returns Unit.INSTANCE when run.
        new PrivacyConsentDialog(this.activity, new ConfirmExitAction(), new CancelExitAction()).show();
    }

    @Override
    public void pause() {
        // The disable runs later on the main thread rather than at the moment pause() is called.
        AppExecutor.runOnMainThread(() -> ExitCheckBoxHandler.disableCheckBox(this));
    }

    private static final void disableCheckBox(ExitCheckBoxHandler this_) {
        Preconditions2.checkNotNull(this_, StringHelper.decode(""));
        this_.getCheckBox().setEnabled(false);
    }

    private static final void onCheckedChanged(ExitCheckBoxHandler this_, CompoundButton buttonView, boolean isChecked) {
        Preconditions2.checkNotNull(this_, StringHelper.decode(""));
        // Only a change to unchecked opens the dialog; checking the box does nothing here.
        if (!isChecked) {
            this_.showExitDialog();
        }
    }

    public final SeaspatartActivity getActivity() {
        return this.activity;
    }

    public final CheckBox getCheckBox() {
        return this.checkBox;
    }

    public final TaskScheduler getNavigator() {
        return this.navigator;
    }
}
