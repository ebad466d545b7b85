/*
 * Finds every banner view in an activity's window and gives each one the same list of banner items
 * built from UsageRanker's top items. load() does nothing when the activity is gone, is finishing,
 * or has no banner view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.peldeza.reaspaesea.beaspaanner.BannerItem;
import com.peldeza.reaspaesea.beaspaanner.BeaspaannerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

// Fills the banner views of an activity with the current top items.
public final class BannerLoader {
    /**
     * A weak reference, so a pending loader does not keep the activity alive.
     */
    private final WeakReference<Activity> activityRef;

    private BannerLoader(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static BannerLoader from(Activity activity) {
        return new BannerLoader(activity);
    }

    public final void load() {
        Activity activity = this.activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        List<BeaspaannerView> banners = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), banners);
        if (banners.isEmpty()) {
            // Returning here skips fetching the top items when nothing would show them.
            return;
        }
        List<BannerItem> items = new ArrayList<>();
        for (MediaItem data : UsageRanker.INSTANCE.getTopItems()) {
            items.add(new BannerItem(data));
        }
        for (BeaspaannerView banner : banners) {
            banner.setItems(items);
        }
    }

    private static void collect(View view, List<BeaspaannerView> out) {
        // The walk stops at a banner view, so a banner nested inside another is not collected.
        if (view instanceof BeaspaannerView) {
            out.add((BeaspaannerView) view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
