/*
 * Turns a Level into a user-facing message and can show it as a toast. getMessage picks a string
 * resource by comparing the level with the Level.Factory instances, and falls back to the level's
 * own label when no resource applies. showMessage shows the result with the application context
 * from MeaspaainApp.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.Toast;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.MeaspaainApp;

public final class ErrorToaster {
    public static final ErrorToaster INSTANCE = new ErrorToaster();

    private ErrorToaster() {
    }

    public final void showMessage(Level level) {
        Intrinsics.checkParameter(level, StringHelper.decode(""));
        String message = getMessage(level);
        // getMessage falls back to the label, so this skips the toast only when that label is also
        // empty. Duration 0 is Toast.LENGTH_SHORT.
        if (message.length() > 0) {
            Toast.makeText(MeaspaainApp.Companion.getApp(), message, 0).show();
        }
    }

    public final String getMessage(Level level) {
        String string;
        String string2;
        String decode;
        String decode2;
        Intrinsics.checkParameter(level, StringHelper.decode(""));
        Resources resources = MeaspaainApp.Companion.getApp().getResources();
        // Level three has its own message, and four, five and six share the common one. Eight is
        // the common message, a space, then the suffix. Seven reads RemoteFlagManager each call,
        // so its text follows the flag's current state. Any other level gets "" and falls through
        // to its label.
        if (Intrinsics.areEqual(level, Level.Factory.getThree())) {
            string = resources.getString(R.string.message_three);
            decode2 = StringHelper.decode("");
            Intrinsics.checkExpression(string, decode2);
        } else if (Intrinsics.areEqual(level, Level.Factory.getFour()) || Intrinsics.areEqual(level, Level.Factory.getFive()) || Intrinsics.areEqual(level, Level.Factory.getSix())) {
            string = resources.getString(R.string.message_common);
            decode2 = StringHelper.decode("");
            Intrinsics.checkExpression(string, decode2);
        } else if (Intrinsics.areEqual(level, Level.Factory.getEight())) {
            string = resources.getString(R.string.message_common) + " " + resources.getString(R.string.message_suffix);
        } else if (Intrinsics.areEqual(level, Level.Factory.getSeven())) {
            if (RemoteFlagManager.INSTANCE.isEnabled()) {
                string = resources.getString(R.string.message_flag_on);
                decode = "";
            } else {
                string = resources.getString(R.string.message_flag_off);
                decode = "";
            }
            decode2 = StringHelper.decode(decode);
            Intrinsics.checkExpression(string, decode2);
        } else {
            string = "";
        }
        if (string.length() == 0) {
            string2 = level.getLabel();
        } else {
            string2 = string;
        }
        return string2;
    }
}
