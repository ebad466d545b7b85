package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.Random;

public class ConfettiBurst {

  /**
   * Trigger a burst animation between two views.
   *
   * @param dialog     target dialog
   * @param bitmapRes  the single drawable of the confetti
   * @param fromView   confetti start location view
   * @param toView     confetti end location view
   */
  public static void burstBetween(Dialog dialog,
      @DrawableRes int bitmapRes, View fromView, View toView) {
    if (fromView == null) {
      burstFromDialogView(dialog, bitmapRes, toView);
    } else {
      burstDefaultCount(new RippleManager(dialog), bitmapRes, getCenterPoint(fromView),
          getCenterPoint(toView));
    }
  }

  /**
   * Convert view fractional location on the screen to an absolute coordinate.
   *
   * @param widget view
   * @param fracX  horizontal fraction of the view
   * @param fracY  vertical fraction of the view
   * @return absolute screen point
   */
  public static Point getScreenPoint(View widget, @FloatRange(from = 0f, to = 1f) float fracX,
      @FloatRange(from = 0f, to = 1f) float fracY) {
    Point point = new Point();
    int[] layoutLocation = new int[2];
    int width = widget.getWidth();
    int height = widget.getHeight();

    widget.getLocationOnScreen(layoutLocation);
    point.x = (int) (layoutLocation[0] + width * fracX);
    point.y = (int) (layoutLocation[1] + height * fracY);
    return point;
  }

  /**
   * Trigger a burst animation from the dialog's center to the center of the given view.
   */
  public static void burstFromDialogView(Dialog dialog,
      @DrawableRes int bitmapRes, View toView) {
    RippleManager ripple = new RippleManager(dialog);
    burstDefaultCount(ripple, bitmapRes, ripple.getCenter(), getCenterPoint(toView));
  }

  /**
   * Trigger a burst animation from the center of one view to the center of another.
   *
   * @param dialog     target dialog
   * @param drawableId id of the confetti drawable
   * @param count      number of confetti to be burst
   */
  public static void burstBetweenCount(Dialog dialog, @DrawableRes int drawableId,
      View fromView, View toView, @IntRange(from = 1) int count) {
    if (fromView == null) {
      RippleManager ripple = new RippleManager(dialog);
      burstDefaultCount(ripple, drawableId, ripple.getCenter(), getCenterPoint(toView));
    } else {
      burstParticles(new RippleManager(dialog), drawableId, getCenterPoint(fromView),
          getCenterPoint(toView), count);
    }
  }

