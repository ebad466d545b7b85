/*
 * Glide Transformation that returns the given resource unchanged and adds nothing to the disk
 * cache key. It is shared as one singleton, cast to whatever type the caller asks for.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    private static final Transformation<?> instance = new IdentityTransformation<>();

    private IdentityTransformation() {
    }

    @NonNull
    public static <T> IdentityTransformation<T> getInstance() {
        // The unchecked cast is harmless because the instance holds no state tied to T.
        return (IdentityTransformation) instance;
    }

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int i, int i2) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
