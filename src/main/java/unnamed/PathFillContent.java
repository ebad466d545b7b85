/*
 * Draws one filled shape of an animated layer. The path children gathered by collectChildren are
 * merged under the parent matrix into a single reused Path, which is painted with an animated
 * color and opacity. Optional blur, drop shadow and color filter settings are applied to the same
 * Paint before each draw. Every animation it creates is registered on the layer and reports back
 * through onValueChanged, which invalidates the drawable so the next frame repaints.
 * addValueCallback lets callers override a property's animated value by key.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.eo1w1;

import java.util.ArrayList;
import java.util.List;

public class PathFillContent implements ShapeRenderer, AnimatedProperty.ChangeListener, StreamableSource {
    @Nullable
    private AnimatedProperty<ColorFilter, ColorFilter> colorFilterAnimation;
    private final AnimatedProperty<Integer, Integer> colorAnimation;
    /**
     * Filled only by collectChildren; draw and transformBounds combine every entry in list order.
     */
    private final List<PathProvider> contents;
    /**
     * Taken from fill.isDrawn(); when true, draw paints nothing.
     */
    private final boolean hidden;
    private final LayerModel layer;
    /**
     * Blur radius used on the previous draw, compared so the blur mask filter is rebuilt only when
     * the radius changes.
     */
    float lastAlpha;
    private final String name;
    private final AnimatedProperty<Integer, Integer> opacityAnimation;
    private final eo1w1 drawable;
    /**
     * Rebuilt from the children on every draw and transformBounds call, so it holds only the
     * result of the latest call.
     */
    private final Path path = new Path();
    private final Paint paint = new CompatPaint(1);
    @Nullable
    private ShadowEffectAnimation dropShadow;
    @Nullable
    private AnimatedProperty<Float, Float> blurAnimation;

    public PathFillContent(eo1w1 drawable, LayerModel layer2, FillModel fill) {
        List<PathProvider> list = new ArrayList<>();
        this.contents = list;
        this.layer = layer2;
        this.name = fill.getName();
        this.hidden = fill.isDrawn();
        this.drawable = drawable;
        // Blur and drop shadow are set up before the color/opacity check, so they exist even when
        // that check returns early.
        if (layer2.getBlurEffect() != null) {
            AnimatedProperty<Float, Float> animation = layer2.getBlurEffect().getAnimation().createAnimation();
            this.blurAnimation = animation;
            animation.addListener(this);
            layer2.addAnimation(this.blurAnimation);
        }
        if (layer2.getDropShadowEffect() != null) {
            this.dropShadow = new ShadowEffectAnimation(this, layer2, layer2.getDropShadowEffect());
        }
        // A missing color or opacity leaves both animations null and skips setting the path's fill
        // type.
        if (fill.getColor() == null || fill.getOpacity() == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }
        this.path.setFillType(fill.getFillType());
        AnimatedProperty<Integer, Integer> createAnimation = fill.getColor().createAnimation();
        this.colorAnimation = createAnimation;
        // Listening here and adding the animation to the layer lets layer progress changes reach
        // onValueChanged and trigger a redraw.
        createAnimation.addListener(this);
        layer2.addAnimation(this.colorAnimation);
        AnimatedProperty<Integer, Integer> createAnimation2 = fill.getOpacity().createAnimation();
        this.opacityAnimation = createAnimation2;
        createAnimation2.addListener(this);
        layer2.addAnimation(this.opacityAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!this.hidden) {
            com.airbnb.lottie.v6.k2d9M96(StringHelper.decode(""));
            int color = ((IntKeyframeAnimator) this.colorAnimation).getCurrentValue();
            // Scales opacity (0 to 100) by parentAlpha (0 to 255) into a 0 to 255 alpha; for
            // example, parentAlpha 255 and opacity 50 give 255 / 255 * 50 / 100 * 255 = 127.5,
            // which truncates to 127.
            int color2 = (int) (((((float) parentAlpha) / 255.0f) * ((float) this.opacityAnimation.getValue().intValue())) / 100.0f * 255.0f);
            // The clamped alpha replaces the color's top byte while the mask keeps its RGB bits,
            // so color 0xFF112233 with alpha 127 becomes 0x7F112233.
            this.paint.setColor(MathUtils2.clamp(color2, 0, 255) << 24 | (16777215 & color));
            AnimatedProperty<ColorFilter, ColorFilter> keyframeAnimation = this.colorFilterAnimation;
            if (keyframeAnimation != null) {
                this.paint.setColorFilter(keyframeAnimation.getValue());
            }
            AnimatedProperty<Float, Float> keyframeAnimation2 = this.blurAnimation;
            if (keyframeAnimation2 != null) {
                float blurRadius = keyframeAnimation2.getValue().floatValue();
                // A zero radius removes the mask; a nonzero one creates a new filter only when it
                // differs from lastAlpha, and otherwise the paint keeps the filter it already has.
                if (blurRadius == 0.0f) {
                    this.paint.setMaskFilter(null);
                } else if (blurRadius != this.lastAlpha) {
                    this.paint.setMaskFilter(this.layer.getBlurMaskFilter(blurRadius));
                }
                this.lastAlpha = blurRadius;
            }
            ShadowEffectAnimation shadowEffect = this.dropShadow;
            if (shadowEffect != null) {
                // Shadow settings go onto the paint before the path is drawn, so they apply to
                // this draw.
                shadowEffect.applyTo(this.paint);
            }
            // Reset first because the same Path object is shared with transformBounds; without it,
            // paths from earlier calls would accumulate.
            this.path.reset();
            for (int j = 0; j < this.contents.size(); j++) {
                this.path.addPath(this.contents.get(j).getPath(), parentMatrix);
            }
            canvas.drawPath(this.path, this.paint);
            com.airbnb.lottie.v6.G2zt(StringHelper.decode(""));
        }
    }

    @Override
    public void onValueChanged() {
        // Any registered animation that changes its value asks the drawable to redraw.
        this.drawable.invalidateSelf();
    }

    @Override
    public void resolveKeyPath(PropertyPath keyPath, int i, List<PropertyPath> list, PropertyPath keyPath2) {
        // Key path matching is handed to MathUtils2, with this content as the element to match.
        MathUtils2.resolveKeyPath(keyPath, i, list, keyPath2, this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueAnimation<T> callback) {
        // Property keys are compared by identity; for color and opacity, only the value callback
        // on the existing animation is swapped.
        if (property == com.airbnb.lottie.Erlh.k2d9M96) {
            ((AnimatedProperty) this.colorAnimation).setValueCallback(callback);
        } else if (property == com.airbnb.lottie.Erlh.hR7nU4Q) {
            ((AnimatedProperty) this.opacityAnimation).setValueCallback(callback);
        } else if (property == com.airbnb.lottie.Erlh.w746iQB) {
            // The previous color filter animation is detached from the layer before it is
            // replaced, so only one stays registered.
            AnimatedProperty<ColorFilter, ColorFilter> keyframeAnimation = this.colorFilterAnimation;
            if (keyframeAnimation != null) {
                this.layer.removeAnimation(keyframeAnimation);
            }
            // A null callback only clears the filter slot; draw then stops setting a color filter
            // and leaves the paint's last one in place.
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            FixedValueKeyframe fixedValueKeyframe = new FixedValueKeyframe(callback);
            this.colorFilterAnimation = fixedValueKeyframe;
            fixedValueKeyframe.addListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        } else if (property == com.airbnb.lottie.Erlh.L0k) {
            AnimatedProperty<Float, Float> keyframeAnimation2 = this.blurAnimation;
            // With no blur from the layer, a fixed-value animation is created and registered;
            // otherwise the callback is set on the existing blur animation.
            if (keyframeAnimation2 == null) {
                this.blurAnimation = new FixedValueKeyframe(callback);
                this.blurAnimation.addListener(this);
                this.layer.addAnimation(this.blurAnimation);
                return;
            }
            ((AnimatedProperty) keyframeAnimation2).setValueCallback(callback);
        } else {
            // Each drop shadow key is forwarded only when the layer had a drop shadow effect;
            // otherwise the callback is ignored.
            if (property == com.airbnb.lottie.Erlh.GFlH) {
                ShadowEffectAnimation shadowEffect = this.dropShadow;
                if (shadowEffect != null) {
                    shadowEffect.setColorCallback((ValueAnimation) callback);
                    return;
                }
            }
            if (property == com.airbnb.lottie.Erlh.eo1w1) {
                ShadowEffectAnimation shadowEffect2 = this.dropShadow;
                if (shadowEffect2 != null) {
                    shadowEffect2.setOpacityCallback((ValueAnimation) callback);
                    return;
                }
            }
            if (property == com.airbnb.lottie.Erlh.e5K9o0h) {
                ShadowEffectAnimation shadowEffect3 = this.dropShadow;
                if (shadowEffect3 != null) {
                    shadowEffect3.setRadiusCallback((ValueAnimation) callback);
                    return;
                }
            }
            if (property == com.airbnb.lottie.Erlh.kyr) {
                ShadowEffectAnimation shadowEffect4 = this.dropShadow;
                if (shadowEffect4 != null) {
                    shadowEffect4.setDirectionCallback((ValueAnimation) callback);
                    return;
                }
            }
            if (property == com.airbnb.lottie.Erlh.ak3jj804) {
                ShadowEffectAnimation shadowEffect5 = this.dropShadow;
                if (shadowEffect5 != null) {
                    shadowEffect5.setDistanceCallback((ValueAnimation) callback);
                }
            }
        }
    }

    @Override
    public void transformBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Uses the same merge as draw, so the bounds match the drawn path.
        this.path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            this.path.addPath(this.contents.get(i).getPath(), parentMatrix);
        }
        this.path.computeBounds(outBounds, false);
        // Grows the box by one unit on each side, so bounds (10, 10, 50, 50) become (9, 9, 51,
        // 51).
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public void collectChildren(List<NamedNode> commonChildren, List<NamedNode> collectInto) {
        // Only collectInto is scanned, and each PathProvider found is appended without a duplicate
        // check, so a repeated call adds the entries again.
        for (int i = 0; i < collectInto.size(); i++) {
            NamedNode identifiable = collectInto.get(i);
            if (identifiable instanceof PathProvider) {
                this.contents.add((PathProvider) identifiable);
            }
        }
    }
}
