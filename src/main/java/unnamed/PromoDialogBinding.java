/*
 * Binds the prize dialog by reusing RewardDialogBinding4 for the shared views. It then looks up
 * two further views, content2 and tv_reward2, in the same root. The base binding's fields are
 * copied under the names this dialog's callers use, so both bindings point at the same view
 * objects.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

/**
 * The binding of the lucky wheel's prize dialog (RewardDialog10): the layout of {@link RewardDialogBinding4}
 * (the withdrawal tip's) with its second content, the coins prize, under the names RewardDialog10 uses.
 */
public final class PromoDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView btnLater;
    @NonNull
    public final AppCompatTextView btnOk;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final ConstraintLayout content1;
    @NonNull
    public final ConstraintLayout content2;
    @NonNull
    public final AppCompatImageView lightImage;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final TextView reward1View;
    @NonNull
    public final TextView reward2View;

    /**
     * Only references are copied; a change made through either binding alters the same on-screen
     * view.
     */
    private PromoDialogBinding(@NonNull RewardDialogBinding4 base, @NonNull ConstraintLayout content2, @NonNull TextView reward2View) {
        this.rootView = base.getRoot();
        this.btnLater = base.btnLater;
        this.btnOk = base.btnOk;
        this.closeButton = base.btnClose;
        this.content1 = base.content;
        this.content2 = content2;
        this.lightImage = base.ivLight;
        this.messageText = base.tvMsg;
        this.reward1View = base.tvReward1;
        this.reward2View = reward2View;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PromoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // RewardDialogBinding4 does the inflating and any attaching. bind then runs on its root
        // and binds the base views afresh through RewardDialogBinding4.bind.
        return bind(RewardDialogBinding4.inflate(inflater, parent, attachToParent).getRoot());
    }

    @NonNull
    public static PromoDialogBinding bind(@NonNull View rootView) {
        // The base binding runs first, so any failure it raises comes before the two lookups
        // below.
        RewardDialogBinding4 base = RewardDialogBinding4.bind(rootView);
        // id always holds the last id looked up. If content2 is missing, the message names
        // content2; if only tv_reward2 is missing, it names tv_reward2.
        int id = R.id.content2;
        ConstraintLayout content2 = rootView.findViewById(id);
        if (content2 != null) {
            id = R.id.tv_reward2;
            TextView reward2View = rootView.findViewById(id);
            if (reward2View != null) {
                return new PromoDialogBinding(base, content2, reward2View);
            }
        }
        // Reached only when one of the two extra views is absent; its resource name ends the
        // exception's message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringHelper.decode("").concat(missingId));
    }
}
