/*
 * Binds a list row of view type 11 that shows the current card's icon and an account label, and
 * opens an item picker when its top container is tapped. bind stores the item's state as the
 * callback that ClaimCallback later reads through access$getCallback$p, registers the container
 * with GuideManager, then refreshes the row. The card, saved id, last id and retry count all come
 * from the SessionTimer singleton, so the row shows that shared state rather than fields of the
 * bound item.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.peldeza.reaspaesea.measpaain.GuideManager;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class RewardViewHolder4 extends RewardViewHolder7 implements View.OnClickListener {
    /**
     * Built from itemView on the first getBinding call and reused afterwards, so bind, updateView
     * and onClick share one binding.
     */
    private final Lazy binding = LazyKt.lazy(new Function0<PayAccountItemBinding>() {
        @Override
        public final PayAccountItemBinding invoke() {
            PayAccountItemBinding bind = PayAccountItemBinding.bind(RewardViewHolder4.this.itemView);
            Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode(""));
            return bind;
        }
    });
    /**
     * Null until bind runs; ClaimCallback throws if a confirm arrives while it is still null.
     */
    private RewardItem callback;

    public RewardViewHolder4(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, StringDecoder.decode(""));
    }

    public static final RewardItem access$getCallback$p(RewardViewHolder4 holder) {
        return holder.callback;
    }

    public final int getViewType() {
        return 11;
    }

    @Override // unnamed.RewardViewHolder7
    @SuppressLint({""})
    public void bind(ModeResolver item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        this.callback = item.getState();
        GuideManager.LayoutTransitionHelper layoutTransitionHelper = GuideManager.INSTANCE;
        ConstraintLayout topContainer = getBinding().topContainer;
        Intrinsics.checkNotNullExpressionValue(topContainer, StringDecoder.decode(""));
        layoutTransitionHelper.setItemTarget(topContainer);
        updateView();
    }

    private final void updateView() {
        NamedValue<String> label;
        getViewType();
        SessionTimer controller = SessionTimer.INSTANCE;
        NamedTag currentCard = controller.getCurrentCard();
        // No current card, or a card whose icon lookup gives 0 or less, falls through to the
        // default icon branch.
        int selectedIcon = currentCard != null ? MessageHelper.getIconForType(currentCard) : 0;
        if (selectedIcon > 0) {
            getBinding().payIcon.setVisibility(0);
            getBinding().payDefaultIcon.setVisibility(8);
            getBinding().payIcon.setImageResource(selectedIcon);
        } else {
            getBinding().payIcon.setVisibility(8);
            getBinding().payDefaultIcon.setVisibility(0);
        }
        String accountText = "";
        // Label priority: the saved id as it is, otherwise a value derived from the last id
        // through DataFieldBuilder, otherwise empty. A node that is neither JsonSettings nor
        // SettingsRecord also leaves it empty.
        if (controller.getSavedId().length() > 0) {
            accountText = controller.getSavedId();
        } else if (controller.getLastId().length() > 0) {
            DataFieldBuilder dataFieldBuilder = DataFieldBuilder.INSTANCE;
            NamedTag currentCard2 = controller.getCurrentCard();
            String lastId = controller.getLastId();
            BaseRecord createNode = dataFieldBuilder.createNode(currentCard2, lastId);
            if (createNode instanceof JsonSettings) {
                label = ((JsonSettings) createNode).getLabel();
                accountText = label.getValue();
            } else if (createNode instanceof SettingsRecord) {
                label = ((SettingsRecord) createNode).getSecondValue();
                accountText = label.getValue();
            }
        }
        if (accountText.length() > 0) {
            getBinding().accountName.setText(MessageHelper.abbreviate(accountText));
        } else {
            // With no account text, the label becomes one of two string resources, chosen by the
            // remote flag.
            getBinding().accountName.setText(RemoteFlagManager.INSTANCE.isEnabled() ? com.easy.money.rewards.game.R.string.rrn_gc_wbqtg : com.easy.money.rewards.game.R.string.xbn_ir_yodlf);
        }
        // Reassigned on every refresh; setting it again replaces the previous listener on the same
        // view.
        getBinding().topContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, getBinding().topContainer)) {
            // Taken at click time, so the flag that ClaimCallback.onShow later sends reflects the
            // retry count when the row was tapped.
            boolean noRetries = SessionTimer.INSTANCE.getRetryCount() == 0;
            ItemPickerDialog dialog = new ItemPickerDialog();
            Context context = getBinding().getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            ItemPickerDialog.show$default(dialog, context, null, false, new ClaimCallback(noRetries, this), 6, null);
        }
    }

    private final PayAccountItemBinding getBinding() {
        return (PayAccountItemBinding) this.binding.getValue();
    }
}
