/*
 * Room data access for rdm_record rows: full reads either once or as observable LiveData, plus
 * single-row insert and update.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface RecordDao2 {

    @Query("SELECT * FROM rdm_record")
    List<RdmRecord> getAll();

    @Query("SELECT * FROM rdm_record")
    LiveData<List<RdmRecord>> observeAll();

    @Insert
    void insert(RdmRecord record);

    /**
     * Returns how many rows were updated, matched by primary key; 0 means no stored row matched.
     */
    @Update
    int update(RdmRecord record);
}
