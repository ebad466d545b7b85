package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList<E> extends AbstractList<E> implements List<E>, MutableListMarker {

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
