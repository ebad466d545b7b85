/*
 * Binds a reward entry to a list row and turns taps on the row into a message. The view binding is
 * created lazily from itemView on first use and then reused. bind stores the entry's state in
 * item, fills the amount text and an optional icon, and registers the holder as the row's click
 * listener, so onClick relies on bind having run first. When LogUtil reports enabled, a second
 * text view shows a bracketed summary of the entry's fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;
import com.peldeza.reaspaesea.NumberFormatKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class AmountItemHolder extends RewardViewHolder7 implements View.OnClickListener {

    /**
     * Holds nothing until the first getValue; the lambda binds itemView, so the binding is built
     * at most once per holder and stays tied to the holder's recycled view.
     */
    private final Lazy bindingLazy;
    private RewardItem item;

    public AmountItemHolder(View itemView) {
        super(itemView);
        this.bindingLazy = kotlin.LazyKt.lazy(new Function0<ItemRewardBinding2>() {
            @Override
            public ItemRewardBinding2 invoke() {
                ItemRewardBinding2 bind = ItemRewardBinding2.bind(AmountItemHolder.this.itemView);
                Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode(""));
                return bind;
            }
        });
    }

    private final ItemRewardBinding2 getBinding() {
        return (ItemRewardBinding2) this.bindingLazy.getValue();
    }

    @Override
    @SuppressLint("")
    public void bind(ModeResolver item2) {
        Intrinsics.checkNotNullParameter(item2, StringDecoder.decode(""));
        // Kept for onClick; when the holder is reused for another row, this is replaced before a
        // click can read it.
        this.item = item2.getState();
        getBinding().getRoot().setOnClickListener(this);
        this.itemView.getResources();
        TextView textView = getBinding().tvReward;
        RewardItem itemRecord = this.item;
        if (itemRecord != null) {
            textView.setText(NumberFormatKt.formatNumberDefault(Double.valueOf(itemRecord.getScaledWeight()), false, false, 6, null));
            NamedTag.Companion companion = NamedTag.companion;
            RewardItem itemRecord2 = this.item;
            if (itemRecord2 != null) {
                NamedTag find = companion.find(itemRecord2.getLabel());
                // Both a missing tag and any icon id not above zero end in the hidden-icon branch
                // below.
                int i = find == null ? 0 : MessageHelper.getIconForType(find);
                if (i > 0) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the icon takes no space when
                    // absent.
                    getBinding().ivPay.setVisibility(0);
                    getBinding().ivPay.setImageResource(i);
                } else {
                    getBinding().ivPay.setVisibility(8);
                }
                // Hidden first so that a recycled row that showed the summary before does not keep
                // it when logging is off.
                getBinding().testOfId.setVisibility(8);
                // Debug builds show the item's details
                if (LogUtil.isEnabled()) {
                    getBinding().testOfId.setVisibility(0);
                    TextView textView2 = getBinding().testOfId;
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(""));
                    // Each field is read through a fresh null check of item; a null item at any
                    // step throws instead of writing a partial summary.
                    RewardItem itemRecord3 = this.item;
                    if (itemRecord3 != null) {
                        sb.append(itemRecord3.getLevel());
                        sb.append(StringDecoder.decode(""));
                        RewardItem itemRecord4 = this.item;
                        if (itemRecord4 != null) {
                            sb.append(itemRecord4.getPalette().getTag());
                            sb.append(StringDecoder.decode(""));
                            RewardItem itemRecord5 = this.item;
                            if (itemRecord5 != null) {
                                sb.append(itemRecord5.getCreated());
                                sb.append(StringDecoder.decode(""));
                                RewardItem itemRecord6 = this.item;
                                if (itemRecord6 != null) {
                                    sb.append(itemRecord6.getLayout().getLevel());
                                    sb.append(']');
                                    // The text is a decoded prefix, the level, palette tag,
                                    // created value and layout level, separated by decoded pieces
                                    // and closed with ']'.
                                    textView2.setText(sb.toString());
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    @Override
    public void onClick(View view) {
        // Only clicks on the binding's root are acted on; any other view passed here is ignored.
        if (Intrinsics.areEqual(view, getBinding().getRoot())) {
            RewardItem itemRecord = this.item;
            if (itemRecord != null) {
                // Sends the stored entry under a fixed decoded name; a click before any bind
                // throws because item is still null.
                MessageHelper.sendNamedMessage(itemRecord, StringDecoder.decode(""));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        }
    }
}
