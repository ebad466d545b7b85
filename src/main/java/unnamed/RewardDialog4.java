/*
 * Shows a full-screen reward dialog with a background image, a title, a detail text, a reward line
 * and two buttons, and decides through Companion.show whether to show it at all. The one current
 * dialog is kept in a static slot that show fills and ConfirmAction clears. Tapping the bottom
 * view dismisses the dialog and runs the confirm callback. Tapping the close view only dismisses
 * it. When the remote flag is off, show records the reward directly and never shows the dialog.
 * Once notifications are marked enabled in ProgressStore, later show calls return false.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRepository;

import java.util.Arrays;

public final class RewardDialog4 extends SafeDialog implements View.OnClickListener {

    public final static Companion companion = new Companion(null);

    /**
     * Shared across the process; show reads it to avoid a second dialog on top of one that is
     * showing, and dismiss does not reset it.
     */
    private static RewardDialog4 currentInstance;
    private final int iconResId;
    private final String messageText;
    /**
     * Displayed only when it is a String or a SpannedString; any other type shows an empty text.
     */
    private final Object detailText;
    /**
     * Invoked only from the bottom view's click, after the dialog has been dismissed.
     */
    private final ResultSupplier<kotlin.Unit> onConfirm;
    private final String bottomText;


    /**
     * Each lookup runs findViewById on its first getValue and caches the result, so none may be
     * read before setContentView in onCreate, or the cached view would be null.
     */
    private final kotlin.Lazy bottomView = kotlin.LazyKt.lazy(new BottomLookup());
    private final kotlin.Lazy titleView = kotlin.LazyKt.lazy(new TitleLookup());
    private final kotlin.Lazy messageView = kotlin.LazyKt.lazy(new MessageLookup());
    private final kotlin.Lazy rewardView = kotlin.LazyKt.lazy(new RewardLookup());
    private final kotlin.Lazy backgroundView = kotlin.LazyKt.lazy(new BackgroundLookup());
    private final kotlin.Lazy closeView = kotlin.LazyKt.lazy(new CloseLookup());

    // Lazy view lookups, resolved on first access after setContentView
    private final class BottomLookup extends Lambda<TextView> implements ResultSupplier<TextView> {
        BottomLookup() {
            super(0);
        }

        @Override
        public final TextView get() {
            return (TextView) RewardDialog4.this.findViewById(androidx.coordinatorlayout.R.id.bottom);
        }
    }

    private final class TitleLookup extends Lambda<TextView> implements ResultSupplier<TextView> {
        TitleLookup() {
            super(0);
        }

        @Override
        public final TextView get() {
            return (TextView) RewardDialog4.this.findViewById(androidx.loader.R.id.title);
        }
    }

    private final class MessageLookup extends Lambda<TextView> implements ResultSupplier<TextView> {
        MessageLookup() {
            super(0);
        }

        @Override
        public final TextView get() {
            return (TextView) RewardDialog4.this.findViewById(androidx.loader.R.id.text);
        }
    }

    private final class RewardLookup extends Lambda<TextView> implements ResultSupplier<TextView> {
        RewardLookup() {
            super(0);
        }

        @Override
        public final TextView get() {
            return (TextView) RewardDialog4.this.findViewById(R.id.reward);
        }
    }

    private final class BackgroundLookup extends Lambda<ImageView> implements ResultSupplier<ImageView> {
        BackgroundLookup() {
            super(0);
        }

        @Override
        public final ImageView get() {
            return (ImageView) RewardDialog4.this.findViewById(R.id.iv_bg);
        }
    }

    private final class CloseLookup extends Lambda<ImageView> implements ResultSupplier<ImageView> {
        CloseLookup() {
            super(0);
        }

        @Override
        public final ImageView get() {
            return (ImageView) RewardDialog4.this.findViewById(R.id.close);
        }
    }

    /**
     * Uses the transparent dialog style; iconResId becomes the background image, and all reference
     * parameters are passed to the not-null checks first.
     */
    public RewardDialog4(Context context, @DrawableRes int iconResId, String messageText, Object detailText, String bottomText, ResultSupplier<kotlin.Unit> onConfirm) {
        super(context, R.style.transparent_dialog);
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(messageText, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(detailText, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(bottomText, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(onConfirm, StringHelper.decode(""));

        this.iconResId = iconResId;
        this.messageText = messageText;
        this.detailText = detailText;
        this.bottomText = bottomText;
        this.onConfirm = onConfirm;
    }

    public static final RewardDialog4 getInstance() {
        return currentInstance;
    }

    /**
     * Reads the lazy field for the text id, so this getter returns the view with id text, which
     * receives detailText in onCreate.
     */
    private final TextView getTitleView() {
        Object value = messageView.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (TextView) value;
    }

    private final TextView getBottomView() {
        Object value = bottomView.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (TextView) value;
    }

    /**
     * Reads the lazy field for the title id, so messageText ends up in the view with id title.
     */
    private final TextView getMessageView() {
        Object value = titleView.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (TextView) value;
    }

    private final TextView getRewardView() {
        Object value = rewardView.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (TextView) value;
    }

    /**
     * Passing null clears the slot, which is how ConfirmAction lets show build a new dialog.
     */
    public static final void setInstance(RewardDialog4 dialog) {
        currentInstance = dialog;
    }

    private final ImageView getBackgroundView() {
        Object value = backgroundView.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (ImageView) value;
    }

    private final ImageView getCloseView() {
        Object value = closeView.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (ImageView) value;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Only the bottom and close views react; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        if (Preconditions2.areEqual(view, getBottomView())) {
            dismiss();
            // Dismissing first takes the dialog off screen before the callback updates progress
            // and clears the shared instance.
            onConfirm.get();
        } else if (Preconditions2.areEqual(view, getCloseView())) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Must come first, because the lazy view lookups below depend on the inflated layout.
        setContentView(R.layout.twy_mu_stdhz);

        Window window = getWindow();
        if (window != null) {
            // 17 is Gravity.CENTER.
            window.setGravity(17);
        }
        Window window2 = getWindow();
        WindowManager.LayoutParams attributes = window2 != null ? window2.getAttributes() : null;
        if (attributes != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -1;
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // The size and gravity are applied before super.onCreate, and each step is skipped
            // when there is no window.
            window3.setAttributes(attributes);
        }
        super.onCreate(bundle);
        // Back presses and outside touches do not close the dialog, so only the two buttons can
        // dismiss it.
        setCancelable(false);
        getBottomView().setOnClickListener(this);
        getCloseView().setOnClickListener(this);
        getBackgroundView().setImageResource(iconResId);
        getMessageView().setText(this.messageText);
        TextView titleView = getTitleView();
        Object obj = this.detailText;
        // A SpannableStringBuilder, for example, is neither type and would show an empty text.
        titleView.setText((obj instanceof String) || (obj instanceof SpannedString) ? (CharSequence) obj : "");
        getRewardView().setText(this.bottomText);
        // 8 is View.GONE and 0 is View.VISIBLE, so the reward line appears only while the remote
        // flag is enabled.
        getRewardView().setVisibility(!RemoteFlagManager.INSTANCE.isEnabled()? 8 : 0);
    }


    public static final class Companion {

        private Companion() {
        }

        public Companion(EmptyHolder defaultConstructorMarker) {
            this();
        }

        /**
         * Returns true only when it builds and shows a new dialog. It returns false when the
         * current dialog is showing, when notifications are already enabled, or when the remote
         * flag is off.
         */
        public final boolean show(Activity activity) {
            Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
            // A stored dialog that is no longer showing does not block, e.g. after the close
            // button, so the dialog can be offered again.
            if (getInstance() != null) {
                Dialog instance = getInstance();
                Preconditions2.requireNonNull(instance);
                if (instance.isShowing()) {
                    return false;
                }
            }
            UsageRanker usageRanker = UsageRanker.INSTANCE;
            int maxCount = usageRanker.getMaxCount();
            ProgressStore progressStore = ProgressStore.instance;
            // Notifications are marked enabled both by the flag-off branch below and by
            // ConfirmAction, so after either of them every later call returns false here.
            if (!progressStore.isNotifyEnabled()) {
                boolean flagEnabled = RemoteFlagManager.INSTANCE.isEnabled();
                // With the flag off, the reward is recorded at once in the same way ConfirmAction
                // does it, and no dialog is shown.
                if (!flagEnabled) {
                    Analytics.event(StringHelper.decode("")).withLevel(maxCount).withTag(usageRanker.getVersionTag()).send();
                    Analytics.event(StringHelper.decode("")).withCode(105).send();

                    progressStore.markNotifyEnabled();
                    // The mask 6 makes the callee use its defaults for the second and third
                    // arguments instead of the 0 and 0L passed.
                    ProgressStore.recordSessionProgress$default(progressStore, maxCount, 0, 0L, 6, null);
                    Analytics.event(StringHelper.decode("")).withLevel(maxCount).withTag(usageRanker.getVersionTag()).send();

                    // The mask 31 makes the BaseTask constructor use its defaults for all five
                    // leading parameters; the fields are then set one by one.
                    BaseTask record = new BaseTask(0, 0L, 0, 0, null, 31, null);
                    record.setTokens(maxCount);
                    record.setText(StringHelper.decode(""));
                    record.setAmount(progressStore.getTotalScore());
                    TokenRepository.INSTANCE.save(record);
                    Analytics.event(StringHelper.decode("")).withCode(105).send();
                    return false;
                }
                SpannedString spannedString;
                // The detail text is the resource string plus a space, followed by maxCount in raw
                // number format, colored through SpanBuilder and merged by SpannedFormatter.
                if (flagEnabled) {

                    String string = activity.getString(R.string.bfm_jk_gisrj);
                    Preconditions2.checkNotNullExpressionValue(string, StringHelper.decode(""));
                    NumberFormatKt.formatNumber$default(maxCount, false, false, 6, null);

                    String prefix = StringUtils.append(string, " ");

                    SpannableStringBuilder[] builders = new SpannableStringBuilder[1];
                    SpannableStringBuilder build = new SpanBuilder().append(NumberFormatKt.formatRaw(maxCount)).color(StringHelper.decode("")).build();

                    Preconditions2.checkNotNullExpressionValue(build, StringHelper.decode(""));
                    builders[0] = build;
                    spannedString = SpannedFormatter.format(activity, prefix, builders);
                } else {
                    String amountText = NumberFormatKt.formatRaw(maxCount);
                    String string = activity.getString(R.string.rze_xf_gnekc);
                    Preconditions2.checkNotNullExpressionValue(string, StringHelper.decode(""));

                    SpannableStringBuilder[] builders = new SpannableStringBuilder[1];
                    SpannableStringBuilder build = new SpanBuilder().append(amountText).color(StringHelper.decode("")).build();
                    Preconditions2.checkNotNullExpressionValue(build, StringHelper.decode(""));
                    builders[0] = build;
                    spannedString = SpannedFormatter.format(activity, string, builders);
                }

                String  rewardText;


                // The reward line shows maxCount through formatNumber with its default options.
                if (flagEnabled) {
                    rewardText = NumberFormatKt.formatNumber$default(maxCount, false, false, 6, null);
                } else {

                    String amountText = NumberFormatKt.formatRaw(maxCount);
                    SharedInstance sharedInstance = SharedInstance.INSTANCE;
                    String string = activity.getString(R.string.jqj_oq_frzuw);

                    Preconditions2.checkNotNullExpressionValue(string, StringHelper.decode(""));

                    Object[] array = {amountText};
                    rewardText = String.format(string, Arrays.copyOf(array, array.length));
                    Preconditions2.checkNotNullExpressionValue(rewardText, StringHelper.decode(""));
                }

                // The background image depends on the same remote flag as the texts.
                int iconRes = flagEnabled ? R.mipmap.lmx_hv_powvq : R.mipmap.emi_rj_jznkn;
                String string = activity.getString(R.string.pxf_ku_qyxhp);
                Preconditions2.checkNotNullExpressionValue(string, StringHelper.decode(""));
                Preconditions2.checkNotNullExpressionValue(spannedString, StringHelper.decode(""));
                // The confirm action carries maxCount, so confirming records the same level that
                // the dialog displays.
                ConfirmAction confirmAction = new ConfirmAction(maxCount);

                // The dialog is stored before show(), so a repeat call made while it is visible
                // sees isShowing and returns false.
                RewardDialog4.setInstance(new RewardDialog4(activity, iconRes, string, spannedString, rewardText, confirmAction));
                SafeDialog dialog = RewardDialog4.getInstance();
                Preconditions2.requireNonNull(dialog);
                dialog.show();

                Analytics.event(StringHelper.decode("")).withLevel(maxCount).withTag(usageRanker.getVersionTag()).send();
                Analytics.event(StringHelper.decode("")).withCode(105).send();


                return true;
            }
            // Reached when notifications are already enabled: no dialog, no recording and no
            // events.
            return false;
        }
    }
}
