/*
 * A continuation base that reports EmptyContext as its context; the constructor throws
 * IllegalArgumentException for a non-null completion in any other context and accepts null.
 */
package unnamed;

public abstract class EmptyContextContinuation extends ContinuationImpl {
   public EmptyContextContinuation(Continuation<Object> completion) {
      super(completion);
      if (completion != null) {
         if (!(completion.getContext() == EmptyContext.INSTANCE)) {
            String message = (StringDecoder.decode(""));
            throw new IllegalArgumentException(message.toString());
         }
      }

   }

   @Override
   public CoroutineContext getContext() {
      return EmptyContext.INSTANCE;
   }
}
