/*
 * View binding for a promo dialog layout. inflate creates the layout's view tree, and bind looks
 * up six child views by id and wraps them, together with the root FrameLayout, in an immutable
 * holder. Callers then use typed fields for the background, button, close button, description,
 * image and title instead of repeated findViewById calls. A missing view fails in bind and not
 * later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class PromoDialogBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final TextView button;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    private PromoDialogBinding2(@NonNull FrameLayout rootView, @NonNull ConstraintLayout bg, @NonNull TextView btn, @NonNull ImageView closeBtn, @NonNull TextView desc, @NonNull ImageView img, @NonNull TextView title) {
        this.rootView = rootView;
        this.background = bg;
        this.button = btn;
        this.closeButton = closeBtn;
        this.description = desc;
        this.image = img;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PromoDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand when attachToParent is
        // true; in that case parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.vnz_pb_efnuj, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PromoDialogBinding2 bind(@NonNull View rootView) {
        // id is updated before each lookup, so when one fails it names the first missing view and
        // no later lookups run. Example: bg and btn are found but close is not, so id is
        // R.id.close when the exception is built.
        int id = R.id.bg;
        ConstraintLayout bg = rootView.findViewById(R.id.bg);
        if(bg != null) {
            id = R.id.btn;
            TextView btn = rootView.findViewById(R.id.btn);
            if(btn != null) {
                id = R.id.close;
                ImageView closeBtn = rootView.findViewById(R.id.close);
                if(closeBtn != null) {
                    id = R.id.desc;
                    TextView desc = rootView.findViewById(R.id.desc);
                    if(desc != null) {
                        id = R.id.img;
                        ImageView img = rootView.findViewById(R.id.img);
                        if(img != null) {
                            // The title lookup uses the id from androidx.loader.R, not the app's
                            // own R, so the layout's title view must carry that id.
                            id = androidx.loader.R.id.title;
                            TextView title = rootView.findViewById(androidx.loader.R.id.title);
                            if(title != null) {
                                // The cast requires the root to be a FrameLayout; any other root
                                // type throws ClassCastException.
                                return new PromoDialogBinding2((FrameLayout)rootView, bg, btn, closeBtn, desc, img, title);
                            }
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException message ends with the full resource name of the missing view.
        throw new NullPointerException(StringHelper.decode("") + missingId);
    }
}
