/*
 * Records a shape outline as two lists: path operations that append lines and arcs to an android
 * Path, and shadow operations that later ask a ShadowPainter to draw edges and corners. moveTo or
 * reset starts a fresh outline, and lineTo and addArc extend it and move the current point. Each
 * shadow step goes through addOperation, which first inserts a corner arc turning from the
 * direction reached so far (startAngle) to the step's own direction. createShadowOperation turns
 * the shadow toward endAngle and snapshots it into one drawable operation, while applyToPath
 * replays the path operations in insertion order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ShapePath2 {

    /**
     * Direction, in degrees, that createShadowOperation turns the shadow to before snapshotting
     * it; reset sets it to start plus sweep, modulo 360.
     */
    @Deprecated
    public float endAngle;

    private final List<PathOperation> pathOperations;

    @Deprecated
    public float startX;

    @Deprecated
    public float currentX;

    @Deprecated
    public float currentY;
    private final List<ShadowOperation> shadowOperations;

    @Deprecated
    public float startY;

    private boolean closed;

    /**
     * Direction the shadow has reached so far; each added shadow step moves it to that step's end
     * direction.
     */
    @Deprecated
    public float startAngle;

    public static class ArcPath extends PathOperation {
        /**
         * Shared by all ArcPath instances and overwritten on each applyToPath call.
         */
        private static final RectF tempRect;

        @Deprecated
        public float bottom;

        @Deprecated
        public float right;

        @Deprecated
        public float startAngle;

        @Deprecated
        public float top;

        @Deprecated
        public float sweepAngle;

        @Deprecated
        public float left;

        static {
            tempRect = new RectF();
        }

        public ArcPath(float left, float top, float right, float bottom) {
            super();
            this.setLeft(left);
            this.setTop(top);
            this.setRight(right);
            this.setBottom(bottom);
        }

        private float getBottom() {
            return this.bottom;
        }

        private float getLeft() {
            return this.left;
        }

        private float getRight() {
            return this.right;
        }

        private float getStartAngle() {
            return this.startAngle;
        }

        private float getSweepAngle() {
            return this.sweepAngle;
        }

        private float getTop() {
            return this.top;
        }

        private void setBottom(float f) {
            this.bottom = f;
        }

        private void setLeft(float f) {
            this.left = f;
        }

        private void setRight(float f) {
            this.right = f;
        }

        private void setStartAngle(float f) {
            this.startAngle = f;
        }

        private void setSweepAngle(float f) {
            this.sweepAngle = f;
        }

        private void setTop(float f) {
            this.top = f;
        }

        @Override
        public void applyToPath(@NonNull Matrix transform, @NonNull Path path) {
            // The path is moved into this operation's own coordinates with the inverse transform,
            // the arc is appended there, and the path is moved back. Stored coordinates therefore
            // stay untransformed while the path stays in transformed space. tempMatrix belongs to
            // this instance and is overwritten on every call.
            Matrix inverse = this.tempMatrix;
            transform.invert(inverse);
            path.transform(inverse);
            RectF rect = ArcPath.tempRect;
            rect.set(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
            path.arcTo(rect, this.getStartAngle(), this.getSweepAngle(), false);
            path.transform(transform);
        }
    }

    static class ArcShadowOperation extends ShadowOperation {
        private final ArcPath arc;

        public ArcShadowOperation(ArcPath arc) {
            super();
            this.arc = arc;
        }

        @Override
        public void draw(Matrix transform, @NonNull ShadowPainter shadowPainter, int shadowSize, @NonNull Canvas canvas) {
            float arcStartAngle = this.arc.getStartAngle();
            float arcSweepAngle = this.arc.getSweepAngle();
            // The corner is drawn over the arc's bounding rectangle using the arc's stored start
            // and sweep angles.
            shadowPainter.drawCorner(canvas, transform, new RectF(this.arc.getLeft(), this.arc.getTop(), this.arc.getRight(), this.arc.getBottom()), shadowSize, arcStartAngle, arcSweepAngle);
        }
    }

    public static abstract class PathOperation {
        protected final Matrix tempMatrix;

        public PathOperation() {
            super();
            this.tempMatrix = new Matrix();
        }

        public abstract void applyToPath(Matrix transform, Path path);
    }

    abstract static class ShadowOperation {
        static final Matrix IDENTITY_MATRIX;

        static {
            IDENTITY_MATRIX = new Matrix();
        }

        public ShadowOperation() {
            super();
        }

        public final void drawUntransformed(ShadowPainter shadowPainter, int shadowSize, Canvas canvas) {
            // Draws with the shared identity matrix, so coordinates are used as stored.
            this.draw(ShadowOperation.IDENTITY_MATRIX, shadowPainter, shadowSize, canvas);
        }

        public abstract void draw(Matrix transform, ShadowPainter shadowPainter, int shadowSize, Canvas canvas);
    }

    public static class LinePath extends PathOperation {
        private float endX;
        private float endY;

        @Override
        public void applyToPath(@NonNull Matrix transform, @NonNull Path path) {
            Matrix inverse = this.tempMatrix;
            transform.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.endX, this.endY);
            path.transform(transform);
        }
    }

    static class EdgeShadowOperation extends ShadowOperation {
        private final LinePath line;
        private final float startX;
        private final float startY;

        public EdgeShadowOperation(LinePath line, float startX, float startY) {
            super();
            this.line = line;
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public void draw(Matrix transform, @NonNull ShadowPainter shadowPainter, int shadowSize, @NonNull Canvas canvas) {
            // The edge is drawn as a zero-height rectangle as long as the segment, placed by
            // translating to the start point and rotating by the edge angle, so the painter only
            // handles horizontal edges. From (0,0) to (3,4) the rectangle is 5 wide.
            float deltaY = this.line.endY - this.startY;
            float deltaX = this.line.endX - this.startX;
            RectF rect = new RectF(0.0f, 0.0f, ((float)Math.hypot(deltaY, deltaX)), 0.0f);
            Matrix edgeTransform = new Matrix(transform);
            edgeTransform.preTranslate(this.startX, this.startY);
            edgeTransform.preRotate(this.getEdgeAngle());
            shadowPainter.drawEdge(canvas, edgeTransform, rect, shadowSize);
        }

        float getEdgeAngle() {
            // atan of dy/dx yields -90 to 90 degrees: (0,0) to (10,10) gives 45. A vertical
            // segment divides by float zero, which gives infinity and thus plus or minus 90.
            return (float)Math.toDegrees(Math.atan((this.line.endY - this.startY) / (this.line.endX - this.startX)));
        }
    }

    public ShapePath2() {
        super();
        this.pathOperations = new ArrayList();
        this.shadowOperations = new ArrayList();
        this.closed = false;
        // The lists must exist before moveTo runs, because reset clears them; the outline starts
        // at the origin with start angle 270 and sweep 0.
        this.moveTo(0.0f, 0.0f);
    }

    private void addArcToAngle(float angle) {
        if(this.getStartAngle() == angle) {
            return;
        }
        // Turns are measured modulo 360: going from 270 to 0 gives (0 - 270 + 360) % 360 = 90. A
        // turn over 180 adds no corner and leaves startAngle unchanged.
        float sweep = (angle - this.getStartAngle() + 360.0f) % 360.0f;
        if(sweep > 180.0f) {
            return;
        }
        // The corner arc has a zero-size rectangle at the current point and is added only to the
        // shadow list, not to the path.
        ArcPath arc = new ArcPath(this.getCurrentX(), this.getCurrentY(), this.getCurrentX(), this.getCurrentY());
        arc.setStartAngle(this.getStartAngle());
        arc.setSweepAngle(sweep);
        this.shadowOperations.add(new ArcShadowOperation(arc));
        this.setStartAngle(angle);
    }

    public void addArc(float left, float top, float right, float bottom, float arcStartAngle, float arcSweepAngle) {
        float shadowStartAngle;
        float shadowEndAngle;
        int reversed;
        ArcPath arc = new ArcPath(left, top, right, bottom);
        arc.setStartAngle(arcStartAngle);
        arc.setSweepAngle(arcSweepAngle);
        this.pathOperations.add(arc);
        ArcShadowOperation arcShadow = new ArcShadowOperation(arc);
        float arcEndAngle = arcStartAngle + arcSweepAngle;
        if(arcSweepAngle < 0.0f) {
            reversed = 1;
        }
        else {
            reversed = 0;
        }
        // A negative sweep makes the shadow face the other way, so both shadow angles are rotated
        // by 180: start 0 and sweep -90 give shadow angles 180 and 90.
        if(reversed != 0) {
            shadowStartAngle = (180.0f + arcStartAngle) % 360.0f;
        }
        else {
            shadowStartAngle = arcStartAngle;
        }
        if(reversed != 0) {
            shadowEndAngle = (180.0f + arcEndAngle) % 360.0f;
        }
        else {
            shadowEndAngle = arcEndAngle;
        }
        this.addOperation(arcShadow, shadowStartAngle, shadowEndAngle);
        // The new current point is the arc's end on the ellipse: the center plus half-width times
        // the cosine and half-height times the sine of the end angle. For bounds 0,0,100,100
        // ending at 90 degrees, it is (50, 100).
        this.setCurrentX((right - left) / 2.0f * ((float)Math.cos(Math.toRadians(((double)arcEndAngle)))) + (left + right) * 0.5f);
        this.setCurrentY((bottom - top) / 2.0f * ((float)Math.sin(Math.toRadians(((double)arcEndAngle)))) + (top + bottom) * 0.5f);
    }

    public void applyToPath(Matrix transform, Path path) {
        int count = this.pathOperations.size();
        for(int index = 0; index < count; ++index) {
            this.pathOperations.get(index).applyToPath(transform, path);
        }
    }

    @NonNull
    ShadowOperation createShadowOperation(Matrix transform) {
        // Turning to endAngle appends a final corner and advances startAngle on this instance
        // itself. The transform and list are then copied, so later edits to this path do not
        // change the returned operation, whose draw ignores its own matrix argument and uses the
        // copy.
        this.addArcToAngle(this.getEndAngle());
        Matrix transformCopy = new Matrix(transform);
        List operations = new ArrayList(this.shadowOperations);
        return new ShadowOperation() {
            @Override
            public void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowSize, Canvas canvas) {
                for(Object operation: operations) {
                    ((ShadowOperation)operation).draw(transformCopy, shadowPainter, shadowSize, canvas);
                }
            }
        };
    }

    private void addOperation(ShadowOperation operation, float operationStartAngle, float operationEndAngle) {
        // The corner toward the step's start direction must be added before the step itself;
        // startAngle then moves to the step's end direction, ready for the next step.
        this.addArcToAngle(operationStartAngle);
        this.shadowOperations.add(operation);
        this.setStartAngle(operationEndAngle);
    }

    float getCurrentX() {
        return this.currentX;
    }

    float getCurrentY() {
        return this.currentY;
    }

    private float getEndAngle() {
        return this.endAngle;
    }

    private float getStartAngle() {
        return this.startAngle;
    }

    float getStartX() {
        return this.startX;
    }

    float getStartY() {
        return this.startY;
    }

    boolean isClosed() {
        return this.closed;
    }

    public void lineTo(float x, float y) {
        LinePath line = new LinePath();
        line.endX = x;
        line.endY = y;
        this.pathOperations.add(line);
        EdgeShadowOperation edgeShadow = new EdgeShadowOperation(line, this.getCurrentX(), this.getCurrentY());
        // A straight edge keeps one direction, so its start and end shadow angles are both 270
        // plus the edge angle: a 45-degree edge gives 315.
        this.addOperation(edgeShadow, 270.0f + edgeShadow.getEdgeAngle(), edgeShadow.getEdgeAngle() + 270.0f);
        this.setCurrentX(x);
        this.setCurrentY(y);
    }

    public void moveTo(float x, float y) {
        this.reset(x, y, 270.0f, 0.0f);
    }

    /**
     * Clears both lists, so everything recorded before is dropped; endAngle is (start + sweep) %
     * 360, so 270 and 180 give 90.
     */
    public void reset(float x, float y, float shadowStartAngle, float shadowSweepAngle) {
        this.setStartX(x);
        this.setStartY(y);
        this.setCurrentX(x);
        this.setCurrentY(y);
        this.setStartAngle(shadowStartAngle);
        this.setEndAngle((shadowStartAngle + shadowSweepAngle) % 360.0f);
        this.pathOperations.clear();
        this.shadowOperations.clear();
        this.closed = false;
    }

    private void setCurrentX(float f) {
        this.currentX = f;
    }

    private void setCurrentY(float f) {
        this.currentY = f;
    }

    private void setEndAngle(float f) {
        this.endAngle = f;
    }

    private void setStartAngle(float f) {
        this.startAngle = f;
    }

    private void setStartX(float f) {
        this.startX = f;
    }

    private void setStartY(float f) {
        this.startY = f;
    }
}
