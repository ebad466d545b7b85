package unnamed;

import kotlin.Unit;

final class StateLogBuilder extends nKF implements amP {

    final R40g $ok;
    final Primary $prev;
    final Primary $state;

    StateLogBuilder(R40g ok, Primary prev, Primary state) {
        super(1);
        this.$ok = ok;
        this.$prev = prev;
        this.$state = state;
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
        builder.append(f6gQ.ErmR2vhQ(StringHelper.decode(""),
                StringHelper.decode(this.$ok.hR7nU4Q ? "" : "")));
        builder.append("\n");
        builder.append(StringHelper.decode("") + String.valueOf(this.$prev)
                + StringHelper.decode("") + String.valueOf(this.$state) + " ");
        builder.append("\n");
        builder.append(StringHelper.decode(""));
    }
}
