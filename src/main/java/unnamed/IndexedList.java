/*
 * Base for list views whose size comes from the subclass's count; size and remove(int) are final,
 * so subclasses shape them only through count and getElement.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class IndexedList<E> extends AbstractList<E> implements List<E>, KMutableList {

  protected IndexedList() {
  }

  public abstract E getElement(int position);

  public abstract int count();

  @Override
  public final E remove(int i) {
    return this.getElement(i);
  }

  @Override
  public final int size() {
    return count();
  }
}
