/*
 * Abstract cached loader that turns each key into a signed request carrying the three timing
 * limits fixed at construction. Responses are handled by a fresh JSON response parser.
 */
package unnamed;

public abstract class AbstractCache<T extends Model, P extends JsonModel> extends CachedLoader<T, P> {
   private final long maxAgeMillis;
   private final long refreshMillis;
   private final long expiryMillis;

   public AbstractCache(long maxAgeMillis, long refreshMillis, long expiryMillis) {
      this.maxAgeMillis = maxAgeMillis;
      this.refreshMillis = refreshMillis;
      this.expiryMillis = expiryMillis;
   }

   @Override
   protected BaseHttpRequest getCache(String key) {
      // A null key is rejected here, before any request object is built.
      Preconditions2.requireNonNullArg(key, StringHelper.decode("Pjhd"));
      return new SignedRequest(key, this.maxAgeMillis, this.refreshMillis, this.expiryMillis);
   }

   @Override
   protected Storage<T> getCallback() {
      return new JsonResponseParser<>();
   }
}
