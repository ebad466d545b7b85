/*
 * Shows the given string in a TextView, followed by a newline and its
 * RewardsDialog.formatDateCached result built with the shared format map. invoke casts both
 * arguments and then delegates to bindText.
 */
package unnamed;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Map;

import kotlin.Unit;

final class CountLabelBinder extends Lambda implements BinaryFunction {
    /**
     * The map is stored by reference, so the formats it holds stay shared with whoever supplied
     * it.
     */
    final Map<String, SimpleDateFormat> dateFormats;

    CountLabelBinder(Map<String, SimpleDateFormat> map) {
        super(2);
        this.dateFormats = map;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.bindText((TextView)object, (String)object2);
        return Unit.INSTANCE;
    }

    public final void bindText(TextView view, String countTs) {
        Preconditions2.checkNotNullParameter(view, StringHelper.decode("Kg=="));
        Preconditions2.checkNotNullParameter(countTs, StringHelper.decode("KQ=="));
        // The raw value stays on the first line and the formatted version goes on the second.
        view.setText(countTs + "\n" + RewardsDialog.formatDateCached(this.dateFormats, countTs));
    }
}
