/*
 * Stores activation errors in a database table and mirrors them in a subject that callers observe.
 * A lazy, cached load copies the table into the subject once, and every method chains after it, so
 * the subject has a first value before any write replaces it. Each write runs on the database
 * scheduler, re-reads the table and publishes the result. Write methods subscribe to their own
 * cached Completable at once, so the change happens even if the caller ignores it, and a later
 * subscriber gets the same outcome without repeating the work.
 */
package com.melrono.model.user.activation.status

import com.melrono.core.MainSchedulers
import com.melrono.di.BaseProvider
import com.melrono.model.database.IDatabase
import com.melrono.model.network.IServerApiProvider
import com.melrono.model.user.ISession
import com.melrono.model.user.activation.status.api.ActivationErrorListDto
import com.melrono.model.user.activation.status.storage.ActivationError
import com.melrono.model.user.activation.status.storage.ActivationField
import com.melrono.model.user.activation.status.storage.ActivationStatusDao

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

class ActivationStatusProvider(
    private val session: ISession,
    private val serverApiProvider: IServerApiProvider,
    private val database: IDatabase
) : BaseProvider(), IActivationStatusProvider {

    private val dao = database.getDao(ActivationStatusDao::class.java) as ActivationStatusDao

    /**
     * Replays the latest list to each new observer; resetActivationErrors also reads its current
     * value directly.
     */
    private val activationErrors = BehaviorSubject.create<List<ActivationError>>()

    /**
     * A failed read publishes an empty list, so observers still get a first value. cache() makes
     * the read run once; for activationErrorsObserver it runs on the first subscriber's thread,
     * since that chain adds no scheduler.
     */
    private val activationErrorsInitialization by lazy {
        Completable
            .fromAction {
                val value = try {
                    dao.getActivationErrors()
                } catch (e: Exception) {
                    emptyList()
                }
                activationErrors.onNext(value)
            }
            .cache()
    }

    /**
     * Waits for the one-time load, then emits the current list and every later one; nothing here
     * ever completes the subject.
     */
    override fun activationErrorsObserver(): Observable<List<ActivationError>> =
        activationErrorsInitialization
            .andThen(activationErrors)

    override fun clearActivationError(error: ActivationError): Completable =
        activationErrorsInitialization
            .andThen(Completable
                .fromAction {
                    // Republishes the whole table after the delete rather than removing the item
                    // from the in-memory list.
                    dao.deleteActivationError(error.id)
                    activationErrors.onNext(dao.getActivationErrors())
                }
            )
            .subscribeOn(MainSchedulers.getDatabaseScheduler())
            .cache()
            .apply {
               subscribe()
            }

    override fun clearActivationError(field: ActivationField): Completable =
        activationErrorsInitialization
            .andThen(Completable
                .fromAction {
                    // Same flow as the id overload, but removes whatever rows the DAO matches for
                    // this field.
                    dao.deleteActivationError(field)
                    activationErrors.onNext(dao.getActivationErrors())
                }
            )
            .subscribeOn(MainSchedulers.getDatabaseScheduler())
            .cache()
            .apply {
                subscribe()
            }

    override fun setActivationErrors(errors: List<ActivationError>): Completable =
        activationErrorsInitialization
            .andThen(Completable
                .fromAction {
                    // Delete and save share one transaction, so a failed save leaves the old rows
                    // in place. This passes false where setServerActivationErrors passes true.
                    // Called with an empty list, it only deletes.
                    database.runInTransaction {
                        dao.deleteActivationErrors(false)
                        dao.saveActivationErrors(errors)
                    }
                    activationErrors.onNext(dao.getActivationErrors())
                }
            )
            .subscribeOn(MainSchedulers.getDatabaseScheduler())
            .cache()
            .apply {
                // The empty error callback only covers this eager run; a caller subscribing to the
                // returned Completable still gets any error through cache().
                subscribe({}, {})
            }

    override fun setServerActivationErrors(errorsDto: ActivationErrorListDto): Completable =
        activationErrorsInitialization
            .andThen(Completable
                .fromAction {
                    val errors = mutableListOf<ActivationError>()

                    // Each entry is converted on its own. One that throws is logged and dropped,
                    // so 5 entries with 1 bad one save 4.
                    for (activationError in errorsDto.errors) {
                        try {
                            errors += ActivationError(activationError)
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to parse activation error")
                        }
                    }

                    database.runInTransaction {
                        dao.deleteActivationErrors(true)
                        dao.saveActivationErrors(errors)
                    }
                    activationErrors.onNext(dao.getActivationErrors())
                }
            )
            .subscribeOn(MainSchedulers.getDatabaseScheduler())
            .cache()
            .apply {
                subscribe({}, {})
            }

    override fun resetActivationErrors() {
        activationErrorsInitialization
            .observeOn(MainSchedulers.getDatabaseScheduler())
            .andThen(Completable
                .fromAction {
                    // A null or empty current list skips the database, so a repeated reset does
                    // nothing.
                    if (!activationErrors.value.isNullOrEmpty()) {
                        Timber.d("Deleting activation errors")
                        dao.deleteActivationErrors()
                        // Publishes an empty list directly instead of re-reading the table as the
                        // other writes do.
                        activationErrors.onNext(emptyList())
                    }
                }
            )
            .subscribe({}, { Timber.e(it, "Failed to reset activation errors") })
    }
}
