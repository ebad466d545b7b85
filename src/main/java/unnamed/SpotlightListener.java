package unnamed;

import android.view.ViewGroup;

/**
 * Listener of a {@link Spotlight}'s content layout: binds it when the spotlight is shown
 * and hears when the spotlight is released after being dismissed.
 */
public abstract class SpotlightListener {
    /** Binds the texts, images and clicks of the content layout. */
    public abstract void onBind(Spotlight spotlight, ViewGroup content);

    /** Called once the content layout has faded in. */
    public void onShown(Spotlight spotlight, ViewGroup content) {
        onBind(spotlight, content);
    }

    /** Called when the spotlight has been dismissed and lets go of this listener. */
    public void onReleased(Spotlight spotlight) {
        onShown(spotlight);
    }

    /** The step the spotlight showed is over (the spotlight is gone). */
    public void onShown(Spotlight spotlight) {
    }
}
