/*
 * Declares loading a possibly absent stored eSIM and saving one.
 */
package com.melrono.model.esim.storage

interface EsimDao {

    fun loadEsim(): Esim?

    fun saveEsim(esim: Esim)
}
