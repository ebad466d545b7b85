/*
 * Orders reward tasks by the last-used time of their offer's app, most recent first, by comparing
 * negated values ascending.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      long aTime = AppUsageHelper.getLastUsedTime(((RewardTask)a).getConfig());
      long bTime = AppUsageHelper.getLastUsedTime(((RewardTask)b).getConfig());
      return ComparableHelper.compare(-aTime, -bTime);
   }
}
