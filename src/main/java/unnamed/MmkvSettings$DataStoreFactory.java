package unnamed;

final class MmkvSettings$DataStoreFactory extends Lambda<LocalRepository> implements ResultSupplier<LocalRepository> {
   public static final MmkvSettings$DataStoreFactory INSTANCE = new MmkvSettings$DataStoreFactory();

   MmkvSettings$DataStoreFactory() {
      super(0);
   }

   @Override
   public final LocalRepository get() {
      return LocalRepository.INSTANCE;
   }
}
