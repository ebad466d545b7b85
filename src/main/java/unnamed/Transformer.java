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
}
