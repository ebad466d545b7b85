/*
 * A deferred log message: when the logger invokes it with a StringBuilder, it appends the stored
 * text to that builder.
 */
package unnamed;

import kotlin.Unit;

final class LogAppender extends Lambda implements Transform2 {
    final String message;

    LogAppender(String str) {
        super(1);
        this.message = str;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a StringBuilder fails here with a ClassCastException.
        appendTo((StringBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void appendTo(StringBuilder receiver) {
        Preconditions2.checkParam(receiver, StringDecoder.decode(""));
        receiver.append(this.message);
    }
}
