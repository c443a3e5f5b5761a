/*
 * Caches autorefill settings in the local database and refreshes them from the API for the user's
 * selected msisdn, through the NetworkResource base class. fetchData supplies the DTO, saveData
 * converts and stores it, loadData reads the stored copy, and deleteData clears it.
 */
package com.melrono.model.payment.autorefill.storage

import com.melrono.model.base.NetworkResource
import com.melrono.model.database.IDatabase
import com.melrono.model.database.NetworkResourceStateDao
import com.melrono.model.payment.autorefill.api.AutorefillApi
import com.melrono.model.payment.autorefill.api.AutorefillSettingsDto
import com.melrono.model.user.profile.storage.User
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.Minutes

class AutorefillSettingsNetworkResource(
    private val mainDatabase: IDatabase,
    private val api: AutorefillApi,
    private val user: User
) :
    NetworkResource<AutorefillSettingsDto, AutorefillSettings?>() {

    private val dao: AutorefillDao

    override fun getResourceId() = "single"

    override fun getNetworkResourceDao(): NetworkResourceStateDao {
        return mainDatabase.getDao(NetworkResourceStateDao::class.java)
    }

    init {
        dao = mainDatabase.getDao(AutorefillDao::class.java)
        loadInitialState()
    }

    override fun loadData(): AutorefillSettings? {
        return dao.getAutorefillSettings()
    }

    /**
     * Five minutes in milliseconds, which is 300000.
     */
    override fun getUpdatePeriod(): Long = Minutes.minutes(5).toStandardDuration().millis

    override fun fetchData(): Single<AutorefillSettingsDto> {
        return api.getAutorefillSettings(user.selectedMsisdn)
    }

    override fun saveData(response: AutorefillSettingsDto): Completable {
        return Completable.fromAction {
            // The DTO conversion runs when the Completable is subscribed, not when saveData is
            // called.
            val settings = AutorefillSettings(response)
            // Delete and save share one transaction, so a failed save cannot leave the old row
            // removed with no new row in its place.
            mainDatabase.runInTransaction {
                dao.deleteAutorefillSettings()
                dao.saveAutorefillSettings(settings)
            }
        }
    }

    override fun deleteData(): Completable {
        return Completable.fromAction {
            dao.deleteAutorefillSettings()
        }
    }
}
