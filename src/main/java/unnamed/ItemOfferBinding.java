/*
 * Holds typed references to the views of an offer item layout: a root ConstraintLayout,
 * description and title text views, an icon image view and a countdown text view. bind looks each
 * child up by id, in a fixed order, from a given root view. It builds the binding only when all
 * four children are found, and otherwise throws naming the first missing one. getRoot hands back
 * the root that was passed to bind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.CeaspaountDownTextView;
import com.peldeza.reaspaesea.weaspaidget.ReaspaadiusImageView;

public final class ItemOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView desc;
    @NonNull
    public final ReaspaadiusImageView ivOfferIcon;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final CeaspaountDownTextView tvTvDelayWaitingTime;

    private ItemOfferBinding(@NonNull ConstraintLayout rootView,
                             @NonNull AppCompatTextView desc,
                             @NonNull ReaspaadiusImageView ivOfferIcon,
                             @NonNull AppCompatTextView tvTitle,
                             @NonNull CeaspaountDownTextView tvTvDelayWaitingTime) {
        this.rootView = rootView;
        this.desc = desc;
        this.ivOfferIcon = ivOfferIcon;
        this.tvTitle = tvTitle;
        this.tvTvDelayWaitingTime = tvTvDelayWaitingTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfferBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up, so once the block is left it names
        // the first child that was not found.
        int id;
        // Any failed lookup falls out of this labeled block to the error path below; only a
        // complete match returns from inside it.
        missingId:
        {
            id = R.id.desc;
            AppCompatTextView desc = rootView.findViewById(R.id.desc);
            if (desc != null) {
                id = R.id.iv_offer_icon;
                ReaspaadiusImageView ivOfferIcon = rootView.findViewById(R.id.iv_offer_icon);
                if (ivOfferIcon != null) {
                    id = R.id.tvTitle;
                    AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
                    if (tvTitle != null) {
                        id = R.id.tv_tv_delay_waiting_time;
                        CeaspaountDownTextView tvTvDelayWaitingTime = rootView.findViewById(R.id.tv_tv_delay_waiting_time);
                        if (tvTvDelayWaitingTime != null) {
                            // The root is cast to ConstraintLayout here, so a root of any other
                            // view type throws ClassCastException instead of building the binding.
                            return new ItemOfferBinding((ConstraintLayout) rootView, desc, ivOfferIcon,
                                    tvTitle, tvTvDelayWaitingTime);
                        }
                    }
                }
            }
        }
        // The missing view's id is turned into its resource name so the exception message
        // identifies which child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringHelper.decode("") + missingId));
    }
}
