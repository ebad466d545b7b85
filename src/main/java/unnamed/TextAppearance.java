/*
 * Reads a text appearance style into fields and applies them to a TextPaint. Fonts resolve in
 * layers: getFont loads fontId synchronously through ResourcesCompat, and resolveTypeface fills
 * any gap from the family name or the typeface index. fontLoaded caches the result, including
 * after a failure, so later calls return the stored typeface. updateDrawState runs
 * updateMeasureState and then sets color and shadow. When FontLoadingConfig is disabled, a
 * fallback typeface is applied at once, and requestFont loads the real font through a callback and
 * reapplies it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextAppearance {
    private static final String logTag = StringHelper.decode("");
    private Typeface typeface;
    @Nullable
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    @Nullable
    public final ColorStateList textColor;
    @Nullable
    public final ColorStateList textColorHint;
    @Nullable
    public final ColorStateList textColorLink;
    public float textSize;
    public final int textStyle;
    public final int typefaceIndex;
    @Nullable
    public final String fontFamily;
    @FontRes
    private final int fontId;
    private boolean fontLoaded = false;
    public final boolean textAllCaps;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearance(@NonNull Context context, @StyleRes int textAppearanceId) {
        // The base attributes are read and recycled before the second TypedArray is obtained, so
        // only one is held at a time.
        TypedArray a = context.obtainStyledAttributes(textAppearanceId, Styleable.TextAppearance);
        this.textSize = a.getDimension(Styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = AttributeUtils.getColorStateListCompat(context, a, Styleable.TextAppearance_android_textColor);
        this.textColorHint = AttributeUtils.getColorStateListCompat(context, a, Styleable.TextAppearance_android_textColorHint);
        this.textColorLink = AttributeUtils.getColorStateListCompat(context, a, Styleable.TextAppearance_android_textColorLink);
        this.textStyle = a.getInt(Styleable.TextAppearance_android_textStyle, 0);
        this.typefaceIndex = a.getInt(Styleable.TextAppearance_android_typeface, 1);
        // AttributeUtils.getAttrIfSet chooses between the two fontFamily attribute indexes, and
        // the chosen index supplies both the font resource ID and the family string.
        int fontFamilyId = AttributeUtils.getAttrIfSet(a, Styleable.TextAppearance_fontFamily, Styleable.TextAppearance_android_fontFamily);
        this.fontId = a.getResourceId(fontFamilyId, 0);
        this.fontFamily = a.getString(fontFamilyId);
        this.textAllCaps = a.getBoolean(Styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = AttributeUtils.getColorStateListCompat(context, a, Styleable.TextAppearance_android_shadowColor);
        this.shadowDx = a.getFloat(Styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = a.getFloat(Styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = a.getFloat(Styleable.TextAppearance_android_shadowRadius, 0.0f);
        a.recycle();
        // Letter spacing is read only on API 21 and later; older versions get false and 0, and
        // applyTypeface checks the same version.
        if (Build.VERSION.SDK_INT >= 21) {
            TypedArray a2 = context.obtainStyledAttributes(textAppearanceId, Styleable.MaterialTextAppearance);
            this.hasLetterSpacing = a2.hasValue(Styleable.MaterialTextAppearance_android_letterSpacing);
            this.letterSpacing = a2.getFloat(Styleable.MaterialTextAppearance_android_letterSpacing, 0.0f);
            a2.recycle();
            return;
        }
        this.hasLetterSpacing = false;
        this.letterSpacing = 0.0f;
    }

    /**
     * The decision ignores the context and depends only on FontLoadingConfig.isEnabled().
     */
    private boolean canUseFontApi(Context context) {
        return FontLoadingConfig.isEnabled();
    }

    private void resolveTypeface() {
        String str;
        // The family name is tried first, with textStyle. Only if that yields nothing does the
        // index decide: 1 gives sans serif, 2 serif, 3 monospace, anything else the default. For
        // example, the constructor's default of 1 gives SANS_SERIF, which is then restyled with
        // textStyle.
        if (this.typeface == null && (str = this.fontFamily) != null) {
            this.typeface = Typeface.create(str, this.textStyle);
        }
        if (this.typeface == null) {
            switch (this.typefaceIndex) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    @NonNull
    @VisibleForTesting
    public Typeface getFont(@NonNull Context context) {
        // After the first call the cached typeface is returned, even if loading had failed.
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips resource loading entirely and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                Typeface font = ResourcesCompat.getFont(context, this.fontId);
                this.typeface = font;
                if (font != null) {
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            } catch (Exception e2) {
                // Unsupported and not-found errors are ignored silently, and others are logged. In
                // every case resolveTypeface then fills in a typeface, keeping any font that was
                // loaded.
                Log.d(logTag, StringHelper.decode("") + this.fontFamily, e2);
            }
        }
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public void applyTypeface(@NonNull TextPaint paint, @NonNull Typeface typeface) {
        paint.setTypeface(typeface);
        // The fake bits are the styles textStyle asks for that the typeface lacks (1 bold, 2
        // italic). For example, textStyle 3 with a bold typeface (style 1) gives ~1 & 3 = 2, so
        // there is no fake bold but a -0.25 skew for fake italic.
        int fake = (~typeface.getStyle()) & this.textStyle;
        paint.setFakeBoldText((fake & 1) != 0);
        paint.setTextSkewX((fake & 2) != 0 ? -0.25f : 0.0f);
        paint.setTextSize(this.textSize);
        if (Build.VERSION.SDK_INT >= 21 && this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }

    public Typeface getTypeface() {
        resolveTypeface();
        return this.typeface;
    }

    public void updateDrawState(@NonNull Context context, @NonNull TextPaint drawState, @NonNull FontCallback callback) {
        updateMeasureState(context, drawState, callback);
        // Without a text color the paint gets MEASURED_STATE_MASK, opaque black. Without a shadow
        // color the shadow color is 0, which is transparent.
        drawState.setColor(this.textColor != null ? this.textColor.getColorForState(drawState.drawableState, this.textColor.getDefaultColor()) : ViewCompat.MEASURED_STATE_MASK);
        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        ColorStateList colorStateList = this.shadowColor;
        drawState.setShadowLayer(shadowRadius, shadowDx, shadowDy, colorStateList != null ? colorStateList.getColorForState(drawState.drawableState, colorStateList.getDefaultColor()) : 0);
    }

    public void updateMeasureState(@NonNull Context context, @NonNull TextPaint paint, @NonNull FontCallback callback) {
        if (canUseFontApi(context)) {
            applyTypeface(paint, getFont(context));
        } else {
            getFontAsync(context, paint, callback);
        }
    }

    public void getFontAsync(@NonNull Context context, @NonNull final TextPaint textPaint, @NonNull final FontCallback callback) {
        // The fallback typeface is applied first so the text can be measured and drawn at once.
        // The real font is applied again, and passed on to the caller, when it arrives.
        applyTypeface(textPaint, getTypeface());
        requestFont(context, new FontCallback() {
            @Override
            public void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
                TextAppearance.this.applyTypeface(textPaint, typeface);
                callback.onFontRetrieved(typeface, fontResolvedSynchronously);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                callback.onFontRetrievalFailed(reason);
            }
        });
    }

    public void requestFont(@NonNull Context context, @NonNull final FontCallback callback) {
        // When the font API is enabled, getFont always sets fontLoaded, so the callback fires
        // synchronously below. The asynchronous load is reached only when the API is disabled and
        // fontId is nonzero.
        if (canUseFontApi(context)) {
            getFont(context);
        } else {
            resolveTypeface();
        }
        // An ID of 0 means there is no font resource, so the current typeface is final.
        if (this.fontId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            // On success the font is restyled with textStyle, cached and reported as not
            // synchronous. Every failure also sets fontLoaded, so no retry happens. A not-found
            // error reports reason 1 and any other error reports -3.
            ResourcesCompat.getFont(context, this.fontId, new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrieved(@NonNull Typeface typeface) {
                    TextAppearance.this.typeface = Typeface.create(typeface, TextAppearance.this.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontRetrieved(TextAppearance.this.typeface, false);
                }

                @Override
                public void onFontRetrievalFailed(int reason) {
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontRetrievalFailed(reason);
                }
            }, null);
        } catch (Resources.NotFoundException e) {
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e2) {
            Log.d(logTag, StringHelper.decode("") + this.fontFamily, e2);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }
}
