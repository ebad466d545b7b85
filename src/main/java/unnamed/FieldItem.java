package unnamed;

import android.widget.Toast;

import com.peldeza.reaspaesea.MeaspaainApp;

/**
 * One input field of a form: its name (titleRes), its hint (hintRes), whether it must be filled in
 * and its current value. Subclasses check the value in validate.
 */
public abstract class FieldItem<T> {
    public static final ToastSink toastSink = new ToastSink();
    public static final ToastSink Companion = toastSink;
    protected static final ToastSink sink = toastSink;

    private final int titleRes;
    private final int hintRes;
    private final boolean enabled;
    private T value;

    public FieldItem(int titleRes, int hintRes, boolean enabled, T value) {
        this.titleRes = titleRes;
        this.hintRes = hintRes;
        this.enabled = enabled;
        this.value = value;
    }

    /** Checks the value; showToast tells whether a failed check is shown to the user. */
    public abstract boolean validate(boolean showToast);

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T value) {
        this.value = value;
    }

    /** Takes the value typed by the user. */
    public final void accept(T value) {
        this.value = value;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getHintRes() {
        return this.hintRes;
    }

    public final int getHint() {
        return this.hintRes;
    }

    /** The hint text with a %s for the field's name. */
    public final int getHintFormatRes() {
        return this.hintRes;
    }

    public final int getLabel() {
        return this.titleRes;
    }

    /** The value shown when the field is bound. */
    public final T getDefaultValue() {
        return this.value;
    }

    /** The field's name, used in the messages about its value. */
    public final int getErrorResId() {
        return this.titleRes;
    }

    public final int getMessageId() {
        return this.titleRes;
    }

    public final int getLabelRes() {
        return this.titleRes;
    }

    /** Whether the field must be filled in. */
    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isRequired() {
        return this.enabled;
    }

    /** Shows the form's messages as toasts. */
    public static final class ToastSink {
        ToastSink() {
        }

        public final void show(String message) {
            MeaspaainApp.Companion companion = MeaspaainApp.Companion;
            if (message == null || !companion.isInstanceSet()) {
                return;
            }
            MainThreadRunner.INSTANCE.runOnUiThread(() -> Toast.makeText(companion.getApp(), message, Toast.LENGTH_SHORT).show());
        }

        public final void showToast(String message) {
            show(message);
        }
    }
}
