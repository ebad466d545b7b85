package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Base class for modules that replace or add components of a {@link
 * com.bumptech.glide.Glide} instance.
 */
public abstract class RegistryModule {
    /**
     * Replaces or adds components for the given {@link com.bumptech.glide.Glide} instance.
     * Does nothing by default.
     *
     * @param context  Context.
     * @param glide    the Glide instance.
     * @param registry the instance's {@code Registry}.
     */
    public void registerComponents(@NonNull final Context context,
                                   @NonNull final Glide glide,
                                   @NonNull final Registry registry) {
    }
}
