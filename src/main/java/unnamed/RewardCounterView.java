/*
 * Keeps a token counter widget, a text view and an icon taken from an ItemTokensBinding, in step
 * with the total from ProgressStore and the on/off state from RemoteFlagManager. It listens to
 * both from construction until release. Each onTick from the store hops to the main thread,
 * records the new total as targetValue and, after the given delay, counts the text from the shown
 * value up to that total over one second. The flag state picks the icon and the text format.
 * register publishes the view as the static instance so Companion.showBadge can send confetti
 * toward its icon, and release undoes this.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.CountdownListener;
import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class RewardCounterView implements CountdownListener, View.OnClickListener, OnRefreshListener {
    @SuppressLint({"StaticFieldLeak"})
    private static RewardCounterView instance;
    public static final Companion companion = new Companion(null);
    /**
     * Current count-up animation, or null before the first one; animateTo leaves a running one
     * alone.
     */
    private ValueAnimator animator;
    /**
     * Value last written to the text, used as the start of the next animation.
     */
    private int currentValue;
    private final Activity activity;
    private final ItemTokensBinding binding;
    /**
     * Views are looked up from the binding on first use and then cached.
     */
    private final Lazy textView = LazyKt.lazy(new TextViewSupplier());
    private final Lazy imageView = LazyKt.lazy(new ImageViewSupplier());
    /**
     * Latest total from the store; it may run ahead of currentValue while an animation or its
     * delay is pending.
     */
    private int targetValue;

    public RewardCounterView(Activity activity, ItemTokensBinding itemTokensBinding) {
        Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(itemTokensBinding, StringHelper.decode(""));
        this.activity = activity;
        this.binding = itemTokensBinding;
        // The initial total is shown at once, without animation.
        this.targetValue = ProgressStore.instance.getTotalScore();
        updateDisplay(this.targetValue);
        getTextView().setOnClickListener(this);
        getImageView().setOnClickListener(this);
        // Listener registration starts here, so release must be called to remove this view from
        // both sources; instance stays unset until register.
        ProgressStore.instance.addListener(this);
        RemoteFlagManager.INSTANCE.addListener(this);
    }

    public static final ItemTokensBinding getBinding(RewardCounterView rewardCounterView) {
        return rewardCounterView.binding;
    }

    private final ImageView getImageView() {
        return (ImageView) this.imageView.getValue();
    }

    public static final int getTargetValue(RewardCounterView rewardCounterView) {
        return rewardCounterView.targetValue;
    }

    private static final void applyAnimatedValue(RewardCounterView rewardCounterView, ValueAnimator valueAnimator) {
        Preconditions2.checkNotNullParameter(rewardCounterView, StringHelper.decode(""));
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringHelper.decode(""));
        }
        // Runs on every animation frame, and each frame also updates currentValue.
        rewardCounterView.updateDisplay(((Integer) animatedValue).intValue());
    }

    private final TextView getTextView() {
        Object value = this.textView.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (TextView) value;
    }

    private final void updateDisplay(int value) {
        getSlotLimit();
        this.currentValue = value;
        // The flag state is read again on every update, so a flag change shows on the next
        // refresh.
        boolean isEnabled = RemoteFlagManager.INSTANCE.isEnabled();
        getImageView().setImageResource(isEnabled ? R.mipmap.uwp_hr_bwzaw : R.mipmap.vli_tz_oeays);
        TextView textView = getTextView();
        CharSequence text;
        if (isEnabled) {
            // In enabled mode, a span is built from the raw number followed by a fixed string plus
            // the default-formatted number; in disabled mode, the raw number goes into a format
            // string.
            String formatNumberDefault = NumberFormatKt.formatNumberDefault(value, true, false, 4, null);
            text = new SpanBuilder().append(NumberFormatKt.formatRaw(value))
                    .append(Preconditions2.plus(StringHelper.decode(""), formatNumberDefault)).build();
        } else {
            SharedInstance sharedInstance = SharedInstance.INSTANCE;
            text = String.format(StringHelper.decode(""), Arrays.copyOf(new Object[]{NumberFormatKt.formatRaw(Integer.valueOf(value))}, 1));
            Preconditions2.checkNotNullExpressionValue(text, StringHelper.decode(""));
        }
        textView.setText(text);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(getTextView(), 1);
    }

    public static final void refreshDisplay(RewardCounterView rewardCounterView, int i) {
        rewardCounterView.updateDisplay(i);
    }

    private static final void animateTo(RewardCounterView rewardCounterView, int i) {
        Preconditions2.checkNotNullParameter(rewardCounterView, StringHelper.decode(""));
        ValueAnimator valueAnimator = rewardCounterView.animator;
        // true only while an existing animation is still running
        boolean z = valueAnimator != null;
        if (valueAnimator == null) {
            z = false;
        } else {
            Boolean valueOf = valueAnimator == null ? null : Boolean.valueOf(valueAnimator.isRunning());
            Preconditions2.checkNotNull(valueOf);
            if (!valueOf.booleanValue()) {
                z = false;
            }
        }
        // A new animation starts only when none is running; a running one keeps its old end point,
        // but its end handler then shows the latest targetValue.
        if (!z) {
            ValueAnimator valueAnimator2 = rewardCounterView.animator;
            if (valueAnimator2 != null) {
                valueAnimator2.cancel();
            }
            // Counts from the displayed value to the latest target over 1000 ms; for example, from
            // 100 to 150, each frame shows the interpolated integer.
            rewardCounterView.animator = ValueAnimator.ofInt(new int[]{rewardCounterView.currentValue, rewardCounterView.targetValue});
            ValueAnimator valueAnimator3 = rewardCounterView.animator;
            if (valueAnimator3 != null) {
                valueAnimator3.setDuration(1000);
            }
            ValueAnimator valueAnimator4 = rewardCounterView.animator;
            if (valueAnimator4 != null) {
                valueAnimator4.addUpdateListener(animation -> applyAnimatedValue(rewardCounterView, animation));
            }
            ValueAnimator valueAnimator5 = rewardCounterView.animator;
            if (valueAnimator5 != null) {
                valueAnimator5.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        Preconditions2.checkNotNullParameter(animator, StringHelper.decode(""));
                        super.onAnimationEnd(animator);
                        // The final refresh is skipped once the activity is finishing; otherwise
                        // the text ends at targetValue as read at end time, which covers targets
                        // that changed mid-run.
                        if (!rewardCounterView.getActivity().isFinishing()) {
                            RewardCounterView.refreshDisplay(rewardCounterView, RewardCounterView.getTargetValue(rewardCounterView));
                        }
                    }
                });
            }
            ValueAnimator valueAnimator6 = rewardCounterView.animator;
            if (valueAnimator6 != null) {
                valueAnimator6.start();
            }
        }
        // Shows i directly when no animator exists.
        if (rewardCounterView.animator == null) {
            rewardCounterView.updateDisplay(i);
        }
    }

    public static final RewardCounterView getInstance() {
        return instance;
    }

    private static final void scheduleAnimation(RewardCounterView rewardCounterView, int i, long j) {
        Preconditions2.checkNotNullParameter(rewardCounterView, StringHelper.decode(""));
        // targetValue is updated at once, before the delay, so an animation already running picks
        // up the new total when it ends.
        rewardCounterView.targetValue = i;
        // Posted on the binding's root view, so the delayed animateTo runs on the main thread.
        rewardCounterView.binding.getRoot().postDelayed(() -> animateTo(rewardCounterView, i), j);
    }

    public static final ImageView imageViewOf(RewardCounterView rewardCounterView) {
        return rewardCounterView.getImageView();
    }

    public final int getTotalSlots() {
        return 11;
    }

    @Override
    public void onStateChanged(boolean state) {
        // A flag change redraws with targetValue directly, jumping past any count in progress.
        updateDisplay(targetValue);
    }

    private final class ImageViewSupplier extends BaseLambda<ImageView> implements ResultSupplier<ImageView> {
        ImageViewSupplier() {
            super(0);
        }

        @Override
        public final ImageView get() {
            ImageView imageView = RewardCounterView.getBinding(RewardCounterView.this).iconTokens;
            Preconditions2.checkNotNullExpressionValue(imageView, StringHelper.decode(""));
            return imageView;
        }
    }

    private final class TextViewSupplier extends BaseLambda<AppCompatTextView> implements ResultSupplier<AppCompatTextView> {
        TextViewSupplier() {
            super(0);
        }

        @Override
        public final AppCompatTextView get() {
            return RewardCounterView.getBinding(RewardCounterView.this).text;
        }
    }

    public final Activity getActivity() {
        return activity;
    }

    public final void release() {
        getTotalSlots();
        // Clears the static instance only if it is still this view, so releasing an older view
        // keeps a newer registered one.
        if (Preconditions2.areEqual((Object) instance, (Object) this)) {
            instance = null;
        }
        ProgressStore.instance.removeListener(this);
        RemoteFlagManager.INSTANCE.removeListener(this);
    }

    @Override
    public void onTick(int maxSlots, int judged, long processInMillis) {
        // scheduleAnimation touches views, so it runs on the main thread; judged becomes the new
        // target and processInMillis the delay before animating.
        AppExecutor.runOnMain(() -> scheduleAnimation(this, judged, processInMillis));
    }

    public final int getSlotLimit() {
        return 11;
    }

    public final void register() {
        getSlotLimit();
        // Makes this the view that Companion.showBadge targets; a later register on another view
        // replaces it.
        instance = this;
        TextViewCompat.setAutoSizeTextTypeWithDefaults(getTextView(), 1);
    }

    @Override
    public void onClick(View v) {
        Activity activity2 = activity;
        // Clicks on the text or icon switch tabs only when the host is a MeaspaainActivity;
        // elsewhere they do nothing.
        if (activity2 instanceof MeaspaainActivity) {
            ((MeaspaainActivity) activity2).switchToThirdTab();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Default-argument bridge: bit 1 of i nulls dialog and bit 2 nulls view, so i = 3 calls
         * showBadge(null, null); obj is ignored.
         */
        public static void showBadgeDefault(Companion companion, Dialog dialog, View view, int i, Object obj) {
            if ((i & 1) != 0) {
                dialog = null;
            }
            if ((i & 2) != 0) {
                view = null;
            }
            companion.showBadge(dialog, view);
        }

        private final RewardCounterView getInstance() {
            return RewardCounterView.getInstance();
        }

        public final void showBadge(Dialog dialog, View view) {
            boolean isEnabled = RemoteFlagManager.INSTANCE.isEnabled();
            RewardCounterView instance = getInstance();
            // Same icon choice as updateDisplay, so the burst uses the icon the counter shows.
            int i = isEnabled ? R.mipmap.uwp_hr_bwzaw : R.mipmap.vli_tz_oeays;
            // Nothing happens when the flag is off or no view is registered; a given dialog hosts
            // the burst, and otherwise the registered view's activity does.
            if (isEnabled && instance != null) {
                if (dialog != null) {
                    ConfettiBurst.burstBetween(dialog, i, view, RewardCounterView.imageViewOf(instance));
                } else {
                    ConfettiBurst.burstActivityBetween(instance.getActivity(), i, view, RewardCounterView.imageViewOf(instance));
                }
            }
        }
    }
}
