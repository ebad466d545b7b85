/*
 * Animates a Matrix by interpolating each of its nine values linearly between a start and an end
 * matrix, reusing the same buffers and the same result object on every call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {

    private final float[] mTempStartValues = new float[9];
    private final float[] mTempEndValues = new float[9];
    /**
     * This one Matrix is returned by every call, so the next evaluate() overwrites an earlier
     * result; callers must copy it if they want to keep it.
     */
    private final Matrix mTempMatrix = new Matrix();

    @NonNull
    @Override
    public Matrix evaluate(float fraction, @NonNull Matrix startValue, @NonNull Matrix endValue) {
        startValue.getValues(mTempStartValues);
        endValue.getValues(mTempEndValues);
        for (int i = 0; i < 9; i++) {
            // Each entry is blended separately: with fraction 0.25, start 2 and end 6 give 2 +
            // 0.25 × 4 = 3. The end buffer is safe to overwrite because each index is read before
            // it is written.
            mTempEndValues[i] = mTempStartValues[i] + fraction * (mTempEndValues[i] - mTempStartValues[i]);
        }
        mTempMatrix.setValues(mTempEndValues);
        return mTempMatrix;
    }
}
