package unnamed;

// Base of classes that write their own tagged debug log.
public abstract class LoggingBase {

    public final boolean isLogEnabled() {
        return LogUtil.isEnabled();
    }

    public final boolean isLoggable() {
        return isLogEnabled();
    }

    public final void log(String tag, String message) {
        Preconditions2.checkNotNull(tag, StringHelper.decode(""));
        LogUtil.debug(tag, message == null ? "null" : message);
    }
}
