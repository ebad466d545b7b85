/*
 * Wraps a suspending block in a SuspendBlockFlow and returns it typed as Tagged.
 */
package unnamed;

final class FlowBuildersKt {
   public static final <T> Tagged<T> flow(BinaryFunction<? super SuspendAction<? super T>, ? super Continuation<? super kotlin.Unit>, ?> block) {
      return new SuspendBlockFlow<>(block);
   }
}
