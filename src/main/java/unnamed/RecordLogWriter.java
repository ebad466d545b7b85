/*
 * Appends the log block for each id that recordQueryId receives, whether or not it is stored: a
 * separator line, a decoded header, a labelled time line, a labelled id line and a decoded footer.
 */
package unnamed;

final class RecordLogWriter extends ArityLambda implements Transform2 {
    final long timestamp;
    final String id;

    RecordLogWriter(long timestamp, String id) {
        super(1);
        this.timestamp = timestamp;
        this.id = id;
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
        String prefix = StringHelper.decode("");
        // Example: timestamp 42 prints "[42]"; 0 or any negative value prints an empty string,
        // which is what ids recorded through the listener get.
        stringBuilder.append(Preconditions2.requireValue(prefix, this.timestamp > 0L ? "[" + this.timestamp + "]" : ""));
        stringBuilder.append("\n");
        prefix = StringHelper.decode("");
        stringBuilder.append(Preconditions2.requireValue(prefix, this.id));
        stringBuilder.append("\n");
        stringBuilder.append(StringHelper.decode(""));
    }
}
