/*
 * List row that, while the logging switch is on, shows the bound item's state as text and toasts
 * that text on a long press; otherwise the label stays hidden. The binding to the row view is
 * created lazily on first use.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public final class LabelViewHolder extends RewardViewHolder7 implements View.OnLongClickListener {
  private final kotlin.Lazy binding = kotlin.LazyKt.lazy(new ResultSupplier<ItemContentBinding>() {
    @Override
    public final ItemContentBinding get() {
      ItemContentBinding itemBinding = ItemContentBinding.bind(itemView);
      Preconditions2
              .checkNotNullExpressionValue(itemBinding, StringHelper.decode(""));
      return itemBinding;
    }
  });
  private RewardItem selected;

  private final ItemContentBinding getBinding() {
    return (ItemContentBinding) binding.getValue();
  }

  @Override
  public void bind(ModeResolver data) {
    Preconditions2.checkNotNullParameter(data, StringHelper.decode(""));
    super.bind(data);

    try {
      selected = data.getState();
      // 8 is View.GONE and 0 is View.VISIBLE; hiding the label first keeps a reused holder from
      // showing the previous item's label.
      getBinding().testOfId.setVisibility(8);
      if (LogUtil.isEnabled()) {
        getBinding().testOfId.setVisibility(0);
        getBinding().testOfId.setText(selected.toString());
        getBinding().testOfId.setOnLongClickListener(this);
      }
    } catch (Exception e) {
    }

  }

  @Override
  public boolean onLongClick(View view) {
    if (Preconditions2.areEqual(view, getBinding().testOfId)) {
      if (LogUtil.isEnabled()) {
        String text = selected.toString();
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(getBinding().getRoot().getContext(), text, 1).show();
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public LabelViewHolder(View view) {
    super(view);
    Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
  }
}
