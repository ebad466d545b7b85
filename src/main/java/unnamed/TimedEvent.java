package unnamed;

/**
 * The risk server's answer to a reported user action ({@link TimedEventBuilder}): the request's times and error
 * (as every {@link Model}) and the risk level its data gives, the level's code.
 */
public class TimedEvent extends Model {
    /** timestamp: when the action was reported (the builder logs it; the answer keeps its own times). */
    public TimedEvent(long timestamp) {
    }

    /** The level the answer gives; DEFAULT while there is no answer (or one that names no level). */
    public final Primary getPrimary() {
        String data = getData();
        try {
            return Primary.RiskLevelCompanion.fromCode(Integer.parseInt(data == null ? "" : data.trim()));
        } catch (NumberFormatException e) {
            return Primary.RiskLevelCompanion.getDefault();
        }
    }
}
