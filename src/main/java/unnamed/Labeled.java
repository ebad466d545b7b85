/*
 * Contract for objects that expose a text label, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Labeled {
  @Nullable
  String getLabel();
}
