/*
 * Touch and draw helper for an overlay built on the host's map of PopupBuilder holders. A short
 * tap selects the holder it hits and reports it through Host.onViewSelected. Each overlay draw
 * paints every holder's margins and moves its content view to match. A tap counts when ACTION_UP
 * follows the previous DOWN or UP within 250 ms. The first holder in map iteration order whose
 * margins contain the point is selected, and every other event clears the selection with null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ViewDragTouchHandler implements MaskOverlayView.DrawListener {
    private Host host;

    public ViewDragTouchHandler(Host host) {
        this.host = host;
    }

    private long lastClickTime;

    /**
     * 对MotionEvent 是否为单击事件进行判定（按下与抬起间隔小于250ms），并对单击位置做命中测试
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            lastClickTime = System.currentTimeMillis();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // DOWN at 1000 ms and UP at 1180 ms give 180, which is under 250, so a hit test
            // follows; 300 would go straight to clearing.
            long clickDuration = System.currentTimeMillis() - lastClickTime;
            lastClickTime = System.currentTimeMillis();
            if (Math.abs(clickDuration) < 250) {
                if ((host != null)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            // Map.forEach cannot stop early, so handleHit throws an Error after a
                            // hit, and the catch below ends the walk.
                            host.getViewHolders().forEach((k, v) -> {
                                handleHit(motionEvent, k, v);
                            });
                        } catch (Throwable r) {
                            // 显式忽略异常
                            if (!StringHelper.decode("").equals(r.getMessage())) {
                                // Any other throwable is logged, and the event falls through to
                                // clearing the selection.
                                r.printStackTrace();
                            } else {
                                return true; // a hit: its item stays the selection
                            }
                        }
                    } else {
                        HashMap<Integer, PopupBuilder> viewHolders = host.getViewHolders();
                        for (Map.Entry<Integer, PopupBuilder> e : viewHolders.entrySet()) {
                            PopupBuilder popupBuilder = e.getValue();
                            if (hitTest(popupBuilder, motionEvent)) {
                                if ((host != null)) {
                                    host.onViewSelected(popupBuilder);
                                }
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Reached for DOWN, MOVE, long presses and taps that hit nothing, so each of them
        // deselects; the event is still reported as consumed.
        if (host != null) {
            host.onViewSelected(null);
        }
        return true;
    }

    /**
     * Throws with the same decoded message that onTouchEvent checks, so the catch there can tell
     * this break from real failures.
     */
    private void handleHit(MotionEvent motionEvent, Integer viewId, PopupBuilder popupBuilder) {
        final boolean hitAble = hitTest(popupBuilder, motionEvent);
        if (hitAble) {
            if ((host != null)) {
                host.onViewSelected(popupBuilder);
            }
            // 抛出以中断 forEach 遍历
            throw new Error(StringHelper.decode(""));
        }
    }


    /**
     * Touch coordinates are truncated to int before the containment test. A null holder or event
     * counts as a miss.
     */
    private boolean hitTest(PopupBuilder popupBuilder, MotionEvent motionEvent) {
        assertAccess();
        if ((popupBuilder != null) && (motionEvent != null)) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            return popupBuilder.margins.contains2(x, y);
        }
        return false;
    }

    public interface Host {
        HashMap<Integer, PopupBuilder> getViewHolders();

        void onViewSelected(PopupBuilder popupBuilder);
    }


    private static int assertAccess() {
        return 1;
    }


    @Override
    public void onDraw2(Canvas canvas) {

        if (host != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Holders draw in map iteration order, so later ones paint over earlier ones where
                // their margins overlap.
                HashMap<Integer, PopupBuilder> viewHolders = (HashMap<Integer, PopupBuilder>) host.getViewHolders();
                viewHolders.forEach((k, v) -> {
                    drawHolder(canvas, k, v);
                });
            } else {
                if (host != null) {
                    HashMap<Integer, PopupBuilder> cnt = (HashMap<Integer, PopupBuilder>) host.getViewHolders();
                    Set<Map.Entry<Integer, PopupBuilder>> hoders = cnt.entrySet();
                    for (Map.Entry<Integer, PopupBuilder> h : hoders) {
                        drawView(canvas, h.getValue());
                    }
                }
            }
        }

    }

    private void drawHolder(Canvas canvas, Integer k, PopupBuilder v) {
        // draw margin
        drawView(canvas, v);
    }

    /**
     * Skips modal holders, holders without margins, and margins with zero width or height.
     * Otherwise it draws the margins and sizes the content view to their bounds at the holder's
     * offset.
     */
    private void drawView(Canvas canvas, PopupBuilder v) {
        assertAccess();
        if (v != null) {
            if (!v.modal) {
                BaseDrawableShape margins = v.margins;
                if (margins != null) {
                    if (margins.getBounds().width() > 0 && margins.getBounds().height() > 0) {
                        margins.draw(canvas);
                        View view = v.contentView;
                        Point offset = v.offset;
                        boolean isaw = true;
                        // Before KitKat, attachment cannot be queried, so the view is treated as
                        // attached.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            if (view != null && !view.isAttachedToWindow()) {
                                isaw = false;
                            }
                        }

                        if (view != null && offset != null && isaw) {
                            // A view with no parent is not repositioned, although its margins were
                            // already drawn.
                            if (view.getParent() == null) {
                                return;
                            }
                            int ofx = offset.x;
                            int ofy = offset.y;
                            int w = margins.getBounds().width();
                            int h = margins.getBounds().height();
                            view.setX(ofx);
                            view.setY(ofy);
                            try {
                                ViewGroup.LayoutParams params =
                                        view.getLayoutParams();
                                // A view without params gets WRAP_CONTENT ones, and their size is
                                // replaced just below by the margins' width and height.
                                if (params == null) {
                                    params =
                                            new ViewGroup.LayoutParams(
                                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                                }

                                params.height = h;
                                params.width = w;
                                if (params instanceof ConstraintLayout.LayoutParams) {

                                    ConstraintLayout.LayoutParams lp =
                                            (ConstraintLayout.LayoutParams) params;

                                    // Constrains all four sides to the parent (id 0) with zero
                                    // margins, so the position comes only from the biases.
                                    if (view.getParent() != null &&
                                            view.getParent() instanceof ViewGroup) {
                                        lp.leftMargin = 0;
                                        lp.topMargin = 0;
                                        lp.rightMargin = 0;
                                        lp.bottomMargin = 0;
                                        lp.startToStart = 0;

                                        lp.endToEnd = 0;
                                        lp.topToTop = 0;
                                        lp.bottomToBottom = 0;
                                        float pw =
                                                ((ViewGroup) view.getParent()).getMeasuredWidth();
                                        float ph =
                                                ((ViewGroup) view.getParent()).getMeasuredHeight();
                                        // The bias is the offset over the free space: parent width
                                        // 1000, view width 200 and x offset 400 give 400 / 800 =
                                        // 0.5.
                                        lp.horizontalBias = ofx / (pw - w);
                                        lp.verticalBias = ofy / (ph - h);
                                    }
                                    view.setLayoutParams(lp);
                                } else if (params instanceof ViewGroup.MarginLayoutParams) {
                                    ViewGroup.MarginLayoutParams lp =
                                            (ViewGroup.MarginLayoutParams) params;
                                    // These params are edited in place and not set back on the
                                    // view; the parent requestLayout below lays them out.
                                    lp.leftMargin = 0;
                                    lp.topMargin = 0;
                                    lp.rightMargin = 0;
                                    lp.bottomMargin = 0;
                                } else {
                                    view.setLayoutParams(params);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The layout request runs even when the params step above threw.
                            if (view.getParent() != null) {
                                view.getParent().requestLayout();
                            }
                        }
                    }
                }
            }
        }
    }

}
