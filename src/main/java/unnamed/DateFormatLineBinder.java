package unnamed;

import android.widget.TextView;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel text binder (RewardsDialog): shows the label with the clock's now, in the given format and the stored zone. */
final class DateFormatLineBinder extends Lambda<Unit> implements BinaryFunction<TextView, String, Unit> {
    final SimpleDateFormat format;

    DateFormatLineBinder(SimpleDateFormat format) {
        super(2);
        this.format = format;
    }

    @Override
    public Unit invoke(TextView view, String text) {
        bindText(view, text);
        return Unit.INSTANCE;
    }

    public final void bindText(TextView view, String text) {
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(text, StringHelper.decode(""));
        FirstUseClock clock = FirstUseClock.INSTANCE;
        view.setText(text + " " + clock.formatNow(this.format, clock.getStoredZone()));
    }
}
