/*
 * Keeps the user's in-progress SIM activation data in memory and in the database, validates it
 * step by step, and submits it to the server. The first load reads the stored record on the
 * database scheduler and publishes it into a BehaviorSubject. Every later read and save goes
 * through that subject, so all callers see the latest copy. onCreate subscribes to the customer
 * record and to the purchased eSIM: the first clears stored data once the customer has moved past
 * activation, and the second fills the eSIM's ICCID and PUK into empty data. Submitting sends the
 * photo as Base64, calls the chosen endpoint and then refreshes the customer record.
 */
package com.melrono.model.user.activation

import com.melrono.R
import com.melrono.config.IConfig
import com.melrono.config.SharedConfigConstants
import com.melrono.core.BaseApplication
import com.melrono.core.MainSchedulers
import com.melrono.di.BaseProvider
import com.melrono.model.abtesting.IAbTestingProvider
import com.melrono.model.database.IDatabase
import com.melrono.model.esim.IEsimProvider
import com.melrono.model.esim.storage.Esim
import com.melrono.model.network.IServerApiProvider
import com.melrono.model.photos.IPhotoRepository
import com.melrono.model.user.activation.api.ActivateSimRequest
import com.melrono.model.user.activation.api.ActivationApi
import com.melrono.model.user.activation.api.SubmitPassportRequest
import com.melrono.model.user.activation.status.IActivationStatusProvider
import com.melrono.model.user.activation.status.storage.ActivationError
import com.melrono.model.user.activation.status.storage.ActivationField
import com.melrono.model.user.activation.status.storage.ActivationStep
import com.melrono.model.user.activation.storage.ActivationDao
import com.melrono.model.user.activation.storage.ActivationData
import com.melrono.model.user.profile.IUserProvider
import com.melrono.model.user.profile.storage.CustomerStatus
import com.melrono.model.user.profile.storage.PassportState
import com.melrono.utils.DateFormatUtils
import com.melrono.utils.RxUtils
import com.melrono.utils.SimValidationUtils
import com.google.gson.GsonBuilder

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import org.joda.time.LocalDate

import timber.log.Timber

