/*
 * Applies a wrapped Bitmap transformation to an AnimatedDrawable. The drawable's first frame is
 * wrapped as a Bitmap resource backed by Glide's bitmap pool and run through the wrapped
 * transformation. The resulting bitmap is handed back to the drawable together with the
 * transformation itself. Disk cache key, equality and hash all delegate to the wrapped
 * transformation, so two instances wrapping equal transformations act as the same transformation
 * for caching.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * 将包装的 Bitmap 变换应用到 {@link AnimatedDrawable}。
 */
public class DrawableBitmapTransformation implements Transformation<AnimatedDrawable> {

    private final Transformation<Bitmap> wrapped;

    public DrawableBitmapTransformation(Transformation<Bitmap> transformation) {
        wrapped = NullChecks.requireNonNull(transformation);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation other = (DrawableBitmapTransformation) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @NonNull
    @Override
    public Resource<AnimatedDrawable> transform(@NonNull Context context, @NonNull Resource<AnimatedDrawable> resource, int outWidth, int outHeight) {
        AnimatedDrawable drawable = resource.get();
        BitmapPool pool = Glide.m401G12(context).Ec4();
        Bitmap rawBitmap = drawable.getFirstFrame();
        Resource<Bitmap> bitmapResource = new BitmapResource(rawBitmap, pool);
        // 变换第一帧图片
        Resource<Bitmap> transformed = wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // The intermediate resource is recycled only when the transformation produced a different
        // one; if it returned its input unchanged, recycling here would release the bitmap that is
        // read on the next line.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }
        Bitmap transformedBitmap = transformed.get();
        drawable.setFrameTransformation(wrapped, transformedBitmap);
        // The incoming drawable resource itself is returned; the result of the transformation
        // lives on the drawable rather than in a new resource.
        return resource;
    }
}
