/*
 * List row holder that shows a RewardItem taken from a ModeResolver in a lazily bound layout. The
 * row shows the item's title, an icon chosen from its label, and a debug line of level and zone
 * code that appears only when logging is enabled. bind stores the item in currentItem and sets
 * this holder as the root's click listener. onClick reads the same field and passes the item to
 * MessageHelper.sendStateCount. Every read of currentItem goes through throwUninitialized when it
 * is null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder3 extends RewardViewHolder7 implements View.OnClickListener {
   /**
    * Set by each bind and shared with onClick.
    */
   private RewardItem currentItem;
   /**
    * Created in the constructor; the layout is bound on the first getBinding call and reused
    * afterwards.
    */
   private final kotlin.Lazy binding$delegate;

   @Override
   @SuppressLint("")
   public void bind(ModeResolver config) {
      Preconditions2.requireNonNullArg(config, StringHelper.decode(""));
      RewardItem item = config.getState();
      this.currentItem = item;
      // A null state is still stored, then rejected before any view is touched.
      if (item == null) {
         Preconditions2.throwUninitialized(StringHelper.decode(""));
         throw null;
      }

      MessageHelper.updateStatus(item);
      this.getBinding().getRoot().setOnClickListener(this);
      this.itemView.getResources();
      TextView rewardView = this.getBinding().tvReward;
      RewardItem titleItem = this.currentItem;
      if (titleItem == null) {
         Preconditions2.throwUninitialized(StringHelper.decode(""));
         throw null;
      }

      rewardView.setText(titleItem.getTitle());
      NamedTag.Companion companion = NamedTag.Companion;
      RewardItem typeItem = this.currentItem;
      if (typeItem == null) {
         Preconditions2.throwUninitialized(StringHelper.decode(""));
         throw null;
      }

      NamedTag type = companion.find(typeItem.getLabel());
      int iconRes;
      // An unknown label yields resource 0, which hides the icon below.
      if (type == null) {
         iconRes = 0;
      } else {
         iconRes = MessageHelper.getIconForType(type);
      }

      // 0 and 8 are View.VISIBLE and View.GONE, so the icon shows only for a positive resource id.
      if (iconRes > 0) {
         this.getBinding().ivReward.setVisibility(0);
         this.getBinding().ivReward.setImageResource(iconRes);
      } else {
         this.getBinding().ivReward.setVisibility(8);
      }

      // Hidden by default so a recycled row never keeps a debug line from an earlier bind.
      this.getBinding().testOfId.setVisibility(8);
      if (LogUtil.isEnabled()) {
         this.getBinding().testOfId.setVisibility(0);
         TextView idView = this.getBinding().testOfId;
         StringBuilder builder = new StringBuilder().append(StringHelper.decode(""));
         RewardItem idItem = this.currentItem;
         if (idItem == null) {
            Preconditions2.throwUninitialized(StringHelper.decode(""));
            throw null;
         }

         // The debug text is the item's level and zone code, each preceded by a decoded separator.
         StringBuilder withId = builder.append(idItem.getLevel()).append(StringHelper.decode(""));
         RewardItem rewardItem = this.currentItem;
         if (rewardItem == null) {
            Preconditions2.throwUninitialized(StringHelper.decode(""));
            throw null;
         }

         idView.setText(withId.append(rewardItem.getZone().getCode()).toString());
      }

   }

   @Override
   public void onClick(View v) {
      // Only clicks on the root view send the item; other views are ignored.
      if (Preconditions2.areEqual(v, this.getBinding().getRoot())) {
         RewardItem item = this.currentItem;
         if (item == null) {
            Preconditions2.throwUninitialized(StringHelper.decode(""));
            throw null;
         }

         MessageHelper.sendStateCount(item);
      }

   }

   private final ItemRewardBinding3 getBinding() {
      return (ItemRewardBinding3)this.binding$delegate.getValue();
   }

   public ItemViewHolder3(View itemView) {
      super(itemView);
      Preconditions2.requireNonNullArg(itemView, StringHelper.decode(""));
      // binds the item layout on first access
      final class BindingInitializer extends Lambda<ItemRewardBinding3> implements ResultSupplier<ItemRewardBinding3> {
         BindingInitializer() {
            super(0);
         }

         @Override
         public final ItemRewardBinding3 get() {
            ItemRewardBinding3 binding = ItemRewardBinding3.bind(ItemViewHolder3.this.itemView);
            // A null binding is rejected here, so getBinding never returns null.
            Preconditions2.requireNonNullResult(binding, StringHelper.decode(""));
            return binding;
         }
      }
      this.binding$delegate = kotlin.LazyKt.lazy(new BindingInitializer());
   }
}
