/*
 * A String form field validated against an ordered list of StatusType rules. validate first
 * rejects an enabled field whose value is empty. It then walks the rules until one matches, and
 * when asked to, it shows a formatted message through FieldItem.toastSink for each rule that
 * fails. The messages come from string resources of the first resumed activity, with the text of
 * the field's message resource as the format argument.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.IdRes;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.ActivityTracker;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Field of type String that is checked against a list of rules.
 */
public final class ToastRule extends FieldItem<String> {

    private final List<StatusType> rules;

    public ToastRule(@IdRes int id, @IdRes int messageId, List<StatusType> rules, boolean state, String defaultValue) {
        super(id, messageId, state, defaultValue);
        Preconditions2.checkNotNullParameter(rules, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(defaultValue, StringHelper.decode(""));
        this.rules = rules;
    }

    public ToastRule(int id, int messageId, List list, boolean z, String str,
                     int i, EmptyHolder emptyHolder) {
        // Bitmask default: bit 8 forces state to true; e.g. i = 8 passes true whatever z holds,
        // while i = 0 keeps z.
        this(id, messageId, list, (i & 8) != 0 ? true : z, str);
    }

    /**
     * Checks the value against the rules. An enabled field with an empty value always fails.
     *
     * @param z whether to show a toast for a rule that does not match
     * @return true if some rule matches the value
     */
    @Override
    @SuppressLint("ResourceType")
    public boolean validate(boolean z) {
        StatusType statusType;
        if (isEnabled()) {

            String value = getValue();
            // A null value maps to null rather than TRUE here, so only a zero-length value takes
            // this branch. Its toast is shown whatever z is.
            if (Preconditions2.areEqual(value == null ? null : value.length() == 0, Boolean.TRUE)) {

                List<Activity> resumedActivities = ActivityTracker.INSTANCE.getResumedActivities();
                Activity currentActivity = resumedActivities == null ? null : resumedActivities.get(0);
                FieldItem.ToastSink toastSink = FieldItem.toastSink;
                SharedInstance sharedInstance = SharedInstance.INSTANCE;
                String string = (
                        currentActivity == null ? null : currentActivity.getResources()).getString(R.string.mez_qt_jnanw);
                Preconditions2.checkNotNullExpressionValue(string, StringHelper.decode(""));
                String string2 = currentActivity.getResources().getString(getMessageId());
                // The field's message text fills the single placeholder of the format string.
                String format = String.format(string, Arrays.copyOf(new Object[]{string2}, 1));
                Preconditions2.checkNotNullExpressionValue(format, StringHelper.decode(""));
                toastSink.show(format);

                return false;
            }
        }
        // An empty rule list ends with statusType null, so validate returns false.
        Iterator<StatusType> iterator = rules.iterator();
        while (true) {
            // Starts as true, so a rule other than the three checked ones counts as a match and
            // ends the loop.
            boolean matchesPattern = true;
            if (!iterator.hasNext()) {
                statusType = null;
                break;
            }
            StatusType rule = iterator.next();
            if (Preconditions2.areEqual(rule, StatusType.Secondary.INSTANCE)) {
                String value2 = getValue();
                // Each rule check needs a non-null value, which Preconditions2.checkNotNull checks
                // before each test.
                Preconditions2.checkNotNull(value2);
                matchesPattern = TextHelper.INSTANCE.matchesPattern(value2);
            } else if (Preconditions2.areEqual(rule, StatusType.Quaternary.INSTANCE)) {
                String value3 = getValue();
                Preconditions2.checkNotNull(value3);
                matchesPattern = TextHelper.INSTANCE.isAllDigits(value3);
            } else if (Preconditions2.areEqual(rule, StatusType.Tertiary.INSTANCE)) {

                String value4 = getValue();
                Preconditions2.checkNotNull(value4);
                matchesPattern = TextHelper.INSTANCE.isNumeric(value4);
            }
            // Each failing rule before a match shows one toast when z is true; e.g. rules
            // [Secondary, Tertiary] where only Tertiary matches give one toast and then return
            // true.
            if (!matchesPattern && z) {
                List<Activity> resumedActivities2 = ActivityTracker.INSTANCE.getResumedActivities();
                Activity lastResumeActivity = resumedActivities2 == null ? null : resumedActivities2.get(0);
                FieldItem.ToastSink toastSink2 = FieldItem.toastSink;
                SharedInstance sharedInstance2 = SharedInstance.INSTANCE;
                String string3 = (lastResumeActivity == null ? null : lastResumeActivity.getResources()).getString(R.string.ujy_im_kuhla);
                Preconditions2.checkNotNullExpressionValue(string3, StringHelper.decode(""));
                String string4 = lastResumeActivity.getResources().getString(getMessageId());
                String format2 = String.format(string3, Arrays.copyOf(new Object[]{string4}, 1));
                Preconditions2.checkNotNullExpressionValue(format2, StringHelper.decode(""));
                toastSink2.show(format2);
            }
            // The first matching rule wins, and later rules are not checked.
            if (matchesPattern) {
                statusType = rule;
                break;
            }
        }
        return statusType != null;
    }
}
