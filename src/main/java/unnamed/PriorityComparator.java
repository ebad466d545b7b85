package unnamed;

import java.util.Comparator;

/**
 * Orders notifications by level through ComparableHelper.compare; it is used to sort queue1.
 */
public final class PriorityComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparableHelper.compare(((BaseNotification2)a).getLevel(), ((BaseNotification2)b).getLevel());
   }
}
