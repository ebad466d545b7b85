/*
 * Iterable whose iterator call asks the supplier for a new underlying iterator each time and wraps
 * it in an IndexingIterator of IndexedValue items. Being an EmptyMarker, TypeCasts rejects it from
 * its list and collection checks.
 */
package unnamed;

import java.util.Iterator;

public final class LazyIterable<T> implements Iterable<IndexedValue<T>>, EmptyMarker {
  private final ResultSupplier<Iterator<T>> iteratorProvider;
  
  public LazyIterable(ResultSupplier<? extends Iterator<? extends T>> iteratorProvider) {
    Preconditions2.checkNotNullParameter(iteratorProvider, Receivers.decode(""));
    // The unchecked double cast only narrows the wildcard type; the supplier object itself is
    // stored as given.
    this.iteratorProvider = (ResultSupplier<Iterator<T>>)(ResultSupplier)iteratorProvider;
  }
  
  @Override
  public Iterator<IndexedValue<T>> iterator() {
    return new IndexingIterator<>(this.iteratorProvider.get());
  }
}
