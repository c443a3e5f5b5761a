/*
 * Keeps a local, paged copy of the selected number's charge history in sync with the network
 * through the PagedNetworkResource base class. Pages are fetched from the API by offset, filtered,
 * numbered and written through the DAO, and the paging DataSource reads them back from the
 * database. The init block calls loadInitialState only after dao is assigned, because Kotlin runs
 * property initializers and init blocks in declaration order.
 */
package com.melrono.model.payment.history.storage

import androidx.paging.DataSource
import com.melrono.model.base.PagedNetworkResource
import com.melrono.model.database.IDatabase
import com.melrono.model.database.NetworkResourceStateDao
import com.melrono.model.payment.history.api.PaymentHistoryApi
import com.melrono.model.payment.history.api.PaymentHistoryItemDto
import com.melrono.model.user.profile.storage.User
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.Minutes

class PaymentHistoryNetworkResource(
    private val database: IDatabase, private val api: PaymentHistoryApi, private val user: User
) : PagedNetworkResource<PaymentHistoryItemDto, PaymentHistoryItem>() {

    private val dao: PaymentHistoryDao = database.getDao(PaymentHistoryDao::class.java)

    init {
        loadInitialState()
    }

    override fun getNetworkResourceDao(): NetworkResourceStateDao {
        return database.getDao(NetworkResourceStateDao::class.java)
    }

    override fun getResourceId(): String {
        // A constant id that does not change with the user or the selected number.
        return "single"
    }

    override fun getDataSource(): DataSource<Int, PaymentHistoryItem> {
        return dao.getPaymentHistoryPagingDataSource()
            .create()
    }

    override fun getUpdatePeriod(): Long {
        // Three minutes, so this returns 180000 ms.
        val minutes = Minutes.minutes(3)
        val standardDuration = minutes.toStandardDuration()
        return standardDuration.millis
    }

    override fun getCurrentOffset(): Int {
        // The next fetch starts from the highest index stored, and savePage assigns those indices.
        return dao.getMaxLoadedIndex()
    }

    override fun fetchPage(offset: Int): Single<List<PaymentHistoryItemDto>> {
        // In demo mode the API is never called and the page is empty.
        return if (user.isDemoMode) {
            Single.just(ArrayList())
        } else api.getChargeHistory(user.selectedMsisdn, pageSize, offset.toLong())
            .map { it.list }
    }

    override fun savePage(items: List<PaymentHistoryItemDto>, offset: Int): Completable {
        return Completable.fromAction {
            val list: MutableList<PaymentHistoryItem> = ArrayList()
            // The index advances for every DTO, including skipped ones, so stored indices follow
            // server positions; with offset 20 and the second DTO skipped, the kept items get 20,
            // 22, 23.
            var globalInd = offset

            for (dto in items) {
                // Skips codes 72 to 74 with a local_package or global_package specification (case
                // ignored), and code 73 without internetPackageData.
                if ((dto.serviceCode == 72 || dto.serviceCode == 73 || dto.serviceCode == 74) && (dto.specification.equals(
                        "local_package", ignoreCase = true
                    ) || dto.specification.equals(
                        "global_package", ignoreCase = true
                    )) || dto.serviceCode == 73 && dto.internetPackageData == null
                ) {
                    ++globalInd// do not display such data
                    continue
                }

                list.add(PaymentHistoryItem(dto, globalInd++))
            }

            database.runInTransaction {
                // A first page replaces the stored history, in the same transaction as the insert.
                if (offset == 0) {
                    dao.deletePaymentHistory()
                }

                dao.savePaymentHistory(list)
            }
        }
    }

    override fun deleteData(): Completable {
        return Completable.fromAction { dao.deletePaymentHistory() }
    }

    override fun getPageSize(): Int {
        return 20
    }
}
