/*
 * A field rule that fails validation when its enabled string value is empty, showing a formatted
 * toast built from the first resumed activity's resources.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.IdRes;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.ActivityTracker;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.StringCompanionObject;

public final class EmptyStringRule extends FieldItem<String> {
    public EmptyStringRule(@IdRes int viewId, @IdRes int labelId, boolean enabled, String value) {
        super(viewId, labelId, enabled, value);
        Preconditions2.checkParameterNotNull(value, StringHelper.decode(""));
    }

    public EmptyStringRule(int viewId, int labelId, boolean enabled, String value, int mask, EmptyHolder marker) {
        // Bit 4 of mask forces the rule on: mask 4 gives enabled true whatever is passed, mask 0
        // keeps the given flag, and marker is ignored.
        this(viewId, labelId, (mask & 4) != 0 ? true : enabled, value);
    }

    @Override // unnamed.FieldItem
    @SuppressLint({"ResourceType"})
    public boolean validate(boolean z) {
        if (isEnabled()) {
            String text = (String) getValue();
            // A null value compares as null against TRUE, so it passes like a non-empty one; only
            // an empty string fails.
            if (Preconditions2.areEqual(text == null ? null : Boolean.valueOf(text.isEmpty()), Boolean.TRUE)) {
                List<Activity> resumedActivities = ActivityTracker.INSTANCE.getResumedActivities();
                Activity activity = resumedActivities == null ? null : resumedActivities.get(0);
                FieldItem.ToastSink toastSink = FieldItem.Companion;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String string = (activity != null ? activity.getResources() : null).getString(R.string.mez_qt_jnanw);
                Preconditions2.checkExpressionNotNull(string, StringHelper.decode(""));
                // The error resource text fills the single format slot of the message template
                // before the toast is shown and false is returned.
                String format = String.format(string, Arrays.copyOf(new Object[]{activity.getResources().getString(getErrorResId())}, 1));
                Preconditions2.checkExpressionNotNull(format, StringHelper.decode(""));
                toastSink.showToast(format);
                return false;
            }
        }
        return true;
    }
}
