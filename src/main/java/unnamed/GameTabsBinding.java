/*
 * View binding for a tab screen layout. bind looks up each required child of the given root by id,
 * wraps two included layouts in their own binding objects, and builds the holder with final
 * fields. Lookup stops at the first missing view and throws with that view's resource name, so an
 * instance is only ever created with every view present. The constructor also fills a second set
 * of alias fields from the same arguments, and getRoot returns the root that was passed to bind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.easy.money.rewards.game.R;

public final class GameTabsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConstraintLayout headWarp;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * A binding object for an included layout rather than a View; the included layout's views are
   * reached through it.
   */
  @NonNull
  public final GuideBinding rdmTabGuide;

  @NonNull
  public final AppCompatImageView rdmTabHand;

  @NonNull
  public final FrameLayout rdmTabHandAnim;

  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final AppCompatTextView test;

  /**
   * The same kind of nested binding as rdmTabGuide, built from the tokens_layout view.
   */
  @NonNull
  public final ItemTokensBinding tokensLayout;

  @NonNull
  public final View topBtnArea;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager2 viewPage;

  // The names MeaspaainActivity uses for the same views (MainBinding.content).
  @NonNull
  public final GuideBinding statusBar;

  @NonNull
  public final AppCompatImageView pulseView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ItemTokensBinding tokens;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  private GameTabsBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout headWarp,
      @NonNull AppCompatImageView ivSetting, @NonNull GuideBinding rdmTabGuide,
      @NonNull AppCompatImageView rdmTabHand, @NonNull FrameLayout rdmTabHandAnim,
      @NonNull RecyclerView tabLayout, @NonNull AppCompatTextView test,
      @NonNull ItemTokensBinding tokensLayout, @NonNull View topBtnArea,
      @NonNull TextView tvTitle, @NonNull View vBg, @NonNull ViewPager2 viewPage) {
    this.root = root;
    this.headWarp = headWarp;
    this.ivSetting = ivSetting;
    this.rdmTabGuide = rdmTabGuide;
    this.rdmTabHand = rdmTabHand;
    this.rdmTabHandAnim = rdmTabHandAnim;
    this.tabLayout = tabLayout;
    this.test = test;
    this.tokensLayout = tokensLayout;
    this.topBtnArea = topBtnArea;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.viewPage = viewPage;
    // Each alias field receives the same object as its layout-named field, so both names always
    // refer to one view. Any new constructor argument that has an alias must be assigned here as
    // well.
    this.statusBar = rdmTabGuide;
    this.pulseView = rdmTabHand;
    this.bannerView = rdmTabHandAnim;
    this.tokens = tokensLayout;
    this.pager = viewPage;
    this.recycler = tabLayout;
    this.titleText = tvTitle;
    this.iconView = ivSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GameTabsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found, which the
    // error message needs.
    int id;
    // Labelled block: any break jumps past the return to the exception below and skips the
    // remaining lookups.
    missingId: {
      id = R.id.head_warp;
      ConstraintLayout headWarp = rootView.findViewById(id);
      if (headWarp == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rdm_tab_guide;
      View rdmTabGuide = rootView.findViewById(id);
      if (rdmTabGuide == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found, before the later lookups run.
      GuideBinding binding_rdmTabGuide = GuideBinding.bind(rdmTabGuide);

      id = R.id.rdm_tab_hand;
      AppCompatImageView rdmTabHand = rootView.findViewById(id);
      if (rdmTabHand == null) {
        break missingId;
      }

      id = R.id.rdm_tab_hand_anim;
      FrameLayout rdmTabHandAnim = rootView.findViewById(id);
      if (rdmTabHandAnim == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RecyclerView tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.test;
      AppCompatTextView test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tokens_layout;
      View tokensLayout = rootView.findViewById(id);
      if (tokensLayout == null) {
        break missingId;
      }
      ItemTokensBinding binding_tokensLayout = ItemTokensBinding.bind(tokensLayout);

      id = R.id.top_btn_area;
      View topBtnArea = rootView.findViewById(id);
      if (topBtnArea == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; otherwise this cast throws ClassCastException even
      // when every child was found.
      return new GameTabsBinding((FrameLayout) rootView, headWarp, ivSetting, binding_rdmTabGuide,
          rdmTabHand, rdmTabHandAnim, tabLayout, test, binding_tokensLayout, topBtnArea, tvTitle,
          vBg, viewPage);
    }
    // Example: if tv_title is absent, id is still R.id.tv_title, and its full resource name is
    // appended to the decoded prefix of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
