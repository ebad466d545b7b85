/*
 * Lets an implementer answer two separate yes-or-no questions about an Activity: whether it is
 * eligible and whether it is excluded.
 */
package unnamed;

import android.app.Activity;

public interface ActivityFilter {
    boolean isEligible(Activity activity);

    boolean isExcluded(Activity activity);
}
