/*
 * Immutable model of a filled shape: name, Path fill type, color, opacity and two flags, exposed
 * through getters. toContent turns it into a FillContent tied to the given drawable and layer.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class ShapeFill implements ContentModel {
  private final boolean hidden;
  private final String name;
  private final Path.FillType fillType;
  @Nullable private final ShapeOpacity color;
  @Nullable private final ShapeKeyframes opacity;
  private final boolean drawn;

  public ShapeFill(String name, boolean hidden, Path.FillType fillType, @Nullable ShapeOpacity color, @Nullable ShapeKeyframes opacity, boolean drawn) {
    this.name = name;
    this.hidden = hidden;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.drawn = drawn;
  }

  public boolean isDrawn() {
    return drawn;
  }

  @Nullable
  public ShapeOpacity getColor() {
    return color;
  }

  @Nullable
  public ShapeKeyframes getOpacity() {
    return opacity;
  }

  public String getName() {
    return name;
  }

  @Override
  public NamedNode toContent(LottieDrawable drawable, BaseLayer layer) {
    return new FillContent(drawable, layer, this);
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  @Override
  public String toString() {
    // The hidden flag has no getter; toString is its only reader in this class.
    return StringHelper.decode("") + hidden + '}';
  }
}
