/*
 * Provides one shared list that has no elements. Queries answer as an empty list would: size 0, no
 * index found, and iterators from EmptyIterator. Every mutator throws
 * UnsupportedOperationException. The public indexOf, lastIndexOf and contains first filter by Void
 * type and then delegate to the Impl methods, which null-check their argument and return the
 * not-found value. equals and hashCode follow the List contract, so this list equals any other
 * empty List.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import kotlin.collections.EmptyIterator;

public final class EmptyList implements List, Serializable, RandomAccess, EmptyMarker {
   /**
    * This is the only instance, because the constructor is private.
    */
   public static final EmptyList INSTANCE = new EmptyList();

   private EmptyList() {
   }

   @Override
   public Void get(int index) {
      // Every index is out of range for an empty list, so get never returns; the message ends with
      // the index and a period.
      throw new IndexOutOfBoundsException((StringDecoder.decode("")) + index + ".");
   }

   public int lastIndexOfImpl(Void element) {
      Preconditions2.checkNotNull(element, (StringDecoder.decode("")));
      return -1;
   }

   public void add(int index, Object element) {
      throw new UnsupportedOperationException((StringDecoder.decode("")));
   }

   public boolean add(Object element) {
      throw new UnsupportedOperationException((StringDecoder.decode("")));
   }

   public boolean addAll(int index, Collection collection) {
      throw new UnsupportedOperationException((StringDecoder.decode("")));
   }

   public boolean addAll(Collection collection) {
      throw new UnsupportedOperationException((StringDecoder.decode("")));
   }

   public void clear() {
      throw new UnsupportedOperationException((StringDecoder.decode("")));
   }

   public final boolean contains(Object element) {
      // Null fails instanceof and Void has no other values, so this returns false for every
      // argument without reaching containsImpl.
      if (!(element instanceof Void)) {
         return false;
      }
      return this.containsImpl((Void) element);
   }

   public boolean containsAll(Collection collection) {
      Preconditions2.checkNotNull(collection, (StringDecoder.decode("")));
      // An empty list holds all of an empty collection and none of a non-empty one, so the answer
      // is collection.isEmpty().
      return collection.isEmpty();
   }

   public boolean equals(Object other) {
      // Matches List.equals, so any list with no elements counts as equal, for example a new
      // ArrayList.
      return other instanceof List && ((List) other).isEmpty();
   }

   public int indexOfImpl(Void element) {
      Preconditions2.checkNotNull(element, (StringDecoder.decode("")));
      return -1;
   }

   public int hashCode() {
      // 1 is the List.hashCode result for zero elements, which keeps hashCode consistent with
      // equals.
      return 1;
   }

   public final int indexOf(Object element) {
      if (!(element instanceof Void)) {
         return -1;
      }
      return this.indexOfImpl((Void) element);
   }

   public boolean isEmpty() {
      return true;
   }

   public Iterator iterator() {
      return EmptyIterator.INSTANCE;
   }

   public boolean containsImpl(Void element) {
      Preconditions2.checkNotNull(element, (StringDecoder.decode("")));
      return false;
   }

   public final int lastIndexOf(Object element) {
      if (!(element instanceof Void)) {
         return -1;
      }
      return this.lastIndexOfImpl((Void) element);
   }

   public ListIterator listIterator() {
      return EmptyIterator.INSTANCE;
   }

   public ListIterator listIterator(int index) {
      // 0 is the only valid start position in a zero-length list; for example, listIterator(1)
      // throws.
      if (index != 0) {
         throw new IndexOutOfBoundsException((StringDecoder.decode("")) + index);
      } else {
         return EmptyIterator.INSTANCE;
      }
   }

   public int computeSize() {
      return 0;
   }

   public Object remove(int index) {
      throw new UnsupportedOperationException((StringDecoder.decode("")));
   }

   public boolean remove(Object element) {
      throw new UnsupportedOperationException((StringDecoder.decode("")));
   }

   public boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException((StringDecoder.decode("")));
   }

   public boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException((StringDecoder.decode("")));
   }

   public Object set(int index, Object element) {
      throw new UnsupportedOperationException((StringDecoder.decode("")));
   }

   public final int size() {
      return this.computeSize();
   }

   public List subList(int fromIndex, int toIndex) {
      // Only the range 0 to 0 is valid, and that empty sublist is this list itself.
      if (fromIndex != 0 || toIndex != 0) {
         throw new IndexOutOfBoundsException((StringDecoder.decode("")) + fromIndex + (StringDecoder.decode(""))
               + toIndex);
      } else {
         return this;
      }
   }

   public Object[] toArray() {
      return CollectionHelpers.toArray(this);
   }

   public Object[] toArray(Object[] array) {
      Preconditions2.checkNotNull(array, (StringDecoder.decode("")));
      return CollectionHelpers.toTypedArray(this, array);
   }

   public String toString() {
      return (StringDecoder.decode(""));
   }
}
