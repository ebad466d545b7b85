/*
 * A Serializable holder for one long value that prints as its decimal number.
 */
package unnamed;

import java.io.Serializable;

public final class TimeStamp implements Serializable {

    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
