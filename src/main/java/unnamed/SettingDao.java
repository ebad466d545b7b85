/*
 * Room implements these reads and writes of auto_pay rows: single or bulk insert, full reads as a
 * list or as LiveData, and bulk update.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Data access for the auto_pay table (AppDb.sixthDao(), implemented by RecordDao).
 */
@Dao
public interface SettingDao {

    @Insert
    void insert(AutoPayEntity pendingRedeem);

    @Insert
    void insertAll(List<AutoPayEntity> pendingRedeems);

    @Query("SELECT * FROM auto_pay")
    List<AutoPayEntity> getAll();

    @Query("SELECT * FROM auto_pay")
    LiveData<List<AutoPayEntity>> getAllLive();

    /**
     * Room matches rows by primary key and returns how many rows changed, so entities not yet
     * stored add nothing to the count.
     */
    @Update
    int updateAll(List<AutoPayEntity> pendingRedeems);
}
