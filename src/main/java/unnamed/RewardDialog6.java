/*
 * Shows a full-screen reward dialog for one RewardTask and keeps a static flag so only one is on
 * screen at a time. Companion.tryShow is the entry point: it refuses while a dialog is showing,
 * checks a display guard, a stored setting and the task's link, logs or reports each failed check,
 * and shows a new dialog only when all three pass. The view binding is inflated lazily on first
 * use, and onCreate then lays out the window, wires both buttons to onClick and fills in the offer
 * icon and a token amount. Either button sends events through DialogHelper and dismisses the
 * dialog, and the main button also opens the offer's click URL.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.peldeza.reaspaesea.weaspaidget.reaspaound.ReaspaoundImageView;

public final class RewardDialog6 extends SafeDialog implements View.OnClickListener {
   /**
    * Shared by every instance; show sets it and dismiss clears it, and tryShow reads it to block a
    * second dialog.
    */
   private static boolean showing;
   public static final RewardDialog6.Companion Companion = new RewardDialog6.Companion((EmptyHolder)null);
   private final Context context;
   private final RewardTask rewardTask;
   /**
    * Holds the lazily created binding, so the layout is inflated on the first getBinding call and
    * reused after that.
    */
   private final kotlin.Lazy binding$delegate;

   public RewardDialog6(Context context, RewardTask rewardTask) {
      super(context, com.easy.money.rewards.game.R.style.transparent_dialog);
      Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
      Preconditions2.checkNotNullParameter(rewardTask, StringHelper.decode(""));
      this.context = context;
      this.rewardTask = rewardTask;
      this.binding$delegate = kotlin.LazyKt.lazy(new RewardDialog6.BindingInitializer());
   }

   public static final Context access$getContext$p(RewardDialog6 dialog) {
      return dialog.context;
   }

   public static final boolean isShowingNow() {
      return showing;
   }

   private final RewardDialogBinding3 getBinding() {
      return (RewardDialogBinding3)this.binding$delegate.getValue();
   }

   @Override
   public void dismiss() {
      super.dismiss();
      showing = false;
   }

   @Override
   public void onClick(View view) {
      Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
      // The main button is matched by reference; any view other than the two buttons returns early
      // without dismissing.
      if(view == this.getBinding().btn) {
         com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper helper = com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper.INSTANCE;
         helper.sendAllEvents();
         // Opens the offer's click URL before recording, with the record call taking the task's
         // offer id.
         PageOpener.open$default(PageOpener.INSTANCE, this.context, this.rewardTask.getConfig().getClickUrl(), false, 4, null);
         helper.recordDialogOpen(this.rewardTask.getMaxClaims());
      } else {
         if(!Preconditions2.areEqual(view, this.getBinding().btnClose)) {
            return;
         }
         com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper.INSTANCE.sendEvents();
      }
      // Runs for both buttons, so clearing the static showing flag always follows a handled click.
      this.dismiss();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // setContentView is the first getBinding call here, which triggers the lazy inflation.
      this.setContentView(this.getBinding().getRoot());
      Window window = this.getWindow();
      Preconditions2.checkNotNull(window);
      // 119 is Gravity.FILL, and the -1 width and height below are MATCH_PARENT, so the dialog
      // window covers the whole screen.
      window.setGravity(119);
      window = this.getWindow();
      Preconditions2.checkNotNull(window);
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.width = -1;
      attributes.height = -1;
      window = this.getWindow();
      Preconditions2.checkNotNull(window);
      // The changed LayoutParams are written back through setAttributes, because editing the
      // object alone does not apply them to the window.
      window.setAttributes(attributes);
      super.onCreate(savedInstanceState);
      this.getBinding().btn.setOnClickListener(this);
      this.getBinding().btnClose.setOnClickListener(this);
      ReaspaoundImageView iconView = this.getBinding().ivOfferIcon;
      Preconditions2.checkNotNullExpressionValue(iconView, StringHelper.decode(""));
      com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord offer = this.rewardTask.getConfig();
      // The null check on getConfig guards only this call; the next line reads getConfig directly.
      ImageLoader.loadByResourceName(iconView, offer == null ? null : offer.getIcon(), com.easy.money.rewards.game.R.drawable.knz_ic_zgxrg, false);
      // Scales the total weight by the offer's price ratio and rounds to the nearest int; for
      // example, 10 times 0.25 gives 2.5, which rounds to 3. Kotlin's roundToInt throws
      // IllegalArgumentException on NaN.
      int tokens = kotlin.math.MathKt.roundToInt(UsageRanker.INSTANCE.totalWeight() * this.rewardTask.getConfig().getPriceRatio());
      StringBuilder text = new StringBuilder();
      text.append(com.peldeza.reaspaesea.NumberFormatKt.formatRaw(tokens));
      text.append("");
      text.append(com.peldeza.reaspaesea.NumberFormatKt.formatNumber$default(tokens, false, false, 6, null));
      this.getBinding().tvTokens.setText(text.toString());
   }

   @Override
   public void show() {
      super.show();
      showing = true;
   }

   /**
    * Lazy initializer for the binding, with arity 0 passed to Lambda. It inflates without a parent
    * and without attaching, because setContentView in onCreate places the root view.
    */
   final class BindingInitializer extends Lambda<RewardDialogBinding3> implements ResultSupplier<RewardDialogBinding3> {
      BindingInitializer() {
         super(0);
      }

      @Override
      public final RewardDialogBinding3 get() {
         // Reaches the outer dialog's private context through the static accessor.
         LayoutInflater inflater = LayoutInflater.from(RewardDialog6.access$getContext$p(RewardDialog6.this));
         RewardDialogBinding3 binding = RewardDialogBinding3.inflate(inflater, null, false);
         Preconditions2.checkNotNullExpressionValue(binding, StringHelper.decode(""));
         return binding;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(EmptyHolder marker) {
         this();
      }

      // Shows the dialog only when it is not already showing and every precondition holds
      public final RewardDialog6 tryShow(Context context, RewardTask rewardTask) {
         Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
         Preconditions2.checkNotNullParameter(rewardTask, StringHelper.decode(""));
         if(RewardDialog6.isShowingNow()) {
            return null;
         }

         // The later checks still run when this one fails, so every failing condition gets logged
         // or reported in a single call.
         boolean ready = DisplayGuard.INSTANCE.canShow();
         if(!ready) {
            com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper helper = com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper.INSTANCE;
            Logger.log(helper.getTag(), StringHelper.decode(""));
            // Each failed check reports its own pair of codes, and a successful show reports
            // another pair below.
            com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper.reportEventDefaults(helper, 2, 2, null, 4, null);
         }

         boolean switchedOn = (Boolean)SettingsReader.INSTANCE.read(com.peldeza.reaspaesea.MeaspaainApp.Companion.getApp(),
               StringHelper.decode(""), false,
               StringHelper.decode(""), true).getValue();
         if(!switchedOn) {
            com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper.reportEventDefaults(com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper.INSTANCE,
                  2, 3, null, 4, null);
         }

         // Validates the task's link, which is the offer config's click URL, before a dialog is
         // built.
         boolean linkValid = LinkChecker.isValid(rewardTask.getLink());
         if(!linkValid) {
            Logger.log(com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper.INSTANCE.getTag(),
                  StringHelper.decode(""));
         }

         // Only when all three checks pass is a dialog created; show then sets the static flag,
         // and the caller receives the dialog, or null otherwise.
         if(ready && linkValid && switchedOn) {
            RewardDialog6 dialog = new RewardDialog6(context, rewardTask);
            dialog.show();
            com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper helper = com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper.INSTANCE;
            Logger.log(helper.getTag(), StringHelper.decode(""));
            com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper.reportEventDefaults(helper, 1, 0, null, 6, null);
            return dialog;
         }

         return null;
      }
   }
}
