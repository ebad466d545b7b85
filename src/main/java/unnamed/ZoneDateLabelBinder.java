/*
 * Labels a TextView with the given text, the current zone's display name, the current time
 * formatted in that zone, and the cached first-use value shown as a duration.
 */
package unnamed;

import android.widget.TextView;

import kotlin.Unit;

final class ZoneDateLabelBinder extends Lambda implements BinaryFunction {
    public static final ZoneDateLabelBinder INSTANCE = new ZoneDateLabelBinder();

    ZoneDateLabelBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.bindText((TextView)object, (String)object2);
        return Unit.INSTANCE;
    }

    public final void bindText(TextView view, String text) {

        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(text, StringHelper.decode(""));
        FirstUseClock clock = FirstUseClock.INSTANCE;

        // The cached first-use value is divided by 1000 before formatDuration, so 90000 becomes
        // 90; integer division drops any remainder.
        view.setText(
                text + " " + clock.getCurrentZone().getDisplayName(false, 0) + " " + clock.formatMillisCurrentZone(clock.getNowMillis())
                        + StringHelper.decode("") + clock.formatDuration(clock.getCachedFirstUse() / 1000) + ")");
    }
}
