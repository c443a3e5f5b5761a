/*
 * Implements phone-number rental on a Retrofit RentedNumberApi and a local RentedNumberDao, both
 * built in init from the session user and the database. Available numbers and plans come from the
 * server, while loadRentedNumber reads only the local store on the database scheduler. Buying,
 * changing and cancelling call the server, save the returned number to the DAO and notify the
 * rented-numbers resource. Buying also refreshes rented numbers and balance before it emits.
 */
package com.melrono.model.phonerent

import com.melrono.core.MainApplication
import com.melrono.core.MainSchedulers
import com.melrono.di.BaseProvider
import com.melrono.model.database.IDatabase
import com.melrono.model.entities.PhoneNumber
import com.melrono.model.network.IServerApiProvider
import com.melrono.model.network.deserializers.PeriodDeserializer
import com.melrono.model.network.errors.ServerError
import com.melrono.model.network.errors.ServerErrorException
import com.melrono.model.network.errors.ServerErrorType
import com.melrono.model.payment.balance.IBalanceProvider
import com.melrono.model.phonerent.api.BuyRentedNumberSubscriptionRequest
import com.melrono.model.phonerent.api.DeactivateRentedNumberRequest
import com.melrono.model.phonerent.api.RentedNumberApi
import com.melrono.model.phonerent.storage.AvailableRentedNumber
import com.melrono.model.phonerent.storage.CountriesWithRentNumbersNetworkResource
import com.melrono.model.phonerent.storage.RentedNumber
import com.melrono.model.phonerent.storage.RentedNumberDao
import com.melrono.model.phonerent.storage.RentedNumberSubscriptionPlan
import com.melrono.model.phonerent.storage.RentedNumbersNetworkResource
import com.melrono.model.user.ISession
import com.melrono.model.user.profile.IUserProvider
import com.melrono.utils.country.Country
import com.google.gson.GsonBuilder

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.collections.ArrayList

import org.joda.time.Period

