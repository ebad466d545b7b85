/*
 * Room access to tokens_record, read as BaseTask rows: fetch all rows or insert one.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TokenDao {
    @Query("SELECT * FROM tokens_record")
    List<BaseTask> getAll();

    @Insert
    void insertToken(BaseTask tokenRecordEntity);
}
