/*
 * Room access to the matter table: insert or update one row, or read every row.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MatterDao {

    @Insert
    void insertMatter(MatterRecord matterRecord);

    @Update
    int updateMatter(MatterRecord matterRecord);

    @Query("SELECT * FROM matter")
    List<MatterRecord> getAll();

    /**
     * Observable form of getAll: Room reruns the query and emits a new list whenever the matter
     * table changes.
     */
    @Query("SELECT * FROM matter")
    LiveData<List<MatterRecord>> getAllLive();
}
