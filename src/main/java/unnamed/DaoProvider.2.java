package unnamed;

import com.play.resea.MainApp;
import com.play.resea.data.db.AppDb;

final class DaoProvider extends nKF<LimitRecordDao> implements EA94Va0<LimitRecordDao> {
    public static final DaoProvider INSTANCE = new DaoProvider();

    DaoProvider() {
        super(0);
    }

    @Override
    public final LimitRecordDao m401G12() {
        return AppDb.Companion.getInstance(MainApp.Companion.getInstance()).getFifthDao();
    }
}
