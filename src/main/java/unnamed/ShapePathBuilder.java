/*
 * Builds an outline Path for a shape. For each of the four side indices, it computes an edge shape
 * placed by a matrix at a corner of the bounds, rotated in 90-degree steps. It then joins the
 * edges in order, with a corner piece drawn from each edge's end to the next edge's start. Corner
 * pieces that need clipping collect in shapePath, which is merged into the result at the end. All
 * the scratch paths, points and matrices are shared fields, so one instance can build only one
 * shape at a time; getInstance returns a single shared instance marked for the UI thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.annotation.UiThread;

public class ShapePathBuilder {
    /**
     * One piece per side index 0 to 3, filled by calculateCornerPath on each build.
     */
    private final ShapePath2[] edgeShapes = new ShapePath2[4];
    /**
     * Places edgeShapes[i] by translating it to a corner of the bounds, then rotating it by
     * getRotationAngle(i).
     */
    private final Matrix[] edgeMatrices = new Matrix[4];
    /**
     * Places the corner piece at the mapped end point of edgeShapes[i], with the same rotation as
     * that edge.
     */
    private final Matrix[] cornerMatrices = new Matrix[4];
    private final PointF cornerPoint = new PointF();
    private final Path shapePath = new Path();
    private final Path boundsPath = new Path();
    /**
     * One corner piece is reused for each index in turn inside appendCornerPath.
     */
    private final ShapePath2 tempEdge = new ShapePath2();
    /**
     * Scratch arrays for Matrix.mapPoints; tempPoint2 holds the next edge's start while tempPoint
     * holds the current edge's end.
     */
    private final float[] tempPoint = new float[2];
    private final float[] tempPoint2 = new float[2];
    private final Path tempPath = new Path();
    private final Path tempPath2 = new Path();
    /**
     * When false, corner pieces always go straight into the output path and are never clipped.
     */
    private boolean useClipping = true;

    public ShapePathBuilder() {
        for (int i = 0; i < 4; i++) {
            this.edgeShapes[i] = new ShapePath2();
            this.edgeMatrices[i] = new Matrix();
            this.cornerMatrices[i] = new Matrix();
        }
    }

    /**
     * Must run after calculateCornerPath for the same index, because it maps that edge's end point
     * through the matrix just set.
     */
    private void updateEdgeTransform(int index) {
        this.tempPoint[0] = this.edgeShapes[index].getCurrentX();
        this.tempPoint[1] = this.edgeShapes[index].getCurrentY();
        this.edgeMatrices[index].mapPoints(this.tempPoint);
        float rotation = this.getRotationAngle(index);
        this.cornerMatrices[index].reset();
        this.cornerMatrices[index].setTranslate(this.tempPoint[0], this.tempPoint[1]);
        this.cornerMatrices[index].preRotate(rotation);
    }

    /**
     * Index 0 maps to top-right, 1 to bottom-right, 2 to bottom-left and 3 to top-left.
     */
    private void computeCornerPoint(int index, @NonNull RectF bounds, @NonNull PointF pointF) {
        switch(index) {
            case 1:
                pointF.set(bounds.right, bounds.bottom);
                break;
            case 2:
                pointF.set(bounds.left, bounds.bottom);
                break;
            case 3:
                pointF.set(bounds.left, bounds.top);
                break;
            default:
                pointF.set(bounds.right, bounds.top);
        }

    }

    /**
     * Replaces shape with its intersection with the placed edge of the given side, and reports
     * whether that intersection has a non-empty bounding box. Since shape is modified in place, a
     * second call on the same path tests only what is left.
     */
    @RequiresApi(19)
    private boolean isCornerVisible(Path shape, int side) {
        this.tempPath2.reset();
        this.edgeShapes[side].applyToPath(this.edgeMatrices[side], this.tempPath2);
        RectF bounds = new RectF();
        shape.computeBounds(bounds, true);
        this.tempPath2.computeBounds(bounds, true);
        shape.op(this.tempPath2, Path.Op.INTERSECT);
        shape.computeBounds(bounds, true);
        return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
    }

    /**
     * Index 0 starts the outline with moveTo; later indices use lineTo from the previous corner's
     * end, so the appends must run in index order.
     */
    private void appendEdgePath(@NonNull DrawState drawState, int index) {
        this.tempPoint[0] = this.edgeShapes[index].getStartX();
        this.tempPoint[1] = this.edgeShapes[index].getStartY();
        this.edgeMatrices[index].mapPoints(this.tempPoint);
        if (index == 0) {
            drawState.path.moveTo(this.tempPoint[0], this.tempPoint[1]);
        } else {
            drawState.path.lineTo(this.tempPoint[0], this.tempPoint[1]);
        }

        this.edgeShapes[index].applyToPath(this.edgeMatrices[index], drawState.path);
        if (drawState.callback != null) {
            drawState.callback.onEdgePath(this.edgeShapes[index], this.edgeMatrices[index], index);
        }

    }

    /**
     * This mapping starts at top-left for index 0 and goes clockwise, which is offset by one from
     * computeCornerPoint.
     */
    private PositionHelper getCornerTreatment(int index, @NonNull ShapeAppearance shapeAppearance) {
        switch(index) {
            case 1:
                return shapeAppearance.getTopRightCorner();
            case 2:
                return shapeAppearance.getBottomRightCorner();
            case 3:
                return shapeAppearance.getBottomLeftCorner();
            default:
                return shapeAppearance.getTopLeftCorner();
        }
    }

    /**
     * Appends the edge shape with a fixed 90-degree angle, the interpolation, the bounds and the
     * matching edge treatment, then resets the matrix to translate to the corner point and rotate
     * by (index + 1) * 90.
     */
    private void calculateCornerPath(@NonNull DrawState drawState, int index) {
        SizeStrategy edgeTreatment = this.getEdgeTreatment(index, drawState.shapeAppearance);
        this.getEdgeShape(index, drawState.shapeAppearance).appendTo(this.edgeShapes[index], 90.0F, drawState.interpolation, drawState.bounds, edgeTreatment);
        float angle = this.getRotationAngle(index);
        this.edgeMatrices[index].reset();
        this.computeCornerPoint(index, drawState.bounds, this.cornerPoint);
        this.edgeMatrices[index].setTranslate(this.cornerPoint.x, this.cornerPoint.y);
        this.edgeMatrices[index].preRotate(angle);
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @UiThread
    public static ShapePathBuilder getInstance() {
        // The holder class creates the instance on first access, and class initialization makes
        // that creation happen only once.
        return InstanceHolder.instance;
    }

    private SizeStrategy getEdgeTreatment(int index, @NonNull ShapeAppearance shapeAppearance) {
        switch(index) {
            case 1:
                return shapeAppearance.getRightEdge();
            case 2:
                return shapeAppearance.getBottomEdge();
            case 3:
                return shapeAppearance.getLeftEdge();
            default:
                return shapeAppearance.getTopEdge();
        }
    }

    /**
     * Measures how far the mapped end of the edge lies from the centre of the bounds: along y for
     * indices 0 and 2, along x for 1 and 3. For example, with top 0, bottom 100 and a mapped y of
     * 20, the result is 30.
     */
    private float getEdgeCenterDistance(@NonNull RectF bounds, int index) {
        this.tempPoint[0] = this.edgeShapes[index].currentX;
        this.tempPoint[1] = this.edgeShapes[index].currentY;
        this.edgeMatrices[index].mapPoints(this.tempPoint);
        float center;
        float rectCenter;
        if (index != 1 && index != 3) {
            center = bounds.centerY();
            rectCenter = this.tempPoint[1];
        } else {
            center = bounds.centerX();
            rectCenter = this.tempPoint[0];
        }

        return Math.abs(center - rectCenter);
    }

    private EdgeShape getEdgeShape(int index, @NonNull ShapeAppearance shapeAppearance) {
        switch(index) {
            case 1:
                return shapeAppearance.getRightEdgeShape();
            case 2:
                return shapeAppearance.getBottomEdgeShape();
            case 3:
                return shapeAppearance.getLeftEdgeShape();
            default:
                return shapeAppearance.getTopEdgeShape();
        }
    }

    private float getRotationAngle(int index) {
        // Index 0 gives 90 degrees, 1 gives 180, 2 gives 270 and 3 gives 360.
        return (float)((index + 1) * 90);
    }

    private void appendCornerPath(@NonNull DrawState ds, int index) {
        // Index 3 wraps to 0, so the last corner joins back to the first edge.
        int nextIndex = (index + 1) % 4;
        this.tempPoint[0] = this.edgeShapes[index].getCurrentX();
        this.tempPoint[1] = this.edgeShapes[index].getCurrentY();
        this.edgeMatrices[index].mapPoints(this.tempPoint);
        this.tempPoint2[0] = this.edgeShapes[nextIndex].getStartX();
        this.tempPoint2[1] = this.edgeShapes[nextIndex].getStartY();
        this.edgeMatrices[nextIndex].mapPoints(this.tempPoint2);
        // Despite its name, this is the distance from this edge's end to the next edge's start,
        // reduced by 0.001 and clamped at 0; points (10,0) and (0,10) give about 14.141.
        float arcAngle = Math.max((float)Math.hypot(this.tempPoint[0] - this.tempPoint2[0], this.tempPoint[1] - this.tempPoint2[1]) - 0.001F, 0.0F);
        float edgeCenterDistance = this.getEdgeCenterDistance(ds.bounds, index);
        this.tempEdge.moveTo(0.0F, 0.0F);
        PositionHelper cornerTreatment = this.getCornerTreatment(index, ds.shapeAppearance);
        cornerTreatment.applyOffset(arcAngle, edgeCenterDistance, ds.interpolation, this.tempEdge);
        this.tempPath.reset();
        this.tempEdge.applyToPath(this.cornerMatrices[index], this.tempPath);
        // The piece goes straight into the output when clipping is off, when the API is below 19
        // (Path.op needs 19), or when it does not animate and overlaps neither adjacent edge;
        // otherwise it goes into shapePath for the final union.
        if (!this.useClipping || Build.VERSION.SDK_INT < 19 || !cornerTreatment.shouldAnimate() && !this.isCornerVisible(this.tempPath, index) && !this.isCornerVisible(this.tempPath, nextIndex)) {
            this.tempEdge.applyToPath(this.cornerMatrices[index], ds.path);
        } else {
            this.tempPath.op(this.tempPath, this.boundsPath, Path.Op.DIFFERENCE);
            this.tempPoint[0] = this.tempEdge.getStartX();
            this.tempPoint[1] = this.tempEdge.getStartY();
            this.cornerMatrices[index].mapPoints(this.tempPoint);
            this.shapePath.moveTo(this.tempPoint[0], this.tempPoint[1]);
            this.tempEdge.applyToPath(this.cornerMatrices[index], this.shapePath);
        }

        if (ds.callback != null) {
            ds.callback.onCornerPath(this.tempEdge, this.cornerMatrices[index], index);
        }

    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void buildShapePath(ShapeAppearance shapeAppearance, float interpolation, RectF bounds, PathCallback callback, @NonNull Path path) {
        // rewind() clears output from any earlier build, and boundsPath is rebuilt from this
        // call's bounds.
        path.rewind();
        this.shapePath.rewind();
        this.boundsPath.rewind();
        this.boundsPath.addRect(bounds, Path.Direction.CW);
        DrawState drawState = new DrawState(shapeAppearance, interpolation, bounds, callback, path);

        int i;
        // All four edges must be placed before any join, because appendCornerPath also reads the
        // next index's edge and matrix.
        for(i = 0; i < 4; ++i) {
            this.calculateCornerPath(drawState, i);
            this.updateEdgeTransform(i);
        }

        for(i = 0; i < 4; ++i) {
            this.appendEdgePath(drawState, i);
            this.appendCornerPath(drawState, i);
        }

        // The outline is closed before shapePath is unioned in, and the union runs only on API 19
        // or later when shapePath has content.
        path.close();
        this.shapePath.close();
        if (Build.VERSION.SDK_INT >= 19 && !this.shapePath.isEmpty()) {
            path.op(this.shapePath, Path.Op.UNION);
        }

    }

    /**
     * Same build with no callback, so no edge or corner notifications are sent.
     */
    public void buildShapePath(ShapeAppearance shapeAppearance, float interpolation, RectF bounds, @NonNull Path path) {
        this.buildShapePath(shapeAppearance, interpolation, bounds, null, path);
    }

    /**
     * Groups one call's inputs together with the output path, so the helper methods can share them
     * without extra fields.
     */
    static final class DrawState {
        @Nullable
        public final PathCallback callback;
        @NonNull
        public final ShapeAppearance shapeAppearance;
        public final float interpolation;
        @NonNull
        public final RectF bounds;
        @NonNull
        public final Path path;

        DrawState(@NonNull ShapeAppearance shapeAppearance, float interpolation, RectF bounds, @Nullable PathCallback callback, Path path) {
            this.callback = callback;
            this.shapeAppearance = shapeAppearance;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.path = path;
        }
    }

    private static class InstanceHolder {
        static final ShapePathBuilder instance = new ShapePathBuilder();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public interface PathCallback {
        void onEdgePath(ShapePath2 shapePath, Matrix matrix, int index);

        void onCornerPath(ShapePath2 shapePath, Matrix matrix, int index);
    }
}
