package unnamed;

/** The wall-clock time the in-app banners (InnerNotificationManager) pace themselves by. */
public final class TimeProvider {
    public static final TimeProvider INSTANCE = new TimeProvider();

    private TimeProvider() {
    }

    public final long now() {
        return System.currentTimeMillis();
    }
}
