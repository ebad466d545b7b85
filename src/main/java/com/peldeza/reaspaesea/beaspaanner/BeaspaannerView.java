/*
 * Shows BannerItem entries in a ViewPager with a row of dot indicators and timer-driven auto
 * scroll. setItems is the entry point: it stores the list, builds the adapter and page listener,
 * rebuilds the dots, restarts the timer, reports the id list, and registers a ForegroundTracker
 * listener that calls setItems again with UsageRanker's top items. The timer fires on its own
 * thread and hands each step to the main thread through AppExecutor. Touching the pager pauses
 * auto scroll until the finger lifts, and release stops both the timer and the foreground refresh.
 */
package com.peldeza.reaspaesea.beaspaanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewGroupKt;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import unnamed.AppExecutor;
import unnamed.Analytics;
import unnamed.BaseLambda;
import unnamed.DensityUtils;
import unnamed.HomeFragment;
import unnamed.MediaItem;
import unnamed.MessageSink;
import unnamed.Preconditions2;
import unnamed.SequenceHelper;
import unnamed.SessionCache;
import unnamed.StringHelper;
import unnamed.StringUtils;
import unnamed.Transform2;
import unnamed.UsageRanker;

public final class BeaspaannerView extends FrameLayout {
    private final Lazy root = LazyKt.lazy(new BannerViewInflater(this));
    private final Lazy viewPager = LazyKt.lazy(new BannerViewPagerProvider(this));
    private final Lazy indicatorLayout = LazyKt.lazy(new BannerIndicatorProvider(this));
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Used as both the first delay and the period of the timer, so with 4000 the first step comes
     * after 4 s and then one every 4 s.
     */
    private long autoScrollInterval = 4000L; // 4s
    private int pageLimit = 8;
    /**
     * Read only when the constructor swaps the scroller, so changing it later does not alter the
     * scroll speed.
     */
    private int scrollDuration = 1000;
    /**
     * Null until the first non-empty setItems call; the timer task and saveItemIds read this
     * field.
     */
    private List<BannerItem> items;
    private BannerPagerAdapter adapter;
    private OnBannerListener listener;

