package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

/**
 * View binding for a layout with a token icon and a text view.
 */
public final class ItemTokensBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The reference to the token icon
     */


    @NonNull
    public final ImageView iconTokens;

    /**
     * The reference to the text view
     */


    @NonNull
    public final AppCompatTextView text;

    private ItemTokensBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView iconTokens,
                              @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.iconTokens = iconTokens;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Binds the layout's views to a new {@link ItemTokensBinding} instance.
     *
     * @param view The root view of the inflated layout.
     * @return A new {@link ItemTokensBinding} instance.
     */
    @NonNull
    public static ItemTokensBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.icon_tokens;
            ImageView iconTokens = view.findViewById(R.id.icon_tokens);
            if (iconTokens == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = view.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            return new ItemTokensBinding((LinearLayoutCompat) view, iconTokens, text);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringHelper.decode("").concat(missingId));
    }
}
