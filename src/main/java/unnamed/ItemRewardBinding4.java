/*
 * View binding for a reward list item. bind looks up each child view of an inflated
 * ConstraintLayout by its resource id and fails fast on the first one that is absent. It then
 * hands all references to a private constructor, so callers get either a fully populated binding
 * or an exception. The root is kept private and exposed through getRoot, as the ViewBinding
 * contract requires. Every child reference is a public final field that is fixed once bound, and
 * instances come only from bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.ReaspaadiusImageView;

public final class ItemRewardBinding4 implements ViewBinding {
    @NonNull
    public final ConstraintLayout bottomBg;
    @NonNull
    public final AppCompatTextView button;
    @NonNull
    public final AppCompatImageView handIcon;
    @NonNull
    public final ConstraintLayout itemContent;
    /**
     * line and line2 are Guideline helpers that only position their siblings in the layout and
     * draw nothing themselves.
     */
    @NonNull
    public final Guideline line;
    @NonNull
    public final Guideline line2;
    @NonNull
    public final ReaspaadiusImageView payIcon;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The view passed to bind, cast to ConstraintLayout; unlike the other views it is reached only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ImageView proIcon;
    @NonNull
    public final AppCompatTextView proText;
    @NonNull
    public final AppCompatTextView rewardText;
    @NonNull
    public final AppCompatTextView rightMsgText;
    @NonNull
    public final AppCompatTextView stateText;
    @NonNull
    public final View tipContentBg;
    @NonNull
    public final AppCompatTextView testOfId;

    /**
     * Parameters come in a different order from the field declarations (payIcon, proIcon, line,
     * line2, progressBar, then testOfId before proText). Any new view must therefore be placed
     * consistently in both this signature and the call in bind.
     */
    private ItemRewardBinding4(@NonNull ConstraintLayout root, @NonNull ConstraintLayout bottomBg, @NonNull AppCompatTextView button, @NonNull AppCompatImageView handIcon, @NonNull ConstraintLayout itemContent, @NonNull ReaspaadiusImageView payIcon, @NonNull ImageView proIcon, @NonNull Guideline line, @NonNull Guideline line2, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView testOfId, @NonNull AppCompatTextView proText, @NonNull AppCompatTextView rewardText, @NonNull AppCompatTextView rightMsgText, @NonNull AppCompatTextView stateText, @NonNull View tipContentBg) {
        this.root = root;
        this.bottomBg = bottomBg;
        this.button = button;
        this.handIcon = handIcon;
        this.itemContent = itemContent;
        this.payIcon = payIcon;
        this.proIcon = proIcon;
        this.line = line;
        this.line2 = line2;
        this.progressBar = progressBar;
        this.testOfId = testOfId;
        this.proText = proText;
        this.rewardText = rewardText;
        this.rightMsgText = rightMsgText;
        this.stateText = stateText;
        this.tipContentBg = tipContentBg;
    }

    /**
     * Requires the view to be the layout's root ConstraintLayout and to contain all fifteen child
     * ids. The lookups nest, so each one runs only if every earlier view was found.
     */
    @NonNull
    public static ItemRewardBinding4 bind(@NonNull View view) {
        // i always holds the id of the lookup being tried, so when a branch falls through it names
        // the missing view. For example, if R.id.hand is absent, i stays R.id.hand and the error
        // reports that resource name.
        int i = R.id.btm_bg;
        ConstraintLayout bottomBg = view.findViewById(R.id.btm_bg);
        if (bottomBg != null) {
            i = R.id.btn_rdm;
            AppCompatTextView button = view.findViewById(R.id.btn_rdm);
            if (button != null) {
                i = R.id.hand;
                AppCompatImageView handIcon = view.findViewById(R.id.hand);
                if (handIcon != null) {
                    i = R.id.item_content;
                    ConstraintLayout itemContent = view.findViewById(R.id.item_content);
                    if (itemContent != null) {
                        i = R.id.iv_pay;
                        ReaspaadiusImageView payIcon = view.findViewById(R.id.iv_pay);
                        if (payIcon != null) {
                            i = R.id.iv_pro;
                            ImageView proIcon = view.findViewById(R.id.iv_pro);
                            if (proIcon != null) {
                                i = R.id.line;
                                Guideline line = view.findViewById(R.id.line);
                                if (line != null) {
                                    i = R.id.line2;
                                    Guideline line2 = view.findViewById(R.id.line2);
                                    if (line2 != null) {
                                        i = R.id.progress_bar;
                                        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
                                        if (progressBar != null) {
                                            i = R.id.test_of_id;
                                            AppCompatTextView testOfId = view.findViewById(R.id.test_of_id);
                                            if (testOfId != null) {
                                                i = R.id.tv_pro;
                                                AppCompatTextView proText = view.findViewById(R.id.tv_pro);
                                                if (proText != null) {
                                                    i = R.id.tv_reward;
                                                    AppCompatTextView rewardText = view.findViewById(R.id.tv_reward);
                                                    if (rewardText != null) {
                                                        i = R.id.tv_right_msg;
                                                        AppCompatTextView rightMsgText = view.findViewById(R.id.tv_right_msg);
                                                        if (rightMsgText != null) {
                                                            i = R.id.tv_state;
                                                            AppCompatTextView stateText = view.findViewById(R.id.tv_state);
                                                            if (stateText != null) {
                                                                i = R.id.v_tip_content_bg;
                                                                View tipContentBg = view.findViewById(R.id.v_tip_content_bg);
                                                                if (tipContentBg != null) {
                                                                    // The cast assumes the bound view itself is a
                                                                    // ConstraintLayout; any other root type throws
                                                                    // ClassCastException here, after every child was
                                                                    // already found.
                                                                    return new ItemRewardBinding4((ConstraintLayout) view, bottomBg, button, handIcon, itemContent, payIcon, proIcon, line, line2, progressBar, testOfId, proText, rewardText, rightMsgText, stateText, tipContentBg);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id left in i into
        // its full package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(i);
        // The error is a NullPointerException whose message is a decoded prefix followed by the
        // missing view's resource name.
        throw new NullPointerException(StringHelper.decode("").concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
