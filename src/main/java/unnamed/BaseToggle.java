/*
 * Abstract playback control whose active flag follows network connectivity, checked again on each
 * isActive call. Start, stop, pause and the paused query all go to StateNotifier with this
 * instance, and subclasses react to connectivity through onStateChanged.
 */
package unnamed;

import android.content.Context;

public abstract class BaseToggle implements PlaybackControl {
    Context context;
    boolean state;
    boolean initialized;

    public BaseToggle(Context ctx) {
        context = ctx;
    }

    @Override
    public void stop() {
        StateNotifier.notifyStop(this);
    }

    @Override
    public boolean isActive() {
        boolean networkState = NetworkUtils.isNetworkConnected(context);

        // The first call fires onStateChanged no matter what the value is, so subclasses always
        // get an initial state. Later calls fire it only when connectivity has flipped since the
        // last check.
        if (!initialized) {
            initialized = true;
            state = networkState;
            onStateChanged(state);
            return state;
        }

        if (state != networkState) {
            state = networkState;
            onStateChanged(state);
            return state;
        }

        return state;
    }

    @Override
    public boolean isPaused() {
        return StateNotifier.checkPaused(this);
    }

    @Override
    public void start() {
        StateNotifier.notifyStart(this);
    }

    public abstract void onStateChanged(boolean isActive);

    @Override
    public void pause() {
        StateNotifier.notifyPause(this);
    }
}
