/*
 * Binds a layout whose root is a ConstraintLayout holding a SwipeRefreshLayout and a RecyclerView,
 * looking up each view once by id. inflate creates the layout and passes it to bind, which throws
 * if either view is missing.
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

public final class RefreshRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private RefreshRecyclerBinding(@NonNull ConstraintLayout rootView,
        @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.refreshLayout = refreshLayout;
      this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToParent false so the returned view is the layout root itself. parent
      // must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.xnk_tw_xtbwb, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static RefreshRecyclerBinding bind(@NonNull View rootView) {
      int id;
      // id keeps the last id looked up, so after a break it identifies the missing view, and the
      // exception message includes that view's resource name.
      missingId: {
        id = R.id.refresh_warp;
        SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
          break missingId;
        }

        id = R.id.rv;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
          break missingId;
        }

        // rootView is cast to ConstraintLayout, so a root of another type throws
        // ClassCastException.
        return new RefreshRecyclerBinding((ConstraintLayout) rootView, refreshLayout, recyclerView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringHelper.decode("").concat(missingId));
    }
  }
