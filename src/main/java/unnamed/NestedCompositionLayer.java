/*
 * Lottie layer that draws its content through one ShapeGroup built from the layer model's shapes.
 * Lookups for a resource set and a value holder try the base layer first and fall back to the
 * provider given to the constructor. Key-path resolution, bounds and drawing are all forwarded to
 * the group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.eo1w1;

import java.util.Collections;
import java.util.List;

public class NestedCompositionLayer extends BaseLayer {
  /**
   * Used whenever the base layer returns null, and dereferenced without a null check, so it must
   * not be null.
   */
  private final FallbackProvider fallbackSource;
  private final ShapeGroup contentGroup;

  NestedCompositionLayer(eo1w1 drawable, Layer layerModel, FallbackProvider fallbackSource) {
    super(drawable, layerModel);
    this.fallbackSource = fallbackSource;

    // The group is built and wired up once here, with empty lists as the content around it.
    ShapeGroup2 shapeGroup = new ShapeGroup2(StringCodec.decode(""), layerModel.getShapes(), false);
    contentGroup = new ShapeGroup(drawable, this, shapeGroup);
    contentGroup.collectChildren(Collections.emptyList(), Collections.emptyList());
  }

  @Nullable
  @Override
  public ResourceSet getResourceSet() {
    ResourceSet asset = super.getResourceSet();
    if (asset != null) {
      return asset;
    }
    return fallbackSource.getResourceSet();
  }

  @Nullable
  @Override
  public ValueHolder getValueHolder() {
    ValueHolder valueHolder = super.getValueHolder();
    if (valueHolder != null) {
      return valueHolder;
    }
    return fallbackSource.getValueHolder();
  }

  /**
   * Matching is left entirely to the group, so key paths resolve against the layer model's shapes.
   */
  @Override protected void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }

  @Override public void transformBounds(
      RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.transformBounds(outBounds, parentMatrix, applyParents);
    // The content group is measured against this layer's own bounds matrix.
    contentGroup.transformBounds(outBounds, boundsMatrix, applyParents);
  }

  /**
   * parentMatrix and parentAlpha pass straight to the group, so this method adds no transform or
   * alpha of its own.
   */
  @Override void draw(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    contentGroup.draw(canvas, parentMatrix, parentAlpha);
  }
}
