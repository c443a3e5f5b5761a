/*
 * Exposes the purchased eSIM as a replaying stream: startup loads the stored value on the database
 * scheduler, and each save publishes at once, then persists on that scheduler.
 */
package com.melrono.model.esim

import com.annimon.stream.Optional
import com.melrono.core.MainSchedulers
import com.melrono.di.BaseProvider
import com.melrono.model.database.IDatabase
import com.melrono.model.esim.storage.Esim
import com.melrono.model.esim.storage.EsimDao

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class EsimProvider(mainDatabase: IDatabase) : BaseProvider(), IEsimProvider {

    private val dao: EsimDao = mainDatabase.getDao(EsimDao::class.java)
    /**
     * Empty until the load or a save emits; subscribers then get the latest value.
     */
    private val currentEsimSubject: BehaviorSubject<Optional<Esim?>> = BehaviorSubject.create()

    override val purchasedEsim: Observable<Optional<Esim?>> = currentEsimSubject

    init {
        MainSchedulers.databaseScheduler.scheduleDirect {
            val loaded = Optional.ofNullable(dao.loadEsim())
            synchronized(currentEsimSubject) {
                // A save that published before this load finished wins, and the older loaded value
                // is dropped.
                if (!currentEsimSubject.hasValue()) {
                    currentEsimSubject.onNext(loaded)
                }
            }
        }
    }

    override fun savePurchasedEsim(esim: Esim) {
        synchronized(currentEsimSubject) {
            currentEsimSubject.onNext(Optional.of(esim))
        }
        MainSchedulers.databaseScheduler.scheduleDirect {
            dao.saveEsim(esim)
        }
    }
}
