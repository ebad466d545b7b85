package unnamed;

// Easing curves; Interpolators.BY_EASING holds one function per constant, in this order.
public enum Easing {
    DEFAULT,
    LINEAR,
    EASE_IN,
    EASE_OUT,
    EASE_IN_OUT
}
