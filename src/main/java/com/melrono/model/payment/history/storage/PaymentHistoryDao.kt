/*
 * Storage interface for payment history items, read either as a paged source or as a full list.
 */
package com.melrono.model.payment.history.storage

import androidx.paging.DataSource

interface PaymentHistoryDao {

    /**
     * The factory is handed to androidx.paging, which creates DataSources that page by Int keys.
     */
    fun getPaymentHistoryPagingDataSource(): DataSource.Factory<Int, PaymentHistoryItem>

    fun getPaymentHistory(): List<PaymentHistoryItem>

    fun savePaymentHistory(items: List<PaymentHistoryItem>)

    fun deletePaymentHistory()

    fun getMaxLoadedIndex(): Int

}
