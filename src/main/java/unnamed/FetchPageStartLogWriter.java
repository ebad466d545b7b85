/*
 * Appends the log block written as fetchPage begins, before any id lookup: a separator line, a
 * decoded header, one line holding the label and the start timestamp closed by "]", and a decoded
 * footer. QueryIdProvider passes each instance to Logger3.log under its appKey.
 */
package unnamed;

final class FetchPageStartLogWriter extends ArityLambda implements Transform2 {
    final String label;
    final long timestamp;

    FetchPageStartLogWriter(String label, long timestamp) {
        super(1);
        this.label = label;
        this.timestamp = timestamp;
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
        stringBuilder.append(StringHelper.decode("") + this.label + StringHelper.decode("") + this.timestamp + "]");
        stringBuilder.append("\n");
        stringBuilder.append(StringHelper.decode(""));
    }
}
