package unnamed;

/**
 * Listener a {@link Spotlight} calls when its auto-next delay has passed after it was shown.
 */
public abstract class TutorialListener {
    public void onTutorialReady(Spotlight spotlight) {
        onComplete(spotlight);
    }

    /** The step shown by the spotlight has been on screen long enough. */
    public void onComplete(Spotlight spotlight) {
    }
}
