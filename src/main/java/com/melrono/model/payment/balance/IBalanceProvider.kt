/*
 * Lets callers reach the balance resource without depending on BalanceProvider itself.
 */
package com.melrono.model.payment.balance

import com.melrono.model.payment.balance.storage.BalanceNetworkResource

interface IBalanceProvider {

    val balanceNetworkResource: BalanceNetworkResource
}
