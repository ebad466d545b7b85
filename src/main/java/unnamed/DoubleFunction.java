package unnamed;

// Maps animation progress (0..1) to the eased progress.
public interface DoubleFunction {
    double applyAsDouble(float progress);
}
