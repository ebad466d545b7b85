/*
 * Shows one RewardItem in a list row. bind() stores the item from the given ModeResolver and fills
 * in the amount, the state text and the pay icon. When logging is on it also fills a debug line,
 * and it registers the holder as click listener for the row and its check button. onClick() sends
 * a named message for the stored item; for the check button it also opens RewardDialog8 with that
 * item. Both methods read the item that bind() stored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.easy.money.rewards.game.R;
import kotlin.jvm.functions.Function0;

public final class RewardItemViewHolder2 extends RewardViewHolder7 implements View.OnClickListener {
    /**
     * Built by binding itemView on the first getBinding() call; every later call returns that same
     * binding.
     */
    private final kotlin.Lazy<RewardCheckItemBinding> bindingLazy;
    /**
     * Null until bind() runs. Each read checks it and throws an uninitialized-property exception
     * while it is still null.
     */
    private RewardItem item;

    public RewardItemViewHolder2(View itemView) {
        super(itemView);
        this.bindingLazy = kotlin.LazyKt.lazy(new Function0<RewardCheckItemBinding>() {
            @Override
            public final RewardCheckItemBinding invoke() {
                RewardCheckItemBinding bind = RewardCheckItemBinding.bind(RewardItemViewHolder2.this.itemView);
                Intrinsics.checkNotNullExpressionValue(bind, StringFog.decrypt(""));
                return bind;
            }
        });
    }

    private final RewardCheckItemBinding getBinding() {
        return (RewardCheckItemBinding) this.bindingLazy.getValue();
    }

    @Override
    @SuppressLint("")
    public void bind(ModeResolver fragmentData) {
        Intrinsics.checkNotNullParameter(fragmentData, StringFog.decrypt(""));
        RewardItem itemRecord = fragmentData.getState();
        this.item = itemRecord;

        // Registering again on each bind replaces the previous listener rather than adding one.
        // onClick tells the two sources apart by reference.
        getBinding().getRoot().setOnClickListener(this);
        getBinding().checkButton.setOnClickListener(this);
        Resources resources = this.itemView.getResources();
        TextView textView = getBinding().rewardText;
        // A null state throws here, before any text is set, although the click listeners above are
        // already attached.
        if (itemRecord == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        // The scaled weight is shown formatted as a number, with both boolean options false.
        textView.setText(com.peldeza.reaspaesea.NumberFormatKt.formatNumber$default(
                Double.valueOf(itemRecord.getScaledWeight()), false, false, 6, null));
        if (this.item == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        // When the border equals Level.Factory.getThree(), a fixed string resource is shown
        // instead of the item's tag.
        if (Intrinsics.areEqual(this.item.getBorder(), Level.Factory.getThree())) {
            getBinding().bmStateText.setText(resources.getString(R.string.kfj_mw_exlgr));
        } else {
            TextView textView2 = getBinding().bmStateText;
            if (this.item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            textView2.setText(this.item.getTag());
        }

        NamedTag.Companion companion = NamedTag.Companion;
        if (this.item == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        NamedTag nameType = companion.find(this.item.getLabel());
        // labelRes stays 0 when the label matches no NamedTag. Only a positive resource id shows
        // the pay image; otherwise GONE hides it so it takes no space.
        final int labelRes = nameType == null ? 0 : MessageHelper.getIconForType(nameType);
        if (labelRes > 0) {
            getBinding().payImage.setVisibility(View.VISIBLE);
            getBinding().payImage.setImageResource(labelRes);
        } else {
            getBinding().payImage.setVisibility(View.GONE);
        }

        // Reset on every bind, so a recycled row with logging off never shows a debug line left
        // visible by earlier data.
        getBinding().checkButton.setSelected(true);
        getBinding().testOfId.setVisibility(View.GONE);

        // Debug line with the item's details
        if (LogUtil.isEnabled()) {
            getBinding().testOfId.setVisibility(View.VISIBLE);
            TextView textView3 = getBinding().testOfId;
            // Appends level, palette colour, created value and layout enabled flag, with string
            // pieces between them and ']' at the end.
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decrypt(""));
            if (this.item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            sb.append(this.item.getLevel());
            sb.append(StringFog.decrypt(""));
            if (this.item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            sb.append(this.item.getPalette().getColor());
            sb.append(StringFog.decrypt(""));
            if (this.item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            sb.append(this.item.getCreated());
            sb.append(StringFog.decrypt(""));
            if (this.item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            sb.append(this.item.getLayout().isEnabled());
            sb.append(']');
            textView3.setText(sb.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Compared by reference. A click on the root only sends the message; a click on the check
        // button sends a message and then opens the dialog.
        if (Intrinsics.areEqual(v, getBinding().getRoot())) {
            if (this.item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            MessageHelper.sendNamedMessage(this.item, StringFog.decrypt(""));
        } else if (Intrinsics.areEqual(v, getBinding().checkButton)) {
            if (this.item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            MessageHelper.sendNamedMessage(this.item, StringFog.decrypt(""));
            RewardDialog8.Launcher launcher2 = RewardDialog8.Companion;
            // The dialog opens with the root view's context.
            Context context2 = getBinding().getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, StringFog.decrypt(""));
            if (this.item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            launcher2.show3(context2, this.item);
        }
    }
}
