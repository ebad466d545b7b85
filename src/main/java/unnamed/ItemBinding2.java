/*
 * Holds typed references to the views of one list-item layout so callers need not look each one up
 * again. bind searches the given root for nine child ids in a fixed order and builds the binding
 * only when all of them are found. The first id that is not found stops the search and is reported
 * by resource name in a NullPointerException. getRoot returns the view passed to bind, which must
 * itself be a ConstraintLayout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.ReaspaadiusImageView;

public final class ItemBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemContent;

    @NonNull
    public final ReaspaadiusImageView ivPay;

    @NonNull
    public final Guideline line;

    @NonNull
    public final Guideline line2;

    @NonNull
    public final AppCompatTextView testOfId;

    @NonNull
    public final AppCompatTextView tvBmState;

    @NonNull
    public final AppCompatTextView tvReward;

    @NonNull
    public final AppCompatTextView tvRightMsg;

    @NonNull
    public final AppCompatTextView tvState;

    /**
     * The constructor is private, so bind is the only way to create an instance, and every field
     * it sets has already passed a null check.
     */
    private ItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemContent,
            @NonNull ReaspaadiusImageView ivPay, @NonNull Guideline line,
            @NonNull Guideline line2, @NonNull AppCompatTextView testOfId,
            @NonNull AppCompatTextView tvBmState, @NonNull AppCompatTextView tvReward,
            @NonNull AppCompatTextView tvRightMsg, @NonNull AppCompatTextView tvState) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.ivPay = ivPay;
        this.line = line;
        this.line2 = line2;
        this.testOfId = testOfId;
        this.tvBmState = tvBmState;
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
    public static ItemBinding2 bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out while id still holds the id that failed, so
        // the code after the block can name the missing view.
        missingId: {
            id = R.id.item_content;
            ConstraintLayout itemContent = rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.iv_pay;
            ReaspaadiusImageView ivPay = rootView.findViewById(id);
            if (ivPay == null) {
                break missingId;
            }

            id = R.id.line;
            Guideline line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            Guideline line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.test_of_id;
            AppCompatTextView testOfId = rootView.findViewById(id);
            if (testOfId == null) {
                break missingId;
            }

            id = R.id.tv_bm_state;
            AppCompatTextView tvBmState = rootView.findViewById(id);
            if (tvBmState == null) {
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

            // The cast requires the root itself to be a ConstraintLayout. Any other root type
            // throws ClassCastException, even when every child was found.
            return new ItemBinding2((ConstraintLayout) rootView, itemContent, ivPay, line, line2,
                    testOfId, tvBmState, tvReward, tvRightMsg, tvState);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its
        // "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringHelper.decode("").concat(missingId));
    }
}
