/*
 * Stateless singleton callback that writes a fixed block of text lines into a StringBuilder handed
 * to it. StrategyManager.init passes it to Logger3.record under the state key once, when
 * initialization first succeeds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class EmptyLogBuilder extends Lambda implements Transform2 {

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
        Intrinsics.checkNotNullParameter(builder, StringHelper.decode(""));
        builder.append(" \n");
        builder.append(StringHelper.decode(""));
        builder.append("\n");
        builder.append(StringHelper.decode(""));
        builder.append("\n");
        builder.append(StringHelper.decode(""));
    }
}
