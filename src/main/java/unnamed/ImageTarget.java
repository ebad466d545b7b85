/*
 * Callback contract for something that receives a loaded resource of type R: it reports its size
 * through a listener, holds the current Request2, and is told when a load starts, fails, completes
 * or is cleared.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageTarget<R> extends LifecycleListener2 {
    void getSize(@NonNull ValueChangeListener cb);

    void removeCallback(@NonNull ValueChangeListener cb);

    @Nullable
    Request2 getRequest();

    void setRequest(@Nullable Request2 request);

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull R resource, @Nullable TypedMarker<? super R> glideAnimation);

    void onLoadCleared(@Nullable Drawable placeholder);
}
