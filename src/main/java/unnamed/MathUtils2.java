/*
 * Holds small numeric helpers (clamping, interpolation, floor division and modulo, and a point
 * sum), a key-path match collector, and toPath, which rebuilds an android Path from PathData by
 * walking its Bezier segments. Between segments, toPath keeps the previous end point in the shared
 * static tempPoint.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class MathUtils2 {

    private static final PointF tempPoint;

    static {
        tempPoint = new PointF();
    }

    public static PointF addPoints(PointF first, PointF second) {
        PointF sum = new PointF(first.x + second.x, first.y + second.y);
        return sum;
    }

    public static float clamp(float value, float min, float max) {
        // If min is greater than max, the result is min.
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static void collectMatching(KeyPath keyPath, int depth, List<KeyPath> results, KeyPath currentPartialKeyPath, StreamableSource content) {
        if(keyPath.matches(content.getName(), depth)) {
            results.add(currentPartialKeyPath.withKey(content.getName()).resolve(content));
        }
    }

    private static int floorDiv(int dividend, int divisor) {
        int quotient = dividend / divisor;
        // When both operands have the same sign, truncation equals flooring; otherwise a nonzero
        // remainder means truncation rounded up, so one is subtracted: -7 / 2 gives -3 with
        // remainder -1, and the result is -4.
        if((dividend ^ divisor) >= 0) {
            return quotient;
        }
        return dividend % divisor == 0 ? quotient : quotient - 1;
    }

    static int floorMod(float dividend, float divisor) {
        // Both floats are truncated to int first, so 7.9 and 2.5 become 7 and 2; a divisor that
        // truncates to 0 throws ArithmeticException.
        return MathUtils2.floorModInt(((int)dividend), ((int)divisor));
    }

    private static int floorModInt(int dividend, int divisor) {
        // The result takes the divisor's sign: -7 mod 2 is -7 - 2 * -4 = 1.
        return dividend - divisor * MathUtils2.floorDiv(dividend, divisor);
    }

    public static float lerp(float start, float end, @FloatRange(from = 0.0, to = 1.0) float fraction) {
        return start + fraction * (end - start);
    }

    public static int lerpInt(int start, int end, @FloatRange(from = 0.0, to = 1.0) float fraction) {
        // The cast truncates: 0 to 3 at fraction 0.5 gives 1.5, which is returned as 1.
        return (int)(((float)start) + fraction * (((float)(end - start))));
    }

    public static boolean isBetween(float value, float min, float max) {
        return value >= min && value <= max;
    }

    public static void toPath(PathData pathData, Path path) {
        path.reset();
        PointF origin = pathData.getOrigin();
        path.moveTo(origin.x, origin.y);
        MathUtils2.tempPoint.set(origin.x, origin.y);
        for(int index = 0; index < pathData.getSegments().size(); ++index) {
            BezierSegment segment = (BezierSegment)pathData.getSegments().get(index);
            PointF controlPoint1 = segment.getControlPoint1();
            PointF controlPoint2 = segment.getControlPoint2();
            PointF endPoint = segment.getEndPoint();
            // A segment whose first control point sits on the previous end point and whose second
            // sits on its own end point is a straight line, so it is emitted with lineTo instead
            // of cubicTo.
            if(controlPoint1.equals(MathUtils2.tempPoint) && controlPoint2.equals(endPoint)) {
                path.lineTo(endPoint.x, endPoint.y);
            }
            else {
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, endPoint.x, endPoint.y);
            }
            MathUtils2.tempPoint.set(endPoint.x, endPoint.y);
        }
        if(pathData.isClosed()) {
            path.close();
        }
    }
}
