/*
 * Shows and edits the passport step of activation: a scanned passport photo plus the document
 * fields read from it. Field values live in activationData, fetched in onCreate; views are filled
 * from it when view state is restored and after each scan, and edits write straight back into it.
 * A scan saves the bitmap through the photo repository, replaces any earlier photo, and on a
 * confident recognition overwrites every document field from the document reader before
 * validating. If the document reader cannot start, the fields unlock for manual entry, with the
 * date and gender fields opening pickers instead of taking typed text.
 */
package com.melrono.ui.activation

import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.melrono.analytics.ConsolidatedAnalytics
import com.melrono.analytics.SimpleEvent
import com.melrono.core.MainSchedulers
import com.melrono.model.pathguard.IPathGuard
import com.melrono.model.photos.IPhotoRepository
import com.melrono.model.user.activation.status.storage.ActivationField
import com.melrono.model.user.activation.status.storage.ActivationStep
import com.melrono.model.user.activation.storage.Gender
import com.melrono.ui.activation.databinding.FragmentActivationStepPassportBinding
import com.melrono.ui.alerts.AlertDialogFragment
import com.melrono.ui.views.DeepScrollView
import com.melrono.utils.DateFormatUtils
import com.melrono.utils.LocaleUtils
import com.melrono.utils.RxUtils
import com.melrono.utils.SimpleTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.ralnevio.sdk.DocumentReader
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

class ActivationStepPassportFragment : ActivationStepFragment() {

    /**
     * Stores scanned passport bitmaps and deletes replaced ones; used only from onPhotoRecognized.
     */
    @Inject
    internal lateinit var photoRepository: IPhotoRepository

    /**
     * Guards the scan button: requestPhoto runs only inside the callback passed to
     * openGuardedPath.
     */
    @Inject
    internal lateinit var pathGuard: IPathGuard

    override val step: ActivationStep
        get() = ActivationStep.PASSPORT

    /**
     * Non-null only between onCreateView and onDestroyView; async callbacks test this field
     * directly because the binding getter throws once it is null.
     */
    private var _binding: FragmentActivationStepPassportBinding? = null
    private val binding: FragmentActivationStepPassportBinding
        get() = _binding ?: throw Exception("View not created")

