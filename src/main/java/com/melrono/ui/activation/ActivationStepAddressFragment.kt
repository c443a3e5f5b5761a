/*
 * Shows the address step of the activation flow. It copies the shared activationData into the form
 * when the view is restored and writes each edit back as the user types. The binding lives only
 * between onCreateView and onDestroyView, and its getter throws outside that span. The base
 * fragment is given the scroll view, the non-field error view, per-field input layouts and default
 * messages. The confirmation checkbox has no input layout, so it gets its own error display
 * through displayCheckboxError. Choosing a country opens a separate screen rather than taking
 * typed text.
 */
package com.melrono.ui.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrono.model.user.activation.status.storage.ActivationError
import com.melrono.model.user.activation.status.storage.ActivationField
import com.melrono.model.user.activation.status.storage.ActivationStep
import com.melrono.ui.activation.databinding.FragmentActivationStepAddressBinding
import com.melrono.utils.SimpleTextWatcher
import com.melrono.utils.country.countryLocalizedName
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection

class ActivationStepAddressFragment : ActivationStepFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after they
     * are destroyed.
     */
    private var _binding: FragmentActivationStepAddressBinding? = null

    private val binding: FragmentActivationStepAddressBinding
        get() {
            return _binding?.let {
                return it
            } ?: throw Exception("View not created")
        }

    override val step: ActivationStep = ActivationStep.ADDRESS

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate, as AndroidSupportInjection expects.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentActivationStepAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after the framework restores view state, so values from activationData replace any text
     * the views restored on their own.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Only the country's localized name is shown; a null country leaves the field empty.
        binding.countryEditText.setText(activationData.country?.let { countryLocalizedName(it) })
        binding.postcodeEditText.setText(activationData.postcode)
        binding.cityEditText.setText(activationData.city)
        binding.streetEditText.setText(activationData.street)
        binding.buildingEditText.setText(activationData.house)
        binding.apartmentEditText.setText(activationData.apartment)
        binding.confirmCheckbox.isChecked = activationData.isDataConfirmed

        // Skips the check animation, so a box that starts checked appears checked at once.
        binding.confirmCheckbox.jumpDrawablesToCurrentState()

        binding.countryEditText.setOnClickListener {
            routingActivity.pushFragment(SelectCountryFragment())
        }

        // Watchers are added only after the fields are filled, so the setText calls above neither
        // write back into activationData nor reach the error watchers. Each field gets one watcher
        // that stores its text and one built from its input layout and ActivationField.
        binding.postcodeEditText.addTextChangedListener(SimpleTextWatcher { activationData.postcode = it })
        binding.postcodeEditText.addTextChangedListener(ErrorRemovingTextWatcher(binding.postcodeInput, ActivationField.POSTCODE))
        binding.cityEditText.addTextChangedListener(SimpleTextWatcher { activationData.city = it })
        binding.cityEditText.addTextChangedListener(ErrorRemovingTextWatcher(binding.cityInput, ActivationField.CITY))
        binding.streetEditText.addTextChangedListener(SimpleTextWatcher { activationData.street = it })
        binding.streetEditText.addTextChangedListener(ErrorRemovingTextWatcher(binding.streetInput, ActivationField.STREET))
        binding.buildingEditText.addTextChangedListener(SimpleTextWatcher { activationData.house = it })
        binding.buildingEditText.addTextChangedListener(ErrorRemovingTextWatcher(binding.buildingInput, ActivationField.HOUSE))
        binding.apartmentEditText.addTextChangedListener(SimpleTextWatcher { activationData.apartment = it })
        binding.apartmentEditText.addTextChangedListener(ErrorRemovingTextWatcher(binding.apartmentInput, ActivationField.APARTMENT))

        binding.confirmCheckbox.setOnCheckedChangeListener { _, isChecked ->
            activationData.isDataConfirmed = isChecked

            // Only checking the box resets the color and clears the DATA_CONFIRMED error;
            // unchecking leaves both as they are.
            if (activationData.isDataConfirmed) {
                binding.confirmCheckbox.setTextColor(resources.getColor(R.color.black))
                clearFieldError(ActivationField.DATA_CONFIRMED, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override val scrollView
        get() = binding.scrollView

    override val nonFieldErrorView
        get() = binding.errorView

    /**
     * DATA_CONFIRMED maps to null because the checkbox has no TextInputLayout; its error goes
     * through displayCheckboxError instead.
     */
    override fun getInputView(field: ActivationField): TextInputLayout? {
        return when(field) {
            ActivationField.COUNTRY -> binding.countryInput
            ActivationField.POSTCODE -> binding.postcodeInput
            ActivationField.CITY -> binding.cityInput
            ActivationField.STREET -> binding.streetInput
            ActivationField.HOUSE -> binding.buildingInput
            ActivationField.APARTMENT -> binding.apartmentInput
            ActivationField.DATA_CONFIRMED -> null
            else -> throw Exception("Unexpected field: $field")
        }
    }

    /**
     * House and apartment share the generic message; any other field throws.
     */
    override fun getDefaultError(field: ActivationField): Int {
        return when(field) {
            ActivationField.COUNTRY -> R.string.ActivateSim_IncorrectCountry
            ActivationField.POSTCODE -> R.string.ActivateSim_IncorrectZipCode
            ActivationField.CITY -> R.string.ActivateSim_IncorrectCity
            ActivationField.STREET -> R.string.ActivateSim_IncorrectStreet
            ActivationField.HOUSE, ActivationField.APARTMENT -> R.string.Generic_FieldCantBeEmpty
            else -> throw Exception("Unexpected field: $field")
        }
    }

    override fun displayCheckboxError(activationError: ActivationError) {
        // Errors for other fields are ignored here. For the checkbox, the label turns red and the
        // scroll view brings it into sight.
        if (activationError.field == ActivationField.DATA_CONFIRMED) {
            binding.confirmCheckbox.setTextColor(resources.getColor(R.color.red_orange))
            binding.scrollView.scrollToDeepChild(binding.confirmCheckbox)
        }
    }
}
