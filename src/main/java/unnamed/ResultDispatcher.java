/*
 * Contract for handing values of a given class to a subscriber through an executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ResultDispatcher {
    <T> void dispatch(Class<T> clazz, Executor executor, Subscribable<? super T> subscriber);
}
