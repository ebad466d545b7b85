/*
 * Resolves Typefaces from the asset folder of the View that hosts the drawable and keeps two
 * caches. cacheByName holds the raw face for each family, and cacheByKey holds the styled face for
 * each family and style pair. getTypeface first checks the styled cache through a reused key
 * object. On a miss it loads the family through loadTypeface and derives the style through
 * applyStyle.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class FontCache {

    private final MutablePair<String> fontFamilyKey = new MutablePair<>();
    private final Map<MutablePair<String>, Typeface> cacheByKey = new HashMap<>();
    private final Map<String, Typeface> cacheByName = new HashMap<>();
    private final AssetManager assets;
    private String fontExtension = StringHelper.decode("");

    @Nullable private com.airbnb.lottie.XH fontAssetDelegate;

    public FontCache(Drawable.Callback callback, @Nullable com.airbnb.lottie.XH delegate) {
        // A callback that is not a View gives no Context to read assets from, so assets stays null
        // and only a message is logged.
        if (!(callback instanceof View)) {
            Logger2.info(StringHelper.decode(""));
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();
    }

    // The delegate is not stored.
    public void setFontAssetDelegate(@Nullable com.airbnb.lottie.XH assetDelegate) {
    }

    public Typeface getTypeface(String fontFamily, String style) {
        fontFamilyKey.setPair(fontFamily, style);
        Typeface typeface = cacheByKey.get(fontFamilyKey);
        if (typeface != null) {
            return typeface;
        }

        typeface = loadTypeface(fontFamily);
        typeface = applyStyle(typeface, style);
        cacheByKey.put(fontFamilyKey, typeface);
        return typeface;
    }

    /**
     * Two substring checks on the style pick one of four Typeface constants: both matches give
     * BOLD_ITALIC, one match gives BOLD or ITALIC, and neither gives NORMAL.
     */
    private Typeface applyStyle(Typeface typeface, String style) {
        boolean italicSet = style.contains(StringHelper.decode(""));
        boolean boldSet = style.contains(StringHelper.decode(""));

        int styleValue = Typeface.NORMAL;
        if (boldSet && italicSet) {
            styleValue = Typeface.BOLD_ITALIC;
        } else if (boldSet)  {
            styleValue = Typeface.BOLD;
        } else if (italicSet) {
            styleValue = Typeface.ITALIC;
        }

        // A face that already has the wanted style is returned as is, without calling
        // Typeface.create.
        if (typeface.getStyle() == styleValue) {
            return typeface;
        }

        typeface = Typeface.create(typeface, styleValue);
        return typeface;
    }

    private Typeface loadTypeface(String fontFamily) {
        Typeface typeface = cacheByName.get(fontFamily);
        if (typeface != null) {
            return typeface;
        }

        // Loading fonts through a delegate is unsupported.
        if (fontAssetDelegate != null) {
            throw null;
        }

        if (fontAssetDelegate != null) {
            throw null;
        }

        // The asset path is a fixed prefix, then the family name, then fontExtension; the result
        // is cached by family, so each family is read from assets only once per cache.
        String source = StringHelper.decode("") + fontFamily + fontExtension;
        typeface = Typeface.createFromAsset(assets, source);
        cacheByName.put(fontFamily, typeface);
        return typeface;
    }
}
