/*
 * Serializable, mutable holder for one double, printed as its plain value.
 */
package unnamed;

import java.io.Serializable;

public final class DoubleValue implements Serializable {

    public double value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
