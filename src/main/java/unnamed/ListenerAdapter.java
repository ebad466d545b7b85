package unnamed;

import android.view.View;

/**
 * Callback of a {@link Spotlight} for taps on its mask. {@link #enabled} tells the spotlight
 * whether it dismisses itself after a tap.
 */
public abstract class ListenerAdapter {
    public boolean enabled;

    public ListenerAdapter(boolean enabled) {
        this.enabled = enabled;
    }

    /** A tap was accepted on the mask. */
    public void onStart(Spotlight spotlight) {
    }

    /** The tap hit the anchor view of an item. */
    public void onViewChanged(Spotlight spotlight, View anchor) {
    }

    /** The tap hit the item whose content view has this id. */
    public void onStateChanged(Spotlight spotlight, int contentId) {
    }
}
