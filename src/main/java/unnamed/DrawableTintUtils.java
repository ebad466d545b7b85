/*
 * Builds a color filter that tints a drawable with the color its tint list gives for the
 * drawable's current state, or returns null when either the tint list or the blend mode is null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class DrawableTintUtils {
    @Nullable
    public static PorterDuffColorFilter createColorFilter(@NonNull Drawable drawable, @Nullable ColorStateList colorIntStateList, @Nullable PorterDuff.Mode porterDuffMode) {
        if (colorIntStateList != null && porterDuffMode != null) {
            // When no state in the list matches the drawable's state, the default 0 (fully
            // transparent) is used as the tint color.
            int paramColor = colorIntStateList.getColorForState(drawable.getState(), 0);
            return new PorterDuffColorFilter(paramColor, porterDuffMode);
        } else {
            return null;
        }
    }
}
