/*
 * Fills a TextView with two lines: the given text, then RewardsDialog.formatDateCached applied to
 * that same text with the stored format map. invoke casts its two untyped arguments to TextView
 * and String and forwards them to bindText.
 */
package unnamed;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Map;

import kotlin.Unit;

final class ClockLabelBinder extends Lambda implements BinaryFunction {
    /**
     * The map is kept by reference and passed to formatDateCached on every bind.
     */
    final Map<String, SimpleDateFormat> dateFormats;

    ClockLabelBinder(Map<String, SimpleDateFormat> map) {
        super(2);
        this.dateFormats = map;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // A wrong argument type fails here with ClassCastException.
        this.bindText((TextView)object, (String)object2);
        return Unit.INSTANCE;
    }

    public final void bindText(TextView view, String text) {
        Preconditions2.checkNotNullParameter(view, StringHelper.decode("Kg=="));
        Preconditions2.checkNotNullParameter(text, StringHelper.decode("KQ=="));
        // For text "a" the label becomes "a", a newline, then the formatted result.
        view.setText(text + "\n" + RewardsDialog.formatDateCached(this.dateFormats, text));
    }
}
