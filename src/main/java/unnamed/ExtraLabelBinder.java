/*
 * Shared stateless instance that labels a TextView with the given text, a decoded separator and
 * SessionTimer's current level A.
 */
package unnamed;

import android.widget.TextView;

import kotlin.Unit;

final class ExtraLabelBinder extends Lambda implements BinaryFunction {
    public static final ExtraLabelBinder INSTANCE = new ExtraLabelBinder();

    ExtraLabelBinder() {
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
        // getLevelA is read at bind time, so the label shows the value from this call and does not
        // change on its own later.
        view.setText(text + StringHelper.decode("") + SessionTimer.instance.getLevelA() + "");
    }
}
