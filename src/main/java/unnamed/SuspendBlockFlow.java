/*
 * Flow whose behaviour comes from a stored block taking an action and a continuation.
 */
package unnamed;

import kotlin.Unit;

final class SuspendBlockFlow<T> extends BaseFlow<T> {
   private final BinaryFunction<SuspendAction<? super T>, Continuation<? super Unit>, Object> block;

   public SuspendBlockFlow(BinaryFunction<? super SuspendAction<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      super();
      // The raw cast drops the wildcard bounds so the field can hold the block.
      this.block = (BinaryFunction)block;
   }
}
