package unnamed;

final class MmkvSettings$CacheStoreFactory extends Lambda<EntryCache> implements ResultSupplier<EntryCache> {
   public static final MmkvSettings$CacheStoreFactory INSTANCE = new MmkvSettings$CacheStoreFactory();

   MmkvSettings$CacheStoreFactory() {
      super(0);
   }

   @Override
   public final EntryCache get() {
      return EntryCache.INSTANCE;
   }
}
