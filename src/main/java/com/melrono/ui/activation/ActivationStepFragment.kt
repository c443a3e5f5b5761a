/*
 * Shared base for the fragments that each show one step of an activation form. It loads the
 * current activation data in onCreate, checks that data against its own step when asked, and shows
 * the errors published by the status provider. Once the fragment has started, it subscribes to the
 * error stream. Each emission stores the list, releases any pending clear requests, marks the
 * step's inputs and clears the inputs that got no error. Subclasses supply the step, the input
 * views, the scroll view, the shared error text and default messages, and must be injected before
 * this onCreate runs.
 */
package com.melrono.ui.activation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.melrono.core.MainSchedulers
import com.melrono.model.user.activation.IActivationProvider
import com.melrono.model.user.activation.status.IActivationStatusProvider
import com.melrono.model.user.activation.status.storage.ActivationError
import com.melrono.model.user.activation.status.storage.ActivationField
import com.melrono.model.user.activation.status.storage.ActivationStep
import com.melrono.model.user.activation.storage.ActivationData
import com.melrono.ui.views.DeepScrollView
import com.melrono.utils.SimpleTextWatcher
import com.melrono.utils.TextInputUtils
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.subjects.CompletableSubject
import java.util.EnumSet
import javax.inject.Inject

abstract class ActivationStepFragment : ScanPassportInitiationFragment() {
  abstract val step: ActivationStep
  protected lateinit var activationData: ActivationData

  @Inject
  lateinit var activationProvider: IActivationProvider

  @Inject
  lateinit var activationStatusProvider: IActivationStatusProvider
  protected abstract val scrollView: DeepScrollView
  protected abstract fun getInputView(field: ActivationField): TextInputLayout?
  protected abstract val nonFieldErrorView: TextView
  @StringRes
  protected abstract fun getDefaultError(field: ActivationField): Int

  /**
   * Latest error list from the status provider; clearFieldError looks up the error to remove here.
   */
  private var activationErrors: List<ActivationError> = emptyList()
  /**
   * Completes on the first error emission after onStart. Clear requests made before then wait and
   * run once the list is known; later requests run at once.
   */
  private var activationErrorsLoading = CompletableSubject.create()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Reads the injected provider, so injection must happen before super.onCreate, as the SIM card
    // subclass does.
    activationData = activationProvider.getCurrentActivationData()
  }

  override fun isTracked(): Boolean = false

  /**
   * Returns true when this step has no validation errors. Otherwise it publishes the errors and
   * returns false; they come back through the observer in onStart and are shown there.
   */
  fun verifyForm(): Boolean {
    val validationErrors = activationProvider.validateActivationData(activationData, step)

    if (validationErrors.isEmpty()) {
      return true
    } else {
      activationStatusProvider.setActivationErrors(validationErrors)
    }

    return false
  }

  /**
   * Only the first stored error matching the field is removed, and only after the error list has
   * loaded. The subscription lives until destroy, and clearUiError also blanks the input's error
   * text.
   */
  protected fun clearFieldError(field: ActivationField, clearUiError: Boolean = false) {
    disposeOnDestroy(activationErrorsLoading.observeOn(MainSchedulers.uiScheduler).subscribe {
      activationErrors.firstOrNull { it.field == field }?.let {
        activationStatusProvider.clearActivationError(it)
        if (clearUiError) {
          getInputView(field)?.let { inputView -> TextInputUtils.setError(inputView, null) }
        }
      }
    })
  }

  override fun onStart() {
    super.onStart()

    disposeOnStop(
      activationStatusProvider.activationErrorsObserver()
        .observeOn(MainSchedulers.uiScheduler).subscribe { newActivationErrors ->
          activationErrors = newActivationErrors
          activationErrorsLoading.onComplete()

          // Starts with every field of the step; fields that receive an error are removed, and the
          // rest get their errors cleared at the end.
          val nonFilledFields = EnumSet.copyOf(step.fields)
          val nonFieldErrors = mutableListOf<ActivationError>()
          for (error in newActivationErrors) {
            if (error.step == step) {
              // Errors without a field are collected for the shared error text.
              if (error.field == null) {
                nonFieldErrors.add(error)
              } else {
                val field = error.field!!
                nonFilledFields.remove(field)
                val inputView = getInputView(field)
                if (inputView != null) {
                  // Every field error scrolls to its input, so with several errors the last one
                  // handled ends up in view.
                  scrollView.scrollToDeepChild(inputView)
                  // The provider's message wins; otherwise the field's default string is used.
                  TextInputUtils.setError(inputView, error.message ?: getString(getDefaultError(field)))
                } else if (field == ActivationField.DATA_CONFIRMED) {
                  displayCheckboxError(error)
                } else {
                  // A field error with no input view that is not the checkbox is shown as shared
                  // text.
                  nonFieldErrors.add(error)
                }
              }
            }
          }

          if (nonFieldErrors.isEmpty()) {
            nonFieldErrorView.visibility = View.GONE
          } else {
            nonFieldErrorView.visibility = View.VISIBLE

            // Scrolls to the top, where the shared error text is.
            scrollView.scrollTo(0, 0)

            // Messages are joined by blank lines; for example, errors "A" and "B" give "A\n\nB".
            var errorString = ""
            nonFieldErrors.forEachIndexed { index, activationError ->
              if (index != 0) {
                errorString += "\n\n"
              }
              val t = activationError.message

              errorString += if (t != null) {
                t
              } else {
                getString(getDefaultError(activationError.field!!))
              }
            }
            nonFieldErrorView.text = errorString
          }

          // Clear the errors of the step's remaining fields
          for (field in nonFilledFields) {
            getInputView(field)?.let { TextInputUtils.setError(it, null) }
          }
        }
    )
  }

  override fun onStop() {
    super.onStop()

    // A fresh subject makes clear requests after a restart wait for the next emission rather than
    // run against the old list.
    activationErrorsLoading = CompletableSubject.create()
  }

  /**
   * Subclasses whose step can report DATA_CONFIRMED must override this, because the base throws.
   */
  protected open fun displayCheckboxError(activationError: ActivationError) {
    throw NotImplementedError()
  }

  /**
   * On any text change it blanks the layout's error at once and queues removal of the stored error
   * for the field.
   */
  protected inner class ErrorRemovingTextWatcher(
    val inputLayout: TextInputLayout,
    val field: ActivationField,
  ) : SimpleTextWatcher({
    TextInputUtils.setError(inputLayout, null)
    clearFieldError(field)
  })
}
