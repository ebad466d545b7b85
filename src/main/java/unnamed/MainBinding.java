/*
 * Inflates the activity_main layout and binds its views into typed fields. inflate never lets the
 * inflater attach; it adds the root to the parent itself when asked, then calls bind. bind looks
 * up each child by id and wraps the content and menu views in their own nested bindings. Any
 * failed lookup ends in a NullPointerException naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.TeaspaouchParent;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final TeaspaouchParent rootView;

  @NonNull
  public final GameTabsBinding content;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final PrivacyPanelBinding menu;

  @NonNull
  public final FrameLayout navView;

  @NonNull
  public final TeaspaouchParent touchLayout;

  private MainBinding(@NonNull TeaspaouchParent rootView, @NonNull GameTabsBinding content, @NonNull DrawerLayout drawer, @NonNull PrivacyPanelBinding menu, @NonNull FrameLayout navView, @NonNull TeaspaouchParent touchLayout) {
    this.rootView = rootView;
    this.content = content;
    this.drawer = drawer;
    this.menu = menu;
    this.navView = navView;
    this.touchLayout = touchLayout;
  }

  @Override
  @NonNull
  public TeaspaouchParent getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the missing view's
    // id. Only a full match reaches the return inside it.
    missingId: {
      id = R.id.content_layout;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }
      // The nested binding is built before the later views are checked, so its own failure
      // surfaces first.
      GameTabsBinding content = GameTabsBinding.bind(contentView);

      id = R.id.drawer;
      DrawerLayout drawer = rootView.findViewById(id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      View menuView = rootView.findViewById(id);
      if (menuView == null) {
        break missingId;
      }
      PrivacyPanelBinding menu = PrivacyPanelBinding.bind(menuView);

      id = R.id.nav_view;
      FrameLayout navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // The root must be a TeaspaouchParent or this cast throws. The same object is stored as both
      // rootView and touchLayout.
      return new MainBinding((TeaspaouchParent) rootView, content, drawer, menu, navView, (TeaspaouchParent) rootView);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
