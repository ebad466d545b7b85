/*
 * Binds the error variant of a reward list item to typed references to its fourteen child views.
 * The static bind looks each one up by resource id in a fixed order; the first missing id ends the
 * search and is reported by name in a NullPointerException, and if none is missing every reference
 * goes to the private constructor. The binding holds the root ConstraintLayout for getRoot, so it
 * is only usable with a root inflated from this layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.ReaspaadiusImageView;

public final class RewardErrorItemBinding implements ViewBinding {
    /**
     * Root passed to bind; kept private and returned from getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomBackground;

    @NonNull
    public final AppCompatTextView randomButton;

    @NonNull
    public final ConstraintLayout itemContent;

    @NonNull
    public final AppCompatImageView errorIcon;

    @NonNull
    public final ReaspaadiusImageView payImage;

    @NonNull
    public final Guideline firstGuideline;

    @NonNull
    public final Guideline secondGuideline;

    @NonNull
    public final LinearLayoutCompat errorLayout;

    @NonNull
    public final AppCompatTextView testOfId;

    @NonNull
    public final AppCompatTextView errorTitleText;

    @NonNull
    public final AppCompatTextView rewardText;

    @NonNull
    public final AppCompatTextView rightMessageText;

    @NonNull
    public final AppCompatTextView stateText;

    /**
     * Typed as a plain View, so any view class with this id is accepted, unlike the other fields.
     */
    @NonNull
    public final View tipContentBackground;

    /**
     * Only bind calls this, and only once every lookup has found a view, so no field is ever null.
     */
    private RewardErrorItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout bottomBackground,
                                   @NonNull AppCompatTextView randomButton,
                                   @NonNull ConstraintLayout itemContent,
                                   @NonNull AppCompatImageView errorIcon,
                                   @NonNull ReaspaadiusImageView payImage, @NonNull Guideline firstGuideline,
                                   @NonNull Guideline secondGuideline, @NonNull LinearLayoutCompat errorLayout,
                                   @NonNull AppCompatTextView testOfId, @NonNull AppCompatTextView errorTitleText,
                                   @NonNull AppCompatTextView rewardText, @NonNull AppCompatTextView rightMessageText,
                                   @NonNull AppCompatTextView stateText, @NonNull View tipContentBackground) {
        this.rootView = rootView;
        this.bottomBackground = bottomBackground;
        this.randomButton = randomButton;
        this.itemContent = itemContent;
        this.errorIcon = errorIcon;
        this.payImage = payImage;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.errorLayout = errorLayout;
        this.testOfId = testOfId;
        this.errorTitleText = errorTitleText;
        this.rewardText = rewardText;
        this.rightMessageText = rightMessageText;
        this.stateText = stateText;
        this.tipContentBackground = tipContentBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order shown, and each typed local assignment checks the found view's
     * class, throwing ClassCastException on a mismatch before any later id is tried.
     */
    @NonNull
    public static RewardErrorItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, fall through and report its resource name.
        int id;
        // A failed lookup breaks out of this block with id left at the id that failed; if
        // R.id.ll_error is absent, the seven ids before it were found and id equals R.id.ll_error
        // when the error path runs.
        missingId: {
            id = R.id.btm_bg;
            ConstraintLayout bottomBackground = rootView.findViewById(id);
            if (bottomBackground == null) {
                break missingId;
            }

            id = R.id.btn_rdm;
            AppCompatTextView randomButton = rootView.findViewById(id);
            if (randomButton == null) {
                break missingId;
            }

            id = R.id.item_content;
            ConstraintLayout itemContent = rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.iv_error;
            AppCompatImageView errorIcon = rootView.findViewById(id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.iv_pay;
            ReaspaadiusImageView payImage = rootView.findViewById(id);
            if (payImage == null) {
                break missingId;
            }

            id = R.id.line;
            Guideline firstGuideline = rootView.findViewById(id);
            if (firstGuideline == null) {
                break missingId;
            }

            id = R.id.line2;
            Guideline secondGuideline = rootView.findViewById(id);
            if (secondGuideline == null) {
                break missingId;
            }

            id = R.id.ll_error;
            LinearLayoutCompat errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.test_of_id;
            AppCompatTextView testOfId = rootView.findViewById(id);
            if (testOfId == null) {
                break missingId;
            }

            id = R.id.tv_error_title;
            AppCompatTextView errorTitleText = rootView.findViewById(id);
            if (errorTitleText == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            AppCompatTextView rewardText = rootView.findViewById(id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.tv_right_msg;
            AppCompatTextView rightMessageText = rootView.findViewById(id);
            if (rightMessageText == null) {
                break missingId;
            }

            id = R.id.tv_state;
            AppCompatTextView stateText = rootView.findViewById(id);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.v_tip_content_bg;
            // The last lookup; because the local is a plain View, only absence can stop bind here.
            View tipContentBackground = rootView.findViewById(id);
            if (tipContentBackground == null) {
                break missingId;
            }

            // All fourteen children were found; casting the root assumes it is a ConstraintLayout
            // and throws ClassCastException if it is not.
            return new RewardErrorItemBinding((ConstraintLayout) rootView, bottomBackground,
                    randomButton, itemContent, errorIcon, payImage, firstGuideline, secondGuideline,
                    errorLayout, testOfId, errorTitleText, rewardText, rightMessageText, stateText,
                    tipContentBackground);
        }
        // Maps the failing id to its package:type/name string so the message can name the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing name is appended after the decoded prefix, and the exception propagates to
        // bind's caller.
        throw new NullPointerException(StringHelper.decode("").concat(missingId));
    }
}
