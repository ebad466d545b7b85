/*
 * Holds a path as an origin, a list of segments with two control points and an end point each, and
 * a closed flag. interpolate fills this path by blending two others. It resizes the segment list
 * to the shorter input's count. It then mixes the origins and every segment's three points by the
 * progress value. Existing segment objects are overwritten in place, so one target can be reused
 * across calls.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.ArrayList;
import java.util.List;

public class PathData {
    private PointF origin;
    private final List<BezierSegment> segments;
    private boolean closed;

    public PathData() {
        this.segments = new ArrayList();
    }

    /**
     * The list is copied, so later changes to inputSegments do not affect this path, but the
     * segment objects themselves are shared.
     */
    public PathData(PointF initialOrigin, boolean loop, List<BezierSegment> inputSegments) {
        this.origin = initialOrigin;
        this.closed = loop;
        this.segments = new ArrayList(inputSegments);
    }

    public void setOrigin(float x, float y) {
        if (this.origin == null) {
            this.origin = new PointF();
        }

        this.origin.set(x, y);
    }

    public PointF getOrigin() {
        return this.origin;
    }

    public void setClosed(boolean shouldClose) {
        this.closed = shouldClose;
    }

    public boolean isClosed() {
        return this.closed;
    }

    /**
     * Returns the live list, so callers can add or remove segments directly.
     */
    public List<BezierSegment> getSegments() {
        return this.segments;
    }

    public void interpolate(PathData startPath, PathData endPath, @FloatRange(from = 0.0D,to = 1.0D) float progress) {
        if (this.origin == null) {
            this.origin = new PointF();
        }

        // The result is closed if either input is closed, whatever the progress.
        this.closed = startPath.isClosed() || endPath.isClosed();
        if (startPath.getSegments().size() != endPath.getSegments().size()) {
            // A count mismatch is only logged; the extra segments of the longer input are ignored
            // below.
            Logger2.info(StringDecoder.decode("") + startPath.getSegments().size() + StringDecoder.decode("") + endPath.getSegments().size());
        }

        // Inputs with 5 and 3 segments give count 3; a target holding 4 then drops its last
        // segment, and one holding 1 gains two new ones.
        int count = Math.min(startPath.getSegments().size(), endPath.getSegments().size());
        if (this.segments.size() < count) {
            for(int i = this.segments.size(); i < count; ++i) {
                this.segments.add(new BezierSegment());
            }
        } else if (this.segments.size() > count) {
            for(int i = this.segments.size() - 1; i >= count; --i) {
                this.segments.remove(this.segments.size() - 1);
            }
        }

        // Both inputs need a non-null origin here, since their x and y are read directly.
        PointF startOrigin = startPath.getOrigin();
        PointF endOrigin = endPath.getOrigin();
        this.setOrigin(MathUtils2.lerp(startOrigin.x, endOrigin.x, progress), MathUtils2.lerp(startOrigin.y, endOrigin.y, progress));

        // After the resize, all three lists have at least count entries, so index i addresses the
        // same position in each.
        for(int i = this.segments.size() - 1; i >= 0; --i) {
            BezierSegment startSegment = (BezierSegment)startPath.getSegments().get(i);
            BezierSegment endSegment = (BezierSegment)endPath.getSegments().get(i);
            PointF startControl1 = startSegment.getControl1();
            PointF startControl2 = startSegment.getControl2();
            PointF startEnd = startSegment.getEnd();
            PointF endControl1 = endSegment.getControl1();
            PointF endControl2 = endSegment.getControl2();
            PointF endEnd = endSegment.getEnd();
            ((BezierSegment)this.segments.get(i)).setControl1(MathUtils2.lerp(startControl1.x, endControl1.x, progress), MathUtils2.lerp(startControl1.y, endControl1.y, progress));
            ((BezierSegment)this.segments.get(i)).setControl2(MathUtils2.lerp(startControl2.x, endControl2.x, progress), MathUtils2.lerp(startControl2.y, endControl2.y, progress));
            ((BezierSegment)this.segments.get(i)).setEnd(MathUtils2.lerp(startEnd.x, endEnd.x, progress), MathUtils2.lerp(startEnd.y, endEnd.y, progress));
        }

    }

    public String toString() {
        return StringDecoder.decode("") + this.segments.size() + StringDecoder.decode("") + this.closed + "}";
    }
}
