package unnamed;

import kotlin.Unit;

final class EmptyLogBuilder extends nKF implements amP {

    public static final EmptyLogBuilder INSTANCE = new EmptyLogBuilder();

    EmptyLogBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        appendTo((StringBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void appendTo(StringBuilder builder) {
        f6gQ.GFlH(builder, StringHelper.decode(""));
        builder.append(" \n");
        builder.append(StringHelper.decode(""));
        builder.append("\n");
        builder.append(StringHelper.decode(""));
        builder.append("\n");
        builder.append(StringHelper.decode(""));
    }
}
