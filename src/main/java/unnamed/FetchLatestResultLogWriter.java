/*
 * Appends the log block for a fetchLatest call that found an id: a separator line, a decoded
 * header, then one line with the label, the call's start timestamp and the event's primary value,
 * then a decoded footer. QueryIdProvider builds it once the event is loaded.
 */
package unnamed;

final class FetchLatestResultLogWriter extends ArityLambda implements Transform2 {
    final String label;
    final long timestamp;
    final TimedEvent event;

    FetchLatestResultLogWriter(String label, long timestamp, TimedEvent event) {
        super(1);
        this.label = label;
        this.timestamp = timestamp;
        this.event = event;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((StringBuilder)object);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(StringBuilder stringBuilder) {
        Preconditions2.checkParameter(stringBuilder, StringHelper.decode(""));
        stringBuilder.append(" \n");
        stringBuilder.append(StringHelper.decode(""));
        stringBuilder.append("\n");
        // The event is dereferenced without a check, so a null event throws NullPointerException
        // here.
        stringBuilder.append(StringHelper.decode("") + this.label + StringHelper.decode("") + this.timestamp + StringHelper.decode("") + this.event.getPrimary() + " ");
        stringBuilder.append("\n");
        stringBuilder.append(StringHelper.decode(""));
    }
}
