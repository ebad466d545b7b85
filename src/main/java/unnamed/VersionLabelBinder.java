/*
 * Shared stateless instance that labels a TextView with the given text, a decoded separator and
 * SessionTimer's current limit.
 */
package unnamed;

import android.widget.TextView;

import kotlin.Unit;

final class VersionLabelBinder extends Lambda implements BinaryFunction {
    public static final VersionLabelBinder INSTANCE = new VersionLabelBinder();

    VersionLabelBinder() {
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

        // getLimit is read at bind time, so the label shows the limit as it is during this call
        // and is not updated later.
        view.setText(text + StringHelper.decode("") + SessionTimer.instance.getLimit() + "");
    }
}
