/*
 * Builds manual refill payment operations, handing each one the same dependencies and one refill
 * API client. The client is created once at construction with a Gson setup that decodes Money
 * through MoneyDeserializer. Every operation from createPaymentOperation or
 * restorePaymentOperation shares that client.
 */
package com.melrono.model.payment.manualrefill

import android.os.Bundle

import com.melrono.config.IConfig
import com.melrono.di.BaseProvider
import com.melrono.model.database.IDatabase
import com.melrono.model.network.IServerApiProvider
import com.melrono.model.network.deserializers.MoneyDeserializer
import com.melrono.model.payment.IPaymentProvider
import com.melrono.model.payment.Money
import com.melrono.model.payment.PaymentMethod
import com.melrono.model.payment.balance.IBalanceProvider
import com.melrono.model.payment.cards.IPaymentCardsProvider
import com.melrono.model.payment.manualrefill.api.ManualRefillApi
import com.melrono.model.user.profile.storage.User
import com.google.gson.GsonBuilder

class ManualRefillProvider(
    private val paymentCardsProvider: IPaymentCardsProvider,
    private val paymentProvider: IPaymentProvider,
    private val config: IConfig,
    private val currentUser: User,
    private val serverApiProvider: IServerApiProvider,
    private val balanceProvider: IBalanceProvider,
    private val mainDatabase: IDatabase
) : BaseProvider(), IManualRefillProvider {

    /**
     * Set once in init and passed to every operation this provider builds, so the client is not
     * recreated for each payment.
     */
    private val api: ManualRefillApi

    init {
        val gsonBuilder = GsonBuilder().apply {
            // Without this adapter, Gson would map Money by its default reflection rules instead
            // of MoneyDeserializer.
            registerTypeAdapter(Money::class.java, MoneyDeserializer())
        }
        api = serverApiProvider.createApi(ManualRefillApi::class.java, currentUser, gsonBuilder)
    }

    /**
     * Always returns a new operation; nothing is cached between payments.
     */
    override fun createPaymentOperation(
        paymentMethod: PaymentMethod,
        amount: Money
    ): ManualPaymentOperation {
        return ManualPaymentOperation(
            paymentCardsProvider, paymentProvider,
            config, currentUser, balanceProvider, mainDatabase,
            paymentMethod, amount, api
        )
    }

    /**
     * Uses the bundle constructor, so the bundle should come from
     * ManualPaymentOperation.saveState; containedInsideBundle can confirm that first.
     */
    override fun restorePaymentOperation(savedInstanceState: Bundle): ManualPaymentOperation {
        return ManualPaymentOperation(
            paymentCardsProvider, paymentProvider,
            config, currentUser, balanceProvider, mainDatabase,
            savedInstanceState, api
        )
    }
}
