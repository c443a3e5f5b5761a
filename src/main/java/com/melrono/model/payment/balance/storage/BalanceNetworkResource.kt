/*
 * Connects the balance feature to the generic NetworkResource. fetchData asks BalanceApi for the
 * selected number's balance, saveData turns the DTO into a Balance row, loadData reads that row
 * back and deleteData clears it. The base class is given NetworkResourceStateDao, the id
 * currentBalance and a one-minute update period of 60,000 ms.
 */
package com.melrono.model.payment.balance.storage

import android.text.TextUtils
import com.melrono.model.base.NetworkResource
import com.melrono.model.database.IDatabase
import com.melrono.model.database.NetworkResourceStateDao
import com.melrono.model.payment.balance.api.BalanceApi
import com.melrono.model.payment.balance.api.BalanceDto
import com.melrono.model.user.profile.storage.User
import com.melrono.utils.DemoModeException
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.Minutes

class BalanceNetworkResource(
        database: IDatabase,
        private val api: BalanceApi,
        private val user: User
) : NetworkResource<BalanceDto, Balance>() {

    private val mainDatabase: IDatabase = database
    /**
     * Looked up once and reused for every read, write and delete below.
     */
    private val dao: BalanceDao = database.getDao(BalanceDao::class.java)

    override fun getNetworkResourceDao(): NetworkResourceStateDao =
            mainDatabase.getDao(NetworkResourceStateDao::class.java)

    // ---------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // Initialization
    // ---------------------------------------------------------------------------------------------------------------------------------------------------------------------
    init {
        // Runs after mainDatabase and dao are assigned, because Kotlin runs initializers in source
        // order; moving this block above them would let overrides reached from loadInitialState
        // see unassigned fields.
        loadInitialState()
    }

    // ---------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // Resource settings
    // ---------------------------------------------------------------------------------------------------------------------------------------------------------------------
    override fun getUpdatePeriod(): Long =
            Minutes.minutes(1).toStandardDuration().millis

    override fun getResourceId(): String =
            "currentBalance"

    // ---------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // NetworkResource's implementation
    // ---------------------------------------------------------------------------------------------------------------------------------------------------------------------
    override fun loadData(): Balance? =
            dao.getBalance()

    override fun fetchData(): Single<BalanceDto> =
            when {
                // TextUtils.isEmpty is true for both null and empty, so with no selected number
                // the Single fails with DemoModeException and no request is made.
                TextUtils.isEmpty(user.selectedMsisdn) -> Single.error(DemoModeException())
                else -> api.getBalance(user.selectedMsisdn)
            }

    override fun saveData(networkData: BalanceDto): Completable =
            Completable.fromAction {
                // Runs only when the Completable is subscribed; the new Balance always has
                // DEFAULT_ID, so the saved row replaces the previous one.
                val balance = Balance(networkData)
                dao.saveBalance(balance)
            }

    override fun deleteData(): Completable =
            Completable.fromAction { dao.deleteBalance() }
}
