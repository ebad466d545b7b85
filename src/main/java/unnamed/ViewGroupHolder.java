/*
 * A list row holder that inflates its layout into the given parent, binds the view lazily on first
 * use, and shows the item's value as text. The binding is created once and reused each time the
 * holder is rebound to a new position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.easy.money.rewards.game.R;

public final class ViewGroupHolder extends ListItemHolder {

    private final kotlin.Lazy bindingLazy;

    public ViewGroupHolder(ViewGroup parent) {
        super(parent, R.layout.axu_op_uzkyx);
        // super runs first, so the layout is inflated before parent is null-checked.
        Preconditions2.checkNotNullParameter(parent, StringHelper.decode(""));

        final class BindingFactory extends Lambda<ItemViewBinding> implements ResultSupplier<ItemViewBinding> {
            BindingFactory() { super(0); }
            @Override public final ItemViewBinding get() {
                ItemViewBinding binding = ItemViewBinding.bind(getItemView());
                Preconditions2.checkNotNullExpressionValue(binding, StringHelper.decode(""));
                return binding;
            }
        }

        // Deferred so the view lookup happens only on first bindData and is cached afterwards.
        bindingLazy = kotlin.LazyKt.lazy(new BindingFactory());
    }

    private final ItemViewBinding getBinding() {
        return (ItemViewBinding) bindingLazy.getValue();
    }
    @SuppressLint("")
    @Override
    public void bindData(int position, Item item) {
        Preconditions2.checkNotNullParameter(item, StringHelper.decode(""));
        // String.valueOf turns the value into display text, for example 42 becomes "42"; position
        // is not used.
        getBinding().textView.setText(String.valueOf(item.getValue()));
    }
}
