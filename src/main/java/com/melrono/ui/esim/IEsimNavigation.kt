/*
 * Declares the eSIM screen's navigation to the FAQ and to SIM activation from a calling fragment.
 */
package com.melrono.ui.esim

import com.melrono.ui.base.BaseFragment

interface IEsimNavigation {
    fun openFaq(caller: BaseFragment)
    fun openSimActivation(caller: BaseFragment)
}
