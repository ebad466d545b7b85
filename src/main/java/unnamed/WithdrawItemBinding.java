/*
 * View binding for a withdraw item layout rooted at a ConstraintLayout. bind finds twelve child
 * views by id and, when every one is present, stores them in public final fields on a new
 * instance. The first id that is not found ends binding with a NullPointerException carrying that
 * view's resource name, so callers never receive a half-filled binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.ReaspaadiusImageView;

public final class WithdrawItemBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout btmBg;

    @NonNull public final ConstraintLayout itemContent;

    @NonNull public final ReaspaadiusImageView ivPay;

    @NonNull public final ImageView ivPro;

    /**
     * lineOne and lineTwo hold the Guideline views with ids line and line2.
     */
    @NonNull public final Guideline lineOne;

    @NonNull public final Guideline lineTwo;

    @NonNull public final ProgressBar progressBar;

    /**
     * Bound to the view with id test_of_id.
     */
    @NonNull public final AppCompatTextView tvTestOfId;

    @NonNull public final AppCompatTextView tvPro;

    @NonNull public final AppCompatTextView tvReward;

    @NonNull public final AppCompatTextView tvRightMsg;

    @NonNull public final AppCompatTextView tvState;

    /**
     * Private, so only bind can create instances, and only after every lookup has succeeded.
     */
    private WithdrawItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btmBg,
            @NonNull ConstraintLayout itemContent,
            @NonNull ReaspaadiusImageView ivPay,
            @NonNull ImageView ivPro,
            @NonNull Guideline lineOne,
            @NonNull Guideline lineTwo,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView tvTestOfId,
            @NonNull AppCompatTextView tvPro,
            @NonNull AppCompatTextView tvReward,
            @NonNull AppCompatTextView tvRightMsg,
            @NonNull AppCompatTextView tvState) {
        this.rootView = rootView;
        this.btmBg = btmBg;
        this.itemContent = itemContent;
        this.ivPay = ivPay;
        this.ivPro = ivPro;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.progressBar = progressBar;
        this.tvTestOfId = tvTestOfId;
        this.tvPro = tvPro;
        this.tvReward = tvReward;
        this.tvRightMsg = tvRightMsg;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            // id is set before each lookup so that it still names the failed view after a break;
            // for example, if btm_bg, item_content and iv_pay are found but iv_pro is not, the
            // error names iv_pro.
            id = R.id.btm_bg;
            ConstraintLayout btmBg = rootView.findViewById(id);
            if (btmBg == null) {
                break missingId;
            }

            id = R.id.item_content;
            ConstraintLayout itemContent = rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.iv_pay;
            // The result is cast to ReaspaadiusImageView, so a plain ImageView with this id fails
            // with ClassCastException instead of the null check.
            ReaspaadiusImageView ivPay = rootView.findViewById(id);
            if (ivPay == null) {
                break missingId;
            }

            id = R.id.iv_pro;
            ImageView ivPro = rootView.findViewById(id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.line;
            Guideline lineOne = rootView.findViewById(id);
            if (lineOne == null) {
                break missingId;
            }

            id = R.id.line2;
            Guideline lineTwo = rootView.findViewById(id);
            if (lineTwo == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.test_of_id;
            AppCompatTextView tvTestOfId = rootView.findViewById(id);
            if (tvTestOfId == null) {
                break missingId;
            }

            id = R.id.tv_pro;
            AppCompatTextView tvPro = rootView.findViewById(id);
            if (tvPro == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            AppCompatTextView tvReward = rootView.findViewById(id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tv_right_msg;
            AppCompatTextView tvRightMsg = rootView.findViewById(id);
            if (tvRightMsg == null) {
                break missingId;
            }

            id = R.id.tv_state;
            AppCompatTextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // Reached only if all twelve lookups return non-null; the cast requires rootView to be
            // a ConstraintLayout, or it throws ClassCastException.
            return new WithdrawItemBinding(
                    (ConstraintLayout) rootView,
                    btmBg,
                    itemContent,
                    ivPay,
                    ivPro,
                    lineOne,
                    lineTwo,
                    progressBar,
                    tvTestOfId,
                    tvPro,
                    tvReward,
                    tvRightMsg,
                    tvState);
        }
        // Reached only by a break; getResourceName expands the id to a package:type/name string
        // and throws Resources.NotFoundException for an id with no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is a decoded prefix followed by that resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

}
