/*
 * Supplies the SettingDao from the app's database; TaskRepository wraps INSTANCE in a Lazy so the
 * database is opened only when the dao is first needed.
 */
package unnamed;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.deaspaata.deaspab.AppDb;

final class DaoSupplier extends Lambda<SettingDao> implements ResultSupplier<SettingDao> {
   public static final DaoSupplier INSTANCE = new DaoSupplier();

   DaoSupplier() {
      super(0);
   }

   @Override
   public final SettingDao get() {
      return AppDb.Companion.getDatabase(MeaspaainApp.Companion.getApp()).sixthDao();
   }
}