    /**
     * Kept so onDestroyView can dispose the initialization subscription and stop its callbacks
     * touching a destroyed view.
     */
    private var documentReaderInitialization: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any other
        // lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Loaded once per fragment instance; every later read and write in this class goes through
        // this same object.
        activationData = activationProvider!!.getCurrentActivationData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentActivationStepPassportBinding.inflate(inflater, container, false)
        binding.scanPassportButton.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context!!, R.drawable.ic_scan_document_button_new),
                null, null, null)
        binding.scanPassportButton.setOnClickListener {
            pathGuard.openGuardedPath(context, "/activatesim/scanpassport/") {
                requestPhoto()
            }
        }
        return binding.root
    }

    /**
     * Views are filled here rather than in onCreateView, so the data-driven text is applied after
     * any restored view state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        loadPhotoIntoView()
        loadDataIntoView()
        // Fall back to manual entry when the document reader could not be initialized
        documentReaderInitialization = mDocumentReaderProvider!!.initialize()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe({
                    // Initialization can finish without error yet leave the reader uninitialized,
                    // so both this branch and the error branch fall back to manual entry.
                    if (!mDocumentReaderProvider!!.isInitialized) {
                        switchToManualPassportEntry()
                    }
                }, { switchToManualPassportEntry() })
    }

    /**
     * Keeps the photo view and button label in step: the photo is hidden and the button reads as a
     * scan action unless a stored photo actually loads.
     */
    private fun loadPhotoIntoView() {
        fun showEmpty() {
            binding.passportPhoto.visibility = View.GONE
            binding.scanPassportButton.setText(R.string.ActivateSim_Step2_ScanPassportButton)
        }
        if (activationData.passportPhoto == null) {
            showEmpty()
        } else {
            Picasso.get()
                    .load(activationData.passportPhoto!!)
                    .into(binding.passportPhoto, object : Callback {
                        override fun onSuccess() {
                            // Picasso loads asynchronously and may finish after onDestroyView,
                            // when touching binding would throw.
                            if (_binding != null) {
                                binding.passportPhoto.visibility = View.VISIBLE
                                binding.scanPassportButton.setText(R.string.ActivateSim_Step2_ChangePassportButton)
                            }
                        }

                        override fun onError(e: Exception?) {
                            if (_binding != null) {
                                showEmpty()
                            }
                        }
                    })
        }
    }

    /**
     * Null dates become empty text, and any gender other than MALE or FEMALE (including null)
     * shows as empty.
     */
    private fun loadDataIntoView() {
        binding.nationalityEditText.setText(activationData.nationality)
        binding.documentNumberEditText.setText(activationData.documentNumber)
        if (activationData.expiryDate != null) {
            binding.expireDateEditText.setText(DateFormatUtils.formatUtcDateShort(activationData.expiryDate))
        } else {
            binding.expireDateEditText.setText("")
        }
        binding.surnameEditText.setText(activationData.surname)
        binding.nameEditText.setText(activationData.name)
        if (activationData.birthday != null) {
            binding.birthdayEditText.setText(DateFormatUtils.formatUtcDateShort(activationData.birthday))
        } else {
            binding.birthdayEditText.setText("")
        }
        val gender = when (activationData.gender) {
            Gender.MALE -> getString(R.string.ActivateSim_Gender_Male)
            Gender.FEMALE -> getString(R.string.ActivateSim_Gender_Female)
            else -> ""
        }
        binding.genderEditText.setText(gender)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed before clearing the binding so the initialization callback cannot reach
        // switchToManualPassportEntry without a view.
        RxUtils.safeUnsubscribe(documentReaderInitialization)
        _binding = null
    }

    override val scrollView: DeepScrollView
        get() = binding.scrollView

    override val nonFieldErrorView: TextView
        get() = binding.errorView

    /**
     * Maps each passport-step field to its fallback error text; any other field throws, so callers
     * must pass only this step's fields.
     */
    override fun getDefaultError(field: ActivationField) = when (field) {
        ActivationField.PASSPORT -> R.string.ActivateSim_ScanPassport_RecognizeError
        ActivationField.DOCUMENT_NUMBER -> R.string.ActivateSim_IncorrectPassportId
        ActivationField.NAME -> R.string.ActivateSim_IncorrectName
        ActivationField.SURNAME -> R.string.ActivateSim_IncorrectSurname
        ActivationField.NATIONALITY -> R.string.ActivateSim_IncorrectNationality
        ActivationField.BIRTHDAY -> R.string.ActivateSim_IncorrectBirthday
        ActivationField.EXPIRY_DATE -> R.string.ActivateSim_IncorrectExpiry
        ActivationField.GENDER -> R.string.ActivateSim_IncorrectGender
        else -> throw Exception("Unexpected field: $field")
    }

    /**
     * PASSPORT has no text input and maps to null; enableField applies !! to this result, so it
     * must never be called with PASSPORT.
     */
    override fun getInputView(field: ActivationField) = when (field) {
        ActivationField.PASSPORT -> null
        ActivationField.DOCUMENT_NUMBER -> binding.documentNumberInput
        ActivationField.NAME -> binding.nameInput
        ActivationField.SURNAME -> binding.surnameInput
        ActivationField.NATIONALITY -> binding.nationalityInput
        ActivationField.BIRTHDAY -> binding.birthdayInput
        ActivationField.EXPIRY_DATE -> binding.expireDateInput
        ActivationField.GENDER -> binding.genderInput
        else -> throw Exception("Unexpected field: $field")
    }

    /**
     * Unlocks a read-only text field and wires two watchers: the first copies every change into
     * activationData via onTextChanged, the second is an ErrorRemovingTextWatcher for that field
     * and input.
     */
    private fun enableField(field: ActivationField, inputType: Int, onTextChanged: (String) -> Unit) {
        val inputView = getInputView(field)!!
        val editText = inputView.editText!!
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.isClickable = true
        editText.isCursorVisible = true
        editText.inputType = inputType
        editText.addTextChangedListener(SimpleTextWatcher {
            onTextChanged(it)
        })
        editText.addTextChangedListener(ErrorRemovingTextWatcher(inputView, field))
    }

    private fun switchToManualPassportEntry() {
        // Unfreeze fields
        enableField(ActivationField.NATIONALITY, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS) {
            activationData.nationality = it
        }
        enableField(ActivationField.DOCUMENT_NUMBER, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_FILTER) {
            activationData.documentNumber = it
        }
        enableField(ActivationField.SURNAME, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS) {
            activationData.surname = it
        }
        enableField(ActivationField.NAME, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS) {
            activationData.name = it
        }

        // Date and gender fields get no new inputType: they become focusable only so that focus or
        // a tap opens a picker instead of a keyboard.
        binding.expireDateEditText.isClickable = true
        binding.expireDateEditText.isFocusable = true
        binding.expireDateEditText.isFocusableInTouchMode = true
        // Both focus and click are handled: the first tap gives focus and fires this listener, and
        // a later tap on an already focused field fires only the click listener.
        binding.expireDateEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showDatePicker(DateType.EXPIRE)
            }
        }
        binding.expireDateEditText.setOnClickListener {
            showDatePicker(DateType.EXPIRE)
        }

        binding.birthdayEditText.isClickable = true
        binding.birthdayEditText.isFocusable = true
        binding.birthdayEditText.isFocusableInTouchMode = true
        binding.birthdayEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showDatePicker(DateType.BIRTHDAY)
            }
        }
        binding.birthdayEditText.setOnClickListener {
            showDatePicker(DateType.BIRTHDAY)
        }

        binding.genderEditText.isClickable = true
        binding.genderEditText.isFocusable = true
        binding.genderEditText.isFocusableInTouchMode = true
        binding.genderEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showGenderPicker()
            }
        }
        binding.genderEditText.setOnClickListener {
            showGenderPicker()
        }
    }

    private enum class DateType { EXPIRE, BIRTHDAY }
    /**
     * Opens a date picker seeded from the stored date or a default, and writes the chosen date
     * back to activationData and the field text.
     */
    private fun showDatePicker(dateType: DateType) {
        // Defaults are January 1 of a relative year: if the current year is Y, expiry starts at
        // Y+5 and birthday at Y-20.
        val initialDate = when {
            dateType == DateType.EXPIRE && activationData.expiryDate != null -> activationData.expiryDate!!
            dateType == DateType.EXPIRE && activationData.expiryDate == null -> LocalDate((LocalDate.now().year + 5), 1, 1)
            dateType == DateType.BIRTHDAY && activationData.birthday != null -> activationData.birthday!!
            dateType == DateType.BIRTHDAY && activationData.birthday == null -> LocalDate((LocalDate.now().year - 20), 1, 1)
            else -> throw Exception("Unexpectend date: $dateType")
        }
        val dialog = DatePickerDialog.newInstance(
                { _, year, monthOfYear, dayOfMonth ->
                    val date = LocalDate(year, monthOfYear + 1, dayOfMonth)
                    when (dateType) {
                        DateType.EXPIRE -> {
                            activationData.expiryDate = date
                            binding.expireDateEditText.setText(DateFormatUtils.formatUtcDateShort(date))
                            binding.expireDateInput.error = null
                            binding.expireDateInput.isErrorEnabled = false
                            clearFieldError(ActivationField.EXPIRY_DATE, true)
                            // Moves on to the next field after expiry; focusing surname opens
                            // nothing extra because surname is a plain text field.
                            binding.surnameEditText.requestFocus()
                        }
                        DateType.BIRTHDAY -> {
                            activationData.birthday = date
                            binding.birthdayEditText.setText(DateFormatUtils.formatUtcDateShort(date))
                            binding.birthdayInput.error = null
                            binding.birthdayInput.isErrorEnabled = false
                            clearFieldError(ActivationField.BIRTHDAY, true)
                            // Focusing the gender field fires its focus listener set in
                            // switchToManualPassportEntry, so choosing a birthday goes straight on
                            // to the gender picker.
                            binding.genderEditText.requestFocus()
                        }
                    }
                },
                initialDate.year, initialDate.monthOfYear - 1, initialDate.dayOfMonth)

        // With current year Y, expiry years run from Y-20 to Y+50, allowing an already expired
        // date to be entered; birthdays run from Y-120 to Y.
        if (dateType == DateType.EXPIRE) {
            dialog.setYearRange(LocalDate.now().year - 20, LocalDate.now().year + 50)
        }
        if (dateType == DateType.BIRTHDAY) {
            dialog.setYearRange(LocalDate.now().year - 120, LocalDate.now().year)
        }
        dialog.showYearPickerFirst(true)
        dialog.setLocale(LocaleUtils.getSelectedLocaleOrDefault())
        dialog.show(routingActivity.supportFragmentManager, "dialog")
    }

    /**
     * Offers exactly two choices; the tapped index i picks both the stored Gender and the shown
     * label from the same pair, so they cannot diverge.
     */
    private fun showGenderPicker() {
        val options = listOf(
                Gender.MALE to getString(R.string.ActivateSim_Gender_Male),
                Gender.FEMALE to getString(R.string.ActivateSim_Gender_Female))
        AlertDialog.Builder(context!!)
                .setItems(options.map { it.second }.toTypedArray()) { _, i ->
                    activationData.gender =  options[i].first
                    binding.genderEditText.setText(options[i].second)
                    binding.genderInput.error = null
                    binding.genderInput.isErrorEnabled = false
                    clearFieldError(ActivationField.GENDER, true)
                }
                .setCancelable(true)
                .create()
                .show()
    }

    /**
     * Clears only the recognized text fields; passportPhoto is left as is, since onPhotoRecognized
     * sets it separately.
     */
    private fun clearDocumentData() {
        activationData.documentCode = null
        activationData.documentNumber = null
        activationData.name = null
        activationData.surname = null
        activationData.nationality = null
        activationData.birthday = null
        activationData.expiryDate = null
        activationData.gender = null
    }

    /**
     * Runs after a scan: the photo is always saved and swapped in, but document fields are
     * replaced only when confidently is true; otherwise typed or earlier values stay.
     */
    override fun onPhotoRecognized(confidently: Boolean, photo: Bitmap) {
        super.onPhotoRecognized(confidently, photo)

        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ACTIVATION_SCAN_PASSPORT_SUCCESS)
        // Tied to the fragment's destroy via disposeOnDestroy, so the success handler below runs
        // on the UI scheduler while the fragment is still alive.
        disposeOnDestroy(photoRepository.savePhoto(photo)
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe({ cachedFile ->
                    if (activationData.passportPhoto != null) {
                        // The old file is deleted fire-and-forget, after the new one is safely
                        // saved, and the result of the delete is not observed.
                        photoRepository.deletePhoto(activationData.passportPhoto!!).subscribe()
                    }
                    activationData.passportPhoto = cachedFile
                    clearFieldError(ActivationField.PASSPORT)
                    if (confidently) {
                        // Old values are wiped first so a field the reader does not return ends up
                        // null rather than keeping a stale value from an earlier scan or manual
                        // entry.
                        clearDocumentData()
                        for (field in step.fields) {
                            clearFieldError(field, true)
                        }
                        // Each lookup uses ?., so a field the reader did not produce is stored as
                        // null.
                        activationData.documentCode = DocumentReader.Instance().getTextFieldByType(0)?.bufText
                        activationData.documentNumber = DocumentReader.Instance().getTextFieldByType(2)?.bufText
                        activationData.name = DocumentReader.Instance().getTextFieldByType(9)?.bufText
                        activationData.surname = DocumentReader.Instance().getTextFieldByType(8)?.bufText
                        activationData.nationality = DocumentReader.Instance().getTextFieldByType(11)?.bufText
                        activationData.birthday = parseBirthday(DocumentReader.Instance().getTextFieldByType(5)?.bufText)
                        activationData.expiryDate = parseExpiry(DocumentReader.Instance().getTextFieldByType(3)?.bufText)
                        activationData.gender = Gender.fromKey(DocumentReader.Instance().getTextFieldByType(12)?.bufText)
                        // Validation runs only on confident scans; the errors are handed to
                        // activationStatusProvider and summarized in one dialog.
                        val errors = activationProvider!!.validateActivationData(activationData, ActivationStep.PASSPORT)
                        if (errors.isNotEmpty()) {
                            ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ACTIVATION_PASSPORT_ERROR)
                            activationStatusProvider!!.setActivationErrors(errors)
                            // An expiry date before today gets its own message; every other
                            // validation failure, including a null expiry, shows the generic
                            // recognition error.
                            if (activationData.expiryDate != null && activationData.expiryDate!!.isBefore(LocalDate.now())) {
                                AlertDialogFragment.showSimpleMessage(childFragmentManager, R.string.ActivateSim_ScanPassport_ExpiredError)
                            } else {
                                AlertDialogFragment.showSimpleMessage(childFragmentManager, R.string.ActivateSim_ScanPassport_RecognizeError)
                            }
                        }
                    }
                    // Reached for confident and non-confident scans alike, so the new photo shows
                    // and the data is saved either way.
                    loadPhotoIntoView()
                    loadDataIntoView()
                    activationProvider!!.saveActivationData(activationData)
                }, { error ->
                    AlertDialogFragment.showSimpleMessage(childFragmentManager, R.string.ActivateSim_ScanPassport_SaveError)
                })
        )
    }

    /**
     * Reads a six-digit year, month and day string; a missing or unparseable value is logged and
     * becomes null.
     */
    private fun parseExpiry(date: String?): LocalDate? {
        val formatter = DateTimeFormat.forPattern("yyMMdd")
        try {
            if (date == null) {
                // Throwing here sends null through the same catch block as a malformed string, so
                // both cases log the same warning.
                throw IllegalArgumentException()
            }
            val parsed = formatter.parseLocalDate(date)
            // A two-digit year can land a century early: a parse result more than 10 years in the
            // past is moved 100 years ahead, so one 30 years back becomes 70 years ahead, while
            // one 5 years back stays as an expired date.
            return if (parsed.isBefore(LocalDate.now()) && Years.yearsBetween(parsed, LocalDate.now()).years > 10) {
                parsed.plusYears(100)
            } else {
                parsed
            }
        } catch (e: IllegalArgumentException) {
            Timber.w("Failed to parse passport expiration date: $date")
            return null
        }
    }

    /**
     * Same six-digit format as parseExpiry, but a missing or malformed value returns null without
     * logging.
     */
    private fun parseBirthday(date: String?): LocalDate? {
        val formatter = DateTimeFormat.forPattern("yyMMdd")
        try {
            if (date == null) {
                return null
            }
            val parsed = formatter.parseLocalDate(date)
            // A birthday cannot be in the future, so any parse result after today is moved 100
            // years back: one 5 years ahead becomes 95 years ago.
            return if (parsed.isAfter(LocalDate.now())) {
                parsed.minusYears(100)
            } else {
                parsed
            }
        } catch (e: IllegalArgumentException) {
            return null
        }
    }

}
