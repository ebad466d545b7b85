/*
 * Reads styled attributes with fallbacks: resource references are resolved first through
 * AppCompatResources or the theme, and the raw TypedArray value is used when that yields nothing.
 * Two helpers compare the configuration's font scale against fixed thresholds.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class TypedArrayCompat {

    @Nullable
    public static TextAppearance getResourceObject(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int index) {
        if (typedArray.hasValue(index)) {
            int id = typedArray.getResourceId(index, 0);
            if (id != 0) {
                // Only a non-zero resource id makes a TextAppearance; an attribute that holds an
                // inline value returns null.
                return new TextAppearance(context, id);
            }
        }
        return null;
    }

    @Nullable
    public static ColorStateList getColorStateList(@NonNull Context context, @NonNull TintTypedArray typedArray, @StyleableRes int index) {
        int color;
        if (typedArray.hasValue(index) && (color = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList value = AppCompatResources.getColorStateList(context, color);
            if (value != null) {
                return value;
            }
        }
        // On API 15 and below, a plain color value is wrapped in a single-color list; a color
        // equal to -1, which is opaque white 0xFFFFFFFF, is read as unset and falls through.
        if (Build.VERSION.SDK_INT <= 15 && (color = typedArray.getColor(index, -1)) != -1) {
            return ColorStateList.valueOf(color);
        }
        return typedArray.getColorStateList(index);
    }

    @StyleableRes
    static int getAttrIfSet(@NonNull TypedArray typedArray, @StyleableRes int attr, @StyleableRes int fallbackAttr) {
        // Returns attr when the array holds a value for it, and otherwise fallbackAttr.
        return typedArray.hasValue(attr) ? attr : fallbackAttr;
    }

    public static boolean isLargeFont(@NonNull Context context) {
        // A scale of 1.3 or more counts as large, so 1.3 is large and 1.15 is not;
        // isExtraLargeFont uses 2.0 instead.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    @Nullable
    public static Drawable getDrawableCompat(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int index) {
        if (typedArray.hasValue(index)) {
            int id = typedArray.getResourceId(index, 0);
            if (id == 0) {
                // Id 0 means an inline value rather than a reference, so the array builds the
                // drawable itself.
                return typedArray.getDrawable(index);
            }
            Drawable drawable = AppCompatResources.getDrawable(context, id);
            if (drawable != null) {
                return drawable;
            }
        }
        // Reached when the attribute is absent or AppCompatResources found nothing; the array's
        // own getDrawable decides the result.
        return typedArray.getDrawable(index);
    }

    public static boolean isExtraLargeFont(@NonNull Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }

    @Nullable
    public static ColorStateList getColorStateListCompat(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int index) {
        int color;
        if (typedArray.hasValue(index) && (color = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList value = AppCompatResources.getColorStateList(context, color);
            if (value != null) {
                return value;
            }
        }
        if (Build.VERSION.SDK_INT <= 15 && (color = typedArray.getColor(index, -1)) != -1) {
            return ColorStateList.valueOf(color);
        }
        return typedArray.getColorStateList(index);
    }

    public static int getDimensionPixelSize(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int index, int defValue) {
        TypedValue value = new TypedValue();
        // A theme attribute reference is resolved through the current theme
        if (typedArray.getValue(index, value) && value.type == 2) {
            TypedArray attributeArray = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int size = attributeArray.getDimensionPixelSize(0, defValue);
            // The temporary array is recycled before returning.
            attributeArray.recycle();
            return size;
        }
        return typedArray.getDimensionPixelSize(index, defValue);
    }
}