class PhoneRentProvider(
        private val userProvider: IUserProvider,
        serverApiProvider: IServerApiProvider,
        database: IDatabase,
        private val balanceProvider: IBalanceProvider
) : BaseProvider(), IPhoneRentProvider {
    
    private val api: RentedNumberApi
    private val dao: RentedNumberDao
    override val rentedNumbersNetworkResource: RentedNumbersNetworkResource
    override val countriesWithRentNumbersNetworkResource: CountriesWithRentNumbersNetworkResource
    /**
     * Parsed from assets on first access, blocking the calling thread, which is the thread
     * delivering the first available-number response.
     */
    private val countries: List<Country> by lazy {
        val context = MainApplication.getContext()
        Country.loadFromAssets(context).blockingGet() as ArrayList<Country>
    }
    
    init {
        // The cast fails unless the current user is a non-null ISession, so construction requires
        // a session.
        val user = userProvider.user as ISession
        val builder = GsonBuilder()
        // The API is built with this builder, so Joda Period fields in responses go through
        // PeriodDeserializer.
        builder.registerTypeAdapter(Period::class.java, PeriodDeserializer())
        api = serverApiProvider.createApi(RentedNumberApi::class.java, user, builder) as RentedNumberApi
        dao = database.getDao(RentedNumberDao::class.java) as RentedNumberDao
        rentedNumbersNetworkResource = RentedNumbersNetworkResource(api, database)
        countriesWithRentNumbersNetworkResource = CountriesWithRentNumbersNetworkResource(api, database)
    }

    /**
     * Matches the response's country code against the asset list, so a reply coded "DE" maps to
     * the Country with iso2Code "DE". A null code throws NullPointerException and an unknown one
     * throws IllegalStateException; the Single emits either as an error.
     */
    override fun loadAvailableNumber(country: Country): Single<AvailableRentedNumber> {
        return this.api.queryAvailableNumber(country.iso2Code).map { dto ->
            val found = this@PhoneRentProvider.countries.firstOrNull { it.iso2Code == dto.country?.countryCode!! }

            if (found == null) {
                throw IllegalStateException("Unknown country: " + dto.country?.countryCode)
            }

            AvailableRentedNumber.fromDto(dto, found)
        }
    }

    /**
     * Never contacts the server, so it only sees numbers saved by earlier syncs or purchases.
     */
    override fun loadRentedNumber(phoneNumber: PhoneNumber): Single<RentedNumber> {
        return Single.fromCallable {
            this@PhoneRentProvider.dao.loadRentedPhoneNumber(phoneNumber) ?: throw Exception("Number ${phoneNumber.decoratedNumber} not found")
        }.subscribeOn(MainSchedulers.databaseScheduler)
    }

    /**
     * Pulls the whole rented list from the server and keeps the entry whose number equals the
     * given one. No match becomes an UNKNOWN_ERROR ServerErrorException, and null availablePlans
     * throws NullPointerException.
     */
    override fun loadAvailableSubscriptionPlans(phoneNumber: RentedNumber): Single<List<RentedNumberSubscriptionPlan>> {
        return this.api.queryRentedPhoneNumbers().map {

            val list = it.list
            val dto1 = (list.firstOrNull { PhoneNumber(it.phoneNumber, true) == phoneNumber.phoneNumber})
                ?: throw ServerErrorException(ServerError(ServerErrorType.UNKNOWN_ERROR))

            val availablePlans = dto1.availablePlans!!
            availablePlans.map { RentedNumberSubscriptionPlan.fromDto(it) }
        }
    }

    override fun subscribeToNumber(number: AvailableRentedNumber, plan: RentedNumberSubscriptionPlan): Single<RentedNumber> {
        val numberDigits = number.phoneNumber.numberDigits
        return this.buySubscription(numberDigits, plan)
    }

    /**
     * A plan change sends the same buy request as a first subscription: the number's digits and
     * the plan id.
     */
    override fun changeSubscription(number: RentedNumber, plan: RentedNumberSubscriptionPlan): Single<RentedNumber> {
        val numberDigits = number.phoneNumber.numberDigits
        return this.buySubscription(numberDigits, plan)
    }

    private fun buySubscription(number: String, plan: RentedNumberSubscriptionPlan): Single<RentedNumber> {
        return this.api.buySubscription(BuyRentedNumberSubscriptionRequest(number, plan.id)).map { dto ->

            val rentedNumber = RentedNumber.fromDto(dto)
            dao.saveRentedPhoneNumbers(listOf(rentedNumber))
            rentedNumbersNetworkResource.notifyDataChanged()
            // Both refreshes that follow run in parallel, and onErrorComplete drops their errors,
            // so a failed refresh never fails the purchase. This number is emitted only after both
            // finish.
            rentedNumber

        }.flatMap { rentedNumber ->
            Completable
                .mergeArray(
                    this.rentedNumbersNetworkResource
                        .update()
                        .ignoreElement()
                        .onErrorComplete(),
                    this.balanceProvider.balanceNetworkResource
                        .update()
                        .ignoreElement()
                        .onErrorComplete()
                )
                .andThen(Single.just(rentedNumber))

        }
    }

    override fun cancelSubscription(number: RentedNumber): Single<RentedNumber> {
        val api = this.api
        val rawNumber = number.phoneNumber.rawNumber
        // Every '+' is stripped, so "+4412345" is sent as "4412345".
        val s = rawNumber.replace("+", "")
        return api.deactivateRentedNumber(DeactivateRentedNumberRequest(s))
            .map {  dto ->

                val rentedNumber = RentedNumber.fromDto(dto)
                // Unlike buying, cancelling only saves locally and notifies; the list and balance
                // are not refreshed from the server.
                dao.saveRentedPhoneNumbers(listOf(rentedNumber))
                rentedNumbersNetworkResource.notifyDataChanged()
                rentedNumber
            }
    }
}
