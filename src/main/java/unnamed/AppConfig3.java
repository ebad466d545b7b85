/*
 * Reads five tuning values from system properties once, when the class is first loaded, and keeps
 * each property's default when it is not set. One default depends on the processor count, and the
 * next depends on both the processor count and the value just read, so the static block must run
 * in this order. The last value is read in seconds and stored in nanoseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class AppConfig3 {
   public static final String keyName = StringDecoder.decode("");
   public static final String keyPrefix = StringDecoder.decode("");
   public static final long expiryMillis;
   public static final int initialCapacity;
   public static final int blockSize;
   public static final int blockMask;
   public static final long expiryNanos;
   public static Clock2 defaultProvider;

   static {
      String propertyName = StringDecoder.decode("");
      long longValue = SystemPropsKt.systemProp$default(propertyName, 100000L, 0L, 0L, 12, (Object)null);
      expiryMillis = longValue;
      propertyName = StringDecoder.decode("");
      byte defaultCapacity = 16;
      int intValue = SystemPropsKt.systemProp$default(propertyName, defaultCapacity, 0, 0, 12, (Object)null);
      initialCapacity = intValue;
      String blockSizeName = StringDecoder.decode("");
      int processors = SystemPropsKt.getAVAILABLE_PROCESSORS();
      // This default comes from the processor count through MathUtils3.roundUp, and 1 is passed as
      // the lower bound.
      int defaultBlockSize = MathUtils3.roundUp(processors, 2);
      intValue = SystemPropsKt.systemProp$default(blockSizeName, defaultBlockSize, 1, 0, 8, (Object)null);
      blockSize = intValue;
      String blockMaskName = StringDecoder.decode("");
      processors = SystemPropsKt.getAVAILABLE_PROCESSORS();
      // blockSize must already be assigned at this point. The default is processors * 128, kept
      // between blockSize and 2097150. For example, 8 processors give 1024 when blockSize is at
      // most 1024.
      int minBlockSize = AppConfig3.blockSize;
      processors = MathUtils3.clamp(processors * 128, minBlockSize, 2097150);
      intValue = SystemPropsKt.systemProp$default(blockMaskName, processors, 0, 2097150, 4, (Object)null);
      blockMask = intValue;
      // The property is read in seconds with a default of 60, so by default this stores
      // 60,000,000,000 nanoseconds.
      longValue = TimeUnit.SECONDS.toNanos(SystemPropsKt.systemProp$default(StringDecoder.decode(""), 60L, 0L, 0L, 12, (Object)null));
      expiryNanos = longValue;
      // This field is not final, so other code can replace the provider after the class is loaded.
      defaultProvider = DefaultProviders.instance;
   }
}
