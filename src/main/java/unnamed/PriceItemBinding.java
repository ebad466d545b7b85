/*
 * Binds a price row layout. inflate creates the layout and then calls bind, which finds the price
 * text, the second text and a top-margin view in that order. The first view not found stops bind,
 * which throws a NullPointerException naming that view's id. The root view must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class PriceItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final View topMargin;

    private PriceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
            @NonNull TextView tvSecond, @NonNull View topMargin) {
        this.rootView = rootView;
        this.tvPrice = tvPrice;
        this.tvSecond = tvSecond;
        this.topMargin = topMargin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false takes layout params from the parent while deferring the
        // attach. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.jol_sh_prede, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the missing id, which is
        // then turned into a resource name for the exception.
        missingId: {
            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView tvSecond = rootView.findViewById(id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.v_top_margin;
            View topMargin = rootView.findViewById(id);
            if (topMargin == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new PriceItemBinding((LinearLayout) rootView, tvPrice, tvSecond, topMargin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringHelper.decode("").concat(missingId));
    }
}
