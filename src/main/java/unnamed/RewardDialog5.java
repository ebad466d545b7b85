/*
 * Shows a full-screen dialog that asks the user to grant usage access and, once access exists,
 * records a one-time reward amount. Its views come lazily from a generated binding, and
 * onStateChanged fills the content and title text from a status-bar flag and the current access
 * state. showAd is the shared step: it checks access, records the first grant into ProgressStore
 * and TokenRepository, and updates the session flag. It runs when the window regains focus and
 * from the companion's entry points. The companion keeps the current dialog in a static field and
 * chooses between showing it, opening the system settings or doing nothing; it clears that field
 * on the paths shown.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.json.JSONObject;

import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.PromoManager;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RewardDialog5 extends SafeDialog implements View.OnClickListener, OnRefreshListener {
    /**
     * Each view delegate resolves on first access, so the binding is inflated only when onCreate
     * or a view getter first needs it.
     */
    private final Lazy binding$delegate;
    private final Lazy titleView$delegate;
    private final Lazy messageView$delegate;
    private final Lazy contentView$delegate;
    private final Lazy iconView$delegate;
    /**
     * True from showIfEligible and false from showOrPrompt. It chooses analytics number 1 or 2 and
     * decides whether the extra 106 events are sent.
     */
    private final boolean showOnLaunch;
    /**
     * When true, regaining window focus does not re-run the access check.
     */
    private final boolean focusHandled;
    /**
     * Holds the single current dialog. The companion sets it before trying to show, clears it when
     * access already exists, and its dismiss listeners clear it after a shown dialog closes.
     */
    private static RewardDialog5 instance;
    /**
     * Lazily filled once from the usage ranker's period. It is the amount that is displayed,
     * logged and recorded as the reward.
     */
    private static final Lazy<Integer> versionCode$delegate;
    public static final Companion Companion;

   public RewardDialog5(Context context, boolean showOnLaunch, boolean focusHandled) {
      super(context, com.easy.money.rewards.game.R.style.transparent_dialog);
      Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
      this.showOnLaunch = showOnLaunch;
      this.focusHandled = focusHandled;
      this.binding$delegate = LazyKt.lazy(new RewardDialog5BindingFactory(context));
      // The title view is the binding's button field; the null check makes a missing view fail
      // fast on first access.
      final class TitleViewSupplier extends LambdaBase<TextView> implements ResultSupplier<TextView> {
         TitleViewSupplier() {
            super(0);
         }

         @Override
         public final TextView get() {
             TextView view = RewardDialog5.bindingOf(RewardDialog5.this).button;
             Preconditions2.checkNotNullExpressionValue(view, StringHelper.decode(""));
             return view;
         }
      }
      this.titleView$delegate = LazyKt.lazy(new TitleViewSupplier());
      final class MessageViewSupplier extends LambdaBase<TextView> implements ResultSupplier<TextView> {
         MessageViewSupplier() {
            super(0);
         }

         @Override
         public final TextView get() {
             TextView view = RewardDialog5.bindingOf(RewardDialog5.this).description1;
             Preconditions2.checkNotNullExpressionValue(view, StringHelper.decode(""));
             return view;
         }
      }
      this.messageView$delegate = LazyKt.lazy(new MessageViewSupplier());
      final class ContentViewSupplier extends LambdaBase<TextView> implements ResultSupplier<TextView> {
         ContentViewSupplier() {
            super(0);
         }

         @Override
         public final TextView get() {
             TextView view = RewardDialog5.bindingOf(RewardDialog5.this).description2;
             Preconditions2.checkNotNullExpressionValue(view, StringHelper.decode(""));
             return view;
         }
      }
      this.contentView$delegate = LazyKt.lazy(new ContentViewSupplier());
      final class IconViewSupplier extends LambdaBase<ImageView> implements ResultSupplier<ImageView> {
         IconViewSupplier() {
            super(0);
         }

         /**
          * Unlike the other suppliers, this one returns the close button unchecked; the null check
          * happens in getIconView instead.
          */
         @Override
         public final ImageView get() {
             return RewardDialog5.bindingOf(RewardDialog5.this).closeButton;
         }
      }
      this.iconView$delegate = LazyKt.lazy(new IconViewSupplier());
   }

   public RewardDialog5(Context context, boolean showOnLaunch, boolean focusHandled, int defaultsMask, DefaultConstructorMarker marker) {
      // Default-argument bridge: when bit 4 of the mask is set, focusHandled becomes false, so the
      // companion's calls, which pass 4, always get false.
      this(context, showOnLaunch, (defaultsMask & 4) != 0 ? false : focusHandled);
   }

   private final RewardDialogBinding5 getBinding() {
      return (RewardDialogBinding5)this.binding$delegate.getValue();
   }

   private final TextView getTitleView() {
      return (TextView)this.titleView$delegate.getValue();
   }

   private final TextView getMessageView() {
      return (TextView)this.messageView$delegate.getValue();
   }

   private final TextView getContentView() {
      return (TextView)this.contentView$delegate.getValue();
   }

   private final View getIconView() {
      Object value = this.iconView$delegate.getValue();
      Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
      return (View)value;
   }

   /**
    * Static bridge that lets the companion reach the private showAd. The companion passes source
    * 3, while focus handling passes 1 or 2.
    */
   public static final boolean tryShow(RewardDialog5 dialog, int source) {
      return dialog.showAd(source);
   }

   public static final RewardDialogBinding5 bindingOf(RewardDialog5 dialog) {
      return dialog.getBinding();
   }

   public static final void setInstance(RewardDialog5 dialog) {
      instance = dialog;
   }

   public static final RewardDialog5 getInstance() {
      return instance;
   }

   public static final Lazy getVersionCode() {
      return versionCode$delegate;
   }

   public final int getStatusCode() {
      return 11;
   }

   @Override
   public void onStateChanged(boolean isAppInStatusBar) {
      // When true, the content shows the formatted amount followed by a suffix, and the separate
      // tokens text is made visible with the amount (visibility 0 is VISIBLE). Otherwise the
      // amount is embedded, bold and colored, into a template, and the tokens text is hidden (8 is
      // GONE).
      if (isAppInStatusBar) {
         String template = this.getContext().getString(com.easy.money.rewards.game.R.string.tkv_uc_xchpo);
         Preconditions2.checkNotNullExpressionValue(template, StringHelper.decode(""));
         Object[] formatArgs = new Object[1];
         Companion companion = Companion;
         formatArgs[0] = NumberFormatKt.formatRaw(Companion.versionOf(companion));
         String text = String.format(template, Arrays.copyOf(formatArgs, 1));
         Preconditions2.checkNotNullExpressionValue(text, StringHelper.decode(""));
         String suffix = this.getContext().getString(com.easy.money.rewards.game.R.string.fuy_or_vlhqn);
         Preconditions2.checkNotNullExpressionValue(suffix, StringHelper.decode(""));
         String message = StringConcat.join(text, " ", suffix);
         String tokens = NumberFormatKt.formatNumber$default(Companion.versionOf(companion), false, false, 6, null);
         this.getContentView().setText(message);
         View tokensView = this.getBinding().tokensText;
         Preconditions2.checkNotNullExpressionValue(tokensView, StringHelper.decode(""));
         tokensView.setVisibility(0);
         this.getBinding().tokensText.setText(tokens);
      } else {
         String template = this.getContext().getString(com.easy.money.rewards.game.R.string.sbi_hw_oyrjl);
         Preconditions2.checkNotNullExpressionValue(template, StringHelper.decode(""));
         String amount = NumberFormatKt.formatRaw(Companion.versionOf(Companion));
         View tokensView = this.getBinding().tokensText;
         Preconditions2.checkNotNullExpressionValue(tokensView, StringHelper.decode(""));
         tokensView.setVisibility(8);
         TextView contentView = this.getContentView();
         Context context = this.getContext();
         Preconditions2.checkNotNullExpressionValue(context, StringHelper.decode(""));
         SpannableStringBuilder[] builders = new SpannableStringBuilder[1];
         SpannableStringBuilder builder = new SpanBuilder().append(amount).bold().color(StringHelper.decode("")).build();
         Preconditions2.checkNotNullExpressionValue(builder, StringHelper.decode(""));
         builders[0] = builder;
         contentView.setText(SpannedFormatter.format(context, template, builders));
      }

      TextView titleView;
      Resources resources;
      int textRes;
      // The title picks one of four strings: access granted or not, crossed with the status-bar
      // flag.
      if (UsageStatsHelper.INSTANCE.hasUsageAccess()) {
         titleView = this.getTitleView();
         resources = this.getContext().getResources();
         textRes = isAppInStatusBar ? com.easy.money.rewards.game.R.string.iqw_df_xqhrf : com.easy.money.rewards.game.R.string.emr_rr_hvdwx;
         titleView.setText(resources.getString(textRes));
      } else {
         titleView = this.getTitleView();
         resources = this.getContext().getResources();
         textRes = isAppInStatusBar ? com.easy.money.rewards.game.R.string.mmt_qp_hbayy : com.easy.money.rewards.game.R.string.kya_de_bapkh;
         titleView.setText(resources.getString(textRes));
      }
   }

   @Override
   public void onClick(View v) {
      Preconditions2.checkNotNullParameter(v, StringHelper.decode(""));
      // A title click without usage access opens the settings and logs the source, but leaves the
      // dialog open; with access it falls through to dismiss. A close-icon click dismisses, and
      // any other view is ignored.
      if (v == this.getTitleView()) {
         UsageStatsHelper usageStatsHelper = UsageStatsHelper.INSTANCE;
         if (!usageStatsHelper.hasUsageAccess()) {
            Context context = ((TextView)v).getContext();
            Preconditions2.checkNotNullExpressionValue(context, StringHelper.decode(""));
            usageStatsHelper.openUsageAccessSettings(context);
            Analytics.event(StringHelper.decode("")).setNumber(showOnLaunch ? 1 : 2).send();
            return;
         }
      } else if (!Preconditions2.areEqual(v, this.getIconView())) {
         return;
      }

      this.dismiss();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The content and full-screen window attributes are set before super.onCreate. Gravity 17 is
      // Gravity.CENTER, and -1 for width and height is MATCH_PARENT.
      this.setContentView(this.getBinding().getRoot());
      Window window = this.getWindow();
      Preconditions2.checkNotNull(window);
      window.setGravity(17);
      Window attributesWindow = this.getWindow();
      Preconditions2.checkNotNull(attributesWindow);
      WindowManager.LayoutParams attributes = attributesWindow.getAttributes();
      attributes.width = -1;
      attributes.height = -1;
      Window targetWindow = this.getWindow();
      Preconditions2.checkNotNull(targetWindow);
      targetWindow.setAttributes(attributes);
      super.onCreate(savedInstanceState);
      this.getTitleView().setOnClickListener(this);
      this.getIconView().setOnClickListener(this);
      String appName = getContext().getResources().getString(com.tencent.bugly.R.string.app_name);
      Preconditions2.checkNotNullExpressionValue(appName, StringHelper.decode(""));
      String intro = getContext().getResources().getString(com.easy.money.rewards.game.R.string.mse_er_mnoeb);
      Preconditions2.checkNotNullExpressionValue(intro, StringHelper.decode(""));
      String template = getContext().getResources().getString(com.easy.money.rewards.game.R.string.wsh_wj_jqzop);
      Preconditions2.checkNotNullExpressionValue(template, StringHelper.decode(""));
      String detail = String.format(template, Arrays.copyOf(new Object[]{appName}, 1));
      Preconditions2.checkNotNullExpressionValue(detail, StringHelper.decode(""));
      // The message is the intro followed by the detail text with the app name filled in, colored
      // through the span builder.
      SpanBuilder spanBuilder = new SpanBuilder().append(intro).append(detail).color(StringHelper.decode(""));
      this.getMessageView().setText(spanBuilder.build());
      if (this.showOnLaunch) {
         Analytics.event(StringHelper.decode("")).setNumber(106).send();
      }

      // The show and dismiss listeners register this dialog with RemoteFlagManager only while it
      // is on screen, so that manager does not keep a dismissed dialog as a listener.
      RewardDialog5 self = this;
      this.setOnShowListener(dialog -> handleShow(self, dialog));
      this.setOnDismissListener(dialog -> handleDismiss(self, dialog));
   }

   @Override
   public void dismiss() {
      // Analytics are sent after the dialog closes: the source number, the reward amount and the
      // total score divided by 1000.
      super.dismiss();
      if (this.showOnLaunch) {
         Analytics.event(StringHelper.decode("")).setNumber(106).send();
      }

      Analytics.event(StringHelper.decode("")).setNumber(this.showOnLaunch ? 1 : 2).setParamNumber(Companion.versionOf(Companion)).putNumber(StringHelper.decode(""), ProgressStore.instance.getTotalScore() / 1000).send();
   }

   @Override
   public void show() {
      // Each show logs the same amount and scaled score, then marks the reward as claimed in
      // ProgressStore.
      super.show();
      ProgressStore store = ProgressStore.instance;
      Analytics.event(StringHelper.decode("")).setNumber(this.showOnLaunch ? 1 : 2).setParamNumber(Companion.versionOf(Companion)).putNumber(StringHelper.decode(""), store.getTotalScore() / 1000).send();
      store.markRewardClaimed();
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Gaining focus re-runs the access check. If access now exists, the reward is recorded and
      // the dialog dismisses itself after 300 ms.
      if (hasFocus) {
         if (this.focusHandled) {
            return;
         }

         if (this.showAd(this.showOnLaunch ? 1 : 2)) {
            RewardDialog5 self = this;
            AppExecutor.executeDelayed(() -> dismissSelf(self), 300L);
         }
      }

   }

   private final boolean showAd(int source) {
      this.getStatusCode();
      boolean hasUsageAccess = UsageStatsHelper.INSTANCE.hasUsageAccess();
      // With access and while the tutorial flag is unset, this records session progress with the
      // amount, marks the tutorial done and saves a token record with the amount and total score.
      // It then shows the counter badge and logs the event. Setting the tutorial flag means this
      // block runs once.
      if (hasUsageAccess) {
         ProgressStore store = ProgressStore.instance;
         if (!store.isTutorialDone()) {
            Companion companion = Companion;
            ProgressStore.recordSessionProgress$default(store, Companion.versionOf(companion), 0, 0L, 6, null);
            store.markTutorialDone();
            BaseTask record = new BaseTask(0, 0L, 0, 0, null, 31, null);
            record.setTokens(Companion.versionOf(companion));
            record.setText(StringHelper.decode(""));
            record.setAmount(store.getTotalScore());
            TokenRepository.instance.save(record);
            RewardCounterView.companion.showBadge(null, null);
            Analytics.event(StringHelper.decode("")).setParamNumber(Companion.versionOf(companion)).setNumber(source).putNumber(StringHelper.decode(""), store.getTotalScore() / 1000).send();
         }

         // A separate event is logged whenever access is present but the stored session flag was
         // false, that is, on each change from no access to access.
         if (!store.isSessionFlag()) {
            Analytics.event(StringHelper.decode("")).setNumber(source).send();
         }
      }

      // The flag always takes the latest check, so access that is later lost is stored as false
      // and the event above fires again once access returns.
      ProgressStore.instance.setSessionFlag(hasUsageAccess);
      return hasUsageAccess;
   }

   private static final void handleShow(RewardDialog5 $self, DialogInterface it) {
      Preconditions2.checkNotNullParameter($self, StringHelper.decode(""));
      RemoteFlagManager.INSTANCE.addListener($self);
   }

   private static final void handleDismiss(RewardDialog5 $self, DialogInterface it) {
      Preconditions2.checkNotNullParameter($self, StringHelper.decode(""));
      RemoteFlagManager.INSTANCE.removeListener($self);
   }

   private static final void dismissSelf(RewardDialog5 $self) {
      Preconditions2.checkNotNullParameter($self, StringHelper.decode(""));
      $self.dismiss();
   }

   static {
      Companion = new Companion(null);
      // The amount supplier runs on the first getValue call, not when the class loads.
      versionCode$delegate = LazyKt.lazy(CodeSupplier.INSTANCE);
   }

   public static final class Companion {
      static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), StringHelper.decode(""), StringHelper.decode("")))};

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Both dismissal handlers drop the static reference, so a closed dialog is no longer
       * returned by getInstance.
       */
      private static final void onPromptDismissed(DialogInterface dialog) {
         RewardDialog5.Companion.setInstance(null);
      }

      private static final void onEligibleDismissed(DialogInterface dialog) {
         RewardDialog5.Companion.setInstance(null);
      }

      public final RewardDialog5 getInstance() {
         return RewardDialog5.getInstance();
      }

      public final void setInstance(RewardDialog5 dialog) {
         RewardDialog5.setInstance(dialog);
      }

      private final int getVersion() {
         // Unboxes the lazily computed amount; the first call triggers the usage ranker read.
         return ((Number)RewardDialog5.getVersionCode().getValue()).intValue();
      }

      public static final int versionOf(Companion companion) {
         return companion.getVersion();
      }

      /**
       * Returns true only when the dialog is actually shown. If access already exists, showAd
       * records the reward, the instance is cleared and the result is false. Without access but
       * with the tutorial done, the settings open with no dialog and the result is false.
       * Otherwise the dialog is shown and the result is true.
       */
      public final boolean showOrPrompt(Activity activity) {
         Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
         setInstance(new RewardDialog5(activity, false, false, 4, null));
         RewardDialog5 dialog = getInstance();
         Preconditions2.checkNotNull(dialog);
         if (RewardDialog5.tryShow(dialog, 3)) {
            setInstance(null);
            return false;
         } else if (ProgressStore.instance.isTutorialDone()) {
            UsageStatsHelper.INSTANCE.openUsageAccessSettings(activity);
            return false;
         } else {
            Dialog listenerTarget = getInstance();
            Preconditions2.checkNotNull(listenerTarget);
            // On dismissal this listener clears the static instance.
            listenerTarget.setOnDismissListener(it -> onPromptDismissed(it));
            RewardDialog5 shown = getInstance();
            Preconditions2.checkNotNull(shown);
            shown.show();
            return true;
         }
      }

      /**
       * Starts like showOrPrompt but marks the dialog as shown on launch. Without access it shows
       * only while the reward is unclaimed and the promo config allows it; it never opens the
       * settings directly.
       */
      public final boolean showIfEligible(Activity activity) {
         Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
         setInstance(new RewardDialog5(activity, true, false, 4, null));
         RewardDialog5 dialog = getInstance();
         Preconditions2.checkNotNull(dialog);
         if (RewardDialog5.tryShow(dialog, 3)) {
            setInstance(null);
            return false;
         } else if (!ProgressStore.instance.isClaimed()) {
            JSONObject promoConfig = PromoManager.INSTANCE.getPromoConfig();
            boolean enabled;
            // A missing config or missing key counts as enabled, because optInt defaults to 1. Any
            // other value, for example 0, stops the dialog and returns false.
            if (promoConfig != null && promoConfig.optInt(StringHelper.decode(""), 1) != 1) {
               enabled = false;
            } else {
               enabled = true;
            }

            if (!enabled) {
               return false;
            } else {
               Dialog listenerTarget = getInstance();
               Preconditions2.checkNotNull(listenerTarget);
               listenerTarget.setOnDismissListener(it -> onEligibleDismissed(it));
               RewardDialog5 shown = getInstance();
               Preconditions2.checkNotNull(shown);
               shown.show();
               return true;
            }
         } else {
            return false;
         }
      }
   }
}
