/*
 * Connects the rented-number API and the local RentedNumberDao through the ListNetworkResource
 * hooks. fetchData pulls DTOs from the server, saveData turns them into stored rows, loadData
 * reads them back, and deleteData clears them. Fetch state is kept in the shared
 * NetworkResourceStateDao under the fixed id returned by getResourceId.
 */
package com.melrono.model.phonerent.storage

import com.melrono.model.base.ListNetworkResource
import com.melrono.model.database.IDatabase
import com.melrono.model.database.NetworkResourceStateDao
import com.melrono.model.phonerent.api.RentedNumberApi
import com.melrono.model.phonerent.api.RentedNumberDto
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.Minutes

/**
 * Caches the list of rented phone numbers.
 * Each fetched response replaces the whole stored list;
 * entries that fail to convert from their DTO are skipped.
 */
class RentedNumbersNetworkResource(
  private val api: RentedNumberApi,
  private val database: IDatabase
) : ListNetworkResource<RentedNumberDto, RentedNumber>() {

  private val dao = database.getDao(RentedNumberDao::class.java)

  /**
   * dao is declared above this block, so it is already assigned when loadInitialState runs.
   */
  init {
    loadInitialState()
  }

  override fun getResourceId(): String {
    return "single"  // Because we only have one list of rented numbers
  }

  override fun loadData(): List<RentedNumber> {
    return dao.loadRentedPhoneNumbers()
  }

  override fun fetchData(): Single<List<RentedNumberDto>> {
    return api.queryRentedPhoneNumbers().map { it.list }
  }

  override fun saveData(response: List<RentedNumberDto>): Completable {
    return Completable.fromAction {
      database.runInTransaction {
        val rentedNumbers = response
          .mapNotNull { try { RentedNumber.fromDto(it) } catch (e: Exception) { null } }
        // The old rows are deleted and the new rows inserted within the same runInTransaction
        // call, so the replacement is applied as one unit.
        dao.deleteRenterPhoneNumbers()
        dao.saveRentedPhoneNumbers(rentedNumbers)
      }
    }
  }

  override fun deleteData(): Completable {
    return Completable.fromAction {
      dao.deleteRenterPhoneNumbers()
    }
  }

  override fun getNetworkResourceDao(): NetworkResourceStateDao {
    return database.getDao(NetworkResourceStateDao::class.java)
  }

  override fun getUpdatePeriod(): Long {
    // A period of 15 minutes comes to 900,000 milliseconds.
    return Minutes.minutes(15).toStandardDuration().millis
  }
}
