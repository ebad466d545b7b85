/*
 * Wraps a context in a ContextThemeWrapper when a view's attributes or default style name a theme
 * overlay, then layers any explicit theme from the same attributes on top. createThemedContext
 * resolves the overlay style first. Only when it is non-zero and differs from the theme the
 * context already carries is a new wrapper made; otherwise the original context is returned as is.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemedContextHelper {
    private static final int[] themeAttrs = new int[] { android.R.attr.theme, AttrIds.theme };
    private static final int[] styleAttrs = new int[] { AttrIds.themeOverlay };

    @StyleRes
    private static int resolveStyleResId(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        // Index 0 is the only entry in styleAttrs; 0 means no overlay was set anywhere in the
        // attributes, default style attribute or default style.
        int styleResId = a.getResourceId(0, 0);
        // The TypedArray is recycled before returning, since only the id is needed.
        a.recycle();
        return styleResId;
    }

    @StyleRes
    private static int resolveThemeOverlayResId(@NonNull Context context, AttributeSet attrs) {
        // No default style attribute or resource is passed here, so only the attribute set and the
        // context theme supply these values.
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int styleResId = a.getResourceId(0, 0);
        int themeOverlay = a.getResourceId(1, 0);
        a.recycle();
        // android:theme at index 0 takes priority; the second theme attribute at index 1 is used
        // only when android:theme is unset.
        if (styleResId == 0) {
            styleResId = themeOverlay;
        }
        return styleResId;
    }

    @NonNull
    public static Context createThemedContext(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        int styleResId = resolveStyleResId(context, attrs, defStyleAttr, defStyleRes);

        boolean createdContext = false;
        if (styleResId != 0) {
            // A context that is already a wrapper with this exact theme is reused, so the same
            // overlay is not applied twice.
            createdContext = !(context instanceof ContextThemeWrapper)
                    || ((ContextThemeWrapper) context).getThemeResId() != styleResId;
        }

        if (createdContext) {
            Context themedContext = new ContextThemeWrapper(context, styleResId);

            // The theme attributes are read from the original context.
            int themeOverlayResId = resolveThemeOverlayResId(context, attrs);
            if (themeOverlayResId != 0) {
                // force=true lets the explicit theme override values the overlay already set on
                // the new wrapper.
                themedContext.getTheme().applyStyle(themeOverlayResId, true);
            }
            return themedContext;
        }

        return context;
    }
}
