/*
 * Holds the views of one dialog layout. inflate creates the layout; bind looks up nine child views
 * by id and wraps them with the root ConstraintLayout in an immutable holder. Every lookup must
 * succeed, otherwise bind throws a NullPointerException naming the first missing id. The children
 * are public final fields and the root is returned by getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.teaspaurn.veaspaiew.TeaspaurntableView;
import com.peldeza.reaspaesea.weaspaidget.WeaspaordArtTextView;

public final class LuckyWheelDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final AppCompatTextView spinButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView topLightLeft;
    @NonNull
    public final ImageView topLightRight;
    @NonNull
    public final ImageView turnLight;
    @NonNull
    public final WeaspaordArtTextView titleText;
    @NonNull
    public final TeaspaurntableView wheelView;
    @NonNull
    public final AppCompatTextView messageText;
    /**
     * The view given to bind, cast to ConstraintLayout; it is reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, passing the views in the order it looked them up.
     */
    private LuckyWheelDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull AppCompatTextView appCompatTextView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull WeaspaordArtTextView weaspaordArtTextView, @NonNull TeaspaurntableView teaspaurntableView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.bgImage = imageView;
        this.spinButton = appCompatTextView;
        this.closeButton = imageView2;
        this.topLightLeft = imageView3;
        this.topLightRight = imageView4;
        this.turnLight = imageView5;
        this.titleText = weaspaordArtTextView;
        this.wheelView = teaspaurntableView;
        this.messageText = appCompatTextView2;
    }

    @NonNull
    public static LuckyWheelDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated without attaching so the parent's layout params apply; when z is true
        // the view is added explicitly, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.evg_qb_cmygk, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LuckyWheelDialogBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so a failed lookup falls out of the nested ifs to
        // the throw with that id. For example, with bg and btn_spin found but close missing, i is
        // R.id.close and the message names it.
        int i = R.id.bg;
        ImageView imageView = (ImageView) view.findViewById(R.id.bg);
        if (imageView != null) {
            i = R.id.btn_spin;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.btn_spin);
            if (appCompatTextView != null) {
                i = R.id.close;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.close);
                if (imageView2 != null) {
                    i = R.id.iv_top_light1;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_top_light1);
                    if (imageView3 != null) {
                        i = R.id.iv_top_light2;
                        ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_top_light2);
                        if (imageView4 != null) {
                            i = R.id.iv_turn_light;
                            ImageView imageView5 = (ImageView) view.findViewById(R.id.iv_turn_light);
                            if (imageView5 != null) {
                                // The title uses the id from androidx.loader.R rather than the
                                // app's R.
                                i = androidx.loader.R.id.title;
                                WeaspaordArtTextView weaspaordArtTextView = (WeaspaordArtTextView) view.findViewById(androidx.loader.R.id.title);
                                if (weaspaordArtTextView != null) {
                                    i = R.id.turn;
                                    TeaspaurntableView teaspaurntableView = (TeaspaurntableView) view.findViewById(R.id.turn);
                                    if (teaspaurntableView != null) {
                                        i = R.id.tv_msg;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tv_msg);
                                        if (appCompatTextView2 != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with another root type fails here with a
                                            // ClassCastException.
                                            return new LuckyWheelDialogBinding((ConstraintLayout) view, imageView, appCompatTextView, imageView2, imageView3, imageView4, imageView5, weaspaordArtTextView, teaspaurntableView, appCompatTextView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is a decoded prefix followed by the resource name of the view that was not
        // found.
        throw new NullPointerException(StringHelper.decode("").concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the root given to bind, not a new lookup.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
