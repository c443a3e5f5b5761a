/*
 * Declares the Room operations on the InternetPackage table: a bulk insert that replaces rows with
 * an existing id, deleting all rows, and reading all rows.
 */
package com.melrono.model.drimclub.internetpackage.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface InternetPackageDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void saveInternetPackages(List<InternetPackage> packages);

  @Query("DELETE FROM InternetPackage")
  void deleteInternetPackages();

  @Query("SELECT * FROM InternetPackage")
  List<InternetPackage> getInternetPackages();

}
