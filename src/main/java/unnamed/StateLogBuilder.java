/*
 * Callback that writes a fixed-format record of one state transition into a StringBuilder: whether
 * it was accepted, followed by the previous and the new state. StrategyManager.updateState creates
 * it once it has decided the transition and passes it to Logger3.record.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

final class StateLogBuilder extends Lambda implements Transform2 {

    /**
     * Shared holder whose element is read when the text is built, not copied at construction;
     * updateState sets it before creating this builder, so the record shows the final decision.
     */
    final Ref.BooleanRef $ok;
    final Primary $prev;
    final Primary $state;

    StateLogBuilder(Ref.BooleanRef ok, Primary prev, Primary state) {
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
        Intrinsics.checkNotNullParameter(builder, StringHelper.decode(""));
        builder.append(" \n");
        builder.append(StringHelper.decode(""));
        builder.append("\n");
        // Chooses one of two texts depending on whether the transition was accepted.
        builder.append(Intrinsics.stringPlus(StringHelper.decode(""),
                StringHelper.decode(this.$ok.element ? "" : "")));
        builder.append("\n");
        // String.valueOf writes the text null if either state is missing, instead of throwing.
        builder.append(StringHelper.decode("") + String.valueOf(this.$prev)
                + StringHelper.decode("") + String.valueOf(this.$state) + " ");
        builder.append("\n");
        builder.append(StringHelper.decode(""));
    }
}
