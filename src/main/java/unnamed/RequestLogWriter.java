/*
 * Appends the log block written when fetchLatest ends without any id: a separator line, a decoded
 * header, one line with the label, the start timestamp and the default Primary, and a decoded
 * footer.
 */
package unnamed;

final class RequestLogWriter extends ArityLambda implements Transform2 {
    final String label;
    final long timestamp;
    final Primary primary;

    RequestLogWriter(String label, long timestamp, Primary primary) {
        super(1);
        this.label = label;
        this.timestamp = timestamp;
        this.primary = primary;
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
        // String.valueOf prints "null" for a null primary instead of throwing.
        stringBuilder.append(StringHelper.decode("") + this.label + StringHelper.decode("") + this.timestamp + StringHelper.decode("") + String.valueOf(this.primary) + " ");
        stringBuilder.append("\n");
        stringBuilder.append(StringHelper.decode(""));
    }
}
