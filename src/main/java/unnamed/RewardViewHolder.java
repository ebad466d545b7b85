/*
 * Binds a RewardItem to a reward row and handles taps on it. bind takes the item from the given
 * ModeResolver, stores it in currentItem, and fills the view binding: button text and selection,
 * title, an optional pay icon, a progress bar and remaining-count text chosen by the item's
 * StatusCode style, a debug label, and a pulsing hand icon. The binding is built lazily from
 * itemView the first time getBinding is called. onClick reads currentItem too, so it needs bind to
 * have run first. A row tap only reports the item, while a button tap also asks AutoPayManager2
 * whether the item's level may proceed and then acts on the answer.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayManager2;

import java.util.Arrays;

public final class RewardViewHolder extends RewardViewHolder7 implements View.OnClickListener {

    /**
     * Lazy holder for the view binding; BindingFactory builds it from itemView on the first
     * getValue, and later calls get that same binding.
     */
    private final kotlin.Lazy binding$delegate;
    /**
     * Loaded once per holder and reused by every bind, which cancels and clears it before each
     * restart.
     */
    private final Animation pulseAnimation;
    /**
     * Written by bind and read by onClick; each read checks for null and throws the
     * uninitialized-property exception, so a click before the first bind fails.
     */
    private RewardItem currentItem;

    public RewardViewHolder(View view) {
        super(view);
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        this.binding$delegate = kotlin.LazyKt.lazy(new BindingFactory());
        this.pulseAnimation = AnimationUtils.loadAnimation(this.itemView.getContext(), com.easy.money.rewards.game.R.anim.hand_pulse);
    }

    @Override
    @SuppressLint("")
    public void bind(ModeResolver modeResolver) {
        Preconditions2.checkNotNullParameter(modeResolver, StringHelper.decode(""));
        // currentItem is replaced on every bind, so onClick always acts on the most recently bound
        // item.
        this.currentItem = modeResolver.getState();
        RewardItem item = this.currentItem;
        if (item == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
        MessageHelper.updateStatus(item);
        // isBusy is not declared in this class; its answer picks between the busy and ready button
        // labels.
        getBinding().button.setText(isBusy() ? com.easy.money.rewards.game.R.string.reward_button_busy : com.easy.money.rewards.game.R.string.reward_button_ready);
        RewardItem itemRecord = this.currentItem;
        if (itemRecord == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
        // With a positive phase the button is selected only once getAngle reaches 1.0, so 0.99
        // leaves it unselected; with a phase of 0 or less it is always selected.
        if (itemRecord.getPhase() > 0) {
            getBinding().button.setSelected(this.currentItem.getAngle() >= 1.0d);
        } else {
            getBinding().button.setSelected(true);
        }
        // Root and button share this holder as listener, and onClick tells them apart by comparing
        // the clicked view.
        getBinding().getRoot().setOnClickListener(this);
        getBinding().button.setOnClickListener(this);
        Resources resources = this.itemView.getResources();
        getBinding().rewardText.setText(this.currentItem.getTitle());
        NamedTag.Companion companion = NamedTag.companion;
        RewardItem itemRecord2 = this.currentItem;
        if (itemRecord2 == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
        // No matching NamedTag gives icon 0, and any id of 0 or below hides the pay icon; 0 is
        // View.VISIBLE and 8 is View.GONE.
        NamedTag namedTag = companion.find(itemRecord2.getLabel());
        int iconForType = namedTag == null ? 0 : MessageHelper.getIconForType(namedTag);
        if (iconForType > 0) {
            getBinding().payIcon.setVisibility(0);
            getBinding().payIcon.setImageResource(iconForType);
        } else {
            getBinding().payIcon.setVisibility(8);
        }
        RewardItem itemRecord3 = this.currentItem;
        if (itemRecord3 == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
        // The style picks which counters drive the bar: style One uses phase as max and mode as
        // progress, style Two uses speed and stage, and any other style falls back to phase and
        // mode without writing the remaining text in this block.
        StatusCode style = itemRecord3.getStyle();
        StatusCode.Companion statusCompanion = StatusCode.Companion;
        if (Preconditions2.areEqual(style, statusCompanion.getOne())) {
            ProgressBar progressBar = getBinding().progressBar;
            RewardItem itemRecord4 = this.currentItem;
            if (itemRecord4 == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
            progressBar.setMax(itemRecord4.getPhase());
            ProgressBar progressBar2 = getBinding().progressBar;
            RewardItem itemRecord5 = this.currentItem;
            if (itemRecord5 == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
            progressBar2.setProgress(itemRecord5.getMode());
            TextView textView = getBinding().rightMsgText;
            String string = resources.getString(com.easy.money.rewards.game.R.string.remaining_phase_format);
            Preconditions2.checkNotNullExpressionValue(string, StringHelper.decode(""));
            // The remaining count is clamped at zero: phase 10 with mode 4 shows 6, and mode 12
            // shows 0 rather than -2.
            Object[] objArr = {String.valueOf(MathUtils3.max(this.currentItem.getPhase() - this.currentItem.getMode(), 0))};
            String str = String.format(string, Arrays.copyOf(objArr, objArr.length));
            Preconditions2.checkNotNullExpressionValue(str, StringHelper.decode(""));
            textView.setText(str);
        } else if (Preconditions2.areEqual(style, statusCompanion.getTwo())) {
            ProgressBar progressBar3 = getBinding().progressBar;
            RewardItem itemRecord6 = this.currentItem;
            if (itemRecord6 == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
            progressBar3.setMax(itemRecord6.getSpeed());
            ProgressBar progressBar4 = getBinding().progressBar;
            RewardItem itemRecord7 = this.currentItem;
            if (itemRecord7 == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
            progressBar4.setProgress(itemRecord7.getStage());
            TextView textView2 = getBinding().rightMsgText;
            String string2 = resources.getString(com.easy.money.rewards.game.R.string.remaining_stage_format);
            Preconditions2.checkNotNullExpressionValue(string2, StringHelper.decode(""));
            // Same clamp as above: speed 5 with stage 2 shows 3, and stage 7 shows 0.
            Object[] objArr2 = {String.valueOf(MathUtils3.max(this.currentItem.getSpeed() - this.currentItem.getStage(), 0))};
            String str2 = String.format(string2, Arrays.copyOf(objArr2, objArr2.length));
            Preconditions2.checkNotNullExpressionValue(str2, StringHelper.decode(""));
            textView2.setText(str2);
        } else {
            ProgressBar progressBar5 = getBinding().progressBar;
            RewardItem itemRecord8 = this.currentItem;
            if (itemRecord8 == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
            progressBar5.setMax(itemRecord8.getPhase());
            ProgressBar progressBar6 = getBinding().progressBar;
            RewardItem itemRecord9 = this.currentItem;
            if (itemRecord9 == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
            progressBar6.setProgress(itemRecord9.getMode());
        }
        // The counter text is read back from the bar, which keeps progress within 0..max; max 10
        // with progress 4 shows 4/10, and a mode of 12 against a phase of 10 shows 10/10.
        getBinding().proText.setText(getBinding().progressBar.getProgress() + "/" + getBinding().progressBar.getMax());
        RewardItem itemRecord10 = this.currentItem;
        if (itemRecord10 == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
        // The tip background and right message appear only when phase is positive, whatever the
        // style.
        if (itemRecord10.getPhase() > 0) {
            getBinding().tipContentBg.setVisibility(0);
            getBinding().rightMsgText.setVisibility(0);
        } else {
            getBinding().tipContentBg.setVisibility(8);
            getBinding().rightMsgText.setVisibility(8);
        }
        // For styles other than One and Two, the right message shows the raw phase count, in a
        // different format string when RemoteFlagManager is enabled.
        if (Preconditions2.areEqual(style, statusCompanion.getOne()) || Preconditions2.areEqual(style, statusCompanion.getTwo())) {
            // the remaining count set above stays
        } else if (RemoteFlagManager.INSTANCE.isEnabled()) {
            TextView textView3 = getBinding().rightMsgText;
            String string3 = resources.getString(com.easy.money.rewards.game.R.string.phase_count_format_remote);
            Preconditions2.checkNotNullExpressionValue(string3, StringHelper.decode(""));
            Object[] objArr3 = {String.valueOf(this.currentItem.getPhase())};
            String str3 = String.format(string3, Arrays.copyOf(objArr3, objArr3.length));
            Preconditions2.checkNotNullExpressionValue(str3, StringHelper.decode(""));
            textView3.setText(str3);
        } else {
            TextView textView4 = getBinding().rightMsgText;
            String string4 = resources.getString(com.easy.money.rewards.game.R.string.phase_count_format);
            Preconditions2.checkNotNullExpressionValue(string4, StringHelper.decode(""));
            Object[] objArr4 = {String.valueOf(this.currentItem.getPhase())};
            String str4 = String.format(string4, Arrays.copyOf(objArr4, objArr4.length));
            Preconditions2.checkNotNullExpressionValue(str4, StringHelper.decode(""));
            textView4.setText(str4);
        }
        // The debug label is hidden by default and shows the item's level and palette name only
        // while LogUtil reports itself enabled.
        getBinding().testOfId.setVisibility(8);
        if (LogUtil.isEnabled()) {
            getBinding().testOfId.setVisibility(0);
            getBinding().testOfId.setText(StringHelper.decode("") + this.currentItem.getLevel() + StringHelper.decode("") + this.currentItem.getPalette().getName());
        }
        ImageView imageView = getBinding().handIcon;
        RewardItem itemRecord11 = this.currentItem;
        if (itemRecord11 == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }
        // The hand icon follows isVisible; the block below reads that visibility back to choose
        // elevation and animation.
        imageView.setVisibility(itemRecord11.isVisible() ? 0 : 8);
        try {
            // A visible hand raises the row to elevation 2 and restarts the pulse from the
            // beginning by cancelling and clearing it first; a hidden hand drops elevation to 0
            // and stops the pulse. Any exception in this block is caught and ignored, so bind
            // still returns normally.
            if (getBinding().handIcon.getVisibility() == 0) {
                this.itemView.setElevation(2.0f);
                this.pulseAnimation.cancel();
                getBinding().handIcon.clearAnimation();
                getBinding().handIcon.startAnimation(this.pulseAnimation);
            } else {
                this.itemView.setElevation(0.0f);
                this.pulseAnimation.cancel();
                getBinding().handIcon.clearAnimation();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Every call goes through the lazy delegate, so the binding is created on the first call and
     * then shared by bind and onClick.
     */
    private final ItemRewardBinding4 getBinding() {
        return (ItemRewardBinding4) this.binding$delegate.getValue();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A row tap only reports the item through MessageHelper.sendStateCount and returns; a view
        // that is neither the root nor the button does nothing.
        if (Preconditions2.areEqual(view, getBinding().getRoot())) {
            RewardItem itemRecord = this.currentItem;
            if (itemRecord != null) {
                MessageHelper.sendStateCount(itemRecord);
                return;
            } else {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
        }
        if (Preconditions2.areEqual(view, getBinding().button)) {
            RewardItem itemRecord2 = this.currentItem;
            if (itemRecord2 == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
            // The button reports the item the same way the row does, then asks AutoPayManager2
            // about the item's level.
            MessageHelper.sendStateCount(itemRecord2);
            AutoPayManager2 autoPayManager2 = AutoPayManager2.INSTANCE;
            RewardItem itemRecord3 = this.currentItem;
            if (itemRecord3 == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
            // canRemove returns a Level that is compared with the factory's One and Nine: One goes
            // on to handleClick, Nine shows the current right-message text as a short toast
            // (duration 0 is Toast.LENGTH_SHORT), and any other result goes to ErrorToaster.
            Level levelCanRemove = autoPayManager2.canRemove(itemRecord3.getLevel());
            Level.LevelFactory levelCompanion = Level.Factory;
            if (Preconditions2.areEqual(levelCanRemove, levelCompanion.getOne())) {
                RewardItem itemRecord4 = this.currentItem;
                if (itemRecord4 == null) {
                    Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                    throw null;
                }
                handleClick(itemRecord4);
                return;
            }
            if (Preconditions2.areEqual(levelCanRemove, levelCompanion.getNine())) {
                Toast.makeText(this.itemView.getContext(), getBinding().rightMsgText.getText(), 0).show();
            } else {
                ErrorToaster.INSTANCE.showMessage(levelCanRemove);
            }
        }
    }

    /**
     * Zero-argument supplier behind the lazy delegate; it binds ItemRewardBinding4 to the
     * enclosing holder's itemView and fails the not-null check if the result is null.
     */
    final class BindingFactory extends Lambda<ItemRewardBinding4> implements ResultSupplier<ItemRewardBinding4> {
        BindingFactory() {
            super(0);
        }

        @Override
        public final ItemRewardBinding4 get() {
            ItemRewardBinding4 binding = ItemRewardBinding4.bind(RewardViewHolder.this.itemView);
            Preconditions2.checkNotNullExpressionValue(binding, StringHelper.decode(""));
            return binding;
        }
    }
}
