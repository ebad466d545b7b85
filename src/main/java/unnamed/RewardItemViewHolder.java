/*
 * Shows one reward item in a list row. The item-view binding is created lazily on first use. bind
 * stores the entry's state, then fills the amount text and an icon chosen from the item's label;
 * when LogUtil is enabled it also fills a detail line. The row root sends clicks to this holder,
 * and onClick passes the stored item to MessageHelper. bind must run before any click, because
 * item starts out null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

public final class RewardItemViewHolder extends RewardViewHolder7 implements View.OnClickListener {
   private final kotlin.Lazy bindingLazy;
   /**
    * Null until bind runs; every read checks it and throws through throwUninitialized if it is
    * still unset.
    */
   private RewardItem item;

   public RewardItemViewHolder(View view) {
      super(view);
      Preconditions2.checkNotNull(view, (StringDecoder.decode("")));
      // Lazily binds the item view on first access.
      final class BindingInitializer extends Lambda<ItemBinding> implements ResultSupplier<ItemBinding> {
         BindingInitializer() {
            super(0);
         }

         @Override
         public final ItemBinding get() {
            ItemBinding binding = ItemBinding.bind(RewardItemViewHolder.this.itemView);
            Preconditions2.checkNotNullExpressionValue(binding, (StringDecoder.decode("")));
            return binding;
         }
      }
      // Defers ItemBinding.bind until getBinding is first called, so the view lookup runs once and
      // later calls reuse the result.
      this.bindingLazy = kotlin.LazyKt.lazy(new BindingInitializer());
   }

   private final ItemBinding getBinding() {
      return (ItemBinding) this.bindingLazy.getValue();
   }

   @Override
   @SuppressLint({ "" })
   public void bind(ModeResolver entry) {
      Preconditions2.checkNotNull(entry, (StringDecoder.decode("")));
      this.item = entry.getState();
      // The holder itself is the listener, so a tap on the row root reaches onClick below.
      this.getBinding().getRoot().setOnClickListener(this);
      this.itemView.getResources();
      TextView tvAmount = this.getBinding().tvAmount;
      RewardItem current = this.item;
      if (current == null) {
         Preconditions2.throwUninitialized((StringDecoder.decode("")));
         throw null;
      }

      // Shows the item's scaled weight, boxed as a Double, through the shared number formatter.
      tvAmount.setText(com.peldeza.reaspaesea.NumberFormatKt.formatNumber$default(Double.valueOf(current.getScaledWeight()), false, false, 6, (Object) null));
      NamedTag.Companion tagCompanion = NamedTag.companion;
      current = this.item;
      if (current == null) {
         Preconditions2.throwUninitialized((StringDecoder.decode("")));
         throw null;
      }

      NamedTag tag = tagCompanion.find(current.getLabel());
      int iconRes;
      // A label with no matching NamedTag gets iconRes 0, which the check below treats as having
      // no icon.
      if (tag == null) {
         iconRes = 0;
      } else {
         iconRes = MessageHelper.getIconForType(tag);
      }

      // Only a positive resource id is shown; otherwise the icon is set to GONE, so it takes up no
      // space instead of leaving a blank gap.
      if (iconRes > 0) {
         this.getBinding().ivIcon.setVisibility(View.VISIBLE);
         this.getBinding().ivIcon.setImageResource(iconRes);
      } else {
         this.getBinding().ivIcon.setVisibility(View.GONE);
      }

      // Hidden first so that a recycled row never keeps a detail line from an earlier bind when
      // logging is off.
      this.getBinding().tvDetail.setVisibility(View.GONE);
      if (LogUtil.isEnabled()) {
         this.getBinding().tvDetail.setVisibility(View.VISIBLE);
         TextView tvDetail = this.getBinding().tvDetail;
         StringBuilder builder = (new StringBuilder()).append(StringDecoder.decode(""));
         current = this.item;
         if (current == null) {
            Preconditions2.throwUninitialized((StringDecoder.decode("")));
            throw null;
         }

         builder = builder.append(current.getLevel()).append(StringDecoder.decode(""));
         current = this.item;
         if (current == null) {
            Preconditions2.throwUninitialized((StringDecoder.decode("")));
            throw null;
         }

         // The detail text is built from two StringDecoder pieces around the item's level,
         // followed by its palette's name.
         tvDetail.setText(builder.append(current.getPalette().getName()).toString());
      }

   }

   @Override
   public void onClick(View view) {
      // Acts only when the clicked view is the binding root; clicks from any other view are
      // ignored.
      if (Preconditions2.areEqual(view, this.getBinding().getRoot())) {
         RewardItem current = this.item;
         if (current == null) {
            Preconditions2.throwUninitialized((StringDecoder.decode("")));
            throw null;
         }

         MessageHelper.sendNamedMessage(current, StringDecoder.decode(""));
      }

   }
}