    public BeaspaannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeaspaannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The scroller is replaced once, here, so every page change made by setCurrentItem uses
        // the custom duration.
        replaceScroller();
        addView(getRoot());
    }

    public final int getSentinel() {
        return 11;
    }

    private void saveItemIds() {
        getSentinel();
        List<Integer> ids = new ArrayList<>();
        for (BannerItem item : items) {
            ids.add(item.getData().getIndex());
        }
        // Joins the indices in list order with the decoded separator between them, e.g. indices 3,
        // 5 and 9 give "3", separator, "5", separator, "9".
        StringBuilder idsString = new StringBuilder();
        for (int id : ids) {
            idsString.append(String.valueOf(id));
            if (ids.indexOf(id) != ids.size() - 1) {
                idsString.append(StringHelper.decode(""));
            }
        }
        final String currentScreen = idsString.toString();
        String str2Screen = "";
        // Nothing to report when the same ids were reported last time
        if (Preconditions2.areEqual(ForegroundTracker.INSTANCE.getCurrentScreen(), currentScreen))
            return;
        try {
            StringBuilder strBuilder = new StringBuilder();
            for (MediaItem item : SessionCache.INSTANCE.getVisibleItems()) {
                strBuilder.append(item.getIndex()).append(StringHelper.decode(""));
            }
            str2Screen = strBuilder.toString();
            // Drops one trailing character when the built string ends with the separator, so no
            // separator follows the last index.
            if (!str2Screen.isEmpty() && StringUtils.endsWith(str2Screen, StringHelper.decode(""), false, 2, null)) {
                str2Screen = str2Screen.substring(0, str2Screen.length() - 1);
            }
        } catch (Exception e) {
            // keep whatever was built before the failure
        }
        // Sends the joined ids with the visible-item string and session config, then stores the
        // ids so a later call with the same ids returns early.
        Analytics.event(StringHelper.decode("")).withValue(currentScreen).withParam(StringHelper.decode(""), str2Screen).withParam(StringHelper.decode(""), SessionCache.INSTANCE.getConfig()).send();
        ForegroundTracker.INSTANCE.setCurrentScreen(currentScreen);
    }

    private void replaceScroller() {
        getSentinel();
        final Context context = getContext();
        final BannerScroller scroller = new BannerScroller(context);
        scroller.setDuration(scrollDuration);
        // Swap the pager's scroller through reflection to control the scroll duration
        try {
            Field scrollerField = ViewPager.class.getDeclaredField(StringHelper.decode(""));
            scrollerField.setAccessible(true);
            scrollerField.set(getViewPager(), scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the dot row from scratch: each dot is 7 by 5.3 dp with 3 dp margins on both sides,
     * and the first dot is then selected; a size of 0 leaves the row empty.
     */
    private void updateIndicators(int size) {
        getSentinel();
        getLlIndicator().removeAllViews();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                final View indicator = new View(getContext());
                final int widthPx = DensityUtils.dpToPx(7F);
                final int heightPx = DensityUtils.dpToPx(5.3F);
                final LinearLayout.LayoutParams viewParams = new LinearLayoutCompat.LayoutParams(widthPx, heightPx);
                viewParams.setMarginStart(DensityUtils.dpToPx(3F));
                viewParams.setMarginEnd(DensityUtils.dpToPx(3F));
                indicator.setLayoutParams(viewParams);
                indicator.setBackgroundResource(com.easy.money.rewards.game.R.drawable.xdx_eq_fooyn);
                getLlIndicator().addView(indicator);
            }
        }
        setIndicatorPosition(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Stops ancestors from taking over the gesture, so swipes inside a scrolling parent reach
        // the pager, while normal interception still runs.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Selects only the dot whose child index equals position; a position outside the row leaves
     * every dot unselected.
     */
    private void setIndicatorPosition(final int position) {
        getSentinel();
        for (Iterator<View> iterator = ViewGroupKt.getChildren(getLlIndicator()).iterator(); iterator.hasNext(); ) {
            final View indicator = iterator.next();
            final int nodeIndex = SequenceHelper.indexOf(ViewGroupKt.getChildren(getLlIndicator()), indicator);
            indicator.setSelected(position == nodeIndex);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupPager(List<BannerItem> items) {
        getSentinel();
        // Turns the adapter's Number position into an int and reads listener at click time, so a
        // listener set after setItems still gets clicks.
        final class ClickHandler extends BaseLambda implements Transform2 {
            ClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                int p1 = ((Number) o).intValue();
                notifyListener(p1);
                return Unit.INSTANCE;
            }

            private void notifyListener(int position) {
                if (listener != null) listener.onBannerClicked(position);
            }
        }
        adapter = new BannerPagerAdapter(items, new ClickHandler());
        getViewPager().setAdapter(adapter);
        getViewPager().setCurrentItem(getViewPager().getAdapter().getCount() / 2);
        // Returning false lets the pager still handle the gesture; the listener only pauses the
        // timer on down or move and restarts it on up.
        getViewPager().setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    stopAutoScroll();
                    break;
                case MotionEvent.ACTION_UP:
                    startAutoScroll();
                    break;
                default:
                    break;
            }
            return false;
        });
        // Listener
        getViewPager().clearOnPageChangeListeners();
        // The clear just above keeps repeated setItems calls from stacking page listeners.
        getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int i, float v, int i1) {
            }

            public void onPageSelected(int position) {
                // Maps the adapter position onto an item index, e.g. position 7 with 3 items gives
                // 1, which drives both the dots and onPageChanged.
                final int ratio = position % items.size();
                setIndicatorPosition(ratio);
                if (listener != null) listener.onPageChanged(ratio);
            }

            public void onPageScrollStateChanged(int i) {
            }
        });
        getViewPager().setCurrentItem(0);
    }

    private void startAutoScroll() {
        getSentinel();
        // Cancels any running timer first, so only one timer ever schedules steps.
        stopAutoScroll();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // A tick is skipped, not cancelled, when the header is not on top or there is at
                // most one item, so scrolling resumes on a later tick.
                if (!HomeFragment.Companion.isHeaderOnTop()) return;

                if (items.size() <= 1) {
                    return;
                }
                AppExecutor.runOnMain(() -> scrollToNext());
            }
        };
        timer.schedule(timerTask, autoScrollInterval, autoScrollInterval);
    }

    /**
     * Does nothing when no timer or task is set.
     */
    private void stopAutoScroll() {
        getSentinel();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private LinearLayoutCompat getLlIndicator() {
        return (LinearLayoutCompat) indicatorLayout.getValue();
    }

    private View getRoot() {
        return (View) root.getValue();
    }

    // The inflated banner layout, for the lazy view lookups
    static View getRootView(BeaspaannerView view) {
        return view.getRoot();
    }

    private ViewPager getViewPager() {
        return (ViewPager) viewPager.getValue();
    }

    public final void setItems(List<BannerItem> items) {
        getSentinel();
        // An empty list is ignored, leaving the current pages, dots and timer as they are.
        if (items.isEmpty()) return;
        this.items = items;
        setupPager(items);
        updateIndicators(items.size());
        startAutoScroll();
        MessageSink.Companion.getInstance().write(Preconditions2.stringPlus(StringHelper.decode(""), items));
        saveItemIds();
        final BeaspaannerView self = this;
        // On a foreground refresh this rebuilds the banner from UsageRanker's top items on the
        // main thread, then marks the refresh done even when that list is empty and setItems
        // returns early.
        ForegroundTracker.INSTANCE.setListener(() -> AppExecutor.runOnMain(() -> {
            final Iterable<MediaItem> topItems = UsageRanker.INSTANCE.getTopItems();
            final ArrayList<BannerItem> bannerItems = new ArrayList<>();
            for (MediaItem data : topItems) {
                bannerItems.add(new BannerItem(data));
            }
            self.setItems(bannerItems);
            ForegroundTracker.INSTANCE.markRefreshed();
        }));
    }

    public final void scrollToNext() {
        getSentinel();
        // Moves one adapter page forward; onPageSelected maps the new position back to an item
        // index.
        getViewPager().setCurrentItem(getViewPager().getCurrentItem() + 1);
    }

    public final void release() {
        getSentinel();
        // Clearing the tracker listener stops foreground refreshes from calling setItems after
        // release.
        ForegroundTracker.INSTANCE.setListener(null);
        getViewPager().clearOnPageChangeListeners();
        if (timer != null) timer.cancel();
        if (timerTask != null) timerTask.cancel();
        timer = null;
        timerTask = null;
    }

    public final void setOnBannerListener(@NonNull OnBannerListener listener) {
        getSentinel();
        this.listener = listener;
    }

    /**
     * onPageChanged gets the position already reduced by the item count; onBannerClicked gets the
     * position the adapter passes.
     */
    public interface OnBannerListener {
        void onPageChanged(int position);

        void onBannerClicked(int position);
    }
}
