/*
 * Shows a pull-to-refresh list of MediaItem entries from UsageRanker. A status text and an empty
 * image are shown only while the list is empty. Views come from a RecyclerListBinding set in
 * onCreateView and read through lazy delegates, so no view getter may run before it. Loads come
 * from swipe refresh, package changes, ForegroundTracker timeouts and PageListManager results,
 * each through tryLoadData, and from onResume, which calls requestLoad directly. onCreateView
 * registers with ForegroundTracker, RemoteFlagManager and PageListManager; onDestroy clears the
 * first two.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper;
import com.peldeza.reaspaesea.measpaain.PackageWatcherFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemListFragment extends PackageWatcherFragment implements OnRefreshListener, ResultListener3 {
    /**
     * Each delegate resolves its view from binding on first read and keeps it; a read before
     * onCreateView assigns binding throws an uninitialized-property exception.
     */
    private final Lazy recyclerView$delegate;
    private final Lazy statusText$delegate;
    private final Lazy emptyView$delegate;
    private final Lazy swipeRefresh$delegate;
    private final ItemAdapter adapter = new ItemAdapter();
    /**
     * Shared by ForegroundTracker timeouts and onPackageChanged; both end in tryLoadData.
     */
    private final ForegroundTracker.Listener2 timeoutListener = new ForegroundTracker.Listener2() {
        @Override
        public void onTimeout() {
            ItemListFragment.this.tryLoadData();
        }
    };
    private RecyclerListBinding binding;
    
    public ItemListFragment() {
        super();
        this.recyclerView$delegate = LazyKt.lazy(new ResultSupplier<RecyclerView>() {
            @Override
            public final RecyclerView get() {
                final RecyclerListBinding binding = ItemListFragment.getBinding(ItemListFragment.this);
                if (binding != null) {
                    final RecyclerView recyclerView = binding.recyclerView;
                    Preconditions2.checkNotNullExpressionValue(recyclerView, StringHelper.decode(""));
                    return recyclerView;
                }
                // Thrown when binding is still unset; the throw null after it is never reached.
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
        });
        this.statusText$delegate = LazyKt.lazy(new ResultSupplier<TextView>() {
            @Override
            public final TextView get() {
                final RecyclerListBinding binding = ItemListFragment.getBinding(ItemListFragment.this);
                if (binding != null) {
                    final TextView emptyText = binding.emptyText;
                    Preconditions2.checkNotNullExpressionValue(emptyText, StringHelper.decode(""));
                    return emptyText;
                }
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
        });
        this.emptyView$delegate = LazyKt.lazy(new ResultSupplier<ImageView>() {
            @Override
            public final ImageView get() {
                final RecyclerListBinding binding = ItemListFragment.getBinding(ItemListFragment.this);
                if (binding != null) {
                    // Unlike the other delegates this one does no null check of its own;
                    // getEmptyView does it when reading the value.
                    return binding.emptyImage;
                }
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
        });
        this.swipeRefresh$delegate = LazyKt.lazy(new ResultSupplier<SwipeRefreshLayout>() {
            @Override
            public final SwipeRefreshLayout get() {
                final RecyclerListBinding binding = ItemListFragment.getBinding(ItemListFragment.this);
                if (binding != null) {
                    final SwipeRefreshLayout refreshLayout = binding.refreshLayout;
                    Preconditions2.checkNotNullExpressionValue(refreshLayout, StringHelper.decode(""));
                    return refreshLayout;
                }
                Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                throw null;
            }
        });
    }
    
    /**
     * Swipe handler: posts updateRefreshState on the swipe layout with a 1000 ms delay instead of
     * running it at once.
     */
    private static final void onRefreshRequested(final ItemListFragment itemListFragment) {
        Preconditions2.checkNotNullParameter(itemListFragment, StringHelper.decode(""));
        itemListFragment.getSwipeRefresh().postDelayed(() -> updateRefreshState(itemListFragment), 1000L);
    }
    
    /**
     * Public entry point; it loads only if tryLoadData's attachment and visibility conditions
     * hold.
     */
    public static final void refreshIfVisible(final ItemListFragment itemListFragment) {
        itemListFragment.tryLoadData();
    }
    
    public static final RecyclerListBinding getBinding(final ItemListFragment itemListFragment) {
        return itemListFragment.binding;
    }
    
    private final View getEmptyView() {
        final Object value = this.emptyView$delegate.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (View)value;
    }
    
    private final SwipeRefreshLayout getSwipeRefresh() {
        return (SwipeRefreshLayout)this.swipeRefresh$delegate.getValue();
    }
    
    private final TextView getStatusText() {
        return (TextView)this.statusText$delegate.getValue();
    }
    
    private static final void loadItems(final ItemListFragment itemListFragment) {
        Preconditions2.checkNotNullParameter(itemListFragment, StringHelper.decode(""));
        final List<MediaItem> itemsToShow = UsageRanker.INSTANCE.getItemsToShow();
        itemListFragment.adapter.setItems(itemsToShow);
        int visibility;
        // 8 is View.GONE and 0 is View.VISIBLE, so the status text shows only for an empty list;
        // the empty image then copies that visibility, so both appear and hide together.
        if (!itemsToShow.isEmpty()) {
            visibility = 8;
        }
        else {
            visibility = 0;
        }
        itemListFragment.getStatusText().setVisibility(visibility);
        itemListFragment.getEmptyView().setVisibility(itemListFragment.getStatusText().getVisibility());
        // Each load restarts ForegroundTracker's timer and reports the shown items to
        // AnalyticsReporter2.
        ForegroundTracker.INSTANCE.resetTimer();
        AnalyticsReporter2.INSTANCE.reportApps(itemsToShow);
    }
    
    private final RecyclerView getRecyclerView() {
        return (RecyclerView)this.recyclerView$delegate.getValue();
    }
    
    /**
     * Hands loadItems to AppExecutor.runOnMain instead of updating the adapter and views directly.
     */
    private final void requestLoad() {
        this.getVersion();
        AppExecutor.runOnMain(() -> loadItems(this));
    }
    
    private final void tryLoadData() {
        this.getVersion();
        if (!this.isDetached()) {
            final Activity activity = this.getActivity();
            // A null activity maps to null, which is not equal to false, so loading needs an
            // activity that is not finishing and isVisible() true.
            if (Preconditions2.areEqual((activity == null) ? null : activity.isFinishing(), false) && this.isVisible()) {
                LogUtil.debug(StringHelper.decode(""), StringHelper.decode(""));
                this.requestLoad();
            }
        }
    }
    
    private static final void updateRefreshState(final ItemListFragment itemListFragment) {
        Preconditions2.checkNotNullParameter(itemListFragment, StringHelper.decode(""));
        final SwipeRefreshLayout swipeRefresh;
        final boolean refreshing;
        // With nothing listed, a page fetch starts and the spinner keeps running until onResults
        // or onFinished stops it; otherwise the spinner stops at once. tryLoadData runs in both
        // cases.
        if (itemListFragment.adapter.getItems().isEmpty()) {
            PageListManager.INSTANCE.fetchPages();
            swipeRefresh = itemListFragment.getSwipeRefresh();
            refreshing = true;
        }
        else {
            swipeRefresh = itemListFragment.getSwipeRefresh();
            refreshing = false;
        }
        swipeRefresh.setRefreshing(refreshing);
        itemListFragment.tryLoadData();
    }
    
    /**
     * Always returns 11.
     */
    public final int getVersion() {
        return 11;
    }
    
    /**
     * Runs the interface default first, then stops the spinner.
     */
    @Override
    public void onFinished() {
        ResultListener3.DefaultImpls.onFinished(this);
        this.getSwipeRefresh().setRefreshing(false);
    }
    
    /**
     * Stops the spinner and reloads from UsageRanker; the list argument only goes to the interface
     * default.
     */
    @Override
    public void onResults(final List<MediaItem> list) {
        Preconditions2.checkNotNullParameter(list, StringHelper.decode(""));
        ResultListener3.DefaultImpls.onResults(this, list);
        this.getSwipeRefresh().setRefreshing(false);
        this.tryLoadData();
    }
    
    /**
     * Picks one of two string resources by the flag; does nothing while the fragment has no
     * context.
     */
    @Override
    public void showStatus(final boolean b) {
        final Context context = this.getContext();
        if (context != null) {
            final TextView statusText = this.getStatusText();
            String s;
            if (b) {
                s = context.getString(R.string.lao_yv_nxltp);
            }
            else {
                s = context.getString(R.string.rxe_bf_eycol);
            }
            statusText.setText(s);
        }
    }
    
    @Override
    protected void onPackageChanged() {
        this.timeoutListener.onTimeout();
    }
    
    /**
     * binding must be assigned before getRecyclerView or any other view getter runs, because their
     * delegates read it. The fragment registers as ForegroundTracker's timeout listener, a
     * RemoteFlagManager listener and PageListManager's listener.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Preconditions2.checkNotNullParameter(layoutInflater, StringHelper.decode(""));
        this.binding = RecyclerListBinding.inflate(layoutInflater, viewGroup, false);
        Preconditions2.checkNotNullExpressionValue(this.binding, StringHelper.decode(""));
        final RecyclerListBinding binding = this.binding;
        if (binding != null) {
            final View root = binding.getRoot();
            Preconditions2.checkNotNullExpressionValue(root, StringHelper.decode(""));
            this.getRecyclerView().setLayoutManager(new LinearLayoutManager(this.getContext()));
            this.getRecyclerView().setAdapter(this.adapter);
            ForegroundTracker.INSTANCE.setListener(this.timeoutListener);
            final AnalyticsReporter2 instance = AnalyticsReporter2.INSTANCE;
            RemoteFlagManager.INSTANCE.addListener(this);
            PageListManager.INSTANCE.setListener(this);
            this.getSwipeRefresh().setColorSchemeColors(root.getResources().getColor(R.color.colorPrimary));
            this.getSwipeRefresh().setOnRefreshListener(() -> ItemListFragment.onRefreshRequested(this));
            return root;
        }
        Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        throw null;
    }
    
    /**
     * Clears the ForegroundTracker listener and removes the RemoteFlagManager registration; the
     * PageListManager listener is not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ForegroundTracker.INSTANCE.setListener(null);
        RemoteFlagManager.INSTANCE.removeListener(this);
    }
    
    /**
     * Loads without tryLoadData's visibility check.
     */
    @Override
    public void onResume() {
        super.onResume();
        PageListManager.INSTANCE.fetchPages();
        this.requestLoad();
        // Reports 2 when the adapter holds no items at this moment and 1 otherwise.
        Analytics.newEvent(StringHelper.decode("")).setValue((this.adapter.getItemCount() == 0) ? 2 : 1).send();
        final DialogHelper instance = DialogHelper.INSTANCE;
        final CharSequence pendingMessage = instance.getPendingMessage();
        // Clears DialogHelper's pending message only when it is non-empty and equals one of two
        // specific decoded values.
        if (Preconditions2.areEqual((pendingMessage == null) ? null : pendingMessage.length() > 0, true) && (Preconditions2.areEqual(instance.getPendingMessage(), StringHelper.decode("")) || Preconditions2.areEqual(instance.getPendingMessage(), StringHelper.decode("")))) {
            instance.setPendingMessage("");
        }
    }
}
