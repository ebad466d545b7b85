/*
 * Holds a font's family, style, path and weight, fixed at construction, plus a typeface field that
 * may be null.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontMetadata {

  private final String family;
  private final String style;
  private final float weight;
  private final String path;
  @Nullable private Typeface typeface;

  public FontMetadata(String family, String style, String path, float weight) {
    this.family = family;
    this.style = style;
    this.path = path;
    this.weight = weight;
  }

  public String getStyle() {
    return style;
  }

  /**
   * May return null, so callers must check the result before using it.
   */
  @Nullable
  public Typeface getTypeface() {
    return typeface;
  }

  public String getFamily() {
    return family;
  }

  public String getPath() {
    return path;
  }
}
