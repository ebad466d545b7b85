/*
 * Orders media items by updatedAt, largest first; getTopItems uses it to keep the three heaviest
 * items.
 */
package unnamed;

import java.util.Comparator;

public final class WeightComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      long aUpdated = ((MediaItem)a).getUpdatedAt();
      long bUpdated = ((MediaItem)b).getUpdatedAt();
      return ComparableHelper.compare(-aUpdated, -bUpdated);
   }
}
