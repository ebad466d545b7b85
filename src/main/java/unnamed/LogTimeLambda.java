/*
 * Log message builder used when waiting for a query answer throws: it appends the query timeout
 * and the current thread's name to a given StringBuilder.
 */
package unnamed;

import kotlin.Unit;

final class LogTimeLambda extends BaseLambda implements Transform2 {
   final long timeoutMillis;

   LogTimeLambda(long timeoutMillis) {
      super(1);
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public Object invoke(Object o) {
      this.appendLog((StringBuilder)o);
      return Unit.INSTANCE;
   }

   public final void appendLog(StringBuilder builder) {
      Preconditions2.checkNotNullParameter(builder, StringHelper.decode(""));
      builder.append(StringHelper.decode("") + this.timeoutMillis + StringHelper.decode("") + Thread.currentThread().getName());
   }
}
