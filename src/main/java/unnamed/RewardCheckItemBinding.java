/*
 * Binds a reward-check list item layout to typed references to its ten child views. The static
 * bind looks up each child by resource id in a fixed order, stops at the first one that is absent,
 * and throws a NullPointerException naming that id's resource; otherwise it passes every reference
 * to the private constructor. getRoot returns the root ConstraintLayout the views were found
 * under, so a binding matches only a root inflated from that layout.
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

public final class RewardCheckItemBinding implements ViewBinding {
    /**
     * The root given to bind, reachable only through getRoot as the ViewBinding contract requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView checkButton;

    @NonNull
    public final ConstraintLayout itemContent;

    @NonNull
    public final ReaspaadiusImageView payImage;

    @NonNull
    public final Guideline firstGuideline;

    @NonNull
    public final Guideline secondGuideline;

    @NonNull
    public final AppCompatTextView testOfId;

    @NonNull
    public final AppCompatTextView bmOneText;

    @NonNull
    public final AppCompatTextView bmStateText;

    @NonNull
    public final AppCompatTextView rewardText;

    @NonNull
    public final AppCompatTextView stateText;

    /**
     * Private so instances come only from bind, after every lookup has returned a view, which is
     * what makes the NonNull fields hold.
     */
    private RewardCheckItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView checkButton,
                                   @NonNull ConstraintLayout itemContent, @NonNull ReaspaadiusImageView payImage,
                                   @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
                                   @NonNull AppCompatTextView testOfId, @NonNull AppCompatTextView bmOneText,
                                   @NonNull AppCompatTextView bmStateText, @NonNull AppCompatTextView rewardText,
                                   @NonNull AppCompatTextView stateText) {
        this.rootView = rootView;
        this.checkButton = checkButton;
        this.itemContent = itemContent;
        this.payImage = payImage;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.testOfId = testOfId;
        this.bmOneText = bmOneText;
        this.bmStateText = bmStateText;
        this.rewardText = rewardText;
        this.stateText = stateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * findViewById searches the root and its descendants, and the generic return type is inferred
     * from each local, so a view with a matching id but an unexpected class fails here with
     * ClassCastException.
     */
    @NonNull
    public static RewardCheckItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, fall through and report its resource name.
        int id;
        // Each failed lookup jumps out of this labeled block while id still holds the id just
        // searched; if R.id.iv_pay is missing, id equals R.id.iv_pay on exit and the two ids
        // before it were found.
        missingId: {
            id = R.id.btn_check;
            AppCompatTextView checkButton = rootView.findViewById(id);
            if (checkButton == null) {
                break missingId;
            }

            id = R.id.item_content;
            ConstraintLayout itemContent = rootView.findViewById(id);
            if (itemContent == null) {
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

            id = R.id.test_of_id;
            AppCompatTextView testOfId = rootView.findViewById(id);
            if (testOfId == null) {
                break missingId;
            }

            id = R.id.tv_bm_1;
            AppCompatTextView bmOneText = rootView.findViewById(id);
            if (bmOneText == null) {
                break missingId;
            }

            id = R.id.tv_bm_state;
            AppCompatTextView bmStateText = rootView.findViewById(id);
            if (bmStateText == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            AppCompatTextView rewardText = rootView.findViewById(id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.tv_state;
            AppCompatTextView stateText = rootView.findViewById(id);
            if (stateText == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast requires the root itself to be
            // a ConstraintLayout, or it throws ClassCastException.
            return new RewardCheckItemBinding((ConstraintLayout) rootView, checkButton, itemContent,
                    payImage, firstGuideline, secondGuideline, testOfId, bmOneText, bmStateText,
                    rewardText, stateText);
        }
        // getResourceName turns the numeric id into its package-qualified type/name form, so the
        // message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix comes first and the resource name is appended after it.
        throw new NullPointerException(StringHelper.decode("").concat(missingId));
    }
}
