/*
 * Persistence contract for one customer; getCustomer takes no key and may return null.
 */
package com.melrono.model.user.profile.storage

interface CustomerDao {
    fun saveCustomer(customer: Customer): Long

    fun getCustomer(): Customer?

    fun deleteCustomer()
}
