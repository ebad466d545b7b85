/*
 * Feeds a ViewPager with banner pages built from a list of BannerItem, repeating the list so
 * swiping can go on for a very long way. Each instantiated page inflates a binding and registers
 * an OnRefreshListener with RemoteFlagManager, which swaps its icon. It also reports an impression
 * through StreamReporter, loads the image and wires a throttled click. The click reports and opens
 * the item, then calls the adapter's onItemClick callback. destroyItem unregisters that page's
 * listener and removes the view, so instantiateItem and destroyItem must stay paired per position.
 */
package com.peldeza.reaspaesea.beaspaanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.NumberFormatKt;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import unnamed.AppUsageHelper;
import unnamed.ClickHelper;
import unnamed.ImageLoader;
import unnamed.Lambda;
import unnamed.Logger;
import unnamed.MediaItem;
import unnamed.OnRefreshListener;
import unnamed.Preconditions2;
import unnamed.RemoteFlagManager;
import unnamed.RewardItemBinding6;
import unnamed.RewardTierTracker;
import unnamed.StreamReporter;
import unnamed.StringHelper;
import unnamed.Transform2;

public final class BannerPagerAdapter extends PagerAdapter {
    private final List<BannerItem> items;
    private final Transform2<Integer, Unit> onItemClick;
    // Listeners of the pages currently instantiated, keyed by position
    private final HashMap<Integer, SoftReference<OnRefreshListener>> holders;

