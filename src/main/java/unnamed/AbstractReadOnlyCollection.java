/*
 * Gives a base for collections that can be read but not changed. Each mutating Collection method
 * it overrides throws UnsupportedOperationException. The read methods are built on iterator() and
 * computeSize(), which subclasses supply. size() is final and delegates to computeSize(),
 * isEmpty() tests for a size of zero, and containsAll() calls contains() once per element. toArray
 * and toString hand this collection to helper classes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractReadOnlyCollection<E> implements Collection<E>, EmptyMarker {
   protected AbstractReadOnlyCollection() {
   }

   @Override
   public boolean add(E element) {
      throw new UnsupportedOperationException(StringCodec.decode(""));
   }

   @Override
   public boolean addAll(Collection<? extends E> elements) {
      throw new UnsupportedOperationException(StringCodec.decode(""));
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException(StringCodec.decode(""));
   }

   @Override
   public boolean contains(Object element) {
      // The search starts with isEmpty(), so an empty collection returns false without ever
      // calling iterator(). Otherwise each element is checked with Preconditions2.areEqual, and
      // the first match returns true. The labelled block lets a match jump past the reset of found
      // to false.
      boolean found;
      search: {
         boolean empty = this.isEmpty();
         found = false;
         if (!empty) {
            Iterator<E> iterator = this.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  break;
               }

               if (Preconditions2.areEqual(iterator.next(), element)) {
                  found = true;
                  break search;
               }
            }
         }

         // Reached only when the iterator ran out without a match, or when the collection was
         // empty.
         found = false;
      }

      return found;
   }

   @Override
   public boolean containsAll(Collection<? extends Object> elements) {
      // An empty argument always gives true. Otherwise the scan stops at the first element this
      // collection does not contain and returns false. Each check is a full linear contains(), so
      // the cost grows with the product of both sizes.
      Preconditions2.checkNotNull(elements, StringCodec.decode(""));
      boolean empty = elements.isEmpty();
      boolean result = true;
      if (!empty) {
         Iterator<? extends Object> iterator = elements.iterator();

         do {
            if (!iterator.hasNext()) {
               return result;
            }
         } while(this.contains(iterator.next()));

         result = false;
      }

      return result;
   }

   @Override
   public boolean isEmpty() {
      boolean empty;
      if (this.size() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   /**
    * This is the only way a subclass supplies its element count, because size() is final and
    * simply returns this value.
    */
   public abstract int computeSize();

   @Override
   public boolean remove(Object element) {
      throw new UnsupportedOperationException(StringCodec.decode(""));
   }

   @Override
   public boolean removeAll(Collection<? extends Object> elements) {
      throw new UnsupportedOperationException(StringCodec.decode(""));
   }

   @Override
   public boolean retainAll(Collection<? extends Object> elements) {
      throw new UnsupportedOperationException(StringCodec.decode(""));
   }

   @Override
   public final int size() {
      return this.computeSize();
   }

   @Override
   public Object[] toArray() {
      return CollectionHelpers.toArray(this);
   }

   @Override
   public <T> T[] toArray(T[] array) {
      Preconditions2.checkNotNull(array, StringCodec.decode(""));
      return (T[]) CollectionHelpers.fillArray(this, array);
   }

   @Override
   public String toString() {
      // An element that is this collection itself is printed as a fixed string instead of through
      // String.valueOf. Otherwise toString would call itself again and recurse without end.
      final class ElementFormatter extends Lambda<CharSequence> implements Transform2<E, CharSequence> {
         ElementFormatter() {
            super(1);
         }

         @Override
         public final CharSequence invoke(E element) {
            return element == AbstractReadOnlyCollection.this ? StringCodec.decode("") : String.valueOf(element);
         }
      }
      return CollectionsKt2.joinToString(this, StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), 0, null,
            new ElementFormatter(), 24, null);
   }
}
