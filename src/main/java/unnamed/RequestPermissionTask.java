/*
 * Validates a form field whose value must be a numeric string, showing a message through sink when
 * it fails. Messages come from string templates in the first resumed activity's resources, filled
 * with the field's label text. The field also keeps a separate key string, distinct from the last
 * constructor argument that goes to FieldItem.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;

import androidx.annotation.IdRes;

import com.easy.money.rewards.game.R;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPermissionTask extends FieldItem<String> {
    private final String key;

    public RequestPermissionTask(@IdRes int i, @IdRes int i2, boolean z, String str, String str2) {
        super(i, i2, z, str2);
        Preconditions2.checkNotNullParameter(str, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(str2, StringHelper.decode(""));
        this.key = str;
    }

    /**
     * Default-argument bridge: when bit 4 of the mask is set the flag becomes true, so mask 4 with
     * z false still passes true, while mask 0 passes z unchanged.
     */
    public RequestPermissionTask(int i, int i2, boolean z, String str, String str2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, i2, (i3 & 4) != 0 ? true : z, str, str2);
    }

    @Override
    @SuppressLint({"ResourceType"})
    public boolean validate(boolean showToast) {
        String value;
        Activity activity;
        Resources resources = null;
        // A required field with an empty value fails here, before the numeric check, and its
        // message is shown even when showToast is false.
        if (isRequired() && (value = getValue()) != null && value.length() == 0) {
            List<Activity> activities = com.peldeza.reaspaesea.ActivityTracker.INSTANCE.getResumedActivities();
            if (activities != null) {
                activity = activities.get(0);
            } else {
                activity = null;
            }
            SharedInstance sharedInstance = SharedInstance.INSTANCE;
            String template = (activity != null ? activity.getResources() : resources)
                    .getString(R.string.mez_qt_jnanw);
            Preconditions2.checkNotNullExpressionValue(template, StringHelper.decode(""));
            String message = String.format(template, Arrays.copyOf(new Object[]{activity.getResources().getString(getLabelRes())}, 1));
            Preconditions2.checkNotNullExpressionValue(message, StringHelper.decode(""));
            sink.show(message);
            return false;
        }
        // Reached when the field is optional or its value is null or non-empty; checkNotNull
        // guards the cast below.
        Object value2 = getValue();
        Preconditions2.checkNotNull(value2);
        boolean result = TextHelper.INSTANCE.isNumeric((String) value2);
        // Unlike the empty case, a non-numeric value shows a message only when showToast is true;
        // the result is returned either way.
        if (!result && showToast) {
            List<Activity> activities2 = com.peldeza.reaspaesea.ActivityTracker.INSTANCE.getResumedActivities();
            if (activities2 != null) {
                activity = activities2.get(0);
            } else {
                activity = null;
            }
            SharedInstance sharedInstance = SharedInstance.INSTANCE;
            String template = (activity != null ? activity.getResources() : resources).getString(R.string.ujy_im_kuhla);
            Preconditions2.checkNotNullExpressionValue(template, StringHelper.decode(""));
            String message = String.format(template, Arrays.copyOf(new Object[]{activity.getResources().getString(getLabelRes())}, 1));
            Preconditions2.checkNotNullExpressionValue(message, StringHelper.decode(""));
            sink.show(message);
        }
        return result;
    }

    public final String getKey() {
        return this.key;
    }
}
