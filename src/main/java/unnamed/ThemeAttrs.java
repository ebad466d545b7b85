/*
 * Static helpers that look up theme attributes through a Context's theme. resolveThemeAttr returns
 * null when the attribute is not set, and the boolean reader falls back to a default unless the
 * value is typed boolean. requireAttrData throws an IllegalArgumentException naming the component
 * and the attribute.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThemeAttrs {
    public static boolean getThemeBoolean(@NonNull Context context, @AttrRes int attrRes, boolean defaultValue) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, attrRes);
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        if (resolveThemeAttr != null && resolveThemeAttr.type == 18) {
            // Boolean data is nonzero for true, so any nonzero value returns true and 0 returns
            // false.
            return resolveThemeAttr.data != 0;
        }
        return defaultValue;
    }

    public static int resolveViewAttr(@NonNull View view, @AttrRes int attrRes) {
        // The view's canonical class name is used only in the error message when the attribute is
        // missing.
        return requireAttrData(view.getContext(), attrRes, view.getClass().getCanonicalName());
    }

    @Nullable
    public static TypedValue resolveThemeAttr(@NonNull Context context, @AttrRes int attrRes) {
        TypedValue typedValue = new TypedValue();
        // The true flag follows references, so an attribute that points at another resource yields
        // that resource's final value.
        if (context.getTheme().resolveAttribute(attrRes, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static int requireAttrData(@NonNull Context context, @AttrRes int attrRes, @NonNull String componentName) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, attrRes);
        if (resolveThemeAttr != null) {
            return resolveThemeAttr.data;
        }
        throw new IllegalArgumentException(String.format(StringHelper.decode("bnsVBBMXIgMQHjkvQldSRTETCQIualcYQUUzGgBXbngVBBMEMwYXHik/RRITEShSBxJrOVQDEwwpUhwYPjgRFkMVZwYNEiYvH1dqCjJSBhYlalQeRw0iAEUELj4RA1sAZxMRAzkjUwJHAGcbC1cyJUQFExEvFwgSayVDV0YVIxMREmszXgJBRTMaABouakUYEwwpGgAFIj4REUEKKlIxHy4nVFl+BDMXFx4qJnIYXhUoHAAZPzkRX1wXZxNFEy45UhJdASYcEV5l"), componentName, context.getResources().getResourceName(attrRes)));
    }
}
