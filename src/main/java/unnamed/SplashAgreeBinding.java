/*
 * Holds typed references to the splash layout's views. inflate creates the layout and hands its
 * root to bind, which looks up each child by id and builds the binding only when all nineteen are
 * found. The first missing id stops the search and is reported in a NullPointerException message.
 * Four extra fields alias views already held under their layout names, so both sets refer to the
 * same objects.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class SplashAgreeBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeThe;

  @NonNull
  public final TextView and;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final Guideline hLogoGuideline;

  @NonNull
  public final Guideline hProgressGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSplashTopBg;

  @NonNull
  public final TextView loading;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final ProgressBar tempBar;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final Guideline vCenter;

  // The names SeaspatartActivity uses for the same views.
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView loadingText;

  private SplashAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeThe,
      @NonNull TextView and, @NonNull CheckBox checkbox, @NonNull ConstraintLayout clTips,
      @NonNull TextView disclaimer, @NonNull Guideline hLogoGuideline,
      @NonNull Guideline hProgressGuideline, @NonNull ImageView imageView,
      @NonNull ImageView ivSplashTopBg, @NonNull TextView loading, @NonNull ImageView loadingImg,
      @NonNull TextView privacyPolicy, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarText, @NonNull ProgressBar tempBar, @NonNull TextView termsOfUse,
      @NonNull TextView text, @NonNull TextView tvAppName, @NonNull Guideline vCenter) {
    this.rootView = rootView;
    this.agreeThe = agreeThe;
    this.and = and;
    this.checkbox = checkbox;
    this.clTips = clTips;
    this.disclaimer = disclaimer;
    this.hLogoGuideline = hLogoGuideline;
    this.hProgressGuideline = hProgressGuideline;
    this.imageView = imageView;
    this.ivSplashTopBg = ivSplashTopBg;
    this.loading = loading;
    this.loadingImg = loadingImg;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.tempBar = tempBar;
    this.termsOfUse = termsOfUse;
    this.text = text;
    this.tvAppName = tvAppName;
    this.vCenter = vCenter;
    // The aliases reuse the same arguments: agreeCheckBox is checkbox, appNameText is tvAppName,
    // subtitle is text and loadingText is loading. A change to one field of a pair must keep both
    // pointing at the same view.
    this.agreeCheckBox = checkbox;
    this.appNameText = tvAppName;
    this.subtitle = text;
    this.loadingText = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false is allowed and gives the same result as the
   * one-argument form.
   */
  @NonNull
  public static SplashAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent afterwards only when
    // attachToParent is true, so bind always receives the layout's own root rather than parent.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.auh_up_sbllx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashAgreeBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each step records its id before the lookup, so a break leaves id naming exactly the view
    // that was not found. When several views are missing, the order of the steps decides which id
    // is reported.
    missingId: {
      id = R.id.agree_the;
      TextView agreeThe = rootView.findViewById(R.id.agree_the);
      if (agreeThe == null) {
        break missingId;
      }

      id = R.id.and;
      TextView and = rootView.findViewById(R.id.and);
      if (and == null) {
        break missingId;
      }

      // This id and the one for text come from library R classes rather than the app's R, so the
      // layout must use those same ids for the lookups to succeed.
      id = androidx.appcompat.R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(androidx.appcompat.R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_tips;
      ConstraintLayout clTips = rootView.findViewById(R.id.cl_tips);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = rootView.findViewById(R.id.disclaimer);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.h_logo_guideline;
      Guideline hLogoGuideline = rootView.findViewById(R.id.h_logo_guideline);
      if (hLogoGuideline == null) {
        break missingId;
      }

      id = R.id.h_progress_guideline;
      Guideline hProgressGuideline = rootView.findViewById(R.id.h_progress_guideline);
      if (hProgressGuideline == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivSplashTopBg;
      ImageView ivSplashTopBg = rootView.findViewById(R.id.ivSplashTopBg);
      if (ivSplashTopBg == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = rootView.findViewById(R.id.loading_img);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(R.id.privacy_policy);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      TextView progressBarText = rootView.findViewById(R.id.progress_bar_text);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.temp_bar;
      ProgressBar tempBar = rootView.findViewById(R.id.temp_bar);
      if (tempBar == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = rootView.findViewById(R.id.terms_of_use);
      if (termsOfUse == null) {
        break missingId;
      }

      id = androidx.loader.R.id.text;
      TextView text = rootView.findViewById(androidx.loader.R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(R.id.tv_app_name);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.v_center;
      Guideline vCenter = rootView.findViewById(R.id.v_center);
      if (vCenter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new SplashAgreeBinding((ConstraintLayout) rootView, agreeThe, and, checkbox, clTips,
          disclaimer, hLogoGuideline, hProgressGuideline, imageView, ivSplashTopBg, loading,
          loadingImg, privacyPolicy, progressBar, progressBarText, tempBar, termsOfUse, text,
          tvAppName, vCenter);
    }
    // Runs only after a break out of the block and turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
