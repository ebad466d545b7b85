package unnamed;

/**
 * Transforms an {@link EventBuilder} into a {@link StateCode}.
 */
public interface Transformer {

    /**
     * Transforms an {@link EventBuilder} into a new {@link StateCode}.
     *
     * @param reducer the event to transform.
     * @return the resulting state.
     */
    StateCode transform(EventBuilder reducer);

    /** Sets the log level of a transformer that logs the events (see {@link DefaultLogger}); others log nothing. */
    default void setLevel(int level) {
    }
}
