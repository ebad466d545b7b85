/*
 * View binding for an item layout. bind looks up ten child views by resource id inside a given
 * root view. If all of them exist, it wraps them together with the root in a holder whose final
 * fields callers use directly. Lookups run in a fixed order and stop at the first missing view,
 * whose resource name is reported in a NullPointerException. getRoot returns the same view that
 * was passed to bind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.library.ui.widget.RadiusImageView;

public final class ItemRewardBinding5 implements ViewBinding {
    @NonNull
    public final AppCompatTextView btnCheck;
    @NonNull
    public final ConstraintLayout itemContent;
    @NonNull
    public final RadiusImageView ivPay;
    @NonNull
    public final Guideline line;
    @NonNull
    public final Guideline line2;
    /**
     * The view passed to bind, cast to ConstraintLayout. It is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView testOfId;
    @NonNull
    public final AppCompatTextView tvBm1;
    @NonNull
    public final AppCompatTextView tvBmState;
    @NonNull
    public final AppCompatTextView tvReward;
    @NonNull
    public final AppCompatTextView tvState;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemRewardBinding5(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCheck, @NonNull ConstraintLayout itemContent, @NonNull RadiusImageView ivPay, @NonNull Guideline line, @NonNull Guideline line2, @NonNull AppCompatTextView testOfId, @NonNull AppCompatTextView tvBm1, @NonNull AppCompatTextView tvBmState, @NonNull AppCompatTextView tvReward, @NonNull AppCompatTextView tvState) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.itemContent = itemContent;
        this.ivPay = ivPay;
        this.line = line;
        this.line2 = line2;
        this.testOfId = testOfId;
        this.tvBm1 = tvBm1;
        this.tvBmState = tvBmState;
        this.tvReward = tvReward;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: view must be a ConstraintLayout containing all ten ids. Otherwise a lookup
     * fails with NullPointerException or the final cast throws ClassCastException. findViewById
     * searches the view itself and its descendants.
     */
    @NonNull
    public static ItemRewardBinding5 bind(@NonNull View view) {
        // id always holds the id of the lookup being attempted, so a failed check names the
        // missing view. For example, if btn_check and item_content resolve but iv_pay does not, id
        // is R.id.iv_pay when the loop of checks ends.
        int id = R.id.btn_check;
        AppCompatTextView btnCheck = (AppCompatTextView) view.findViewById(R.id.btn_check);
        if (btnCheck != null) {
            id = R.id.item_content;
            ConstraintLayout itemContent = (ConstraintLayout) view.findViewById(R.id.item_content);
            if (itemContent != null) {
                id = R.id.iv_pay;
                RadiusImageView ivPay = (RadiusImageView) view.findViewById(R.id.iv_pay);
                if (ivPay != null) {
                    id = R.id.line;
                    Guideline line = (Guideline) view.findViewById(R.id.line);
                    if (line != null) {
                        id = R.id.line2;
                        Guideline line2 = (Guideline) view.findViewById(R.id.line2);
                        if (line2 != null) {
                            id = R.id.test_of_id;
                            AppCompatTextView testOfId = (AppCompatTextView) view.findViewById(R.id.test_of_id);
                            if (testOfId != null) {
                                id = R.id.tv_bm_1;
                                AppCompatTextView tvBm1 = (AppCompatTextView) view.findViewById(R.id.tv_bm_1);
                                if (tvBm1 != null) {
                                    id = R.id.tv_bm_state;
                                    AppCompatTextView tvBmState = (AppCompatTextView) view.findViewById(R.id.tv_bm_state);
                                    if (tvBmState != null) {
                                        id = R.id.tv_reward;
                                        AppCompatTextView tvReward = (AppCompatTextView) view.findViewById(R.id.tv_reward);
                                        if (tvReward != null) {
                                            id = R.id.tv_state;
                                            AppCompatTextView tvState = (AppCompatTextView) view.findViewById(R.id.tv_state);
                                            if (tvState != null) {
                                                // The root itself is cast and stored, so the binding
                                                // holds the same view object it was given.
                                                return new ItemRewardBinding5((ConstraintLayout) view, btnCheck, itemContent, ivPay, line, line2, testOfId, tvBm1, tvBmState, tvReward, tvState);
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
        // Reached only when a lookup returned null. getResourceName turns the remembered id into
        // its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringHelper.decode("").concat(missingId));
    }
}
