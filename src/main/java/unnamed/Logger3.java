package unnamed;

/** The debug log of the HTTP layer: a message is built (by its writer) only when logging is on. */
public final class Logger3 {
    private Logger3() {
    }

    public static boolean isEnabled() {
        return LogUtil.isEnabled();
    }

    public static void log(String tag, Transform2<? super StringBuilder, ?> writer) {
        if (!isEnabled()) {
            return;
        }
        StringBuilder message = new StringBuilder();
        writer.invoke(message);
        LogUtil.debug(tag, message.toString());
    }

    /** The risk strategy's name for {@link #log}. */
    public static void record(String tag, Transform2<? super StringBuilder, ?> writer) {
        log(tag, writer);
    }
}
