/*
 * Appends the log block written as getJob begins, before its coroutine is launched: a separator
 * line, a decoded header, one line holding only the start timestamp closed by "]", and a decoded
 * footer.
 */
package unnamed;

final class StartLogWriter extends ArityLambda implements Transform2 {
    final long timestamp;

    StartLogWriter(long timestamp) {
        super(1);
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
        stringBuilder.append(StringHelper.decode("") + this.timestamp + "]");
        stringBuilder.append("\n");
        stringBuilder.append(StringHelper.decode(""));
    }
}
