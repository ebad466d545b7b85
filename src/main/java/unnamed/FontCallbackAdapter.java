/*
 * Bridges font loading to a single callback that always receives a Typeface. A successful load
 * passes the loaded typeface on. A failed load passes the fallback given at construction. Once
 * cancel() has run, both outcomes are silently dropped.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FontCallbackAdapter extends FontCallback {
    private final ApplyCallback callback;
    private final Typeface typeface;
    /**
     * Set only by cancel(); once true it is never reset, so notifications stop for good.
     */
    private boolean cancelled;

    public FontCallbackAdapter(ApplyCallback callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    public interface ApplyCallback {
        void onTypefaceApplied(Typeface typeface);
    }

    /**
     * Shared gate for both outcomes, so cancel() suppresses success and failure alike.
     */
    private void notifyIfActive(Typeface typeface) {
        if (!this.cancelled) {
            this.callback.onTypefaceApplied(typeface);
        }
    }

    @Override
    public void onFontLoaded(Typeface typeface, boolean synchronous) {
        this.notifyIfActive(typeface);
    }

    @Override
    public void onFontLoadFailed(int reason) {
        // The failure reason is ignored; the callback still gets a usable typeface, the fallback
        // supplied to the constructor.
        this.notifyIfActive(this.typeface);
    }

    public void cancel() {
        this.cancelled = true;
    }
}
