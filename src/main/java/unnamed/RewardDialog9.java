/*
 * Shows a full-screen promotional dialog for one offer record, built on a lazily inflated view
 * binding. show registers the dialog as a listener with RemoteFlagManager and sends an analytics
 * event tagged with the offer id and placement; dismiss unregisters it. onCreate sizes the window
 * and wires the button, close icon and image to onClick. A click on the button hands the offer to
 * AppUsageHelper.promoteToFront, and a click on the close icon does not; both then send one more
 * event and close the dialog. The flag state at creation, and on each refresh callback, picks the
 * button's label.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class RewardDialog9 extends SafeDialog implements View.OnClickListener, OnRefreshListener {

    /**
     * Each view accessor is a Lazy, so nothing is inflated or looked up until first read, and each
     * value is resolved at most once per dialog.
     */
    private final Lazy binding;

    private final Lazy okButton;

    private final Lazy laterButton;

    private final Lazy closeButton;

    /**
     * Attached to every analytics event this dialog sends, next to the offer id.
     */
    private final int placement;

    private final OfferRecord rewardData;

    public static final Launcher launcher = new Launcher(null);

    private final PromoDialogBinding2 getBinding() {
        return (PromoDialogBinding2) this.binding.getValue();
    }

    private final TextView getOkButton() {
        return (TextView) this.okButton.getValue();
    }

    private final View getCloseButton() {
        Object value = this.closeButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (View) value;
    }

    public RewardDialog9(Context context, OfferRecord offerRecord, int placement) {
        super(context, R.style.transparent_dialog);
        Intrinsics.checkNotNullParameter(context, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(offerRecord, StringHelper.decode(""));
        this.rewardData = offerRecord;
        this.placement = placement;
        // Inflation waits until onCreate first calls getBinding; the three view lazies below then
        // all read from that same binding.
        this.binding = LazyKt.lazy(new BindingInflater(context));
        this.okButton = LazyKt.lazy(new OkButtonProvider());
        this.laterButton = LazyKt.lazy(new LaterButtonProvider());
        this.closeButton = LazyKt.lazy(new CloseButtonProvider());
    }

    @Override
    public void show() {
        super.show();
        // Registration follows super.show(), and the matching removeListener call is in dismiss,
        // so each show is expected to end in a dismiss.
        RemoteFlagManager.INSTANCE.addListener(this);
        Analytics.event(StringHelper.decode("")).offerId(this.rewardData.getOfferId()).placement(this.placement).send();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        RemoteFlagManager.INSTANCE.removeListener(this);
    }

    @Override
    public void updateMessage(boolean z) {
        // Chooses between two label resources for the button from the flag value. Called once from
        // onCreate and again each time the OnRefreshListener callback fires.
        getOkButton().setText(getContext().getString(z ? R.string.iqw_df_xqhrf : R.string.dpo_dn_uwyfj));
        getContext().getString(z ? R.string.gjm_ec_buwau : R.string.avc_th_qapqw);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The window is centred (17 is Gravity.CENTER) and stretched to MATCH_PARENT (-1) in both
        // directions before super.onCreate runs.
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(17);
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        WindowManager.LayoutParams attributes = window2.getAttributes();
        attributes.width = -1;
        attributes.height = -1;
        Window window3 = getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setAttributes(attributes);
        super.onCreate(bundle);
        // Sets the first label from the flag state at creation; later changes come in through
        // updateMessage.
        updateMessage(RemoteFlagManager.INSTANCE.isEnabled());
        getOkButton().setOnClickListener(this);
        getCloseButton().setOnClickListener(this);
        getBinding().image.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String str;
        Intrinsics.checkNotNullParameter(view, StringHelper.decode(""));
        // Only the ok button and the close icon lead to an event and a dismissal; any other view,
        // the image included, returns before either.
        if (view == getOkButton()) {
            OfferRecord offerRecord = this.rewardData;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringHelper.decode(""));
            AppUsageHelper.promoteToFront(offerRecord, context);
            str = "";
        } else if (Intrinsics.areEqual((Object) view, (Object) getCloseButton())) {
            str = "";
        } else {
            return;
        }
        // Both handled branches log one event with the offer id and placement, then dismiss, which
        // also removes the listener registration.
        Analytics.event(StringHelper.decode(str)).offerId(this.rewardData.getOfferId()).placement(this.placement).send();
        dismiss();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null activity shows nothing. Otherwise each call builds and shows a new dialog, so two
         * calls put up two dialogs.
         */
        public final void show(Activity activity, OfferRecord offerRecord, int i) {
            Intrinsics.checkNotNullParameter(offerRecord, StringHelper.decode(""));
            if (activity != null) {
                new RewardDialog9(activity, offerRecord, i).show();
            }
        }
    }

    // The dialog's own binding inflater (it stood beside another class of this name as BindingInflater.2)
    static final class BindingInflater extends Lambda<PromoDialogBinding2> implements Function0<PromoDialogBinding2> {
        final Context context;

        BindingInflater(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public final PromoDialogBinding2 invoke() {
            // Inflated with no parent and left unattached; onCreate makes its root the dialog's
            // content view.
            PromoDialogBinding2 inflate = PromoDialogBinding2.inflate(LayoutInflater.from(this.context), null, false);
            Intrinsics.checkNotNullExpressionValue(inflate, StringHelper.decode(""));
            return inflate;
        }
    }

    final class LaterButtonProvider extends Lambda<TextView> implements Function0<TextView> {
        LaterButtonProvider() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            // Reading getBinding here inflates the binding if it has not been built yet.
            TextView textView = getBinding().description;
            Intrinsics.checkNotNullExpressionValue(textView, StringHelper.decode(""));
            return textView;
        }
    }

    final class OkButtonProvider extends Lambda<TextView> implements Function0<TextView> {
        OkButtonProvider() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            TextView textView = getBinding().button;
            Intrinsics.checkNotNullExpressionValue(textView, StringHelper.decode(""));
            return textView;
        }
    }

    final class CloseButtonProvider extends Lambda<ImageView> implements Function0<ImageView> {
        CloseButtonProvider() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            // Unlike the other providers, there is no non-null check here; getCloseButton applies
            // it to the value it reads instead.
            return getBinding().closeButton;
        }
    }
}
