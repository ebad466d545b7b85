/*
 * Binds one RewardItem into a list row and forwards taps on the row. bind stores the item from the
 * given ModeResolver, updates its status through MessageHelper, then fills title, type icon and an
 * optional debug line; onClick passes the stored item to MessageHelper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public final class ItemViewHolder extends RewardViewHolder7 implements View.OnClickListener {
    private RewardItem currentItem;
    private final kotlin.Lazy<RewardItemBinding5> binding;

    public ItemViewHolder(View itemView) {
        super(itemView);
        Preconditions2.checkNotNullParameter(itemView, StringHelper.decode(""));
        final class BindingProvider extends Lambda<RewardItemBinding5> implements ResultSupplier<RewardItemBinding5> {
            BindingProvider() {
                super(0);
            }

            @Override
            public final RewardItemBinding5 get() {
                RewardItemBinding5 b = RewardItemBinding5.bind(ItemViewHolder.this.itemView);
                Preconditions2.checkNotNullExpressionValue(b, StringHelper.decode(""));
                return b;
            }
        }
        // The view binding is created on the first getBinding call and reused for every later bind
        // of this recycled holder.
        binding = kotlin.LazyKt.lazy(new BindingProvider());
    }
    private RewardItemBinding5 getBinding() {
        return binding.getValue();
    }
    @Override
    @SuppressLint("")
    public void bind(ModeResolver state) {
        Preconditions2.checkNotNullParameter(state, StringHelper.decode(""));
        currentItem =  state.getState();
        MessageHelper.updateStatus(currentItem);
        getBinding().getRoot().setOnClickListener(this);
        itemView.getResources();

        getBinding().rewardText.setText(currentItem.getTitle());

        NamedTag fileType = NamedTag.Companion.find(currentItem.getLabel());
        // A label with no matching NamedTag, or a tag whose icon id is not positive, hides the
        // icon instead of showing a stale one.
        int iconResId = fileType == null ? 0 : MessageHelper.getIconForType(fileType);
        if (iconResId > 0) {
            getBinding().payImage.setVisibility(View.VISIBLE);
            getBinding().payImage.setImageResource(iconResId);
        } else {
            getBinding().payImage.setVisibility(View.GONE);
        }

        // Reset to GONE on every bind so a recycled row does not keep debug text when logging is
        // off.
        getBinding().testOfId.setVisibility(View.GONE);
        if (LogUtil.isEnabled()) {
            getBinding().testOfId.setVisibility(View.VISIBLE);
            getBinding().testOfId.setText(StringHelper.decode("") + currentItem.getLevel() + StringHelper.decode("") +
                    currentItem.getPalette().getStyle());
        }
    }
    @Override
    public void onClick(View view) {
        // Only taps on the row root count; the click listener is set on that root in bind.
        if (Preconditions2.areEqual(view, getBinding().getRoot())) {
            MessageHelper.sendStateCount(currentItem);
        }
    }
}
