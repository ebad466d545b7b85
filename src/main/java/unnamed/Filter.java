/*
 * Declares a single predicate, test, that accepts any object, including null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Filter {
    boolean test(@Nullable Object x);
}
