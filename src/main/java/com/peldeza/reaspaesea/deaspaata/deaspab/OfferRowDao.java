/*
 * Declares the Room DAO for OfferRecord rows in offer_record: update and insert one record, and
 * read every row either once or as observable LiveData.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface OfferRowDao {
  @Update
  int update(OfferRecord record);

  @Insert
  void insert(OfferRecord record);

  @Query("SELECT * FROM offer_record")
  List<OfferRecord> getAll();

  @Query("SELECT * FROM offer_record")
  LiveData<List<OfferRecord>> getAllLive();
}