class ActivationProvider(
    private val userProvider: IUserProvider,
    private val activationStatusProvider: IActivationStatusProvider,
    private val abTestingProvider: IAbTestingProvider,
    private val serverApiProvider: IServerApiProvider,
    private val config: IConfig,
    database: IDatabase,
    private val photoRepository: IPhotoRepository,
    private val esimProvider: IEsimProvider
) : BaseProvider(), IActivationProvider {
    /**
     * Default API client, built once for the current user; submitActivationRequest may build a
     * separate client instead.
     */
    private val api: ActivationApi = serverApiProvider.createApi(ActivationApi::class.java, userProvider.user)
    private val dao: ActivationDao = database.getDao(ActivationDao::class.java)

    /**
     * Last purchased eSIM, or null; read and written under the lock on this, so a database load
     * and an eSIM update cannot interleave.
     */
    private var esim: Esim? = null

    /**
     * Set only by the first load, so later loads wait on the subject instead of reading the
     * database again.
     */
    private var activationDataLoadingStarted = false

    // RxJava

    private val activationDataLoading: BehaviorSubject<ActivationData> = BehaviorSubject.create()

    /**
     * Both subscriptions are created in onCreate and disposed in onDestroy.
     */
    private var passportStatusDisposable: Disposable? = null
    private var esimDisposable: Disposable? = null

    // Implementation

    override fun onCreate() {
        super.onCreate()

        passportStatusDisposable = userProvider.customerNetworkResource.observable
            .observeOn(MainSchedulers.uiScheduler)
            .subscribe { customerResponse ->
                val status = customerResponse?.data?.status
                val passportState = customerResponse?.data?.passport?.state
                // The comparison with false holds only for a known status at or past
                // AWAITING_REFILL, because a null status yields null and skips the reset. Example:
                // status AWAITING_REFILL with passport state NEEDS_UPDATE keeps the data, since
                // the passport flow still uses it.
                if (status?.isLessThan(CustomerStatus.AWAITING_REFILL) == false
                    && passportState != PassportState.NEEDS_UPDATE
                    && passportState != PassportState.PROCESSING
                ) {
                    // If user status is >= AWAITING_REFILL and passport neither needs update nor is processing, then activation data must be reset
                    resetActivationData()
                    activationStatusProvider.resetActivationErrors()
                }
            }

        esimDisposable = esimProvider.purchasedEsim
            .observeOn(MainSchedulers.uiScheduler)
            .subscribe {
                // Holds the same monitor as the database load, so an eSIM arriving mid-load is
                // applied either here or in the load, never missed by both.
                synchronized(this) {
                    esim = it.orElse(null)

                    // Apply selected esim's iccid and puk to current activation data
                    val currentActivationData = activationDataLoading.value
                    // Only data that has already been loaded is updated; before the first load the
                    // eSIM is kept in the field and applied when the load finishes.
                    if (esim != null && currentActivationData != null) {
                        applyEsimToActivationData(esim!!, currentActivationData)
                        // Saving publishes the changed object and persists it, so subscribers and
                        // the database both receive the eSIM credentials.
                        saveActivationData(currentActivationData)
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxUtils.safeUnsubscribe(passportStatusDisposable)
        RxUtils.safeUnsubscribe(esimDisposable)
    }

    @Synchronized
    override fun loadCurrentActivationData(): Single<ActivationData> {
        // Only the first call schedules the database read; every call returns the subject's first
        // value, so later calls get the current data at once.
        var shouldLoadFromDb = false

        synchronized(this) {
            if (!activationDataLoadingStarted) {
                activationDataLoadingStarted = true
                shouldLoadFromDb = true
            }
        }

        if (shouldLoadFromDb) {
            // Runs off the caller's thread; a missing row yields a fresh empty ActivationData.
            MainSchedulers.databaseScheduler.scheduleDirect {
                val activationData = dao.getActivationData() ?: ActivationData()

                synchronized(this) {
                    // Apply selected esim's credentials to activation data
                    if (esim != null) {
                        applyEsimToActivationData(esim!!, activationData)
                    }

                    activationDataLoading.onNext(activationData)
                }
            }
        }

        // firstOrError emits the subject's current value if it has one, otherwise it waits for the
        // pending database read.
        return activationDataLoading.firstOrError()
    }

    override fun getCurrentActivationData(): ActivationData {
        // Starts the first load if needed, then blocks the calling thread until data has been
        // published.
        if (!activationDataLoadingStarted) {
            loadCurrentActivationData()
        }

        return activationDataLoading.blockingFirst()
    }

    override fun saveActivationData(activationData: ActivationData) {
        // Publishes before persisting, so readers see the new data immediately while the write
        // runs on the database scheduler.
        activationDataLoading.onNext(activationData)

        MainSchedulers.databaseScheduler.scheduleDirect {
            dao.saveActivationData(activationData)
        }
    }

    private fun applyEsimToActivationData(esim: Esim, data: ActivationData) {
        // The eSIM credentials are filled in only when both ICCID and PUK are blank, so values the
        // user entered are never overwritten. Example: iccid set and puk blank leaves both
        // unchanged.
        if (data.iccid.isNullOrBlank() && data.puk.isNullOrBlank()) {
            data.iccid = esim.iccid
            data.puk = esim.puk
        }
    }

    /**
     * Resolves string resources through the application context for error messages.
     */
    private fun getString(res: Int): String = BaseApplication.context.getString(res)

    /**
     * Returns every failed field for the given step, or an empty list when the step passes; steps
     * other than SIM_CARD, PASSPORT and ADDRESS always pass.
     */
    override fun validateActivationData(data: ActivationData, step: ActivationStep): List<ActivationError> {
        val errors = mutableListOf<ActivationError>()
        when (step) {
            ActivationStep.SIM_CARD -> {
                if (!SimValidationUtils.isIccidValid(data.iccid)) {
                    errors.add(ActivationError(ActivationField.ICCID))
                }

                if (!SimValidationUtils.isPukValid(data.puk)) {
                    errors.add(ActivationError(ActivationField.PUK))
                }
            }

            ActivationStep.PASSPORT -> {
                // Photo
                if (data.passportPhoto == null) {
                    errors.add(ActivationError(ActivationField.PASSPORT, getString(R.string.ActivateSim_MissingPhoto)))
                    // Without a photo the other passport fields are not checked, so only the photo
                    // error is returned.
                    return errors
                }

                // Document type
                val documentCode = data.documentCode
                // A null code is accepted; only a known code that does not start with P is
                // rejected as the wrong document type.
                if (documentCode != null && !documentCode.startsWith("P")) {
                    errors.add(ActivationError(
                        ActivationField.PASSPORT,
                        getString(R.string.ActivateSim_ScanPassport_IncorrectTypeError)
                    ))
                }

                // Document number
                if (data.documentNumber.isNullOrBlank()) {
                    errors.add(ActivationError(ActivationField.DOCUMENT_NUMBER))
                }

                // First name
                if (data.name.isNullOrBlank()) {
                    errors.add(ActivationError(ActivationField.NAME))
                }

                // Last name
                if (data.surname.isNullOrBlank()) {
                    errors.add(ActivationError(ActivationField.SURNAME))
                }

                // Nationality
                if (data.nationality.isNullOrBlank()) {
                    errors.add(ActivationError(ActivationField.NATIONALITY))
                }

                // Birthday
                if (data.birthday == null) {
                    errors.add(ActivationError(ActivationField.BIRTHDAY))
                }

                // Expiry date
                val expiryDate = data.expiryDate
                if (expiryDate == null) {
                    errors.add(ActivationError(ActivationField.EXPIRY_DATE))
                } else if (expiryDate.isBefore(LocalDate.now())) {
                    errors.add(ActivationError(
                        ActivationField.EXPIRY_DATE,
                        getString(R.string.ActivateSim_ScanPassport_ExpiredError)
                    ))
                }

                // Gender
                if (data.gender == null) {
                    errors.add(ActivationError(ActivationField.GENDER))
                }
            }

            ActivationStep.ADDRESS -> {
                // Country
                if (data.country.isNullOrBlank()) {
                    errors.add(ActivationError(ActivationField.COUNTRY))
                }

                // Postcode
                if (data.postcode.isNullOrBlank()) {
                    errors.add(ActivationError(ActivationField.POSTCODE))
                }

                // City
                if (data.city.isNullOrBlank()) {
                    errors.add(ActivationError(ActivationField.CITY))
                }

                // Street
                if (data.street.isNullOrBlank()) {
                    errors.add(ActivationError(ActivationField.STREET))
                }

                // Is data confirmed
                if (!data.isDataConfirmed) {
                    errors.add(ActivationError(ActivationField.DATA_CONFIRMED))
                }
            }

            else -> return errors
        }

        return errors
    }

    /**
     * Completes only after both the submission and the customer refresh succeed; any failure,
     * including a photo load error, surfaces as an error of the returned Completable.
     */
    private fun submitActivationRequest(requestType: RequestType, data: ActivationData): Completable {
        // subscribeOn makes the request building and the call below run on the database scheduler,
        // not the caller's thread.
        // The passport photo goes as Base64; without a photo an empty string is sent.
        return (data.passportPhoto?.let { photoRepository.loadPhotoAsBase64(it) } ?: Single.just(""))
            .subscribeOn(MainSchedulers.databaseScheduler)

            // Select API endpoint: global or Russian
            // Submit data
            .flatMapCompletable {
                // For that nationality, and only when the configured base path equals the default
                // one, a separate client with another base path is built on each call. Everyone
                // else uses the shared api field.
                val api = if (data.nationality == "Russian Federation"
                    && config.getStringConstant(SharedConfigConstants.API_BASE_PATH) == "https://api.sim-provider.example/") {
                    serverApiProvider.createApi(
                        ActivationApi::class.java,
                        userProvider.user,
                        GsonBuilder(),
                        "https://api-ru.sim-provider.example/"
                    )
                } else {
                    this.api
                }

                when (requestType) {
                    RequestType.FIRST_ACTIVATION -> {
                        // ICCID, PUK, country, city, street and postcode must be non-null here,
                        // otherwise the !! throws inside the stream and the Completable errors.
                        // Missing passport fields are sent as empty strings.
                        api.activateFirstSim(
                            ActivateSimRequest(
                                data.iccid!!,
                                data.puk!!,
                                it,
                                data.documentNumber ?: "",
                                data.name ?: "",
                                data.surname ?: "",
                                data.nationality ?: "",
                                data.birthday?.let {
                                    DateFormatUtils.formatUtcDateForServer(it)
                                } ?: "",
                                data.expiryDate?.let {
                                    DateFormatUtils.formatUtcDateForServer(it)
                                } ?: "",
                                data.gender?.key ?: "",
                                data.country!!,
                                data.city!!,
                                data.street!!,
                                data.house,
                                data.apartment,
                                data.postcode!!
                            )
                        )
                    }

                    RequestType.PASSPORT_UPDATE -> {
                        // A passport update sends only the photo and identity fields; SIM and
                        // address data are not included.
                        api.submitNewPassport(
                            SubmitPassportRequest(
                                it,
                                data.documentNumber ?: "",
                                data.name ?: "",
                                data.surname ?: "",
                                data.nationality ?: "",
                                data.birthday?.let {
                                    DateFormatUtils.formatUtcDateForServer(it)
                                } ?: "",
                                data.expiryDate?.let {
                                    DateFormatUtils.formatUtcDateForServer(it)
                                } ?: "",
                                data.gender?.key ?: ""
                            )
                        )
                    }
                }
            }

            // Update user info
            .andThen(Single.defer { userProvider.customerNetworkResource.update() })
            .ignoreElement()
    }

    override fun activateSim(data: ActivationData): Completable {
        return submitActivationRequest(RequestType.FIRST_ACTIVATION, data)
    }

    override fun submitNewPassport(data: ActivationData): Completable {
        return submitActivationRequest(RequestType.PASSPORT_UPDATE, data)
    }

    /**
     * Clears the stored record and its photo; the subscription is held until destroy, and errors
     * are only logged.
     */
    private fun resetActivationData() {
        // Delete photo and activation data
        disposeOnDestroy(loadCurrentActivationData()
            .subscribeOn(MainSchedulers.databaseScheduler)
            .flatMapCompletable {
                // Nothing has been stored, so neither a photo delete nor a database write is
                // needed.
                if (it.isEmpty) {
                    Completable.complete()
                } else {
                    // The photo is deleted first, and the record is cleared only if that deletion
                    // succeeds.
                    photoRepository.deletePhoto(it.passportPhoto)
                        .observeOn(MainSchedulers.databaseScheduler)
                        .andThen(Completable.fromAction {
                            Timber.d("Deleting saved activation data")
                            saveActivationData(ActivationData())
                        })
                }
            }
            .subscribe({}, { Timber.e(it, "Failed to reset activation data") }))
    }

    /**
     * Selects which endpoint and request body submitActivationRequest builds.
     */
    private enum class RequestType {
        FIRST_ACTIVATION,
        PASSPORT_UPDATE
    }
}
