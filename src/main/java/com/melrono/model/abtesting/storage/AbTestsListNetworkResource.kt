/*
 * Fetches AB tests from the API as (type, JSON) pairs and turns each pair into an AbTest. It
 * replaces the stored set inside one database transaction, and loadData reads that set back from
 * the DAO. The data is refreshed on a 15-minute period under one constant resource id.
 */
package com.melrono.model.abtesting.storage

import androidx.core.util.Pair
import com.melrono.model.abtesting.api.AbTestingApi
import com.melrono.model.base.ListNetworkResource
import com.melrono.model.database.IDatabase
import com.melrono.model.database.NetworkResourceStateDao
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.Minutes

/**
 * Network resource for storing list of AB tests
 */
class AbTestsListNetworkResource(

    private val database: IDatabase,

    private val api: AbTestingApi

) : ListNetworkResource<Pair<AbTestType, String>, AbTest>() {

    /**
     * If the database returns no AbTestsDao, the !! throws during construction.
     */
    private val dao = database.getDao(AbTestsDao::class.java)!!

    init {
        // Property initializers run in order, so dao is already set when loadInitialState runs
        // here.
        loadInitialState()
    }

    override fun getNetworkResourceDao(): NetworkResourceStateDao {
        return database.getDao(NetworkResourceStateDao::class.java)
    }

    override fun getResourceId(): String {
        return "single"
    }

    override fun loadData(): List<AbTest> {
        return dao.getTests()
    }

    override fun getUpdatePeriod(): Long {
        // 15 minutes is 900,000 ms.
        return Minutes.minutes(15).toStandardDuration().millis
    }

    override fun fetchData(): Single<List<Pair<AbTestType, String>>> {
        return api.getTests()
            .map {
                it.tests
            }
    }

    override fun saveData(response: List<Pair<AbTestType, String>>): Completable {
        return Completable.fromAction {
            val abTests = mutableListOf<AbTest>()
            for (pair in response) {
                // Both !! assertions hold for pairs from AbTestsDtoDeserializer, because it only
                // adds pairs with a non-null type and a value string.
                abTests.add(AbTest(pair.first!!, pair.second!!))
            }
            // The delete and the save run together in one transaction, so the old set is replaced
            // as a unit.
            database.runInTransaction {
                dao.deleteTests()
                dao.saveAbTests(abTests)
            }
        }
    }

    override fun deleteData(): Completable {
        return Completable.fromAction {
            dao.deleteTests()
        }
    }
}
