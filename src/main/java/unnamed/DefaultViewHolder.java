package unnamed;

import android.view.ViewGroup;

import com.easy.money.rewards.game.R;

// Wheel cell of ItemAdapter2 (view type other than 1 and 2): shows the item's value. LazyViewHolder (type 2) is the same.
public class DefaultViewHolder extends ListItemHolder {
    private final ItemViewBinding binding;

    public DefaultViewHolder(ViewGroup parent) {
        super(parent, R.layout.axu_op_uzkyx);
        Preconditions2.checkNotNullParameter(parent, StringHelper.decode(""));
        this.binding = ItemViewBinding.bind(getItemView());
    }

    @Override
    public void bindData(int position, Item item) {
        Preconditions2.checkNotNullParameter(item, StringHelper.decode(""));
        this.binding.textView.setText(String.valueOf(item.getValue()));
    }
}
