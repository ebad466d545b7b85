/*
 * Full-screen, non-cancelable rating dialog with five star views, a message, a claim button, a
 * hand image and a close button. Every view is reached through a kotlin.Lazy that reads one lazily
 * inflated RateDialogBinding, so nothing is inflated until onCreate or a click first needs it. The
 * first star tap fills that star and all stars before it, reports the count and arms the claim
 * button. After five stars its click opens an intent built from the package name; after fewer
 * stars it shares the app. Companion.tryShow gates display on a stored flag and a remote config
 * value.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.PromoManager;

import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RewardDialog3 extends SafeDialog implements View.OnClickListener {
    public static final Companion Companion;
    /**
     * Holds the inflated layout. BindingInitializer creates it on the first getValue, and every
     * other lazy field reads through it.
     */
    private final kotlin.Lazy binding;
    private final kotlin.Lazy stepOneView;
    private final kotlin.Lazy stepTwoView;
    private final kotlin.Lazy stepThreeView;
    private final kotlin.Lazy stepFourView;
    private final kotlin.Lazy stepFiveView;
    private final kotlin.Lazy messageView;
    private final kotlin.Lazy claimButton;
    private final kotlin.Lazy progressView;
    private final kotlin.Lazy closeButton;
    /**
     * Gate for star taps. It is set true at the end of the constructor and cleared by showClaimed
     * or showLoading, so only the first star tap is acted on.
     */
    private boolean isReady;

    /**
     * Supplied by the caller and attached as the type of every analytics event here except the
     * close event.
     */
    private final int rewardType;
    /**
     * Chooses the claim button's action: true after a one-to-four-star tap (share), false after a
     * five-star tap (launch intent).
     */
    private boolean claimable;

    /**
     * Only wraps suppliers in kotlin.Lazy; inflation is deferred until a getter is first called,
     * which here happens in onCreate.
     */
    public RewardDialog3(final Context context, int rewardType) {
        super(context, R.style.transparent_dialog);
        Preconditions2.checkNotNullParameter(context, StringDecoder.decode(""));
        this.rewardType = rewardType;
        this.binding = kotlin.LazyKt.lazy(new BindingInitializer(context));
        // Each local supplier reads one child from the shared binding through bindingOf. Star,
        // hand and close views are returned unchecked, and their getters below do the null check.
        final class Star1Supplier extends Lambda<ImageView> implements ResultSupplier<ImageView> {
            Star1Supplier() {
                super(0);
            }

            @Override
            public final ImageView get() {
                RateDialogBinding it = bindingOf(RewardDialog3.this);
                return it.star1;
            }
        }
        this.stepOneView = kotlin.LazyKt.lazy(new Star1Supplier());
        final class Star2Supplier extends Lambda<ImageView> implements ResultSupplier<ImageView> {
            Star2Supplier() {
                super(0);
            }

            @Override
            public final ImageView get() {
                RateDialogBinding it = bindingOf(RewardDialog3.this);
                return it.star2;
            }
        }
        this.stepTwoView = kotlin.LazyKt.lazy(new Star2Supplier());
        final class Star3Supplier extends Lambda<ImageView> implements ResultSupplier<ImageView> {
            Star3Supplier() {
                super(0);
            }

            @Override
            public final ImageView get() {
                RateDialogBinding it = bindingOf(RewardDialog3.this);
                return it.star3;
            }
        }
        this.stepThreeView = kotlin.LazyKt.lazy(new Star3Supplier());
        final class Star4Supplier extends Lambda<ImageView> implements ResultSupplier<ImageView> {
            Star4Supplier() {
                super(0);
            }

            @Override
            public final ImageView get() {
                RateDialogBinding it = bindingOf(RewardDialog3.this);
                return it.star4;
            }
        }
        this.stepFourView = kotlin.LazyKt.lazy(new Star4Supplier());
        final class Star5Supplier extends Lambda<ImageView> implements ResultSupplier<ImageView> {
            Star5Supplier() {
                super(0);
            }

            @Override
            public final ImageView get() {
                RateDialogBinding it = bindingOf(RewardDialog3.this);
                return it.star5;
            }
        }
        this.stepFiveView = kotlin.LazyKt.lazy(new Star5Supplier());
        final class TextViewSupplier extends Lambda<TextView> implements ResultSupplier<TextView> {
            TextViewSupplier() {
                super(0);
            }

            @Override
            public final TextView get() {
                RateDialogBinding it = bindingOf(RewardDialog3.this);
                TextView messageView = it.textView;
                Preconditions2.checkNotNullExpressionValue(messageView, StringDecoder.decode(""));
                return messageView;
            }
        }
        this.messageView = kotlin.LazyKt.lazy(new TextViewSupplier());
        final class ButtonSupplier extends Lambda<TextView> implements ResultSupplier<TextView> {
            ButtonSupplier() {
                super(0);
            }

            @Override
            public final TextView get() {
                RateDialogBinding it = bindingOf(RewardDialog3.this);
                TextView button = it.button;
                Preconditions2.checkNotNullExpressionValue(button, StringDecoder.decode(""));
                return button;
            }
        }
        this.claimButton = kotlin.LazyKt.lazy(new ButtonSupplier());
        final class HandImageSupplier extends Lambda<ImageView> implements ResultSupplier<ImageView> {
            HandImageSupplier() {
                super(0);
            }

            @Override
            public final ImageView get() {
                RateDialogBinding it = bindingOf(RewardDialog3.this);
                return it.handImage;
            }
        }
        this.progressView = kotlin.LazyKt.lazy(new HandImageSupplier());
        final class CloseButtonSupplier extends Lambda<ImageView> implements ResultSupplier<ImageView> {
            CloseButtonSupplier() {
                super(0);
            }

            @Override
            public final ImageView get() {
                RateDialogBinding it = bindingOf(RewardDialog3.this);
                return it.closeButton;
            }
        }
        this.closeButton = kotlin.LazyKt.lazy(new CloseButtonSupplier());
        // Set last, so star taps are accepted only once the dialog has been fully built.
        this.isReady = true;
    }

    private RateDialogBinding getBinding() {
        // The cast is unchecked; the Lazy holds whatever BindingInitializer returned.
        return (RateDialogBinding) this.binding.getValue();
    }

    private View getStepOneView() {
        Object value = this.stepOneView.getValue();
        // Each of these getters throws if the binding field it read is null, before casting it to
        // View.
        Preconditions2.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (View) value;
    }

    private View getStepTwoView() {
        Object value = this.stepTwoView.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (View) value;
    }

    private View getStepThreeView() {
        Object value = this.stepThreeView.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (View) value;
    }

    private View getStepFourView() {
        Object value = this.stepFourView.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (View) value;
    }

    private View getStepFiveView() {
        Object value = this.stepFiveView.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (View) value;
    }

    private TextView getMessageView() {
        return (TextView) this.messageView.getValue();
    }

    private View getProgressView() {
        Object value = this.progressView.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (View) value;
    }

    private TextView getClaimButton() {
        return (TextView) this.claimButton.getValue();
    }

    private View getCloseButton() {
        Object value = this.closeButton.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (View) value;
    }

    /**
     * Selects the tapped star and every star before it, clears the rest, and records the position
     * as stepIndex. For example, tapping star three selects stars one to three and gives 3.
     * onClick only calls this for one of the five stars.
     */
    private void selectStep(View step) {
        getRequestCode();
        int stepIndex = 0;
        if (Preconditions2.areEqual(step, getStepOneView())) {
            getStepOneView().setSelected(true);
            getStepTwoView().setSelected(false);
            getStepThreeView().setSelected(false);
            getStepFourView().setSelected(false);
            getStepFiveView().setSelected(false);
            stepIndex = 1;
        } else if (Preconditions2.areEqual(step, getStepTwoView())) {
            getStepOneView().setSelected(true);
            getStepTwoView().setSelected(true);
            getStepThreeView().setSelected(false);
            getStepFourView().setSelected(false);
            getStepFiveView().setSelected(false);
            stepIndex = 2;
        } else if (Preconditions2.areEqual(step, getStepThreeView())) {
            getStepOneView().setSelected(true);
            getStepTwoView().setSelected(true);
            getStepThreeView().setSelected(true);
            getStepFourView().setSelected(false);
            getStepFiveView().setSelected(false);
            stepIndex = 3;
        } else if (Preconditions2.areEqual(step, getStepFourView())) {
            getStepOneView().setSelected(true);
            getStepTwoView().setSelected(true);
            getStepThreeView().setSelected(true);
            getStepFourView().setSelected(true);
            getStepFiveView().setSelected(false);
            stepIndex = 4;
        } else if (Preconditions2.areEqual(step, getStepFiveView())) {
            getStepOneView().setSelected(true);
            getStepTwoView().setSelected(true);
            getStepThreeView().setSelected(true);
            getStepFourView().setSelected(true);
            getStepFiveView().setSelected(true);
            stepIndex = 5;
        }

        // Five stars get one message and one to four stars get another; a stepIndex of 0 leaves
        // the text set in onCreate.
        if (stepIndex == 5) {
            getMessageView().setText(R.string.blp_hm_hjqhr);
        } else if (stepIndex >= 1 && stepIndex <= 4) {
            getMessageView().setText(R.string.tsc_cd_tljli);
        }

        // Hides the hand image and detaches the animation started on it in onCreate.
        getProgressView().setVisibility(View.INVISIBLE);
        getProgressView().setAnimation(null);
        // Reports the star count as the event value, tagged with rewardType.
        Analytics.event(StringDecoder.decode("")).setType(this.rewardType).setValue(stepIndex).report();
    }

    @Override
    public void onClick(View v) {
        Preconditions2.checkNotNullParameter(v, StringDecoder.decode(""));
        // handled is true for any of the five star views, compared by Preconditions2.areEqual.
        boolean handled = (((Preconditions2.areEqual(v, getStepOneView()) || Preconditions2.areEqual(v, getStepTwoView())) ||
                Preconditions2.areEqual(v, getStepThreeView())) ||
                Preconditions2.areEqual(v, getStepFourView())) ||
                Preconditions2.areEqual(v, getStepFiveView());

        if (handled) {
            // After the first star tap, showClaimed or showLoading clears isReady, so later star
            // taps neither change the selection nor report anything.
            if (!this.isReady) return;
            selectStep(v);

            // Five stars lead to showLoading (claimable false); one to four stars lead to
            // showClaimed (claimable true).
            if (Preconditions2.areEqual(v, getStepFiveView())) {
                showLoading();
            } else {
                showClaimed();
            }
            return;
        }

        // The claim button acts on claimable. When true it shares the app and reports value 1.
        // When false it launches an intent built from a decoded prefix plus this app's package
        // name and reports value 2.
        if (Preconditions2.areEqual(v, getClaimButton())) {
            // Determine claim type
            EventBuilder analyticsEvent;
            int claimType;
            if (this.claimable) {
                PromoManager.INSTANCE.shareApp(getContext());
                analyticsEvent = Analytics.event(StringDecoder.decode("")).setType(this.rewardType);
                claimType = 1;
            } else {
                IntentUtils.launch(getContext(), Preconditions2.stringPlus(StringDecoder.decode(""), getContext().getPackageName()), true);
                analyticsEvent = Analytics.event(StringDecoder.decode("")).setType(this.rewardType);
                claimType = 2;
            }
            ((EventBuilder2) analyticsEvent.setValue(claimType)).report();
            // Records the intro as shown in ProgressStore, which tryShow checks before building a
            // new dialog.
            ProgressStore.INSTANCE.setIntroShown();

        } else if (Preconditions2.areEqual(v, getCloseButton())) {
            // Closing reports an event with no type or value.
            Analytics.event(StringDecoder.decode("")).report();
        } else {
            // Clicks on any other view return without dismissing.
            return;
        }
        // Reached only from the claim and close branches, so both end the dialog.
        dismiss();
    }

    /**
     * Builds the view tree from the binding, centres the window and stretches it to full screen,
     * then blocks cancellation. It wires every interactive view to onClick and starts the hand
     * image's animation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This first getBinding call triggers inflation through BindingInitializer.
        super.setContentView(this.getBinding().getRoot());
        Window window = this.getWindow();
        Preconditions2.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        Window window2 = this.getWindow();
        Preconditions2.checkNotNull(window2);
        WindowManager.LayoutParams layoutParams = window2.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Attributes read through window2 are written back through window; both come from
        // getWindow on the same dialog.
        window.setAttributes(layoutParams);
        super.onCreate(savedInstanceState);
        // Back presses and outside taps don't close the dialog, so dismissal comes from onClick.
        this.setCancelable(false);
        this.getStepOneView().setOnClickListener(this);
        this.getStepTwoView().setOnClickListener(this);
        this.getStepThreeView().setOnClickListener(this);
        this.getStepFourView().setOnClickListener(this);
        this.getStepFiveView().setOnClickListener(this);
        this.getClaimButton().setOnClickListener(this);
        this.getCloseButton().setOnClickListener(this);
        // Initial prompt, replaced by selectStep once a star is tapped.
        this.getMessageView().setText(R.string.sfs_xn_fsdpl);
        // The hand image animates from here until the first star tap detaches the animation in
        // selectStep.
        Animation inRight = AnimationUtils.loadAnimation(this.getContext(), R.anim.cen_aq_umtdz);
        this.getProgressView().startAnimation(inRight);
    }

    /**
     * If the close button isn't visible yet, it is revealed 5000 ms after show. Each call also
     * reports an event tagged with rewardType.
     */
    @Override
    public void show() {
        super.show();
        if (this.getCloseButton().getVisibility() != View.VISIBLE) {
            this.getCloseButton().postDelayed(() -> {
                getCloseButton().setVisibility(View.VISIBLE);
            }, 5000);
        }
        Analytics.event(StringDecoder.decode("")).setType(this.rewardType).report();
    }

    private void showClaimed() {
        this.getRequestCode();
        // 0 is View.VISIBLE, so both buttons appear at once, ahead of the delayed reveal in show.
        this.getClaimButton().setVisibility(0);
        this.getCloseButton().setVisibility(0);
        this.getClaimButton().setText(R.string.iot_ig_slzzr);
        // claimable true makes the claim button share the app.
        this.claimable = true;
        this.isReady = false;
    }

    public final int getRequestCode() {
        int requestCode = 11;
        return requestCode;
    }

    private void showLoading() {
        this.getRequestCode();
        this.getClaimButton().setVisibility(0);
        this.getCloseButton().setVisibility(0);
        // claimable false makes the claim button launch the package-name intent instead.
        this.claimable = false;
        this.getClaimButton().setText(R.string.dqd_sb_gveyu);
        this.isReady = false;
    }

    /**
     * Static bridge that lets the local suppliers reach the private getBinding.
     */
    public static final RateDialogBinding bindingOf(RewardDialog3 dialog) {
        return dialog.getBinding();
    }

    // Companion object
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Shows a new dialog and returns true only when the intro flag is unset, the decoded
         * config key yields a JSON object, and its decoded int field equals 1. Otherwise it
         * returns false without creating a dialog. optInt gives 0 for a missing field, so an
         * absent field counts as off.
         */
        public final boolean tryShow(Context context, int type) {
            Preconditions2.checkNotNullParameter(context, StringDecoder.decode(""));
            if (ProgressStore.INSTANCE.isIntroShown()) {
                return false;
            } else {
                JSONObject config = SessionManager.getInstance().getConfigJson(StringDecoder.decode(""));
                if (config == null) {
                    return false;
                } else if (config.optInt(StringDecoder.decode("")) != 1) {
                    return false;
                } else {
                    (new RewardDialog3(context, type)).show();
                    return true;
                }
            }
        }

    }

    static {
        // Built in the static initializer, so tryShow is reachable as RewardDialog3.Companion
        // without any dialog instance.
        Companion = new Companion(null);
    }

}
