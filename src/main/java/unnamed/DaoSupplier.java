package unnamed;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.deaspaata.deaspab.AeaspappDb;

final class DaoSupplier extends Lambda<SettingDao> implements ResultSupplier<SettingDao> {
   public static final DaoSupplier INSTANCE = new DaoSupplier();

   DaoSupplier() {
      super(0);
   }

   @Override
   public final SettingDao get() {
      return AeaspappDb.Companion.getDatabase(MeaspaainApp.Companion.getApp()).sixthDao();
   }
}
