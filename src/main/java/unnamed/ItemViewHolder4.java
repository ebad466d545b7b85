/*
 * Binds one reward entry to a list row that shows its title, an optional type icon, one of two
 * messages chosen by the item's count and, when logging is on, a debug line with its level. The
 * view binding is created lazily on first use and reused for every later bind. Both the row and
 * its button route clicks to onClick, which records the click and, for the button, asks the
 * auto-pay manager whether the item's level allows continuing before calling handleClick or
 * showing an error message.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayManager2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ItemViewHolder4 extends RewardViewHolder7 implements View.OnClickListener {

    /**
     * Holds the row's view binding, built from itemView on the first getBinding call and then
     * kept.
     */
    private final kotlin.Lazy binding$delegate;
    /**
     * Set by bind; onClick reads it, so clicks before a bind with a non-null state end in an
     * uninitialized-property exception.
     */
    private RewardItem item;

    public ItemViewHolder4(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, StringDecoder.decode(""));
        binding$delegate = kotlin.LazyKt.lazy(new Function0<RewardErrorItemBinding>() {
            public final RewardErrorItemBinding invoke() {
                RewardErrorItemBinding bind = RewardErrorItemBinding.bind(itemView);
                Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode(""));
                return bind;
            }
        });
    }

    private final RewardErrorItemBinding getBinding() {
        return (RewardErrorItemBinding) this.binding$delegate.getValue();
    }

    @Override
    @SuppressLint({""})
    public void bind(ModeResolver rewardEntry) {
        Intrinsics.checkNotNullParameter(rewardEntry, StringDecoder.decode(""));
        this.item = rewardEntry.getState();
        // A null state throws an uninitialized-property exception instead of leaving the row
        // partly bound.
        if (!(item == null)) {
            MessageHelper.updateStatus(this.item);
            // Selecting the button lets a selected-state drawable or a marquee on it take effect.
            getBinding().randomButton.setSelected(true);
            getBinding().getRoot().setOnClickListener(this);
            getBinding().randomButton.setOnClickListener(this);
            this.itemView.getResources();
            TextView textView = getBinding().rewardText;
            if (!(item == null)) {
                textView.setText(item.getTitle());
                NamedTag.Companion companion = NamedTag.companion;
                if (!(item == null)) {
                    NamedTag tag = companion.find(item.getLabel());
                    // A label with no matching tag yields 0, which hides the icon; only a positive
                    // resource id is shown.
                    int iconId = tag == null ? 0 : MessageHelper.getIconForType(tag);
                    if (iconId > 0) {
                        // 0 is View.VISIBLE and 8 is View.GONE, so the icon takes no space when
                        // absent.
                        getBinding().payImage.setVisibility(0);
                        getBinding().payImage.setImageResource(iconId);
                    } else getBinding().payImage.setVisibility(8);
                    // A count of exactly 5 picks the first string resource; any other count picks
                    // the second.
                    getBinding().rightMessageText.setText(this.item.getCount() == 5 ? com.easy.money.rewards.game.R.string.jns_jx_uwstv : com.easy.money.rewards.game.R.string.itg_uq_gdsie);
                    // Hidden first so a recycled row never keeps a debug line from an earlier item
                    // when logging is off.
                    getBinding().testOfId.setVisibility(8);
                    if (LogUtil.isEnabled()) {
                        getBinding().testOfId.setVisibility(0);
                        getBinding().testOfId.setText(new StringBuilder().append(StringDecoder.decode("")).append(this.item.getLevel()).append(StringDecoder.decode("")).append(this.item.getPalette().getTag26()).toString());
                    }
                } else Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            } else Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        } else Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().getRoot())) {
            if (!(this.item == null)) {
                MessageHelper.sendStateCount(this.item);
            } else Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        } else if (Intrinsics.areEqual(view, getBinding().randomButton)) {
            // The button click also records the count, then goes on only if the level check
            // returns the same value as Level.Factory.getOne(); any other result is shown as a
            // message.
            if (!(this.item == null)) {
                MessageHelper.sendStateCount(this.item);
                Level level = AutoPayManager2.INSTANCE.canRemove(this.item.getLevel());
                if (Intrinsics.areEqual(level, Level.Factory.getOne())) handleClick(this.item);
                else ErrorToaster.INSTANCE.showMessage(level);
            } else Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }
    }
}
