/*
 * View binding for a ConstraintLayout item that holds an ImageView and a SeaspatrokeTextView. bind
 * looks each view up by id once and keeps them as fields. bind fails with a NullPointerException
 * that names the resource id of the first missing view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.SeaspatrokeTextView;

public final class ItemViewBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SeaspatrokeTextView textView;

    private ItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2, @NonNull SeaspatrokeTextView seaspatrokeTextView) {
        this.rootView = rootView;
        this.imageView = imageView2;
        this.textView = seaspatrokeTextView;
    }

    @NonNull
    public static ItemViewBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the error message names exactly the
        // view that was not found.
        int i = R.id.iv;
        ImageView imageView2 = (ImageView) view.findViewById(i);
        if (imageView2 != null) {
            i = R.id.tv;
            SeaspatrokeTextView seaspatrokeTextView = (SeaspatrokeTextView) view.findViewById(i);
            if (seaspatrokeTextView != null) {
                // The root cast assumes the passed view is the layout's ConstraintLayout root; a
                // view of any other type throws ClassCastException.
                return new ItemViewBinding((ConstraintLayout) view, imageView2, seaspatrokeTextView);
            }
        }
        throw new NullPointerException(StringHelper.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
