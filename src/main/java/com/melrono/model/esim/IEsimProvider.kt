/*
 * Contract for a stream of the purchased eSIM and for recording a newly purchased one.
 */
package com.melrono.model.esim

import com.annimon.stream.Optional
import com.melrono.model.esim.storage.Esim

import io.reactivex.Observable

interface IEsimProvider {

    val purchasedEsim: Observable<Optional<Esim?>>

    fun savePurchasedEsim(esim: Esim)
}
