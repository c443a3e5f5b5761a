/*
 * Keeps a cached list of the countries that offer rented numbers. fetchData gets country DTOs from
 * RentedNumberApi, saveData replaces the RentedNumberCountry table with them, and loadData turns
 * the stored codes back into Country objects from the bundled assets. The lateinit countries list
 * is set only in onInitialStateLoadingStarting, so loadData needs that hook to have run first;
 * otherwise it throws UninitializedPropertyAccessException.
 */
package com.melrono.model.phonerent.storage

import com.melrono.core.MainApplication
import com.melrono.model.base.ListNetworkResource
import com.melrono.model.database.IDatabase
import com.melrono.model.database.NetworkResourceStateDao
import com.melrono.model.phonerent.api.RentedNumberApi
import com.melrono.model.phonerent.api.RentedNumberCountryDto
import com.melrono.utils.country.Country
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.Minutes

class CountriesWithRentNumbersNetworkResource(
    private val api: RentedNumberApi,
    private val database: IDatabase) : ListNetworkResource<RentedNumberCountryDto, Country>() {

    private val dao = database.getDao(RentedNumberDao::class.java)
    private lateinit var countries: List<Country>

    override fun onInitialStateLoadingStarting() {
        super.onInitialStateLoadingStarting()

        val context = MainApplication.getContext()
        // blockingGet blocks the calling thread until the asset country list has been read.
        countries = Country.loadFromAssets(context).blockingGet()
    }

    /**
     * Property initializers and init blocks run in declaration order, so dao is already set here;
     * moved above dao, any overridden method reached from loadInitialState would find dao unset.
     */
    init {
        loadInitialState()
    }

    override fun getResourceId(): String = "single"

    override fun getNetworkResourceDao(): NetworkResourceStateDao {
        return database.getDao(NetworkResourceStateDao::class.java)
    }

    override fun getUpdatePeriod(): Long {
        // 15 minutes is 900,000 milliseconds.
        return Minutes.minutes(15).toStandardDuration().millis
    }

    override fun loadData(): List<Country> {
        // Stored country codes without a matching country from the assets are skipped
        return ArrayList<Country>().apply {
            // Rows arrive sorted by countryCode, so the result keeps that order; each stored code
            // scans the whole asset list.
            dao.loadRentedNumberCountries().forEach { c ->
                countries
                    .firstOrNull { country -> country.iso2Code == c.countryCode }
                    ?.let { country -> add(country) }
            }
        }
    }

    override fun fetchData(): Single<List<RentedNumberCountryDto>> {
        return api.queryCountries()
            .map { it.list }
    }

    override fun saveData(response: List<RentedNumberCountryDto>): Completable {
        return Completable.fromAction {
            // The delete and the insert commit together, so readers never see the table empty
            // between them, and a failed insert rolls back the delete.
            database.runInTransaction {
                dao.deleteRentedNumberCountries()
                dao.saveRentedNumberCountries(response.map { country -> RentedNumberCountry.fromDto(country) })
            }
        }
    }

    override fun deleteData(): Completable {
        return Completable.fromAction { dao.deleteRentedNumberCountries() }
    }
}
