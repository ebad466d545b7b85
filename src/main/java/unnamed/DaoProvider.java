/*
 * Supplies the app database's first DAO as a zero-argument function, so a lazy holder opens the
 * database only on first use; LIMITS does the same for the fifth DAO.
 */
package unnamed;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.deaspaata.deaspab.AppDb;
import kotlin.jvm.functions.Function0;

final class DaoProvider extends Lambda<RecordDao2> implements Function0<RecordDao2> {
   public static final DaoProvider INSTANCE = new DaoProvider();

   @Override
   public final RecordDao2 invoke() {
      return AppDb.Companion.getDatabase(MeaspaainApp.Companion.getInstance()).firstDao();
   }

   /** The limit_record DAO for EntryCache (the supplier of another version's DaoProvider). */
   static final Function0<LimitRecordDao> LIMITS = () -> AppDb.Companion.getDatabase(MeaspaainApp.Companion.getInstance()).fifthDao();

   DaoProvider() {
      // Arity 0 is passed to the Lambda base to match the Function0 it implements.
      super(0);
   }
}
