package unnamed;

import java.util.Comparator;

public final class IdComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      int aProgress = ((RewardTask)a).getProgress();
      int bProgress = ((RewardTask)b).getProgress();
      return ComparableHelper.compare(-aProgress, -bProgress);
   }
}
