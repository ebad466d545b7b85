/*
 * Callback handed a Supplier from which the result of type T is read.
 */
package unnamed;

public interface ResultCallback<T> {
   void onResult(Supplier<T> result);
}
