/*
 * Easing curves that map animation progress p, from 0 to 1, to an eased fraction; BY_EASING picks
 * one by Easing ordinal, with slot 0 being DEFAULT.
 */
package unnamed;

// Easing functions of the animation engine.
public final class Interpolators {
    public static final DoubleFunction LINEAR = p -> p;
    public static final DoubleFunction EASE_IN = p -> p * p;
    public static final DoubleFunction EASE_OUT = p -> 1.0d - (1.0d - p) * (1.0d - p);
    /**
     * Example: p=0.25 gives 2*0.0625=0.125, and p=0.75 gives 1-(0.5*0.5)/2=0.875; both halves give
     * 0.5 at p=0.5.
     */
    public static final DoubleFunction EASE_IN_OUT = p -> p < 0.5f ? 2.0d * p * p : 1.0d - Math.pow(-2.0d * p + 2.0d, 2.0d) / 2.0d;
    public static final DoubleFunction DEFAULT = EASE_OUT;

    // Indexed by Easing.ordinal().
    public static final DoubleFunction[] BY_EASING = {DEFAULT, LINEAR, EASE_IN, EASE_OUT, EASE_IN_OUT};

    private Interpolators() {
    }
}
