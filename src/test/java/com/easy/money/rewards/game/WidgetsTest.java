package com.easy.money.rewards.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.peldeza.reaspaesea.beaspaanner.BeaspaannerView;
import com.peldeza.reaspaesea.beaspaanner.ForegroundTracker;
import com.peldeza.reaspaesea.beaspaanner.weaspaidget.CeaspaustomViewPager;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import unnamed.MediaItem;
import unnamed.PageListManager;

/** The app's own widgets where the program's layouts show them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void drag(View view, float x, float y, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    x + (toX - x) * i / 4, y + (toY - y) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * The home tab's banner (CeaspaustomViewPager in the banner layout): a mostly vertical drag on a page is
     * the pager's (the page under the finger gets no click, and no page turns); a tap clicks the page.
     */
    @Test
    public void bannerPager_aVerticalDragOnAPageIsNoClick_aTapClicksIt() throws Exception {
        try (BackendServer server = BackendServer.start()) {
            MeaspaainActivity main = MainScreenTest.openMain().get();
            for (int i = 1; i <= 2; i++) { // the server's page list, as it would have arrived (see MainScreenTest)
                MediaItem item = new MediaItem(i);
                item.setUpdatedAt(1000L + i);
                item.setName(server.url("/offer/" + i)); // the offer's link
                item.setTags(Collections.singletonList(server.url("/em/" + i)));
                item.setAliases(Collections.singletonList(server.url("/cm/" + i)));
                PageListManager.getRemotePages().add(item);
            }
            ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
            MainScreenTest.frames(main, 1000);
            ForegroundTracker.INSTANCE.onStateChanged(true); // the banner's first foreground check loads it
            MainScreenTest.frames(main, 200);
            BeaspaannerView banner = find(main.getWindow().getDecorView(), BeaspaannerView.class);
            ViewPager pages = banner.findViewById(R.id.view_pager);
            assertTrue(pages instanceof CeaspaustomViewPager);
            int page = pages.getCurrentItem();

            // A page's click opens the offer through LinkOpener, whose network check is a hidden system
            // service (LinkOpener.java:390): it says "no network" (see MainScreenTest).
            drag(pages, 100, 20, 104, 90);
            MainScreenTest.frames(main, 300);
            assertEquals(0, ShadowToast.shownToastCount());
            assertEquals(page, pages.getCurrentItem());

            drag(pages, 100, 40, 100, 40);
            MainScreenTest.frames(main, 200);
            assertEquals(main.getString(R.string.message_three), ShadowToast.getTextOfLatestToast());
            banner.release();
        } finally {
            PageListManager.getRemotePages().clear();
        }
    }
}
