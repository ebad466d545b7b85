/*
 * Room builds the implementation; delete and update return the number of rows they changed, and
 * getAll loads every row at once.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * limit_record 表的数据访问接口。
 */
@Dao
public interface LimitRecordDao {

    @Insert
    void insert(FifthEntity record);

    @Delete
    int delete(FifthEntity record);

    @Update
    int update(FifthEntity record);

    @Query("SELECT * FROM limit_record")
    List<FifthEntity> getAll();
}
