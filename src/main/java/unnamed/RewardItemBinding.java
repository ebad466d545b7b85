/*
 * Holds typed references to the views of one reward item layout whose root is a FrameLayout. bind
 * looks up nine child views by ID in a fixed order and passes them, with the root, to the private
 * constructor, so an instance exists only when every view was found. A missing view makes bind
 * throw a NullPointerException whose message ends with that view's resource name.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.ReaspaadiusImageView;

public final class RewardItemBinding implements ViewBinding {

    /**
     * This is the root passed to bind and returned by getRoot; layoutRoot is a separate
     * ConstraintLayout found beneath it under the root ID.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView button;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final ImageView iconTokens;
    @NonNull
    public final ReaspaadiusImageView img;
    @NonNull
    public final ReaspaadiusImageView ivIcon;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView reward;
    @NonNull
    public final TextView testOfId;
    @NonNull
    public final AppCompatTextView title;

    private RewardItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatTextView button,
            @NonNull AppCompatTextView description,
            @NonNull ImageView iconTokens,
            @NonNull ReaspaadiusImageView img,
            @NonNull ReaspaadiusImageView ivIcon,
            @NonNull TextView reward,
            @NonNull ConstraintLayout layoutRoot,
            @NonNull TextView testOfId,
            @NonNull AppCompatTextView title
            ) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.iconTokens = iconTokens;
        this.img = img;
        this.ivIcon = ivIcon;
        this.reward = reward;
        this.layoutRoot = layoutRoot;
        this.testOfId = testOfId;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Any null lookup leaves this labeled block, which skips the constructor call and reaches
        // the throw below.
        missingId: {
            id = R.id.button;
            AppCompatTextView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.desc;
            AppCompatTextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon_tokens;
            ImageView iconTokens = rootView.findViewById(id);
            if (iconTokens == null) {
                break missingId;
            }

            id = R.id.img;
            ReaspaadiusImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ReaspaadiusImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.reward;
            TextView reward = rootView.findViewById(id);
            if (reward == null) {
                break missingId;
            }

            id = R.id.root;
            ConstraintLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.test_of_id;
            TextView testOfId = rootView.findViewById(id);
            if (testOfId == null) {
                break missingId;
            }

            // The title ID comes from the androidx.loader R class, unlike the others, which come
            // from the app's R.
            id = androidx.loader.R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // FrameLayout.
            return new RewardItemBinding((FrameLayout) rootView, button, description,
                    iconTokens, img, ivIcon, reward, layoutRoot, testOfId, title);
        }
        // getResourceName turns the numeric ID into its full resource name for the message; it
        // throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringHelper.decode("").concat(missingId));
    }


}
