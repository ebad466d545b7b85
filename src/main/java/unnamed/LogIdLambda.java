/*
 * Log message builder that, given a StringBuilder, appends the query timeout, the fetcher's
 * current result and the name of the calling thread.
 */
package unnamed;

import kotlin.Unit;

final class LogIdLambda extends BaseLambda implements Transform2 {
   final QueryIdFetcher fetcher;
   final long timeoutMillis;

   LogIdLambda(long timeoutMillis, QueryIdFetcher fetcher) {
      super(1);
      this.timeoutMillis = timeoutMillis;
      this.fetcher = fetcher;
   }

   @Override
   public Object invoke(Object o) {
      // The argument must be a StringBuilder. Any other type fails the cast.
      this.appendLog((StringBuilder)o);
      return Unit.INSTANCE;
   }

   public final void appendLog(StringBuilder builder) {
      Preconditions2.checkNotNullParameter(builder, StringHelper.decode(""));
      builder.append(StringHelper.decode("") + this.timeoutMillis + StringHelper.decode("") + QueryIdFetcher.getResult(this.fetcher) + StringHelper.decode("") + Thread.currentThread().getName());
   }
}
