/*
 * Binds a layout whose root is a ConstraintLayout holding a guide view, a SwipeRefreshLayout and a
 * RecyclerView, giving a typed field for each. inflate builds the view tree and hands it to bind,
 * which looks up the three children and fails fast if any is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final View guideView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootView;

    private RefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull View guideView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.guideView = guideView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean z) {
        // Inflating against parent without attaching lets the root take the parent's layout
        // parameters; attaching is then done by hand only when z is true, and parent must then not
        // be null.
        View root = layoutInflater.inflate(R.layout.hvi_nc_eewet, parent, false);
        if (z) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View view) {
        // Children are checked in the order guide, refresh, list; the first missing one throws a
        // NullPointerException carrying that id's resource name, so a layout change shows which
        // view went missing.
        View findViewById = view.findViewById(R.id.guide_view);
        if (findViewById != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_warp);
            if (swipeRefreshLayout != null) {
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
                if (recyclerView != null) {
                    // The root itself is cast, so a root that is not a ConstraintLayout throws
                    // ClassCastException.
                    return new RefreshListBinding((ConstraintLayout) view, findViewById, swipeRefreshLayout, recyclerView);
                }
                throw new NullPointerException(StringHelper.decode("").concat(view.getResources().getResourceName(R.id.rv)));
            }
            throw new NullPointerException(StringHelper.decode("").concat(view.getResources().getResourceName(R.id.refresh_warp)));
        }
        throw new NullPointerException(StringHelper.decode("").concat(view.getResources().getResourceName(R.id.guide_view)));
    }
}