  /**
   * Trigger a burst animation and release the given bitmap afterwards.
   */
  public static void burstBitmap(RippleManager ripple, Bitmap bitmap,
      @NonNull Point from, @NonNull Point to, @IntRange(from = 1) int count) {
    count = Math.max(1, count);

    final float[] fromf = {from.x, from.y};
    final java.util.Random random = new java.util.Random(new java.util.Random().nextLong());
    for (int i = 0; i < count; i++) {
      int index = i;
      ripple.addDefaultRipple(
          AnimationFactory.delayedAction(0.05f + i * 0.02f, () -> {
            ParticleBitmap particle = new ParticleBitmap(bitmap);
            particle.setOrigin(fromf[0], fromf[1]);
            particle.setPivot(0.5f, 0.5f, true);

            // generate the spread-around location
            double radian = random.nextInt(18) * 20 * 0.017453292f;
            float x = (float) (fromf[0] + Math.cos(radian) * (random.nextInt(20) + 10) * 10.0);
            float y = (float) (fromf[1] + Math.sin(radian) * (random.nextInt(20) + 10) * 6.0);

            // add some small tiny fluctuations
            x = x + random.nextInt(20) - 10.0f;
            y = y + random.nextInt(6) - 2.0f;

            // show
            BaseNode fadeIn = AnimationFactory.fadeAnimation(index * 0.01f + 0.1f + 0.2f,
                x, y, Easing.DEFAULT);
            // go to destination
            BaseNode fadeOut = AnimationFactory.fadeAnimation(0.8f, to.x, to.y, Easing.DEFAULT);

            ripple.addRipple(
                AnimationFactory.sequence(
                    fadeIn,
                    fadeOut,
                    AnimationFactory.runnableAction(() -> {
                      ripple.addRipple(AnimationFactory.translateAnimation(0.2f, 0), particle);
                      ripple.addRipple(AnimationFactory.scaleSequence(0.3f, 2f), particle);
                    }),
                    AnimationFactory.delay(0.3f)),
                particle);
          })
      );
    }

    // release bitmap
    ripple.addDefaultRipple(
        AnimationFactory.delayedAction(5, () -> {
          if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
          }
        })
    );
  }

  /**
   * Trigger a burst animation from one point to another.
   *
   * @param ripple     ripple manager to be used on
   * @param bitmapRes  id of the confetti drawable
   * @param fromPoint  the source position of the animation
   * @param toPoint    the destination position of the animation
   * @param count      number of confetti to be burst
   */
  public static void burstParticles(RippleManager ripple, @DrawableRes int bitmapRes,
      @NonNull Point fromPoint, @NonNull Point toPoint, @IntRange(from = 1) int count) {
    Bitmap bitmap = BitmapFactory.decodeResource(ripple.getContext().getResources(), bitmapRes);
    count = Math.max(1, count);

    final float x = fromPoint.x, y = fromPoint.y;
    final java.util.Random random = new java.util.Random(new java.util.Random().nextLong());
    for (int i = 0; i < count; i++) {
      ripple.addDefaultRipple(
          AnimationFactory.delayedAction(0.05f + i * 0.02f,
              new BitmapEffectTask(bitmap, x, y, random, i, toPoint, ripple))
      );
    }

    // release bitmap
    ripple.addDefaultRipple(
        AnimationFactory.delayedAction(5, () -> {
          if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
          }
        })
    );
  }

  /**
   * Trigger a burst animation between two views.
   *
   * @param activity   target activity
   * @param drawableRes  the single drawable of the confetti
   * @param fromView   confetti start location view
   * @param toView     confetti end location view
   */
  public static void burstActivityBetween(Activity activity,
      @DrawableRes int drawableRes, View fromView, View toView) {
    if (fromView == null) {
      burstFromActivityView(activity, drawableRes, toView);
    } else {
      burstDefaultCount(new RippleManager(activity), drawableRes, getCenterPoint(fromView),
          getCenterPoint(toView));
    }
  }

  /**
   * Spawn one particle of a burst: it spreads around the start point, then flies to the target
   * and shrinks away.
   */
  public static void burstFromBitmap(Bitmap bitmap, float x0, float y0, java.util.Random random,
      int index, Point to, RippleManager ripple) {
    ParticleBitmap particle = new ParticleBitmap(bitmap);
    particle.setOrigin(x0, y0);
    particle.setPivot(0.5f, 0.5f, true);
    double radian = random.nextInt(18) * 20 * 0.017453292f;
    float x = (float) (x0 + Math.cos(radian) * (random.nextInt(20) + 10) * 10.0);
    float y = (float) (y0 + Math.sin(radian) * (random.nextInt(20) + 10) * 6.0);
    x = x + random.nextInt(20) - 10.0f;
    y = y + random.nextInt(6) - 2.0f;
    BaseNode spread = AnimationFactory.fadeAnimation(index * 0.01f + 0.1f + 0.2f, x, y, Easing.DEFAULT);
    BaseNode fly = AnimationFactory.fadeAnimation(0.8f, to.x, to.y, Easing.DEFAULT);
    ripple.addRipple(
        AnimationFactory.sequence(
            spread,
            fly,
            AnimationFactory.runnableAction(() -> {
              ripple.addRipple(AnimationFactory.translateAnimation(0.2f, 0), particle);
              ripple.addRipple(AnimationFactory.scaleSequence(0.3f, 2f), particle);
            }),
            AnimationFactory.delay(0.3f)),
        particle);
  }

  public static void burstDefaultCount(RippleManager ripple, @DrawableRes int drawableRes,
      @NonNull Point fromPoint, @NonNull Point toPoint) {
    burstParticles(ripple, drawableRes, fromPoint, toPoint, 30);
  }

  /**
   * Generate the center point of the given view.
   *
   * @param view the view to obtain the center
   * @return the center {@link Point} of the view
   */
  public static Point getCenterPoint(View view) {
    return getScreenPoint(view, 0.5f, 0.5f);
  }

  public static void burstFromActivityView(Activity activity, @DrawableRes int drawableRes,
      View toView) {
    RippleManager ripple = new RippleManager(activity);
    burstDefaultCount(ripple, drawableRes, ripple.getCenter(), getCenterPoint(toView));
  }
}
