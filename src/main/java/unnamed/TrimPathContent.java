/*
 * An immutable holder of a name, hidden and reversed flags, a PointF keyed source and a
 * PointFAnimator. toContent turns it into drawable content, building a new ShapePath from the
 * drawable, the layer and this object on each call.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.eo1w1;

public class TrimPathContent
        implements ShapeContent {
    private final String name;
    private final boolean hidden;
    private final PointFAnimator trim;
    private final boolean reversed;
    private final KeyedSource<PointF, PointF> position;

    /**
     * Arguments come in the order name, position source, trim animator, hidden, reversed, which
     * differs from the field order; callers must match this order.
     */
    public TrimPathContent(String name, KeyedSource<PointF, PointF> keyedSource, PointFAnimator trim, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = keyedSource;
        this.trim = trim;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getName() {
        return name;
    }

    public boolean isReversed() {
        return reversed;
    }


    public PointFAnimator getTrim() {
        return trim;
    }

    @Override
    public NamedNode toContent(eo1w1 drawable, BaseLayer layer) {
        return new ShapePath(drawable, layer, this);
    }

    public KeyedSource<PointF, PointF> getPosition() {
        return position;
    }
}
