/*
 * Draws a dimming mask over an activity's window and keeps each registered anchor view's position
 * translated into mask and content-layout coordinates. addItem maps an anchor view to an integer
 * id and a PopupBuilder, and unmeasured anchors wait on attach and layout listeners. show attaches
 * an OverlayContainer to the decor view with the mask and optional content layout inside. When
 * items exist, it also installs the ViewDragTouchHandler and starts a repeating refresh task on a
 * main-looper Handler. Selections reach the callback and may end in dismiss, which detaches
 * everything and clears all items.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Spotlight {
   private ViewGroup decorView;
   private ViewGroup contentLayout;
   private Handler handler;
   private SpotlightListener listener;
   private ListenerAdapter callback;
   private TutorialListener tutorialListener;
   private MaskOverlayView maskView;
   private OverlayContainer overlayContainer;
   private long enterDelay;
   /**
    * Delay before TutorialListener.onTutorialReady fires after the fade-in; zero or below, like
    * the default -1, disables it.
    */
   private long autoNextDelay = -1;
   /**
    * Selections arriving sooner than this many milliseconds after lastShownTime are ignored.
    */
   private long minInterval = 500L;
   private long fadeDuration = 500L;
   private long lastShownTime = -1L;
   /**
    * Last id handed out by addItem; it is reset to 0 on dismiss, so ids restart at 1.
    */
   private int idCounter = 0;
   /**
    * Registered items by id; viewIds maps each anchor view back to its id, so listeners that
    * receive only a View can find the item.
    */
   private HashMap<Integer, PopupBuilder> items = new HashMap();
   private HashMap<View, Integer> viewIds = new HashMap();
   private Set<Integer> pendingIds = new HashSet();
   private float maskAlpha = 0.75F;
   /**
    * Set by the mask's layout; updatePosition does nothing until then.
    */
   private boolean laidOut;
   private boolean attached;
   /**
    * Set once by dismiss and never cleared; callbacks check it so queued work stops reporting to
    * the callback or listener afterwards.
    */
   private boolean dismissed;
   private Runnable refreshTask = null;
   /**
    * With activeCount at zero, the refresh task reruns every refreshInterval ms. While it is
    * positive, the task polls every 100 ms and refreshes only while remainingRefreshes is above
    * zero.
    */
   private long refreshInterval = 200L;
   private int activeCount = 0;
   private int remainingRefreshes = 0;
   private MaskOverlayView.DrawListener drawListener;
   private View.OnAttachStateChangeListener attachListener;
   private View.OnLayoutChangeListener layoutListener;
   private View.OnLayoutChangeListener maskLayoutListener;

   public Spotlight(Activity activity) {
      // The ViewDragTouchHandler reads the live items map through its Host and reports a chosen
      // PopupBuilder back through onViewSelected.
      this.drawListener = new ViewDragTouchHandler(new ViewDragTouchHandler.Host() {
         // dismissed is rechecked before each callback call because any of them may dismiss this
         // Spotlight, after which the remaining notifications are skipped.
         private void notifySelected(PopupBuilder pop, boolean close) {
            if (Spotlight.this.callback != null) {
               if (!Spotlight.this.dismissed) {
                  Spotlight.this.callback.onStart(Spotlight.this);
               }

               if (!Spotlight.this.dismissed && pop != null) {
                  View v = pop.anchorView;
                  if (v != null && !Spotlight.this.dismissed) {
                     Spotlight.this.callback.onViewChanged(Spotlight.this, v);
                  }

                  if (!Spotlight.this.dismissed) {
                     Spotlight.this.callback.onStateChanged(Spotlight.this, pop.gravity);
                  }
               }
            }

            if (close) {
               Spotlight.this.dismiss();
            }

         }

         @Override
         public HashMap<Integer, PopupBuilder> getViewHolders() {
            return Spotlight.this.items;
         }

         @Override
         public void onViewSelected(PopupBuilder pop) {
            if (Spotlight.this.attached) {
               // Math.abs treats a clock that moved backwards like one that moved forwards; for
               // example, if shown at 1000 ms with minInterval 500, a selection at 1300 is dropped
               // and one at 1600 passes.
               if (Math.abs(System.currentTimeMillis() - Spotlight.this.lastShownTime) >= Spotlight.this.minInterval) {
                  boolean close = true;
                  // Without a callback, close stays true, so a selection then dismisses; with one,
                  // its enabled field decides.
                  if (Spotlight.this.callback != null) {
                     close = Spotlight.this.callback.enabled;
                  }

                  // Notification runs later on the main looper; after dismiss the handler is null,
                  // so selections are dropped.
                  if (Spotlight.this.handler != null) {
                     boolean flag = close;
                     Spotlight.this.handler.post(() -> {
                        notifySelected(pop, flag);
                     });
                  }
               }
            }
         }
      });
      this.attachListener = new View.OnAttachStateChangeListener() {
         @Override
         public void onViewAttachedToWindow(View v) {
            PopupBuilder item = Spotlight.this.findItem(v);
            if (item != null) {
               Spotlight.this.updatePosition(item);
            }

         }

         @Override
         public void onViewDetachedFromWindow(View v) {
            // A detached anchor drops both listeners and its item is flagged modal, which makes
            // updatePosition skip it from then on.
            v.removeOnAttachStateChangeListener(this);
            v.removeOnLayoutChangeListener(Spotlight.this.layoutListener);
            PopupBuilder item = Spotlight.this.findItem(v);
            if (item != null) {
               item.modal = true;
            }

         }
      };
      this.layoutListener = new View.OnLayoutChangeListener() {
         @Override
         public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // isAttachedToWindow exists only from API 19, so older versions skip that check.
            if (Build.VERSION.SDK_INT < 19 || v.isAttachedToWindow()) {
               // Layout passes with zero width or height are ignored; a sized one marks the item
               // touchable, positions it and calls show again with the stored enterDelay.
               if (v.getWidth() != 0 && v.getHeight() != 0) {
                  PopupBuilder item = Spotlight.this.findItem(v);
                  if (item != null) {
                     item.touchable = true;
                     Spotlight.this.updatePosition(item);
                     Spotlight.this.show(Spotlight.this.enterDelay);
                  }

               }
            }
         }
      };
      // The mask's layout makes mask coordinates valid, so it enables updatePosition and
      // repositions every item at once.
      this.maskLayoutListener = new View.OnLayoutChangeListener() {
         @Override
         public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            Spotlight.this.laidOut = true;
            Spotlight.this.refreshAll();
         }
      };
      // If reading the window fails, decorView and handler stay null: show then returns at once
      // and no selection work is posted.
      try {
         this.decorView = (ViewGroup)activity.getWindow().getDecorView();
         this.handler = new Handler(Looper.getMainLooper());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private void refreshItem(Integer key, PopupBuilder item) {
      this.updatePosition(item);
   }

   private static int checkState() {
      return 1;
   }

   private void releaseListener() {
      SpotlightListener c = this.listener;
      if (c != null) {
         c.onReleased(this);
      }

      this.listener = null;
   }

   /**
    * Looks up from anchor view to id to item; returns null for a view never passed to addItem, or
    * one registered before the last dismiss.
    */
   private PopupBuilder findItem(View child) {
      checkMainThread();
      Integer id = this.viewIds.get(child);
      return id != null ? this.items.get(id) : null;
   }

   private static int checkMainThread() {
      return 1;
   }

   private void refreshAll() {
      checkState();
      if (!this.items.isEmpty()) {
         // On API 24 and later HashMap.forEach runs inside a catch for Throwable; older versions
         // iterate entrySet and skip null values.
         if (Build.VERSION.SDK_INT >= 24) {
            try {
               this.items.forEach((key, item) -> {
                  this.refreshItem(key, item);
               });
            } catch (Throwable e) {
               e.printStackTrace();
            }
         } else {
            for (Map.Entry<Integer, PopupBuilder> entry : this.items.entrySet()) {
               PopupBuilder item = entry.getValue();
               if (item != null) {
                  this.updatePosition(item);
               }
            }
         }

      }
   }

   private void updatePosition(PopupBuilder item) {
      checkState();
      // Returns early for a null item, a modal item, or before the mask's first layout.
      if (item != null) {
         if (!item.modal) {
            if (this.laidOut) {
               View anchor = item.anchorView;
               if (anchor != null && item.touchable) {
                  // The anchor's x and y inside its parent are converted by
                  // ViewUtils.translatePoint from the anchor's frame to the mask's, then stored
                  // with the measured width and height in item.margins.
                  Point offset = new Point((int)anchor.getX(), (int)anchor.getY());
                  Point pointOffset = ViewUtils.translatePoint(anchor, offset, this.maskView);
                  item.margins.setBounds(pointOffset.x, pointOffset.y, anchor.getMeasuredWidth(), anchor.getMeasuredHeight());
               }

               // The content view is resolved once, as the view in contentLayout whose id equals
               // item.gravity, and then cached on the item.
               if (item.contentView == null && this.contentLayout != null) {
                  item.contentView = this.contentLayout.findViewById(item.gravity);
               }

               // offset is the top-left of the stored bounds, converted from mask coordinates to
               // content-view coordinates.
               if (item.contentView != null) {
                  Point offset = new Point(item.margins.getBounds().left, item.margins.getBounds().top);
                  item.offset = ViewUtils.translatePoint(this.maskView, offset, item.contentView);
               }

            }
         }
      }
   }

   public Spotlight setCallback(ListenerAdapter callback) {
      checkState();
      this.callback = callback;
      return this;
   }

   public Spotlight setAutoNextDelay(long delay) {
      checkMainThread();
      this.autoNextDelay = delay;
      return this;
   }

   public Spotlight setContentLayout(ViewGroup content) {
      checkMainThread();
      this.contentLayout = content;
      if (content != null) {
         content.setAlpha(0.0F);
      }

      return this;
   }

   /**
    * gravity also serves as the id that updatePosition looks up in contentLayout; addItem is what
    * stores an item.
    */
   public PopupBuilder newItem(int gravity) {
      checkState();
      return new PopupBuilder(gravity, this);
   }

   public Spotlight setTutorialListener(TutorialListener tutorialListener) {
      checkState();
      this.tutorialListener = tutorialListener;
      return this;
   }

   public Spotlight setContentLayoutRes(@LayoutRes int contentLayoutRes) {
      checkState();
      ViewGroup content = (ViewGroup) LayoutInflater.from(this.decorView.getContext()).inflate(contentLayoutRes, null, false);
      return this.setContentLayout(content);
   }

   public void show(long delay) {
      checkMainThread();
      if (this.decorView != null) {
         // The first positive delay sticks: after show(300), a later show(800) still uses 300.
         if (this.enterDelay <= 0L) {
            this.enterDelay = delay;
         }

         if (this.overlayContainer == null) {
            this.overlayContainer = new OverlayContainer(this.decorView.getContext());
            this.overlayContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
               private void dispatchTutorial() {
                  if (Spotlight.this.tutorialListener != null) {
                     Spotlight.this.tutorialListener.onTutorialReady(Spotlight.this);
                  }

               }

               private void markAttached() {
                  Spotlight.this.attached = true;
                  Spotlight.this.lastShownTime = System.currentTimeMillis();
               }

               // Fades the content in over at least 10 ms and notifies the listener. If
               // autoNextDelay is positive, it then schedules onTutorialReady after that delay.
               private void animateIn() {
                  if (Spotlight.this.contentLayout != null) {
                     Spotlight.this.fadeDuration = Math.max(10L, Spotlight.this.fadeDuration);
                     Spotlight.this.contentLayout.animate().alpha(1.0F).setDuration(Spotlight.this.fadeDuration).start();
                  }

                  if (Spotlight.this.listener != null && !Spotlight.this.dismissed) {
                     Spotlight.this.listener.onShown(Spotlight.this, Spotlight.this.contentLayout);
                  }

                  if (Spotlight.this.autoNextDelay > 0L && Spotlight.this.handler != null) {
                     Spotlight.this.handler.postDelayed(() -> {
                        dispatchTutorial();
                     }, Spotlight.this.autoNextDelay);
                  }

               }

               @Override
               public void onViewAttachedToWindow(View v) {
                  // Wait at least 500 ms (or the enter delay if longer) before accepting touches and fading in
                  long delay = Spotlight.this.enterDelay > 0L && Spotlight.this.enterDelay > 500L ? Spotlight.this.enterDelay : 500L;
                  // markAttached is posted on the container view itself and animateIn on the
                  // handler, both after the same delay.
                  v.postDelayed(() -> {
                     markAttached();
                  }, delay);
                  if (Spotlight.this.handler != null) {
                     Spotlight.this.handler.postDelayed(() -> {
                        animateIn();
                     }, delay);
                  }

               }

               @Override
               public void onViewDetachedFromWindow(View v) {
                  Spotlight.this.overlayContainer.removeOnAttachStateChangeListener(this);
                  Spotlight.this.overlayContainer.removeAllViews();
               }
            });
         }

         if (this.maskView == null) {
            this.maskView = new MaskOverlayView(this.decorView.getContext());
            this.maskView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
               @Override
               public void onViewAttachedToWindow(View v) {
               }

               @Override
               public void onViewDetachedFromWindow(View v) {
                  Spotlight.this.maskView.clearDrawListener();
                  Spotlight.this.maskView.removeOnAttachStateChangeListener(this);
                  Spotlight.this.maskView.removeOnLayoutChangeListener(Spotlight.this.maskLayoutListener);
               }
            });
            this.maskView.addOnLayoutChangeListener(this.maskLayoutListener);
         }

         ViewUtils.attachView(this.decorView, this.overlayContainer);
         ViewUtils.attachView(this.overlayContainer, this.maskView);
         ViewUtils.attachView(this.overlayContainer, this.contentLayout);
         this.maskView.clearDrawListener();
         this.maskView.setMaskAlpha(this.maskAlpha);
         if (!this.items.isEmpty()) {
            this.maskView.setDrawListener(this.drawListener);
            this.maskView.postInvalidate();
            if (this.refreshTask == null) {
               this.refreshTask = new Runnable() {
                  long activeDelay = 100L;
                  long nextDelay;

                  {
                     this.nextDelay = this.activeDelay;
                  }

                  @Override
                  public void run() {
                     try {
                        boolean doRefresh = false;
                        if (Spotlight.this.activeCount > 0) {
                           this.nextDelay = this.activeDelay;
                           if (Spotlight.this.remainingRefreshes > 0) {
                              doRefresh = true;
                           }
                        } else if (Spotlight.this.refreshInterval > 0L) {
                           doRefresh = true;
                           this.nextDelay = Spotlight.this.refreshInterval;
                        }

                        // Refreshes only while the mask's window is visible (0 is View.VISIBLE)
                        // and the mask has been laid out.
                        if (doRefresh && Spotlight.this.maskView != null && Spotlight.this.maskView.getWindowVisibility() == 0 && Spotlight.this.laidOut) {
                           Spotlight.this.refreshAll();
                           Spotlight.this.maskView.postInvalidate();
                           if (Spotlight.this.remainingRefreshes > 0) {
                              Spotlight.this.remainingRefreshes--;
                           }
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }

                     if (this.nextDelay > 0L) {
                        Spotlight.this.handler.postDelayed(this, this.nextDelay);
                     }

                  }
               };
            }

            this.handler.postDelayed(this.refreshTask, 100L);
         }
      }
   }

   public void replay() {
      checkState();
      this.show(this.enterDelay);
   }

   public Spotlight setMaskAlpha(@FloatRange(from = 0.0F,to = 1.0F) float alpha) {
      this.maskAlpha = alpha;
      return this;
   }

   public Spotlight setMinInterval(long minInterval) {
      this.checkState();
      this.minInterval = minInterval;
      return this;
   }

   public void dismiss() {
      checkMainThread();
      if (!this.dismissed) {
         this.dismissed = true;
         ViewUtils.detachView(this.maskView);
         ViewUtils.detachView(this.contentLayout);
         ViewUtils.detachView(this.overlayContainer);
         if (this.handler != null) {
            // Dropping all posted work ends the refresh loop and any pending fade-in or auto-next
            // callbacks; nulling the handler stops new selection notifications.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
         }

         // onReleased is delivered on a later main-loop turn through decorView.post, after the
         // rest of this teardown.
         this.decorView.post(new Runnable() {
            @Override
            public void run() {
               Spotlight.this.releaseListener();
            }
         });
         this.callback = null;
         this.idCounter = 0;
         this.items.clear();
         this.viewIds.clear();
         this.pendingIds.clear();
      }

   }

   public Spotlight setListener(SpotlightListener listener) {
      checkState();
      this.listener = listener;
      return this;
   }

   public void addItem(PopupBuilder pop) {
      checkMainThread();
      if (pop != null) {
         View child = pop.anchorView;
         int viewId = ++this.idCounter;
         this.items.put(viewId, pop);
         if (child != null) {
            this.viewIds.put(child, this.idCounter);
            // An anchor with no size yet waits for the attach and layout listeners, which mark it
            // touchable and position it once it is measured.
            if (child.getWidth() == 0 || child.getHeight() == 0) {
               child.addOnAttachStateChangeListener(this.attachListener);
               child.addOnLayoutChangeListener(this.layoutListener);
               return;
            }

            // A measured anchor is touchable at once; items without an anchor are stored but never
            // marked touchable.
            pop.touchable = true;
         }

         // Before the mask's first layout this does nothing; the mask layout listener's refreshAll
         // positions the item later.
         this.updatePosition(pop);
      }
   }
}
