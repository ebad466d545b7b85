/*
 * Wraps a view that is itself the banner, exposing the same object both as the binding root and as
 * the banner field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldeza.reaspaesea.beaspaanner.BeaspaannerView;

public final class BannerViewBinding implements ViewBinding {
    @NonNull
    private final BeaspaannerView rootView;

    @NonNull
    public final BeaspaannerView banner;

    private BannerViewBinding(@NonNull BeaspaannerView view, @NonNull BeaspaannerView view2) {
        this.rootView = view;
        this.banner = view2;
    }

    @Override
    @NonNull
    public BeaspaannerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerViewBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException. A non-null view of another type fails the
        // cast with a ClassCastException, because the same object fills both fields.
        if (view != null) {
            BeaspaannerView beaspaannerView = (BeaspaannerView) view;
            return new BannerViewBinding(beaspaannerView, beaspaannerView);
        }
        throw new NullPointerException(StringHelper.decode(""));
    }
}
