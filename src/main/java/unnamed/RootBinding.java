/*
 * Wraps a layout's root view as a ConstraintLayout binding with no child fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RootBinding bind(@NonNull View rootView) {
        // A null view throws at once; a root that is not a ConstraintLayout throws
        // ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException(StringHelper.decode(""));
        }
        return new RootBinding((ConstraintLayout) rootView);
    }
}