    public BannerPagerAdapter(List<BannerItem> list, Transform2<? super Integer, Unit> transform3) {
        Preconditions2.checkNotNullParameter(list, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(transform3, StringHelper.decode(""));
        items = list;
        // The callback receives the item's index in the list, not the pager position.
        onItemClick = (Transform2<Integer, Unit>) transform3;
        holders = new HashMap<>();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int n, Object object) {
        Preconditions2.checkNotNullParameter(viewGroup, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(object, StringHelper.decode(""));
        // The reference may already have been cleared, in which case nothing is unregistered, but
        // the map entry is still removed.
        SoftReference<OnRefreshListener> reference = holders.get(n);
        if (reference != null) {
            OnRefreshListener onRefreshListener = reference.get();
            if (onRefreshListener != null) {
                RemoteFlagManager.INSTANCE.removeListener(onRefreshListener);
            }
        }
        holders.remove(n);
        viewGroup.removeView((View)object);
    }

    // Repeats the items many times so the pager can keep scrolling
    @Override
    public int getCount() {
        // With an empty list the count is zero, so the pager creates no pages and the modulo in
        // instantiateItem is never reached.
        return items.size() * 10000000;
    }

    @Override
    @SuppressLint(value = {""})
    public Object instantiateItem(ViewGroup viewGroup, int n) {
        Preconditions2.checkNotNullParameter(viewGroup, StringHelper.decode(""));
        RewardItemBinding6 itemBannerBinding = RewardItemBinding6.inflate(LayoutInflater.from(viewGroup.getContext()));
        Preconditions2.checkNotNullExpressionValue(itemBannerBinding, StringHelper.decode(""));
        // The listener swaps the icon between two images depending on the flag state, and is kept
        // only through a SoftReference in the map.
        holders.put(n, new SoftReference<OnRefreshListener>(new OnRefreshListener(){

            @Override
            public void onStateChanged(boolean bl) {
                int drawableRes = bl ? R.mipmap.uwp_hr_bwzaw : R.mipmap.vli_tz_oeays;
                itemBannerBinding.ivIcon.setImageResource(drawableRes);
            }
        }));
        // The listener is read back from the map rather than from a local, so registration is
        // skipped if the reference has already been cleared.
        SoftReference<OnRefreshListener> softReference = holders.get(n);
        if (softReference != null) {
            OnRefreshListener onRefreshListener = softReference.get();
            if (onRefreshListener != null) {
                RemoteFlagManager.INSTANCE.addListener(onRefreshListener);
            }
        }
        // Maps the virtual position onto a real item; with 3 items, position 7 gives 7 % 3 = 1,
        // the second item.
        int n2 = n % items.size();
        BannerItem bannerItem = items.get(n2);
        // A fresh id from generateUuid is made only for items that StreamReporter does not report
        // as completed; this same value is passed to the impression report below and later to the
        // click report, tying the two together.
        String string = StreamReporter.instance.isCompleted(bannerItem.getData().getIndex()) ? "" : AppUsageHelper.generateUuid();
        MediaItem mediaItem = bannerItem.getData();
        Context context = (Context)viewGroup.getContext();
        Preconditions2.checkNotNullExpressionValue(context, StringHelper.decode(""));
        StreamReporter.instance.requestEm(context, mediaItem.getTags(), mediaItem.getIndex(), string, mediaItem.getDetail());
        AppCompatImageView appCompatImageView = itemBannerBinding.ivImg;
        Preconditions2.checkNotNullExpressionValue(appCompatImageView, StringHelper.decode(""));
        // Loads the image by the name held in getDisplayTitle, with the given drawable as the
        // fallback.
        ImageLoader.loadByResourceName$default(appCompatImageView, bannerItem.getData().getDisplayTitle(), R.drawable.idb_lo_ifyva, false, 4, null);
        AppCompatImageView appCompatImageView2 = itemBannerBinding.ivImg;
        Preconditions2.checkNotNullExpressionValue(appCompatImageView2, StringHelper.decode(""));
        // The click action captures the real index n2 and the impression id, so the click report
        // and the onItemClick call refer to the same item as this page.
        ClickHelper.setThrottledClick$default((View)appCompatImageView2, new BannerClickAction(bannerItem, viewGroup, this, n2, string), 0L, 2, null);
        itemBannerBinding.tvReward.setText((CharSequence)String.valueOf(NumberFormatKt.formatRaw(bannerItem.getData().getProgress())));
        // Visibility 0 is VISIBLE and 8 is GONE; the debug line shows the real index, the item's
        // index and its update time only while logging is on.
        if (Logger.isEnabled()) {
            itemBannerBinding.testOfId.setVisibility(0);
            itemBannerBinding.testOfId.setText((CharSequence)(StringHelper.decode("") + n2 + StringHelper.decode("") + bannerItem.getData().getIndex() + StringHelper.decode("") + bannerItem.getData().getUpdatedAt()));
        } else {
            itemBannerBinding.testOfId.setVisibility(8);
            itemBannerBinding.testOfId.setText((CharSequence)"");
        }
        // The view is attached here and the same root is returned as the page key, which
        // isViewFromObject then compares against.
        viewGroup.addView(itemBannerBinding.getRoot());
        FrameLayout frameLayout = itemBannerBinding.getRoot();
        Preconditions2.checkNotNullExpressionValue(frameLayout, StringHelper.decode(""));
        return frameLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(object, StringHelper.decode(""));
        // Pages are keyed by their root view, so a view matches only the object returned for it by
        // instantiateItem.
        return Preconditions2.areEqual(view, object);
    }

    /**
     * Static accessor used by BannerClickAction to reach the adapter's private callback.
     */
    public static final Transform2 getOnItemClick(BannerPagerAdapter bannerPagerAdapter) {
        return bannerPagerAdapter.onItemClick;
    }

    static final class BannerClickAction extends Lambda implements Transform2 {
        final BannerItem $item;
        final ViewGroup $container;
        final BannerPagerAdapter $adapter;
        final int $index;
        final String $uuid;

        /**
         * Each click makes its own request id, used for tracking, opening the item and the click
         * report, while the impression id stays the one from page creation.
         */
        public final void handleClick(View view) {
            Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
            String string = AppUsageHelper.generateRequestId();
            $item.track(string);
            BannerItem bannerItem = $item;
            Context context = (Context)$container.getContext();
            Preconditions2.checkNotNullExpressionValue(context, StringHelper.decode(""));
            bannerItem.open(context, string);
            // Any exception from recording the tier is swallowed so the click report and
            // onItemClick still run.
            try {
                RewardTierTracker.INSTANCE.recordReportedTier($item.getData().getIndex());
            }
            catch (Exception exception) {}
            MediaItem mediaItem = $item.getData();
            ViewGroup viewGroup = $container;
            String string2 = $uuid;
            StreamReporter streamReporter = StreamReporter.instance;
            Context context2 = (Context)viewGroup.getContext();
            Preconditions2.checkNotNullExpressionValue(context2, StringHelper.decode(""));
            streamReporter.requestCm(context2, mediaItem.getAliases(), mediaItem.getIndex(), string2, string, mediaItem.getDetail());
            // Runs last, after the item has been opened and reported.
            BannerPagerAdapter.getOnItemClick($adapter).invoke($index);
        }

        @Override
        public Object invoke(Object object) {
            handleClick((View)object);
            return Unit.INSTANCE;
        }

        BannerClickAction(BannerItem bannerItem, ViewGroup viewGroup, BannerPagerAdapter bannerPagerAdapter, int n, String string) {
            super(1);
            $item = bannerItem;
            $container = viewGroup;
            $adapter = bannerPagerAdapter;
            $index = n;
            $uuid = string;
        }
    }
}
