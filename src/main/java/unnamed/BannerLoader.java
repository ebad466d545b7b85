package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.peldeza.reaspaesea.beaspaanner.BannerItem;
import com.peldeza.reaspaesea.beaspaanner.BeaspaannerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

// Fills the banner views of an activity with the current top items (UsageRanker).
public final class BannerLoader {
    private final WeakReference<Activity> activityRef;

    private BannerLoader(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static BannerLoader from(Activity activity) {
        return new BannerLoader(activity);
    }

    /**
     * Fills the banners in the activity's window; with none there yet (the tab that holds one is not
     * made yet), fills the first ones that a later layout of the window brings.
     */
    public final void load() {
        Activity activity = this.activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        if (!fill(decor)) {
            decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Activity current = activityRef.get();
                    if (current == null || current.isFinishing() || fill(decor)) {
                        decor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    private boolean fill(View root) {
        List<BeaspaannerView> banners = new ArrayList<>();
        collect(root, banners);
        if (banners.isEmpty()) {
            return false;
        }
        List<BannerItem> items = new ArrayList<>();
        for (MediaItem data : UsageRanker.INSTANCE.getTopItems()) {
            items.add(new BannerItem(data));
        }
        for (BeaspaannerView banner : banners) {
            banner.setItems(items);
        }
        return true;
    }

    private static void collect(View view, List<BeaspaannerView> out) {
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
