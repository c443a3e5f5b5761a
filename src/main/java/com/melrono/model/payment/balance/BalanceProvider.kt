/*
 * Builds a BalanceApi for the current user through the server API provider, with a Gson setup that
 * decodes Money through MoneyDeserializer. It then gives that API, the main database and the user
 * to one BalanceNetworkResource, which callers reach through IBalanceProvider.
 */
package com.melrono.model.payment.balance

import com.melrono.di.BaseProvider
import com.melrono.model.database.IDatabase
import com.melrono.model.network.IServerApiProvider
import com.melrono.model.network.deserializers.MoneyDeserializer
import com.melrono.model.payment.Money
import com.melrono.model.payment.balance.api.BalanceApi
import com.melrono.model.payment.balance.storage.BalanceNetworkResource
import com.melrono.model.user.profile.storage.User
import com.google.gson.GsonBuilder

class BalanceProvider(
        private val mainDatabase: IDatabase,
        private val currentUser: User,
        private val serverApiProvider: IServerApiProvider
) : BaseProvider(), IBalanceProvider {

    /**
     * Must stay above balanceNetworkResource, because Kotlin initializes properties in source
     * order and the resource is built with this api.
     */
    private val api: BalanceApi =
            serverApiProvider.createApi(BalanceApi::class.java, currentUser, GsonBuilder().apply {
                registerTypeAdapter(Money::class.java, MoneyDeserializer())
            })

    override val balanceNetworkResource: BalanceNetworkResource =
            BalanceNetworkResource(mainDatabase, api, currentUser)
}
