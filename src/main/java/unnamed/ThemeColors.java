/*
 * Static helpers that read color values from theme attributes through ThemeAttrs and blend them
 * using ColorUtils alpha compositing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

public class ThemeColors {
    @ColorInt
    public static int blendWithAlpha(@ColorInt int backgroundColor, @ColorInt int overlayColor, @FloatRange(from = 0.0d, to = 1.0d) float ratio) {
        // Scales only the overlay's own alpha by ratio before compositing it over the background.
        // For example, overlay alpha 200 with ratio 0.5 rounds to 100, and ratio 0 makes the
        // overlay fully transparent.
        return compositeColors(backgroundColor, ColorUtils.setAlphaComponent(overlayColor, Math.round(((float) Color.alpha(overlayColor)) * ratio)));
    }

    @ColorInt
    public static int resolveColorAttr(Context context, @AttrRes int colorAttributeResId, String usageDescription) {
        return ThemeAttrs.requireAttrData(context, colorAttributeResId, usageDescription);
    }

    @ColorInt
    public static int compositeColors(@ColorInt int srcBackground, @ColorInt int dstForeground) {
        // ColorUtils takes the foreground first, so the arguments are swapped here to keep
        // background-first order for callers.
        return ColorUtils.compositeColors(dstForeground, srcBackground);
    }

    @ColorInt
    public static int blendViewAttrs(@NonNull View view, @AttrRes int baseColorAttrId, @AttrRes int overlayColorAttrId, @FloatRange(from = 0.0d, to = 1.0d) float ratio) {
        return blendWithAlpha(getViewAttrColor(view, baseColorAttrId), getViewAttrColor(view, overlayColorAttrId), ratio);
    }

    @ColorInt
    public static int getViewColorOrDefault(@NonNull View view, @AttrRes int colorAttrId, @ColorInt int defaultColor) {
        return getContextColorOrDefault(view.getContext(), colorAttrId, defaultColor);
    }

    @ColorInt
    public static int getContextColorOrDefault(@NonNull Context context, @AttrRes int colorAttrId, @ColorInt int defaultColor) {
        // When the attribute resolves, its raw data word is returned as the color; an unresolved
        // attribute gives defaultColor.
        TypedValue typedValue = ThemeAttrs.resolveThemeAttr(context, colorAttrId);
        if (typedValue != null) {
            return typedValue.data;
        }
        return defaultColor;
    }

    @ColorInt
    public static int getViewAttrColor(@NonNull View view, @AttrRes int colorAttributeResId) {
        return ThemeAttrs.resolveViewAttr(view, colorAttributeResId);
    }
}
