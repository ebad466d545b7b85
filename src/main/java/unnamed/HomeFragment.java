/*
 * Shows a refreshable RecyclerView list of RewardTask items that UsageRanker.getUsageRecords
 * supplies, and keeps it current. Each reload goes through scheduleLoad, which runs loadItems on
 * the main thread. Reloads are triggered by onResume, by package changes, by visibility changes
 * and by pull-to-refresh. The lazily resolved views read binding, so they may only be touched
 * after onCreateView has set it. When scrolling stops, a static header-on-top flag is recomputed,
 * and the Companion exposes it to other code.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper;
import com.peldeza.reaspaesea.measpaain.PackageWatcherFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class HomeFragment extends PackageWatcherFragment implements RemoteFlagListener {
    public static final  Companion Companion = new Companion((EmptyHolder)null);
    /**
     * Static, so every instance shares one value. It starts true and only updateHeaderFlag changes
     * it.
     */
    private static boolean isHeaderOnTopFlag = true;
    private RefreshRecyclerBinding binding;
    /**
     * Resolved from binding on first access and cached after that. Reading it before onCreateView
     * throws an uninitialized-property exception.
     */
    private final kotlin.Lazy recyclerView;
    private final kotlin.Lazy swipeRefresh;
    private final Adapter adapter;
    /**
     * Starts as an empty list so that the size() call in onResume never sees null. loadItems
     * replaces it with a new list.
     */
    private List<RewardTask> items;

    private final RecyclerView getRecyclerView() {
        return (RecyclerView)this.recyclerView.getValue();
    }

    private final SwipeRefreshLayout getSwipeRefresh() {
        return (SwipeRefreshLayout)this.swipeRefresh.getValue();
    }

    private final void scheduleLoad() {
        // Loading is routed through AppExecutor.runOnMain because loadItems touches the
        // RecyclerView and adapter.
        AppExecutor.runOnMain(() -> loadItems(this));
    }

    @Override
    protected void onPackageChanged() {
        this.refreshIfVisible();
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        Preconditions2.checkNotNullParameter(inflater, StringHelper.decode(""));
        // attachToParent is false because the framework attaches the returned root itself.
        RefreshRecyclerBinding inflated = RefreshRecyclerBinding.inflate(inflater, container, false);
        Preconditions2.checkNotNullExpressionValue(inflated, StringHelper.decode(""));
        // This must happen before the first getRecyclerView or getSwipeRefresh call below, because
        // their lazy initializers read binding.
        this.binding = inflated;
        RefreshRecyclerBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
            throw null;
        }

         View root = currentBinding.getRoot();
        Preconditions2.checkNotNullExpressionValue(root, StringHelper.decode(""));
        // Change animations are turned off so that rebinding rows after setItems does not
        // cross-fade them. This cast requires the default animator to be a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = this.getRecyclerView().getItemAnimator();
        if (itemAnimator == null) {
            throw new NullPointerException(StringHelper.decode(""));
        } else {
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getContext());
            this.getRecyclerView().setLayoutManager(layoutManager);
            this.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    Preconditions2.checkNotNullParameter(recyclerView, StringHelper.decode(""));
                    switch(newState) {
                        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the header flag is recomputed
                        // only once a fling or drag has fully stopped.
                        case 0:
                            HomeFragment.onScrolledIdle(HomeFragment.this);
                        default:
                    }
                }
            });
            this.getRecyclerView().setAdapter(this.adapter);
            this.getSwipeRefresh().setColorSchemeColors(root.getResources().getColor(com.easy.money.rewards.game.R.color.colorPrimary));
            // A pull only starts onRefresh, which delays the reload and then clears the spinner.
            this.getSwipeRefresh().setOnRefreshListener(() -> onRefresh(this));
            RemoteFlagManager.INSTANCE.addListener(this);
            return root;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fresh data is requested from SessionCache only after the daily check has been done.
        if (ProgressStore.instance.isDailyChecked()) {
            SessionCache.instance.requestData();
        }

        this.scheduleLoad();
        // Despite its name, this value comes from isReady(). The analytics event sends type 2 when
        // it is true and type 1 otherwise.
        boolean dailyChecked = ProgressStore.instance.isReady();
        Analytics.event(StringHelper.decode("")).setType(dailyChecked ? 2 : 1).setCount(this.items.size()).send();
        UsageStatsSubmitter.INSTANCE.submit(this.items);
        // Show the next dialog unless one of the known messages is pending
        CharSequence pendingMessage = DialogHelper.INSTANCE.getPendingMessage();
        // The next dialog is shown when the pending message is null or empty. It is also shown
        // when the message matches none of the three decoded strings. If it matches any one of
        // them, no dialog is shown.
        if (!Preconditions2.areEqual(pendingMessage == null ? null : Boolean.valueOf(pendingMessage.length() > 0), Boolean.TRUE)
                || !Preconditions2.areEqual(DialogHelper.INSTANCE.getPendingMessage(), StringHelper.decode(""))
                && !Preconditions2.areEqual(DialogHelper.INSTANCE.getPendingMessage(), StringHelper.decode(""))
                && !Preconditions2.areEqual(DialogHelper.INSTANCE.getPendingMessage(), StringHelper.decode(""))) {
            DialogHelper.INSTANCE.showNextDialog(this.getActivity());
        }

    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.refreshIfVisible();
    }

    private final void refreshIfVisible() {
        Activity activity = this.getActivity();
        // A null activity yields null, not FALSE. A detached fragment therefore never reloads, and
        // neither does a finishing or invisible one.
        Boolean finishing = activity == null ? null : Boolean.valueOf(activity.isFinishing());
        if (Preconditions2.areEqual(finishing, Boolean.FALSE) && this.isVisible()) {
            LogUtil.debug(StringHelper.decode(""), StringHelper.decode(""));
            this.scheduleLoad();
        }

    }

    private final void updateHeaderFlag() {
         RecyclerView.LayoutManager layoutManager = this.getRecyclerView().getLayoutManager();
        if (layoutManager == null) {
            throw new NullPointerException(StringHelper.decode(""));
        } else {
            // Only the first visible row counts, so a partly scrolled header still counts as being
            // on top.
            int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            HomeFragment.isHeaderOnTopFlag = this.adapter.getItemViewType(firstVisibleItem) == Adapter.ViewType.HEADER.ordinal();
        }
    }

    private static final void loadItems(HomeFragment fragment) {
        Preconditions2.checkNotNullParameter(fragment, StringHelper.decode(""));
        // The list scrolls back to the top before new items arrive, but only when row 0 exists and
        // is not a header. For example, a list whose row 0 is a task scrolls, while an empty list
        // or one led by a header does not.
        if (fragment.adapter.getItemCount() > 0 && fragment.adapter.getItemViewType(0) != Adapter.ViewType.HEADER.ordinal()) {
            fragment.getRecyclerView().smoothScrollToPosition(0);
        }

        List records = UsageRanker.INSTANCE.getUsageRecords();
        fragment.items = records;
        // The adapter gets the same list instance the fragment stores, so both always refer to the
        // latest records.
        fragment.adapter.setItems(fragment.items);
    }

    public static final  void onScrolledIdle(HomeFragment fragment) {
        fragment.updateHeaderFlag();
    }

    private static final void onRefresh(HomeFragment fragment) {
        Preconditions2.checkNotNullParameter(fragment, StringHelper.decode(""));
        // The reload is held back by 1000 ms so the spinner stays visible for a moment. The view's
        // own handler runs the callback.
        fragment.getSwipeRefresh().postDelayed(() -> onRefreshDone(fragment), 1000L);
    }

    private static final void onRefreshDone(HomeFragment fragment) {
        Preconditions2.checkNotNullParameter(fragment, StringHelper.decode(""));
        fragment.refreshIfVisible();
        // The spinner is cleared even when refreshIfVisible skipped the reload.
        fragment.getSwipeRefresh().setRefreshing(false);
    }

    /**
     * This static accessor lets the lazy initializers read binding. It returns null before
     * onCreateView.
     */
    public static final RefreshRecyclerBinding getBinding(HomeFragment fragment) {
        return fragment.binding;
    }

    public static final boolean isHeaderOnTop() {
        return HomeFragment.isHeaderOnTopFlag;
    }

    public HomeFragment() {
        this.recyclerView = kotlin.LazyKt.lazy(new Function0<RecyclerView>() {
            @Override
            public final RecyclerView invoke() {
                RefreshRecyclerBinding currentBinding = HomeFragment.getBinding(HomeFragment.this);
                if (currentBinding == null) {
                    Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                    throw null;
                }

                RecyclerView view = currentBinding.recyclerView;
                Preconditions2.checkNotNullExpressionValue(view, StringHelper.decode(""));
                return view;
            }
        });
        this.swipeRefresh = kotlin.LazyKt.lazy(new Function0<SwipeRefreshLayout>() {
            @Override
            public final SwipeRefreshLayout invoke() {
                RefreshRecyclerBinding currentBinding = HomeFragment.getBinding(HomeFragment.this);
                if (currentBinding == null) {
                    Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
                    throw null;
                }

                SwipeRefreshLayout layout = currentBinding.refreshLayout;
                Preconditions2.checkNotNullExpressionValue(layout, StringHelper.decode(""));
                return layout;
            }
        });
        this.adapter = new Adapter();
        this.items = new ArrayList<>();
    }

    public static final  class Companion {
        public final boolean isHeaderOnTop() {
            return HomeFragment.isHeaderOnTop();
        }

        private Companion() {
        }

        /**
         * The Companion constructor delegates to the private one; the static field is built with a
         * null marker.
         */
        public Companion(EmptyHolder marker) {
            this();
        }
    }
}
