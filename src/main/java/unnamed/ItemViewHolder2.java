/*
 * Shows a banner built from the top-ranked media items. The view binding and the banner view are
 * both resolved lazily on first use and then cached. The banner lazy reads through the binding
 * lazy, so the first banner access also binds the item view. bind replaces the banner's items, and
 * refreshBanner releases the banner view.
 */
package unnamed;

import android.view.View;

import com.peldeza.reaspaesea.beaspaanner.BeaspaannerView;

import java.util.ArrayList;

public final class ItemViewHolder2 extends DismissibleViewHolder implements View.OnClickListener {
  private final kotlin.Lazy binding;
  
  private final kotlin.Lazy bannerView;
  
  public ItemViewHolder2(View itemView, Adapter adapter) {
    super(itemView, adapter);
    // A null itemView or adapter fails right here, at construction, rather than later during
    // binding.
    Preconditions2.checkNotNullParameter(itemView, StringHelper.decode(""));
    Preconditions2.checkNotNullParameter(adapter, StringHelper.decode(""));
    
    final class BindingGetter extends Lambda<BannerViewBinding> implements ResultSupplier<BannerViewBinding> {
      BindingGetter() { super(0); }
      @Override public final BannerViewBinding get() {
        BannerViewBinding b = BannerViewBinding.bind(ItemViewHolder2.this.itemView);
        Preconditions2.checkNotNullExpressionValue(b, StringHelper.decode(""));
        return b;
      }
    }
    
    // Binding is deferred until first access and then reused, so the view lookup runs at most once
    // per holder.
    binding = kotlin.LazyKt.lazy(new BindingGetter());
    
    final class BannerGetter extends Lambda<BeaspaannerView> implements ResultSupplier<BeaspaannerView> {
      BannerGetter() { super(0); }
      @Override public final BeaspaannerView get() {
        // Goes through the static accessor so the local class can reach the private getBinding.
        return getBindingFrom(ItemViewHolder2.this).banner;
      }
    }
    
    bannerView = kotlin.LazyKt.lazy(new BannerGetter());
  }

  private final BannerViewBinding getBinding() {
    return (BannerViewBinding) binding.getValue();
  }

  public static final BannerViewBinding getBindingFrom(ItemViewHolder2 i) {
    return i.getBinding();
  }

  private final BeaspaannerView getBannerView() {
    return (BeaspaannerView) bannerView.getValue();
  }

  public final void refreshBanner() {
    getLayoutId();
    // Accessing the banner forces the lazy binding if it has not happened yet, then releases the
    // banner.
    getBannerView().release();
  }

  public final int getLayoutId() {
    return 11;
  }

  @Override
  public void bind(RewardTask data) {
    Preconditions2.checkNotNullParameter(data, StringHelper.decode(""));
    Iterable<MediaItem> itr = (Iterable<MediaItem>) UsageRanker.INSTANCE.getTopItems();
    // countUpTo(itr, 10) only sets the list's initial capacity; the loop below still adds one
    // BannerItem for every element of itr.
    ArrayList<com.peldeza.reaspaesea.beaspaanner.BannerItem> coll = new ArrayList<>(CollectionUtils.countUpTo(itr, 10));
    for(MediaItem i : itr) coll.add(new com.peldeza.reaspaesea.beaspaanner.BannerItem(i));
    // The data argument is only null-checked. The banner's content comes entirely from
    // UsageRanker, and each call replaces the previous list.
    getBannerView().setItems(coll);
  }

  @Override
  public void onClick(View v) {

  }
}
