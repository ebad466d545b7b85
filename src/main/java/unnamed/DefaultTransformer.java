package unnamed;

/**
 * The SDK's default routing of an event: install, ad and purchase events are sent soon ({@link StateCode#GRANTED}),
 * view, click and impression events wait for a batch ({@link StateCode#DENIED}), the rest fill batches up
 * ({@link StateCode#UNKNOWN}).
 */
public class DefaultTransformer implements Transformer {
    @Override
    public StateCode transform(EventBuilder event) {
        if (event == null) {
            return StateCode.UNKNOWN;
        }
        switch (event.getEventId()) {
            case 511:
            case 512:
            case 513:
                return StateCode.GRANTED;
            case 112:
            case 113:
            case 217:
                return StateCode.DENIED;
            default:
                return StateCode.UNKNOWN;
        }
    }
}
