/*
 * Shows two dialogs over the activity and reports when a page list from PageListManager is ready.
 * The constructor registers this object as the PageListManager listener, and pause() removes it,
 * after which onFinished and onResults no longer reach this instance. start() records the start
 * time, then dismisses any showing dialog and asks for a page fetch. isActive() is true once pages
 * are remote or loaded, and the first true result records the seconds since start(). onFinished
 * shows the consent dialog on the main thread unless the host already shows a dialog. Closing
 * either dialog dismisses both and fetches pages again.
 */
package com.peldeza.reaspaesea.seaspaplash;

import android.app.Activity;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppExecutor;
import unnamed.ConsentDialog;
import kotlin.jvm.functions.Function0;
import unnamed.Lambda;
import unnamed.MediaItem;
import unnamed.PageListManager;
import unnamed.PlaybackControl;
import unnamed.Preconditions2;
import unnamed.RewardDialog;
import unnamed.ResultListener3;
import unnamed.StateNotifier;
import unnamed.StringHelper;

public final class DialogManager implements PlaybackControl, ResultListener3 {
    private final Activity activity;
    private final ProgressController host;
    /**
     * Set only by start(); isActive() measures the elapsed time from it, so a call before start()
     * measures from zero.
     */
    private long startTime;
    /**
     * Both dialogs are built on first access, and dismissDialogs() reaches both, so the first
     * start() creates them with the activity.
     */
    private final Lazy consentDialog;
    private final Lazy exitDialog;
    /**
     * Latches the first true result of isActive(), so the elapsed time is measured only once.
     */
    private boolean wasShown;
    private float elapsedSeconds;

    public DialogManager(Activity seaspatartActivity, ProgressController creatingHost) {
        Preconditions2.checkNotNull(seaspatartActivity, StringHelper.decode(""));
        Preconditions2.checkNotNull(creatingHost, StringHelper.decode(""));
        this.activity = seaspatartActivity;
        this.host = creatingHost;
        // -1 means not measured yet; getElapsedSeconds() returns -1 until pages first become
        // available after construction.
        this.elapsedSeconds = -1L;
        // Registered at construction, so callbacks can arrive before start() is called.
        PageListManager.INSTANCE.setListener(this);

        this.consentDialog = LazyKt.lazy(new ConsentDialogLoader());

        this.exitDialog = LazyKt.lazy(new ExitDialogLoader());
    }

    @Override
    public boolean isActive() {
        PageListManager vt = PageListManager.INSTANCE;
        boolean isActive = vt.hasRemotePages() || vt.getLoaded();
        // Record once how long it took until pages became available.
        if (isActive && !this.wasShown) {
            this.wasShown = true;
            if (this.elapsedSeconds < 0) {
                // Dividing by 1000f keeps fractions: pages ready 2500 ms after start() give 2.5.
                this.elapsedSeconds = (System.currentTimeMillis() - this.startTime) / 1000f;
            }
        }
        return isActive;
    }

    @Override
    public boolean isPaused() {
        return StateNotifier.isPaused(this);
    }

    @Override
    public void start() {
        this.startTime = System.currentTimeMillis();
        // dismissDialogs() also calls fetchPages(), so starting begins loading pages.
        dismissDialogs();
    }

    @Override
    public void stop() {
        StateNotifier.stop(this);
    }

    public final float getElapsedSeconds() {
        return this.elapsedSeconds;
    }

    public final int retryLimit() {
        return 11;
    }

    @Override
    public void onFinished() {
        // The check and show run later through AppExecutor on the main thread, not inside the
        // callback.
        AppExecutor.runOnMainThread(() -> DialogManager.showConsentIfNeeded(this));
    }

    @Override
    public void onResults(List<MediaItem> pages) {
        Preconditions2.checkNotNull(pages, StringHelper.decode(""));
        // Only an empty result list schedules work; a non-empty list is ignored here.
        if (pages.isEmpty()) {
            AppExecutor.runOnMainThread(() -> DialogManager.refreshConsent(this));
        }
    }

    private final ConsentDialog getConsentDialog() {
        return (ConsentDialog) this.consentDialog.getValue();
    }

    private final RewardDialog getExitDialog() {
        return (RewardDialog) this.exitDialog.getValue();
    }

    public final void dismissDialogs() {
        retryLimit();
        // getExitDialog() forces the lazy creation, so this line builds the dialog on first use
        // even when nothing is showing.
        if (getExitDialog().isShowing()) {
            this.getExitDialog().dismiss();
        }
        if (this.getConsentDialog().isShowing()) {
            this.getConsentDialog().dismiss();
        }
        // Runs on every dismissal, including those triggered by a dialog callback, so closing a
        // dialog starts a new fetch.
        PageListManager.INSTANCE.fetchPages();
    }

    @Override
    public void pause() {
        PageListManager.INSTANCE.setListener(null);
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final ProgressController getHost() {
        return this.host;
    }

    private static final void showConsentIfNeeded(DialogManager this_) {
        Preconditions2.checkNotNull(this_, StringHelper.decode(""));
        // Avoids stacking the consent dialog over a dialog the host already shows.
        if (!this_.getHost().isDialogShowing()) {
            this_.getConsentDialog().show();
        }
    }

    private static final void refreshConsent(DialogManager this_) {
        Preconditions2.checkNotNull(this_, StringHelper.decode(""));
        this_.getHost().isDialogShowing();
    }

    /**
     * Lazy initializer for the consent dialog; its callback dismisses both dialogs and fetches
     * pages again through the outer instance.
     */
    final class ConsentDialogLoader extends Lambda<ConsentDialog> implements Function0<ConsentDialog> {
        ConsentDialogLoader() {
            super(0);
        }

        private static final void dismiss(DialogManager nzc) {
            Preconditions2.checkNotNull(nzc, StringHelper.decode(""));
            nzc.dismissDialogs();
        }

        @Override
        public final ConsentDialog invoke() {
            return new ConsentDialog(getActivity(),
                    () -> dismiss(DialogManager.this)
            );
        }
    }

    /**
     * Lazy initializer for the exit dialog, a RewardDialog whose callback also dismisses both
     * dialogs and refetches pages.
     */
    final class ExitDialogLoader extends Lambda<RewardDialog> implements Function0<RewardDialog> {
        ExitDialogLoader() {
            super(0);
        }

        private static final void dismiss(DialogManager nzc) {
            Preconditions2.checkNotNull(nzc, StringHelper.decode(""));
            nzc.dismissDialogs();
        }

        @Override
        public final RewardDialog invoke() {
            return new RewardDialog(getActivity(),
                    () -> dismiss(DialogManager.this)
            );
        }
    }

}
