/*
 * Declares phone-number rental: two network resources exposing rented numbers and countries that
 * offer rentals, plus calls to fetch, subscribe to, change and cancel rentals. Every call returns
 * an RxJava Single, so no work starts until it is subscribed.
 */
package com.melrono.model.phonerent

import com.melrono.model.entities.PhoneNumber
import com.melrono.model.phonerent.storage.AvailableRentedNumber
import com.melrono.model.phonerent.storage.CountriesWithRentNumbersNetworkResource
import com.melrono.model.phonerent.storage.RentedNumber
import com.melrono.model.phonerent.storage.RentedNumberSubscriptionPlan
import com.melrono.model.phonerent.storage.RentedNumbersNetworkResource
import com.melrono.utils.country.Country

import io.reactivex.Single

interface IPhoneRentProvider {
    
    val rentedNumbersNetworkResource: RentedNumbersNetworkResource
    val countriesWithRentNumbersNetworkResource: CountriesWithRentNumbersNetworkResource
    
    fun subscribeToNumber(number: AvailableRentedNumber, plan: RentedNumberSubscriptionPlan): Single<RentedNumber>
    
    fun cancelSubscription(number: RentedNumber): Single<RentedNumber>
    
    fun loadAvailableNumber(country: Country): Single<AvailableRentedNumber>
    
    fun loadRentedNumber(phoneNumber: PhoneNumber): Single<RentedNumber>
    
    /**
     * Plans are looked up for a number that is already rented, so the caller first needs a
     * RentedNumber.
     */
    fun loadAvailableSubscriptionPlans(phoneNumber: RentedNumber): Single<List<RentedNumberSubscriptionPlan>>
    
    /**
     * Takes the same plan type as subscribeToNumber, but applies it to a number the user already
     * rents.
     */
    fun changeSubscription(number: RentedNumber, plan: RentedNumberSubscriptionPlan): Single<RentedNumber>
}
