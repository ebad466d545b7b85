/*
 * Runtime group built from a ShapeGroup2 model. Each model item becomes a NamedNode, the first
 * AnimatableTransform item drives the group transform, and merge-path items rewrite the child list
 * once. Drawing, bounds and paths walk the children last to first under the parent matrix times
 * the transform; a hidden group draws nothing and yields an empty path. The matrix and path fields
 * are scratch objects shared by draw, getPath, getTransformMatrix and transformBounds, so whatever
 * one of them returns is overwritten by the next call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups shape contents together and draws, measures and resolves them as one.
 */
public class ShapeGroup implements ShapeRenderer, PathProvider, KeyframeAnimation.AnimationListener, KeyPathElement {
  private final Paint layerPaint = new CompatPaint();
  private final RectF layerBounds = new RectF();
  private final Matrix matrix = new Matrix();
  private final Path path = new Path();
  private final RectF contentBounds = new RectF();
  private final String name;
  private final LottieDrawable lottieDrawable;
  private final boolean hidden;
  private final List<NamedNode> contents;

  @Nullable private List<PathProvider> pathContents;
  @Nullable private TransformAnimation transform;

  public ShapeGroup(LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroup2 shapeGroup) {
    this(lottieDrawable, layer, shapeGroup.getName(), shapeGroup.isHidden(), createContents(lottieDrawable, layer, shapeGroup.getItems()), findTransform(shapeGroup.getItems()));
  }

  ShapeGroup(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden, List<NamedNode> contents, @Nullable AnimatableTransform transform) {
    this.name = name;
    this.lottieDrawable = lottieDrawable;
    this.hidden = hidden;
    this.contents = contents;

    if (transform != null) {
      // Transform changes reach onValueChanged through this listener, which invalidates the
      // drawable.
      this.transform = transform.createAnimation();
      this.transform.addAnimationsToLayer(layer);
      this.transform.addListener(this);
    }


    // Merge paths are collected backwards and then applied backwards, so they run in their
    // original order: [A, M1, B, M2] collects [M2, M1], and M1 runs first. Each one gets an
    // iterator at the end of the live contents list.
    List<ListIteratorAction> mergePaths = new ArrayList<>();
    for (int i = contents.size() - 1; i >= 0; i--) {
      NamedNode content = contents.get(i);
      if (content instanceof ListIteratorAction) {
        mergePaths.add((ListIteratorAction) content);
      }
    }
    for (int i = mergePaths.size() - 1; i >= 0; i--) {
      mergePaths.get(i).applyTo(contents.listIterator(contents.size()));
    }
  }

  /**
   * Stops at the second ShapeRenderer, because draw only needs to know whether more than one
   * exists.
   */
  private boolean hasMultipleFills() {
    int count = 0;
    for (int i = 0; i < contents.size(); i++) {
      if (contents.get(i) instanceof ShapeRenderer) {
        count++;
        if (count >= 2) {
          return true;
        }
      }
    }
    return false;
  }

  @Nullable
  static AnimatableTransform findTransform(List<ContentModel> contents) {
    for (int i = 0; i < contents.size(); i++) {
      ContentModel content = contents.get(i);
      if (content instanceof AnimatableTransform) {
        return (AnimatableTransform) content;
      }
    }
    return null;
  }

  /**
   * Models whose toContent returns null are dropped.
   */
  private static List<NamedNode> createContents(LottieDrawable lottieDrawable, BaseLayer layer, List<ContentModel> contentModels) {
    List<NamedNode> contents = new ArrayList<>(contentModels.size());
    for (int i = 0; i < contentModels.size(); i++) {
      NamedNode content = contentModels.get(i).toContent(lottieDrawable, layer);
      if (content != null) {
        contents.add(content);
      }
    }
    return contents;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    matrix.set(parentMatrix);
    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
      // Combines the transform opacity (0-100, or 100 when absent) with the incoming 0-255 alpha.
      // Opacity 50 with alpha 255 gives 0.5 * 255 = 127.5, truncated to 127.
      int opacity = (int) ((((transform.getOpacity() == null ? 100 : transform.getOpacity().getValue()) / 100f) * parentAlpha / 255f) * 255);
      parentAlpha = opacity;
    }

