package unnamed;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel text binder (RewardsDialog): shows the label, a space and the subclass's value. */
abstract class DebugLineBinder extends Lambda<Unit> implements BinaryFunction<TextView, String, Unit> {
    DebugLineBinder() {
        super(2);
    }

    @Override
    public Unit invoke(TextView view, String text) {
        bindText(view, text);
        return Unit.INSTANCE;
    }

    public final void bindText(TextView view, String text) {
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(text, StringHelper.decode(""));
        view.setText(text + " " + value());
    }

    // What follows the label.
    abstract Object value();
}
