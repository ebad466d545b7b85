/*
 * Contract for nodes that draw themselves onto a Canvas using a transform matrix and flags, and
 * that update a bounds rectangle from a matrix and an inverse flag.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract interface ShapeRenderer extends NamedNode {
   void draw(Canvas canvas, Matrix transform, int flags);

   void transformBounds(RectF bounds, Matrix transform, boolean inverse);
}
