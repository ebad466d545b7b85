package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.CountdownListener;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper;
import com.peldeza.reaspaesea.measpaain.GuideManager;
import com.peldeza.reaspaesea.measpaain.PackageWatcherFragment;

import java.util.List;

public final class FeedFragment extends PackageWatcherFragment
        implements CountdownListener, LifecycleListener {
    private final kotlin.Lazy<RecyclerView> recyclerView;

    private final kotlin.Lazy<SwipeRefreshLayout> swipeRefresh;

    private final RewardsListAdapter adapter;
    private boolean ready;

    @Override
    public void onStarted() {
        if (isReadyToLoad() && ready) {
            refreshList();
        }
    }

    @Override
    public void onStopped() {
        LifecycleListener.ListenerRegistry.attach(this);
        if (isReadyToLoad()) {
            refreshList();
        }
    }

    @Override
    public void onTick(int passed, int total, long remainMs) {
        if (isAdded() && !isDetached() && !isRemoving()) {
            refreshList();
        }
    }

    public FeedFragment() {
        final class RecyclerViewProvider extends Lambda<RecyclerView> implements ResultSupplier<RecyclerView> {
            RecyclerViewProvider() {
                super(0);
            }

            @Override
            public final RecyclerView get() {
                RecyclerView list = getBinding(FeedFragment.this).recyclerView;
                Preconditions2.checkNotNullExpressionValue(list, StringHelper.decode(""));
                return list;
            }
        }
        recyclerView = kotlin.LazyKt.lazy(new RecyclerViewProvider());
        final class RefreshLayoutProvider extends Lambda<SwipeRefreshLayout> implements ResultSupplier<SwipeRefreshLayout> {
            RefreshLayoutProvider() {
                super(0);
            }

            @Override
            public final SwipeRefreshLayout get() {
                SwipeRefreshLayout refresh = getBinding(FeedFragment.this).refreshLayout;
                Preconditions2.checkNotNullExpressionValue(refresh, StringHelper.decode(""));
                return refresh;
            }
        }
        swipeRefresh = kotlin.LazyKt.lazy(new RefreshLayoutProvider());
        this.adapter = new RewardsListAdapter();
        ready = true;
    }

    private void refreshList() {
        getRequestCode();
        AppExecutor.runOnMain(() -> FeedFragment.loadItems(FeedFragment.this)); // it fills the list: on the main thread
    }
    private static void loadItems(FeedFragment feed) {
        Preconditions2.checkNotNullParameter(feed, StringHelper.decode(""));
        feed.ready = false;
        List<RewardItem> items = SessionTimer.INSTANCE.getSessionItems();
        synchronized (items) {
            feed.adapter.submitItems(items);
            feed.ready = true;
        }
        feed.getRecyclerView().postDelayed(() -> FeedFragment.trackImpression(feed), 50L);
    }

    private void onSwipeRefresh() {
        this.getSwipeRefresh().postDelayed(() -> finishRefresh(this), 1000L);
    }

    private static void finishRefresh(FeedFragment feed) {
        Preconditions2.checkNotNullParameter(feed, StringHelper.decode(""));
        feed.refreshList();
        feed.getSwipeRefresh().setRefreshing(false);
    }

    private boolean isReadyToLoad() {
        return isAdded() && binding.getRoot().getWindowVisibility() == View.VISIBLE;
    }

    private static void trackImpression(FeedFragment feed) {
        Preconditions2.checkNotNullParameter(feed, StringHelper.decode(""));
        View itemView = feed.adapter.findItemContent(feed.getRecyclerView());
        GuideManager.LayoutTransitionHelper helper = GuideManager.INSTANCE;
        if (itemView != null) {
            helper.setHeaderTarget(itemView);
            helper.setItemTarget(itemView);
        } else {
            helper.setHeaderTarget(feed.binding.guideView);
        }
    }

    public int getRequestCode() {
        return 11;
    }

    private RecyclerView getRecyclerView() {
        return recyclerView.getValue();
    }

    private SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh.getValue();
    }

    private RefreshListBinding binding;

    public static final RefreshListBinding getBinding(FeedFragment feed) {
        return feed.binding;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        Preconditions2.checkNotNullParameter(inflater, StringHelper.decode(""));
        RefreshListBinding b = RefreshListBinding.inflate(inflater, container, false);
        Preconditions2.checkNotNullExpressionValue(b, StringHelper.decode(""));
        this.binding = b;
        View root = binding.getRoot();
        Preconditions2.checkNotNullExpressionValue(root, StringHelper.decode(""));

        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        getRecyclerView().setAdapter(adapter);

        getSwipeRefresh().setColorSchemeColors(root.getResources().getColor(R.color.colorPrimary));
        getSwipeRefresh().setOnRefreshListener(() -> onSwipeRefresh());

        ProgressStore.Companion.addListener(this);
        SessionTimer.INSTANCE.addListener(this);
        return root;
    }

    public void onDestroy() {
        super.onDestroy();
        SessionTimer.INSTANCE.removeListener(this);
        ProgressStore.Companion.removeListener(this);
    }

    public void onResume() {
        super.onResume();
        Analytics.event(StringHelper.decode(""))
                .send();
        refreshList();
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        CharSequence pendingMessage = dialogHelper.getPendingMessage();
        if (Preconditions2.areEqual(pendingMessage == null ? null
                    : pendingMessage.length() > 0, true) &&
                (Preconditions2.areEqual(dialogHelper.getPendingMessage(),
                            StringHelper.decode(""))
                        || Preconditions2.areEqual(dialogHelper.getPendingMessage(),
                            StringHelper.decode("")))) {
            return;
        }
        dialogHelper.showNextDialog(getActivity());
    }
}
