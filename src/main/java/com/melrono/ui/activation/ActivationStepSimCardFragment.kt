/*
 * SIM card step of activation, with ICCID and PUK inputs bound to the shared activation data. A
 * check icon appears live beside an input whose text passes its SIM check. The scan button passes
 * the path guard and the camera permission before it starts a scanning activity, and that
 * activity's result fills both fields. Stored values take priority over fragment arguments, which
 * fill a field only when its stored value is blank. The binding exists between onCreateView and
 * onDestroyView; using it outside that window throws.
 */
package com.melrono.ui.activation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.melrono.analytics.ConsolidatedAnalytics
import com.melrono.analytics.SimpleEvent
import com.melrono.model.pathguard.IPathGuard
import com.melrono.model.user.activation.status.storage.ActivationField
import com.melrono.model.user.activation.status.storage.ActivationStep
import com.melrono.ui.activation.databinding.FragmentActivationStepSimCardBinding
import com.melrono.ui.utils.TextInputLayoutWatcher
import com.melrono.ui.views.DeepScrollView
import com.melrono.utils.SimValidationUtils
import com.melrono.utils.SimpleTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ActivationStepSimCardFragment : ActivationStepFragment() {
  private var _binding: FragmentActivationStepSimCardBinding? = null
  override val step: ActivationStep = ActivationStep.SIM_CARD
  /**
   * Tinted check icon built in onCreateView and drawn at the end of a valid input.
   */
  private var checkDrawable: Drawable? = null

  override val scrollView: DeepScrollView
    get() = binding.scrollView

  override val nonFieldErrorView: TextView
    get() = binding.errorView

  private val binding: FragmentActivationStepSimCardBinding
    get() = _binding ?: throw Exception("View not created")
  @Inject
  internal lateinit var pathGuard: IPathGuard

  /**
   * Any field other than ICCID or PUK throws instead of returning null, so for this step the base
   * class never reaches its checkbox or shared-text fallback.
   */
  override fun getInputView(field: ActivationField): TextInputLayout? {
    return when (field) {
      ActivationField.ICCID -> binding.iccidInput
      ActivationField.PUK -> binding.pukInput
      else -> throw Exception("Unexpected field: $field")
    }
  }

  override fun getDefaultError(field: ActivationField): Int {
    return when (field) {
      ActivationField.ICCID -> R.string.ActivateSim_IncorrectICCIDError
      ActivationField.PUK -> R.string.ActivateSim_IncorrectPUKError
      else -> throw Exception("Unexpected field: $field")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes first because the base onCreate reads activationProvider.
    AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    _binding = FragmentActivationStepSimCardBinding.inflate(inflater, container, false)

    checkDrawable =
      DrawableCompat.wrap(ContextCompat.getDrawable(context!!, R.drawable.ic_check_circle)!!)
    DrawableCompat.setTint(
      checkDrawable!!, ContextCompat.getColor(context!!, R.color.positive_value)
    )
    DrawableCompat.setTintMode(checkDrawable!!, PorterDuff.Mode.MULTIPLY)

    val delegate = object : TextInputLayoutWatcher.Delegate() {
      override fun onTextChanged(
        inputLayout: TextInputLayout, s: CharSequence, start: Int, before: Int, count: Int
      ) {

        // The value is true when the text passes the matching SIM check; true shows the check icon
        // and false removes it.
        val error = when {
          inputLayout == binding.iccidInput -> {
            SimValidationUtils.isIccidValid(s.toString())
          }
          inputLayout == binding.pukInput -> {
            SimValidationUtils.isPukValid(s.toString())
          }
          else -> {
            // Layouts other than the two inputs never get the icon.
            false
          }
        }

        if (error) {
          inputLayout.editText!!.setCompoundDrawablesWithIntrinsicBounds(
            null, null, checkDrawable, null
          )
        } else {
          inputLayout.editText!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
      }
    }
    // Both inputs share one delegate, which tells them apart by comparing the layout.
    TextInputLayoutWatcher.wrap(binding.iccidInput, delegate)
    TextInputLayoutWatcher.wrap(binding.pukInput, delegate)

    binding.scanSimButton.setCompoundDrawablesWithIntrinsicBounds(
      ContextCompat.getDrawable(context!!, R.drawable.ic_scan_sim_new), null, null, null
    )
    binding.scanSimButton.setOnClickListener {
      // Scanning starts only if the guard runs the callback.
      pathGuard.openGuardedPath(context, "/activatesim/scansim/") {
        requestScan()
      }
    }

    return binding.root
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)

    // This runs after the view state is restored, so stored data replaces any restored text. The
    // watchers are added afterwards, so these first setText calls neither write back nor clear
    // errors.
    binding.iccidEditText.setText(activationData.iccid)
    binding.pukEditText.setText(activationData.puk)

    binding.iccidEditText.addTextChangedListener(SimpleTextWatcher {
      activationData.iccid = it
    })
    binding.iccidEditText.addTextChangedListener(
      ErrorRemovingTextWatcher(binding.iccidInput, ActivationField.ICCID)
    )

    binding.pukEditText.addTextChangedListener(SimpleTextWatcher {
      activationData.puk = it
    })
    binding.pukEditText.addTextChangedListener(
      ErrorRemovingTextWatcher(binding.pukInput, ActivationField.PUK)
    )

    // The argument is used only when the key exists and the stored ICCID is null or blank. setText
    // then fires the watchers, which store the value and clear any ICCID error.
    arguments?.let {
      if (!it.containsKey(
          "iccid"
        ) || activationData.iccid?.isNotBlank() == true
      ) return@let
      binding.iccidEditText.setText(it.getString("iccid"))
    }
    arguments?.let {
      if (!it.containsKey(
          "puk"
        ) || activationData.puk?.isNotBlank() == true
      ) return@let
      binding.pukEditText.setText(it.getString("puk"))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  /**
   * Requests the camera permission, then waits on a new thread in 100 ms steps until the fragment
   * is resumed. An interrupt ends the wait early. Back on the main thread it either starts the
   * scan or shows the no-permission dialog, which is also shown on error. The subscription is
   * disposed on destroy.
   */
  private fun requestScan() {
    mDisposeOnDestroy.add(
      RxPermissions(activity!!).request(Manifest.permission.CAMERA)
        .observeOn(Schedulers.newThread())
        .map { permissionGranted ->
          while (!isResumed) {
            try {
              Thread.sleep(100)
            } catch (e: InterruptedException) {
              Timber.e(e)
              break
            }
          }
          return@map permissionGranted
        }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
        .subscribe({ permissionGranted: Boolean ->
          if (permissionGranted) {
            ConsolidatedAnalytics.getInstance()
              .trackSimpleEvent(SimpleEvent.ACTIVATION_SCAN_SIM_ATTEMPT)
            ScanSimActivity.startForResult(
              this, SCAN_SIM_REQUEST_CODE
            )
          } else {
            showNoCameraPermissionDialog()
          }
        }) { throwable ->
          showNoCameraPermissionDialog()
          Timber.e(throwable)
        }
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Acts only on a successful result for the scan request that carries data.
    if (requestCode == SCAN_SIM_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
      // A missing extra stores null. Each setText also fires the watchers, which write the same
      // value again.
      activationData.iccid = data.getStringExtra("extra_iccid")
      binding.iccidEditText.setText(activationData.iccid)
      activationData.puk = data.getStringExtra("extra_puk")
      binding.pukEditText.setText(activationData.puk)

      // Clear any errors for the step's fields.
      step.fields.forEach { clearFieldError(it, true) }

      ConsolidatedAnalytics.getInstance()
        .trackSimpleEvent(SimpleEvent.ACTIVATION_SCAN_SIM_SUCCESS)
    }
  }



  companion object {
    /**
     * Request code that onActivityResult matches to recognise the scan result.
     */
    private const val SCAN_SIM_REQUEST_CODE = 401
  }
}
