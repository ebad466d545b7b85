/*
 * View binding for a panel whose root is a NestedScrollView, holding three frame containers, a
 * logo image, a background view and an app-name text. bind looks up each child by id and, on the
 * first miss, throws with that id's resource name. Otherwise it builds the binding, which callers
 * then read through its public fields and getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class PrivacyPanelBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final FrameLayout contactContainer;
    @NonNull
    public final FrameLayout privacyContainer;
    @NonNull
    public final FrameLayout termContainer;
    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final View background;
    @NonNull
    public final TextView appName;
    // The names MeaspaainActivity uses for the same views (MainBinding.menu).
    @NonNull
    public final FrameLayout contactView;
    @NonNull
    public final FrameLayout privacyView;
    @NonNull
    public final FrameLayout termView;

    private PrivacyPanelBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout contactContainer, @NonNull FrameLayout privacyContainer, @NonNull FrameLayout termContainer, @NonNull ImageView appLogo, @NonNull View background, @NonNull TextView appName) {
        this.rootView = rootView;
        this.contactContainer = contactContainer;
        this.privacyContainer = privacyContainer;
        this.termContainer = termContainer;
        this.appLogo = appLogo;
        this.background = background;
        this.appName = appName;
        // The second set of fields points at the same three container objects, so anything changed
        // through one name shows through the other.
        this.contactView = contactContainer;
        this.privacyView = privacyContainer;
        this.termView = termContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PrivacyPanelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a failed lookup breaks out with id still
        // naming the missing view for the message below.
        missingId: {
            id = R.id.flContact;
            FrameLayout flContact = (FrameLayout) rootView.findViewById(id);
            if (flContact == null) {
                break missingId;
            }

            id = R.id.flPrivacy;
            FrameLayout flPrivacy = (FrameLayout) rootView.findViewById(id);
            if (flPrivacy == null) {
                break missingId;
            }

            id = R.id.flTerm;
            FrameLayout flTerm = (FrameLayout) rootView.findViewById(id);
            if (flTerm == null) {
                break missingId;
            }

            id = R.id.iv_app_logo;
            ImageView ivAppLogo = (ImageView) rootView.findViewById(id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.ivBg;
            View ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = (TextView) rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a NestedScrollView fails
            // here with ClassCastException even when every child was found.
            return new PrivacyPanelBinding((NestedScrollView) rootView, flContact, flPrivacy, flTerm,
                    ivAppLogo, ivBg, tvAppName);
        }
        // Reached only through a break; the exception message ends with the full resource name of
        // the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringHelper.decode("").concat(missingId));
    }
}
