/*
 * Binds one reward list item layout to typed view references. bind looks up every child view by id
 * in a fixed order and builds the binding only when all of them are found. Otherwise it throws,
 * naming the id it could not find. The root view is kept apart and exposed through getRoot as
 * required by ViewBinding.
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

/**
 * Every field is non-null once bind returns, because bind throws before construction if any lookup
 * fails.
 */
public final class ItemRewardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout bottomBackground;
    @NonNull
    public final AppCompatTextView buttonRandom;
    @NonNull
    public final AppCompatImageView handImage;
    @NonNull
    public final ConstraintLayout itemContent;
    /**
     * Typed as a custom image view class, so the layout must declare that class at this id, not a
     * plain ImageView.
     */
    @NonNull
    public final ReaspaadiusImageView payImage;
    @NonNull
    public final ImageView tokensImage;
    /**
     * A layout Guideline; it positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Private, unlike the child views; read it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView testOfId;
    @NonNull
    public final AppCompatTextView rewardText;
    @NonNull
    public final AppCompatTextView tokensText;

    /**
     * Private, so bind is the only way to create a binding.
     */
    private ItemRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomBackground, @NonNull AppCompatTextView buttonRandom, @NonNull AppCompatImageView handImage, @NonNull ConstraintLayout itemContent, @NonNull ReaspaadiusImageView payImage, @NonNull ImageView tokensImage, @NonNull Guideline guideline, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView testOfId, @NonNull AppCompatTextView rewardText, @NonNull AppCompatTextView tokensText) {
        this.rootView = rootView;
        this.bottomBackground = bottomBackground;
        this.buttonRandom = buttonRandom;
        this.handImage = handImage;
        this.itemContent = itemContent;
        this.payImage = payImage;
        this.tokensImage = tokensImage;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.testOfId = testOfId;
        this.rewardText = rewardText;
        this.tokensText = tokensText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Call it on an already inflated item view whose root is a ConstraintLayout; any other root
     * type fails the cast at the end with a ClassCastException.
     */
    @NonNull
    public static ItemRewardBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the id that
        // was missing, and the exception message uses that id.
        int id = R.id.btm_bg;
        ConstraintLayout constraintLayout = rootView.findViewById(id);
        if (constraintLayout != null) {
            id = R.id.btn_rdm;
            AppCompatTextView appCompatTextView = rootView.findViewById(id);
            if (appCompatTextView != null) {
                id = R.id.hand;
                AppCompatImageView appCompatImageView = rootView.findViewById(id);
                if (appCompatImageView != null) {
                    id = R.id.item_content;
                    ConstraintLayout constraintLayout2 = rootView.findViewById(id);
                    if (constraintLayout2 != null) {
                        id = R.id.iv_pay;
                        ReaspaadiusImageView reaspaadiusImageView = rootView.findViewById(id);
                        if (reaspaadiusImageView != null) {
                            id = R.id.iv_tokens;
                            ImageView imageView = rootView.findViewById(id);
                            if (imageView != null) {
                                id = R.id.line;
                                Guideline guideline = rootView.findViewById(id);
                                if (guideline != null) {
                                    id = R.id.progress_bar;
                                    ProgressBar progressBar = rootView.findViewById(id);
                                    if (progressBar != null) {
                                        id = R.id.test_of_id;
                                        AppCompatTextView appCompatTextView2 = rootView.findViewById(id);
                                        if (appCompatTextView2 != null) {
                                            id = R.id.tv_reward;
                                            AppCompatTextView appCompatTextView3 = rootView.findViewById(id);
                                            if (appCompatTextView3 != null) {
                                                id = R.id.tv_tokens;
                                                AppCompatTextView appCompatTextView4 = rootView.findViewById(id);
                                                if (appCompatTextView4 != null) {
                                                    // Reached only when all eleven lookups have returned
                                                    // non-null views.
                                                    return new ItemRewardBinding((ConstraintLayout) rootView, constraintLayout, appCompatTextView, appCompatImageView, constraintLayout2, reaspaadiusImageView, imageView, guideline, progressBar, appCompatTextView2, appCompatTextView3, appCompatTextView4);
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
        // Thrown for the first missing view only; the message ends with that id's resource name,
        // e.g. the entry for R.id.hand if the hand image is absent.
        throw new NullPointerException(StringHelper.decode("").concat(rootView.getResources().getResourceName(id)));
    }
}
