/*
 * Exposes a static helper that passes a suspending block to FlowBuildersKt.flow and returns the
 * resulting Tagged value.
 */
package unnamed;

public final class FlowBuilders {
   public static final String TEXT = StringHelper.decode("");

   public static final <T> Tagged<T> buildFlow(BinaryFunction<? super SuspendAction<? super T>, ? super Continuation<? super kotlin.Unit>, ?> block) {
      return FlowBuildersKt.flow(block);
   }
}
