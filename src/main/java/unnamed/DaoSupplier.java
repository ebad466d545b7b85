package unnamed;

import com.play.app.MainApp;
import com.play.app.data.db.AppDb;

final class DaoSupplier extends Lambda<SettingDao> implements ResultSupplier<SettingDao> {
   public static final DaoSupplier INSTANCE = new DaoSupplier();

   DaoSupplier() {
      super(0);
   }

   @Override
   public final SettingDao get() {
      return AppDb.Companion.getInstance(MainApp.Companion.getInstance()).getSixthDao();
   }
}
