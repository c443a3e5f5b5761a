/*
 * Declares the operations for loading, saving, validating and submitting SIM activation data;
 * loads are an asynchronous Single or a blocking read, and submissions are Completables.
 */
package com.melrono.model.user.activation

import com.melrono.model.user.activation.status.storage.ActivationError
import com.melrono.model.user.activation.status.storage.ActivationStep
import com.melrono.model.user.activation.storage.ActivationData

import io.reactivex.Completable
import io.reactivex.Single

interface IActivationProvider {
    fun loadCurrentActivationData(): Single<ActivationData>
    /**
     * Blocking counterpart of loadCurrentActivationData.
     */
    fun getCurrentActivationData(): ActivationData

    fun saveActivationData(activationData: ActivationData)

    fun validateActivationData(
        data: ActivationData,
        step: ActivationStep
    ): List<ActivationError>

    fun activateSim(data: ActivationData): Completable
    fun submitNewPassport(data: ActivationData): Completable
}
