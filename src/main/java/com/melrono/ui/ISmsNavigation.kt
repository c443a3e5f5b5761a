/*
 * Lets SMS fragments open contact search or phone-number management screens.
 */
package com.melrono.ui

import com.melrono.ui.base.BaseFragment

interface ISmsNavigation {
    fun openContactSearch(caller: BaseFragment)

    fun openPhoneNumbersManagement(caller: BaseFragment)
}
