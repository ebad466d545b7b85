/*
 * View binding for a reward item layout rooted at a FrameLayout. bind looks up nineteen child
 * views by id under the given root and, only when every one is found, wraps them in an instance
 * whose public final fields give direct access. A missing id ends binding with a
 * NullPointerException naming that resource, and a view of the wrong class fails with a
 * ClassCastException, so a layout edit that breaks an id fails at bind time.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class RewardItemBinding3 implements ViewBinding {

    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it, and it is separate from
     * the child ConstraintLayout held in root.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final AppCompatTextView btnCollect1;

    @NonNull public final AppCompatTextView btnCollect2;

    @NonNull public final ConstraintLayout clReward;

    @NonNull public final FrameLayout flGif;

    @NonNull public final AppCompatImageView hand;

    @NonNull public final ImageView ivRewardOne;

    @NonNull public final ImageView ivRewardTwo;

    @NonNull public final ImageView ivRewardIconOne;

    @NonNull public final ImageView ivRewardIconTwo;

    /**
     * Child layout whose id is root, not the binding's root view.
     */
    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView tvOne;

    @NonNull public final TextView tvAppOne;

    @NonNull public final TextView tvAppTwo;

    @NonNull public final TextView tvRewardOne;

    @NonNull public final TextView tvRewardTwo;

    @NonNull public final AppCompatTextView tvTitle;

    /**
     * vPbOne and vPbTwo are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull public final View vPbOne;

    @NonNull public final View vPbTwo;

    @NonNull public final View vTopBg;

    /**
     * Private, so instances come only from bind, after it has checked that each view is non-null.
     */
    private RewardItemBinding3(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatTextView btnCollect1,
            @NonNull AppCompatTextView btnCollect2,
            @NonNull ConstraintLayout clReward,
            @NonNull FrameLayout flGif,
            @NonNull AppCompatImageView hand,
            @NonNull ImageView ivRewardOne,
            @NonNull ImageView ivRewardTwo,
            @NonNull ImageView ivRewardIconOne,
            @NonNull ImageView ivRewardIconTwo,
            @NonNull ConstraintLayout root,
            @NonNull TextView tvOne,
            @NonNull TextView tvAppOne,
            @NonNull TextView tvAppTwo,
            @NonNull TextView tvRewardOne,
            @NonNull TextView tvRewardTwo,
            @NonNull AppCompatTextView tvTitle,
            @NonNull View vPbOne,
            @NonNull View vPbTwo,
            @NonNull View vTopBg) {
        this.rootView = rootView;
        this.btnCollect1 = btnCollect1;
        this.btnCollect2 = btnCollect2;
        this.clReward = clReward;
        this.flGif = flGif;
        this.hand = hand;
        this.ivRewardOne = ivRewardOne;
        this.ivRewardTwo = ivRewardTwo;
        this.ivRewardIconOne = ivRewardIconOne;
        this.ivRewardIconTwo = ivRewardIconTwo;
        this.root = root;
        this.tvOne = tvOne;
        this.tvAppOne = tvAppOne;
        this.tvAppTwo = tvAppTwo;
        this.tvRewardOne = tvRewardOne;
        this.tvRewardTwo = tvRewardTwo;
        this.tvTitle = tvTitle;
        this.vPbOne = vPbOne;
        this.vPbTwo = vPbTwo;
        this.vTopBg = vTopBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardItemBinding3 bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            // id is reassigned before every lookup so that after a break it holds the id that
            // failed; for example, if btn_collect_1 is found but btn_collect_2 is not, id still
            // equals R.id.btn_collect_2 and the error names it.
            id = R.id.btn_collect_1;
            // The generic findViewById casts to the local's type, so a view of another class
            // throws ClassCastException here instead of reaching the null check.
            AppCompatTextView btnCollect1 = rootView.findViewById(id);
            if (btnCollect1 == null) {
                break missingId;
            }

            id = R.id.btn_collect_2;
            AppCompatTextView btnCollect2 = rootView.findViewById(id);
            if (btnCollect2 == null) {
                break missingId;
            }

            id = R.id.cl_reward;
            ConstraintLayout clReward = rootView.findViewById(id);
            if (clReward == null) {
                break missingId;
            }

            id = R.id.flGif;
            FrameLayout flGif = rootView.findViewById(id);
            if (flGif == null) {
                break missingId;
            }

            id = R.id.hand;
            AppCompatImageView hand = rootView.findViewById(id);
            if (hand == null) {
                break missingId;
            }

            id = R.id.ivReward1;
            ImageView ivRewardOne = rootView.findViewById(id);
            if (ivRewardOne == null) {
                break missingId;
            }

            id = R.id.ivReward2;
            ImageView ivRewardTwo = rootView.findViewById(id);
            if (ivRewardTwo == null) {
                break missingId;
            }

            id = R.id.iv_reward_icon_1;
            ImageView ivRewardIconOne = rootView.findViewById(id);
            if (ivRewardIconOne == null) {
                break missingId;
            }

            id = R.id.iv_reward_icon_2;
            ImageView ivRewardIconTwo = rootView.findViewById(id);
            if (ivRewardIconTwo == null) {
                break missingId;
            }

            // Looks up the child with id root, which is separate from rootView.
            id = R.id.root;
            ConstraintLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView tvOne = rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tvApp1;
            TextView tvAppOne = rootView.findViewById(id);
            if (tvAppOne == null) {
                break missingId;
            }

            id = R.id.tvApp2;
            TextView tvAppTwo = rootView.findViewById(id);
            if (tvAppTwo == null) {
                break missingId;
            }

            id = R.id.tv_reward_1;
            TextView tvRewardOne = rootView.findViewById(id);
            if (tvRewardOne == null) {
                break missingId;
            }

            id = R.id.tv_reward_2;
            TextView tvRewardTwo = rootView.findViewById(id);
            if (tvRewardTwo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vPb1;
            View vPbOne = rootView.findViewById(id);
            if (vPbOne == null) {
                break missingId;
            }

            id = R.id.vPb2;
            View vPbTwo = rootView.findViewById(id);
            if (vPbTwo == null) {
                break missingId;
            }

            id = R.id.vTopBg;
            View vTopBg = rootView.findViewById(id);
            if (vTopBg == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups return non-null; the cast requires the bound
            // view itself to be a FrameLayout, or it throws ClassCastException.
            return new RewardItemBinding3(
                    (FrameLayout) rootView,
                    btnCollect1,
                    btnCollect2,
                    clReward,
                    flGif,
                    hand,
                    ivRewardOne,
                    ivRewardTwo,
                    ivRewardIconOne,
                    ivRewardIconTwo,
                    root,
                    tvOne,
                    tvAppOne,
                    tvAppTwo,
                    tvRewardOne,
                    tvRewardTwo,
                    tvTitle,
                    vPbOne,
                    vPbTwo,
                    vTopBg);
        }
        // Runs only after a break; getResourceName expands the failed id to its full resource name
        // and throws Resources.NotFoundException if the id has none.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a decoded prefix followed by that resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

}
