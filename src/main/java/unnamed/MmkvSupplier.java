/*
 * Opens an MMKV instance by a fixed ID whenever get runs; VersionSelector wraps it lazily.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

final class MmkvSupplier extends Lambda<MMKV> implements ResultSupplier<MMKV> {
   public static final MmkvSupplier INSTANCE = new MmkvSupplier();

   MmkvSupplier() {
      super(0);
   }

   @Override
   public final MMKV get() {
      return MMKV.mmkvWithID(StringDecoder.decode(""));
   }
}
