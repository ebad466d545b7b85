package unnamed;

import com.tencent.mmkv.MMKV;

final class MmkvSettings$INSTANCE extends Lambda<MMKV> implements ResultSupplier<MMKV> {
   public static final MmkvSettings$INSTANCE INSTANCE = new MmkvSettings$INSTANCE();

   MmkvSettings$INSTANCE() {
      super(0);
   }

   @Override
   public final MMKV get() {
      return MMKV.mmkvWithID(StringHelper.decode(""));
   }
}
