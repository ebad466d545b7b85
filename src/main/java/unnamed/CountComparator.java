/*
 * Orders reward tasks by timestamp, newest first, by comparing the negated values in ascending
 * order.
 */
package unnamed;

import java.util.Comparator;

public final class CountComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      long aSortTime = ((RewardTask)a).getTimestamp();
      long bSortTime = ((RewardTask)b).getTimestamp();
      return ComparableHelper.compare(-aSortTime, -bSortTime);
   }
}
