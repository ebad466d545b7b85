/*
 * Orders reward tasks by progress, highest first; getUsageRecords applies it last, so progress
 * becomes the main key.
 */
package unnamed;

import java.util.Comparator;

public final class IdComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      float aProgress = ((RewardTask)a).getProgress();
      float bProgress = ((RewardTask)b).getProgress();
      return ComparableHelper.compare(-aProgress, -bProgress);
   }
}
