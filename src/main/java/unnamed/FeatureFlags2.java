/*
 * Singleton exposing two boolean settings, each read from ObbSettings under a decoded key on every
 * call.
 */
package unnamed;

public final class FeatureFlags2 {
   public static final FeatureFlags2 INSTANCE = new FeatureFlags2();

   private FeatureFlags2() {
   }

   public final boolean isAvailable() {
      return ObbSettings.getBoolean(StringHelper.decode(""));
   }

   public final boolean isReady() {
      return ObbSettings.getBoolean(StringHelper.decode(""));
   }
}
