/*
 * Binds a field item to a titled name input: each bind moves the holder's one text watcher onto
 * the new item and edit field, then fills in the title, a formatted hint and the item's current
 * value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemViewHolder5 extends BindableViewHolder {

    /**
     * Resolved from the item view on the first getBinding call and reused by every later bind of
     * this holder.
     */
    private final Lazy binding;

    /**
     * Kept for the holder's lifetime and re-pointed at each newly bound item rather than replaced.
     */
    private final TextSizeWatcher textWatcher;

    public ItemViewHolder5(View itemView) {
        super(itemView);
        binding = LazyKt.lazy(new NameInputBindingInitializer(itemView));
        textWatcher = new TextSizeWatcher();
    }

    private NameInputBinding getBinding() {
        return (NameInputBinding) binding.getValue();
    }

    @SuppressLint("ResourceType")
    @Override
    public void bind(FieldItem<?> item) {
        Preconditions2.checkNotNullParameter(item, StringHelper.decode(""));
        // Detach the watcher so that filling in the field below does not report an edit
        getBinding().inputEditName.removeTextChangedListener(textWatcher);
        // Any item that is not a ToastRule fails here with a ClassCastException.
        FieldItem INVOCATION_INFO = (ToastRule) item;
        EditText inputEditName = getBinding().inputEditName;
        textWatcher.bind(INVOCATION_INFO, inputEditName);
        getBinding().inputEditName.addTextChangedListener(textWatcher);
        getBinding().tvTitle.setText(INVOCATION_INFO.getTitleRes());
        // The hint resource is used as a format string, and the resolved title text is passed as
        // its argument.
        getBinding().inputEditName.setHint(String.format(itemView.getContext().getResources().getString(INVOCATION_INFO.getHintRes()), itemView.getContext().getResources().getString(INVOCATION_INFO.getTitleRes())));
        getBinding().inputEditName.setText((CharSequence) INVOCATION_INFO.getValue());
    }
}
