/*
 * Static helpers for moving a view between parents and for mapping a point from one view's
 * coordinate space into another's by way of screen coordinates.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils {
    public static void attachView(ViewGroup viewGroup, View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                // A view already inside viewGroup is left as it is. A view in another parent is
                // moved over and keeps its current layout params.
                if (parent != viewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    viewGroup.addView(view);
                    return;
                }
                return;
            }
            // A view with no parent is added filling the group, with MATCH_PARENT (-1) for width
            // and height.
            viewGroup.addView(view, new ViewGroup.LayoutParams(-1, -1));
            viewGroup.requestLayout();
        }
    }

    public static void detachView(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    /**
     * point is read relative to view's parent, or to view itself when it has none, moved to screen
     * space, then made relative to view2's parent or view2. For example, (10,20) with view's
     * parent at screen (100,200) and view2's parent at (50,50) gives (60,170).
     */
    public static Point translatePoint(View view, Point point, View view2) {
        Point point2;
        Point point3;
        if (view == null || view.getParent() == null) {
            if (view != null) {
                int[] iArr = new int[2];
                view.getLocationOnScreen(iArr);
                point2 = new Point(point.x + iArr[0], point.y + iArr[1]);
            } else {
                // With no source view the point is taken as already in screen space, and a copy is
                // used so the caller's Point is not returned.
                point2 = new Point(point);
            }
        } else {
            View view3 = (View) view.getParent();
            int[] iArr2 = new int[2];
            view3.getLocationOnScreen(iArr2);
            point2 = new Point(point.x + iArr2[0], point.y + iArr2[1]);
        }
        if (view2 != null && view2.getParent() != null) {
            View view4 = (View) view2.getParent();
            int[] iArr3 = new int[2];
            view4.getLocationOnScreen(iArr3);
            point3 = new Point(point2.x - iArr3[0], point2.y - iArr3[1]);
        } else if (view2 == null) {
            // With a null target the result stays in screen coordinates.
            return point2;
        } else {
            int[] iArr4 = new int[2];
            view2.getLocationOnScreen(iArr4);
            point3 = new Point(point2.x - iArr4[0], point2.y - iArr4[1]);
        }
        return point3;
    }
}
