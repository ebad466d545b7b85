/*
 * A size strategy that scales a container's height by a fixed fraction, expected to lie between 0
 * and 1. equals and hashCode compare only that fraction, so two strategies with the same fraction
 * are interchangeable as map keys or in sets.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import java.util.Arrays;

public final class FractionalSize implements SizeStrategy {

    private final float fraction;

    public FractionalSize(@FloatRange(from = 0, to = 1) float fraction) {
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FractionalSize)) {
            return false;
        }
        FractionalSize other = (FractionalSize) obj;
        return fraction == other.fraction;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{fraction});
    }

    @Override
    public float resolveSize(@NonNull RectF container) {
        // For example, a fraction of 0.25 with a 200-unit-tall container yields 50; the
        // container's width is ignored.
        return fraction * container.height();
    }

}
