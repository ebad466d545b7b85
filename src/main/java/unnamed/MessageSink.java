/*
 * Holds two fixed log sinks, reached through the Companion. Each logs debug messages under a tag
 * set at construction.
 */
package unnamed;

// Named debug channels: each sink writes its messages to the debug log under its own tag.
public final class MessageSink {

    public static final Companion Companion = new Companion();
    public static final Companion COMPANION = Companion;
    private static final MessageSink instance = new MessageSink(StringHelper.decode(""));
    private static final MessageSink secondary = new MessageSink(StringHelper.decode(""));

    private final String tag;

    private MessageSink(String tag) {
        this.tag = tag;
    }

    public final void write(String message) {
        // A null message is logged as the text "null".
        LogUtil.debug(this.tag, message == null ? "null" : message);
    }

    public static final class Companion {
        private Companion() {
        }

        public final MessageSink getInstance() {
            return instance;
        }

        public final MessageSink getSecondary() {
            return secondary;
        }
    }
}
