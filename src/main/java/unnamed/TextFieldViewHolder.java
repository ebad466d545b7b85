/*
 * Fills one text-input row from its item. The view binding is looked up lazily on first use, and
 * one TextSizeWatcher serves every bind. bind casts the item to RequestPermissionTask, points the
 * watcher at it, then sets the title, a hint built from the title, the initial text, and an
 * area-code label that is hidden for an empty key.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;

import java.util.Arrays;

public final class TextFieldViewHolder extends BindableViewHolder {
    /**
     * Built on the first getBinding call by AccountInputBindingInitializer, and later calls reuse
     * the same binding.
     */
    private final kotlin.Lazy binding$delegate;
    private final TextSizeWatcher textWatcher;

    public TextFieldViewHolder(View view) {
        super(view);
        this.binding$delegate = kotlin.LazyKt.lazy(new AccountInputBindingInitializer(view));
        this.textWatcher = new TextSizeWatcher();
    }

    private final AccountInputBinding getBinding() {
        return (AccountInputBinding) this.binding$delegate.getValue();
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void bind(FieldItem<?> fieldItem) {
        NullChecks.checkParameterIsNotNull(fieldItem, StringHelper.decode(""));
        // Removing the watcher first keeps it registered only once across repeated binds. It is
        // added back before setText, so it also sees the default value being written.
        getBinding().inputEditName.removeTextChangedListener(this.textWatcher);
        // Any FieldItem that is not a RequestPermissionTask makes this cast throw
        // ClassCastException.
        RequestPermissionTask requestPermissionTask = (RequestPermissionTask) fieldItem;
        TextSizeWatcher textSizeWatcher = this.textWatcher;
        EditText editText = getBinding().inputEditName;
        NullChecks.checkExpressionValueIsNotNull(editText, StringHelper.decode(""));
        textSizeWatcher.bind(requestPermissionTask, editText);
        getBinding().inputEditName.addTextChangedListener(this.textWatcher);
        getBinding().tvTitle.setText(requestPermissionTask.getTitleRes());
        EditText editText2 = getBinding().inputEditName;
        SharedInstance sharedInstance = SharedInstance.INSTANCE;
        String string = itemView.getContext().getResources().getString(requestPermissionTask.getHintFormatRes());
        NullChecks.checkExpressionValueIsNotNull(string, StringHelper.decode(""));
        // The hint format gets the title text as its only argument, so a format "Enter %s" with
        // the title "Name" gives "Enter Name".
        String format = String.format(string, Arrays.copyOf(new Object[]{itemView.getContext().getResources().getString(requestPermissionTask.getTitleRes())}, 1));
        NullChecks.checkExpressionValueIsNotNull(format, StringHelper.decode(""));
        editText2.setHint(format);
        getBinding().inputEditName.setText(requestPermissionTask.getDefaultValue());
        View view2 = getBinding().tvAreaCode;
        NullChecks.checkExpressionValueIsNotNull(view2, StringHelper.decode(""));
        // The area-code view is VISIBLE (0) for a non-empty key and GONE (8) for an empty one. Its
        // text is set either way, as a decoded prefix followed by the key.
        boolean z = true;
        if (requestPermissionTask.getKey().length() <= 0) {
            z = false;
        }
        view2.setVisibility(z ? 0 : 8);
        getBinding().tvAreaCode.setText(StringHelper.decode("") + requestPermissionTask.getKey());
    }
}
