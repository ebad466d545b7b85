package unnamed;

import com.app.main.MainApp;
import com.app.main.data.db.AppDb;
import kotlin.jvm.functions.Function0;

final class DaoProvider extends Lambda<RecordDao2> implements Function0<RecordDao2> {
   public static final DaoProvider INSTANCE = new DaoProvider();

   @Override
   public final RecordDao2 invoke() {
      return AppDb.Companion.getInstance(MainApp.Companion.getInstance()).getFirstDao();
   }

   DaoProvider() {
      super(0);
   }
}
