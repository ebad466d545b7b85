/*
 * Log message builder that appends the query timeout, the answer just received and the current
 * thread's name to a given StringBuilder.
 */
package unnamed;

import kotlin.Unit;

final class LogResultLambda extends BaseLambda implements Transform2 {
   final String result;
   final long timeoutMillis;

   LogResultLambda(long timeoutMillis, String result) {
      super(1);
      this.timeoutMillis = timeoutMillis;
      this.result = result;
   }

   @Override
   public Object invoke(Object o) {
      this.appendLog((StringBuilder)o);
      return Unit.INSTANCE;
   }

   public final void appendLog(StringBuilder builder) {
      Preconditions2.checkNotNullParameter(builder, StringHelper.decode(""));
      // String.valueOf turns a null answer into the text null instead of failing.
      builder.append(StringHelper.decode("") + this.timeoutMillis + StringHelper.decode("") + String.valueOf(this.result) + StringHelper.decode("") + Thread.currentThread().getName());
   }
}
