/*
 * Combines a Future of the result with an ImageTarget for it.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ResultFuture<R> extends Future<R>, ImageTarget<R>
{}
