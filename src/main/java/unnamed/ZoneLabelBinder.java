/*
 * Labels a TextView with the given text, a space, and the first-use time from
 * FirstUseClock.readFirstUse formatted by formatMillis.
 */
package unnamed;

import android.widget.TextView;

import kotlin.Unit;

final class ZoneLabelBinder extends Lambda implements BinaryFunction {
    public static final ZoneLabelBinder INSTANCE = new ZoneLabelBinder();

    ZoneLabelBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.bindText((TextView)object, (String)object2);
        return Unit.INSTANCE;
    }

    public final void bindText(TextView view, String text) {

        Preconditions2.checkNotNullParameter(view, StringHelper.decode("Kg=="));
        Preconditions2.checkNotNullParameter(text, StringHelper.decode("KQ=="));
        FirstUseClock clock = FirstUseClock.INSTANCE;
        // This reads the value through readFirstUse, not through getCachedFirstUse, which the
        // other FirstUseClock callers use.
        view.setText(text + " " + clock.formatMillis(clock.readFirstUse()));
    }
}
