/*
 * Exposes an ImageView's image matrix as a Property, so property-based callers such as animators
 * can read and write it; set applies the given matrix, and get copies the view's current one into
 * a single reused instance.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {
    private final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, StringHelper.decode(""));
    }

    @Override
    public void set(@NonNull ImageView imageView, @NonNull Matrix value) {
        imageView.setImageMatrix(value);
    }

    @NonNull
    @Override
    public Matrix get(@NonNull ImageView imageView) {
        // Each get overwrites this shared instance, so a caller that keeps the result must copy it
        // before the next get.
        matrix.set(imageView.getImageMatrix());
        return matrix;
    }
}
