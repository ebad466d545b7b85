/*
 * Runnable that takes every argument for ConfettiBurst.burstFromBitmap when it is built and passes
 * them on unchanged when run, so the burst can be posted for later or handed to another thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.Random;

public final class BitmapEffectTask implements Runnable {
    public final Bitmap bitmap;
    public final float startX;
    public final float startY;
    public final Random random;
    public final int count;
    public final Point origin;
    public final RippleManager callback;

    public BitmapEffectTask(Bitmap bitmap, float startX, float startY, Random random, int count, Point origin, RippleManager callback) {
        this.bitmap = bitmap;
        this.startX = startX;
        this.startY = startY;
        this.random = random;
        this.count = count;
        this.origin = origin;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The fields are final and are only read here, so each call to run passes the same
        // arguments.
        ConfettiBurst.burstFromBitmap(this.bitmap, this.startX, this.startY, this.random, this.count, this.origin, this.callback);
    }
}
