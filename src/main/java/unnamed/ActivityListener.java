package unnamed;

/** Marks the object bound to the first activity of the app (see {@link AppLifecycleTracker}). */
public interface ActivityListener {
}
