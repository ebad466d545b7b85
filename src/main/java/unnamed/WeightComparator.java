package unnamed;

import java.util.Comparator;

public final class WeightComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      long aUpdated = ((RevenueEvent)a).getUpdatedAt();
      long bUpdated = ((RevenueEvent)b).getUpdatedAt();
      return ComparableHelper.compare(-aUpdated, -bUpdated);
   }
}