    // Fading two overlapping fills separately would let them show through each other. So the group
    // is drawn into one offscreen layer, and that layer carries the alpha.
    final boolean isSaved = lottieDrawable.isApplyingOpacityToLayersEnabled() && hasMultipleFills() && parentAlpha != 255;

    if (isSaved) {
      layerBounds.set(0, 0, 0, 0);
      // Gets the parent matrix because transformBounds applies the group transform itself.
      transformBounds(layerBounds, parentMatrix, true);
      layerPaint.setAlpha(parentAlpha);
      BitmapUtils.saveLayer(canvas, layerBounds, layerPaint);
    }

    if (isSaved) {
      // Children draw opaque inside the layer, so the alpha is applied only once.
      parentAlpha = 255;
    }

    // The last child draws first, so earlier children end up on top.
    for (int i = contents.size() - 1; i >= 0; i--) {
      Object content = contents.get(i);
      if (content instanceof ShapeRenderer) {
        ((ShapeRenderer) content).draw(canvas, matrix, parentAlpha);
      }
    }

    if (isSaved) {
      canvas.restore();
    }
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    // A group whose name differs from the key at this depth is skipped unless its name equals the
    // decoded string compared here. A group with that name is never added to the partial path, so
    // matching passes straight through to its children.
    if (!keyPath.matchesName(getName(), depth) && !StringHelper.decode("").equals(getName())) {
      // This is not the content you're looking for.
      return;
    }

    if (!StringHelper.decode("").equals(getName())) {
      currentPartialKeyPath = currentPartialKeyPath.addKey(getName());

      if (keyPath.fullyResolvesTo(getName(), depth)) {
        accumulator.add(currentPartialKeyPath.resolve(this));
      }
    }

    if (keyPath.isPartialMatch(getName(), depth)) {
      int newDepth = depth + keyPath.getIncrement(getName(), depth);
      for (int i = 0; i < contents.size(); i++) {
        NamedNode content = contents.get(i);
        if (content instanceof KeyPathElement) {
          ((KeyPathElement) content).resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
        }
      }
    }
  }

  List<PathProvider> getPathContents() {
    if (pathContents == null) {
      pathContents = new ArrayList<>();
      for (int i = 0; i < contents.size(); i++) {
        NamedNode content = contents.get(i);
        if (content instanceof PathProvider) {
          pathContents.add((PathProvider) content);
        }
      }
    }
    return pathContents;
  }

  /**
   * Without a transform this returns the shared matrix reset to identity; draw, getPath and
   * transformBounds overwrite it later.
   */
  Matrix getTransformMatrix() {
    if (transform != null) {
      return transform.getMatrix();
    }

    matrix.reset();
    return matrix;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    matrix.reset();

    if (transform != null) {
      matrix.set(transform.getMatrix());
    }
    path.reset();

    if (hidden) {
      return path;
    }

    for (int i = contents.size() - 1; i >= 0; i--) {
      NamedNode content = contents.get(i);
      if (content instanceof PathProvider) {
        path.addPath(((PathProvider) content).getPath(), matrix);
      }
    }
    return path;
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable ValueAnimation<T> callback) {
    if (transform != null) {
      transform.addValueCallback(property, callback);
    }
  }

  @Override
  public void transformBounds(RectF bounds, Matrix boundsMatrix, boolean applyParents) {
    matrix.set(boundsMatrix);
    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
    }
    contentBounds.set(0, 0, 0, 0);
    for (int i = contents.size() - 1; i >= 0; i--) {
      NamedNode content = contents.get(i);
      if (content instanceof ShapeRenderer) {
        ((ShapeRenderer) content).transformBounds(contentBounds, matrix, applyParents);
        bounds.union(contentBounds);
      }
    }
  }

  @Override
  public void collectChildren(List<NamedNode> outerChildren, List<NamedNode> childrenAbove) {
    List<NamedNode> cloneOuterChildren = new ArrayList<>(outerChildren.size() + contents.size());
    cloneOuterChildren.addAll(outerChildren);

    for (int i = contents.size() - 1; i >= 0; i--) {
      NamedNode content = contents.get(i);
      content.collectChildren(cloneOuterChildren, contents.subList(0, i));
      cloneOuterChildren.add(content);
    }
  }
}
