/*
 * Decides when a wait is over: after a fixed interval since start(), or earlier when enabled and
 * both a SessionTimer2 and a DialogManager report active. Without both, or when disabled, only
 * elapsed time counts.
 */
package com.peldeza.reaspaesea.seaspaplash;

import unnamed.PlaybackControl;
import unnamed.Preconditions2;
import unnamed.SessionTimer2;
import unnamed.StateNotifier;
import unnamed.StringHelper;

public final class TimeoutCondition implements PlaybackControl {
    private final SeaspatartActivity activity;
    private final long intervalMillis;
    private final boolean enabled;
    private final SessionTimer2 fallbackCondition;
    private final DialogManager checker;
    /**
     * Zero until start(); before that the elapsed time is measured from zero, so any interval up
     * to the current time counts as passed.
     */
    private long startTime;

    public TimeoutCondition(SeaspatartActivity seaspatartActivity, long timeoutMillis, boolean timeoutEnabled, SessionTimer2 secondaryCondition, DialogManager transitionChecker) {
        Preconditions2.checkNotNull(seaspatartActivity, StringHelper.decode(""));
        this.activity = seaspatartActivity;
        this.intervalMillis = timeoutMillis;
        this.enabled = timeoutEnabled;
        this.fallbackCondition = secondaryCondition;
        this.checker = transitionChecker;
    }

    private final boolean isIntervalElapsed() {
        // Inclusive: with a 3000 ms interval, exactly 3000 ms after start() already returns true.
        return elapsedMillis() >= this.intervalMillis;
    }

    private final long elapsedMillis() {
        retryLimit();
        retryLimit();
        // Math.abs keeps the result non-negative if the clock moves back.
        return Math.abs(System.currentTimeMillis() - this.startTime);
    }

    @Override
    public boolean isPaused() {
        return StateNotifier.isPaused(this);
    }

    @Override
    public boolean isActive() {
        if (this.enabled) {
            SessionTimer2 secondaryCondition = this.fallbackCondition;
            if (secondaryCondition != null && this.checker != null) {
                // Done once the interval has passed, or earlier when both other conditions are met.
                return isIntervalElapsed() || (secondaryCondition.isActive() && this.checker.isActive());
            }
        }
        return isIntervalElapsed();
    }

    public final int retryLimit() {
        return 11;
    }

    @Override
    public void stop() {
        StateNotifier.stop(this);
    }

    /**
     * Does nothing, so the interval keeps running while paused.
     */
    @Override
    public void pause() {

    }

    @Override
    public void start() {
        // Calling start() again restarts the interval from now.
        this.startTime = System.currentTimeMillis();
    }
}
