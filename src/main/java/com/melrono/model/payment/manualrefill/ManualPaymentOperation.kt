/*
 * Charges the user's selected number with a chosen amount through the refill API, then stores the
 * returned balance locally. An operation is built either from a method and amount or from a saved
 * bundle. saveState and restoreState carry the amount across, and createRequest and
 * onPaymentComplete both need it to be set. The base PaymentOperation supplies the payment method
 * id, the new-card flag and the idempotency key used in the request.
 */
package com.melrono.model.payment.manualrefill

import android.os.Bundle

import com.melrono.analytics.ConsolidatedAnalytics
import com.melrono.config.IConfig
import com.melrono.model.database.IDatabase
import com.melrono.model.payment.IPaymentProvider
import com.melrono.model.payment.Money
import com.melrono.model.payment.PaymentMethod
import com.melrono.model.payment.PaymentMethodDto
import com.melrono.model.payment.PaymentOperation
import com.melrono.model.payment.PaymentResponse
import com.melrono.model.payment.balance.IBalanceProvider
import com.melrono.model.payment.balance.api.BalanceDto
import com.melrono.model.payment.balance.storage.BalanceDao
import com.melrono.model.payment.cards.IPaymentCardsProvider
import com.melrono.model.payment.manualrefill.api.ChargeBalanceRequest
import com.melrono.model.payment.manualrefill.api.ChargeBalanceResponse
import com.melrono.model.payment.manualrefill.api.ManualRefillApi
import com.melrono.model.user.profile.storage.User

import io.reactivex.Single

class ManualPaymentOperation : PaymentOperation<ChargeBalanceResponse> {

    private val currentUser: User
    private val balanceProvider: IBalanceProvider
    private val mainDatabase: IDatabase
    /**
     * Declared as a nullable var, but both constructors assign it, so the !! in createRequest only
     * satisfies the type.
     */
    private var api: ManualRefillApi?
    private var amount: Money? = null

    /**
     * Rebuilds an operation from a bundle without setting amount, so restoreState must fill it
     * before createRequest or onPaymentComplete run, or their !! throws.
     */
    constructor(
        paymentCardsProvider: IPaymentCardsProvider,
        paymentProvider: IPaymentProvider,
        config: IConfig,
        currentUser: User,
        balanceProvider: IBalanceProvider,
        mainDatabase: IDatabase,
        savedInstanceState: Bundle,
        api: ManualRefillApi
    ) : super(paymentCardsProvider, paymentProvider, config, currentUser, savedInstanceState) {
        this.currentUser = currentUser
        this.balanceProvider = balanceProvider
        this.mainDatabase = mainDatabase
        this.api = api
    }

    /**
     * Starts a fresh operation whose amount is known from the start.
     */
    constructor(
        paymentCardsProvider: IPaymentCardsProvider,
        paymentProvider: IPaymentProvider,
        config: IConfig,
        currentUser: User,
        balanceProvider: IBalanceProvider,
        mainDatabase: IDatabase,
        method: PaymentMethod,
        amount: Money,
        api: ManualRefillApi
    ) : super(paymentCardsProvider, paymentProvider, config, currentUser, method) {
        this.currentUser = currentUser
        this.balanceProvider = balanceProvider
        this.mainDatabase = mainDatabase
        this.amount = amount
        this.api = api
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        // Stored under KEY_AMOUNT, which is also the key containedInsideBundle looks for.
        outState.putSerializable(KEY_AMOUNT, amount)
    }

    override fun restoreState(savedInstanceState: Bundle) {
        super.restoreState(savedInstanceState)
        // The cast throws if the key is missing or holds null, so this only works on a bundle
        // written by saveState with amount set.
        amount = savedInstanceState.getSerializable(KEY_AMOUNT) as Money
    }

    override fun createRequest(paymentMethodId: String): Single<PaymentResponse<ChargeBalanceResponse>> {
        // One charge call carries the selected number, the amount as text, the method id with its
        // new-card flag, and the idempotency key.
        return api!!.chargeBalance(
            ChargeBalanceRequest(
                currentUser.selectedMsisdn,
                amount!!.getStringValue(0, 2),
                PaymentMethodDto(paymentMethodId, isNewCard()),
                idempotencyKey
            )
        )
    }

    // Tracks the refill and stores the balance returned by the server, then passes the response on.
    override fun onPaymentComplete(response: PaymentResponse<ChargeBalanceResponse>): Single<PaymentResponse<ChargeBalanceResponse>> {
        // fromCallable defers the analytics, the database read and the balance update until
        // subscription, and any exception they throw becomes an error of the returned Single.
        return Single.fromCallable {
            val data = response.data
            ConsolidatedAnalytics.getInstance()
                .trackBalanceRefill(amount!!.bigDecimalValue)
            // Read only to keep the stored postpaid flag; when no balance row exists, the flag
            // falls back to false.
            val balance = mainDatabase.getDao(BalanceDao::class.java).getBalance()
            val balanceDto = BalanceDto(
                "",
                data.currency,
                data.balance,
                balance?.isPostpaid ?: false
            )
            // Once the local balance is updated, the flatMap below emits the original response
            // unchanged.
            balanceProvider.balanceNetworkResource.updateWithResponse(balanceDto)
        }.flatMap { Single.just(response) }
    }

    companion object {
        private const val KEY_AMOUNT = "PAYMENT_OPERATION_AMOUNT"

        /**
         * Lets a caller check whether a saved bundle holds a manual refill amount before calling
         * restorePaymentOperation.
         */
        @JvmStatic
        fun containedInsideBundle(state: Bundle): Boolean {
            return state.containsKey(KEY_AMOUNT)
        }
    }
}
