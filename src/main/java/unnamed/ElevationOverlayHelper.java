/*
 * Tints surface-coloured backgrounds with an overlay colour whose strength grows with elevation,
 * using theme values read once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

public class ElevationOverlayHelper {
    private final boolean enabled;
    private final int overlayColor;
    private final int surfaceColor;
    private final float displayDensity;

    public ElevationOverlayHelper(@NonNull Context context) {
        enabled = ThemeAttrs.getThemeBoolean(context, AttrIds.overlayEnabled, false);
        overlayColor = ThemeColors.getContextColorOrDefault(context, AttrIds.overlayColor, 0);
        surfaceColor = ThemeColors.getContextColorOrDefault(context, AttrIds.surfaceColor, 0);
        displayDensity = context.getResources().getDisplayMetrics().density;
    }

    private boolean isSurfaceColor(@ColorInt int color) {
        // Alpha is forced to opaque before comparing, so translucent variants of the surface
        // colour also count as a match.
        return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
    }

    @ColorInt
    public int blendOverlay(@ColorInt int color, float elevation) {
        float overlayAlpha = calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(color);
        // The opaque colour is blended with the overlay colour, then the input's original alpha is
        // put back.
        int opaqueColor = ColorUtils.setAlphaComponent(color, 255);
        int blended = ThemeColors.blendWithAlpha(opaqueColor, overlayColor, overlayAlpha);
        return ColorUtils.setAlphaComponent(blended, alpha);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float calculateOverlayAlpha(float elevation) {
        // Zero or negative elevation, or a non-positive density, gives no overlay.
        if (displayDensity <= 0 || elevation <= 0) return 0.0F;
        // Elevation is divided by density to get dp. For example, 8 px at density 2 is 4 dp, and
        // 4.5 × ln(5) + 2 ≈ 9.24, giving alpha ≈ 0.092; the result is capped at 1.
        float scale = 4.5F * (float) Math.log1p(elevation / displayDensity) + 2.0F;
        return Math.min(scale / 100.0F, 1.0F);
    }

    @ColorInt
    public int compositeOverlay(@ColorInt int color, float elevation) {
        return enabled && isSurfaceColor(color) ? blendOverlay(color, elevation) : color;
    }
}
