/*
 * Shows a passport status banner on the dashboard and a button to renew the passport. On each
 * start it subscribes to the user provider's customer resource on the UI scheduler. Each emission
 * caches the customer and passport and calls refresh. refresh picks the banner background, title,
 * hint and button from the passport state. The banner stays hidden until the first emission, and
 * it is hidden again when the passport is null or its state has no branch. refresh reads binding,
 * so it needs a live view.
 */
package com.melrono.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrono.R
import com.melrono.core.MainSchedulers
import com.melrono.databinding.SubfragmentPassportStatusBinding
import com.melrono.model.pathguard.IPathGuard
import com.melrono.model.user.activation.status.IActivationStatusProvider
import com.melrono.model.user.profile.IUserProvider
import com.melrono.model.user.profile.storage.CurrentPassport
import com.melrono.model.user.profile.storage.Customer
import com.melrono.model.user.profile.storage.PassportState
import com.melrono.ui.activation.ActivateSimFragment
import com.melrono.utils.DateFormatUtils

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class PassportStatusDashboardSubfragment : DashboardSubfragment() {

    @JvmField
    @Inject
    var activationStatusProvider: IActivationStatusProvider? = null
    @JvmField
    @Inject
    var userProvider: IUserProvider? = null
    @JvmField
    @Inject
    var pathGuard: IPathGuard? = null

    private var _binding: SubfragmentPassportStatusBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, so only touch views while the
     * view exists.
     */
    private val binding get() = _binding ?: throw Exception("View not created")

    private var customer: Customer? = null
    /**
     * Holds the passport from the latest emission. A null value sends refresh to its hiding branch
     * and makes the expiry text empty.
     */
    private var passport: CurrentPassport? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects the three fields before super.onCreate, so they are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SubfragmentPassportStatusBinding.inflate(inflater, container, false)

        // Starts hidden so nothing shows before refresh has a state to draw; refresh sets it
        // visible again.
        binding.passportStatusContainer.visibility = View.GONE
        binding.passportRenewButton.setOnClickListener {
            // pathGuard is nullable, so if it was never injected the click does nothing. When the
            // lambda that pushes ActivateSimFragment actually runs is decided by openGuardedPath.
            pathGuard?.openGuardedPath(context, "/upload-passport/") {
                routingActivity.pushFragment(ActivateSimFragment.newInstance(false))
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until the next onCreateView.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // userProvider!! throws if injection left it null. Results are observed on the UI
        // scheduler because refresh touches views. A null emission clears both cached fields,
        // which hides the banner.
        disposeOnStop(
            userProvider!!.customerNetworkResource.observable
                .observeOn(MainSchedulers.uiScheduler)
                .subscribe {
                    customer = it?.data
                    passport = it?.data?.passport
                    refresh()
                }
        )
    }

    /**
     * Gives an empty string when the passport or its expiry date is null, so the hint format below
     * always gets an argument.
     */
    private fun createReadableExpiryDate() =
        passport?.expiryDate?.let { DateFormatUtils.formatDateLongNoTimezone(it) } ?: ""

    private fun refresh() {
        // Shows the banner first, and the else branch hides it again, so every branch decides the
        // final visibility.
        binding.passportStatusContainer.visibility = View.VISIBLE
        // A null passport gives a null state, which falls through to else.
        when (passport?.state) {
            PassportState.PROCESSING -> {
                binding.passportStatusContainer.setBackgroundResource(R.drawable.bg_passport_status_warning)
                binding.passportStatusTitle.setText(R.string.Main_PassportState_Processing_Title)
                binding.passportStatusMessage.visibility = View.GONE
                binding.passportRenewButton.visibility = View.GONE
            }
            // NEEDS_UPDATE and EXPIRING differ only in their title and hint; both hints put in the
            // formatted expiry date.
            PassportState.NEEDS_UPDATE -> {
                binding.passportStatusContainer.setBackgroundResource(R.drawable.bg_passport_status_error)
                binding.passportStatusTitle.setText(R.string.Main_PassportState_NeedsUpdate_Title)
                binding.passportStatusMessage.visibility = View.VISIBLE
                binding.passportStatusMessage.text =
                    getString(R.string.Main_PassportState_NeedsUpdate_Hint, createReadableExpiryDate())
                binding.passportRenewButton.visibility = View.VISIBLE
                binding.passportRenewButton.setBackgroundResource(R.drawable.light_red_button)
            }
            PassportState.EXPIRING -> {
                binding.passportStatusContainer.setBackgroundResource(R.drawable.bg_passport_status_error)
                binding.passportStatusTitle.setText(R.string.Main_PassportState_Expiring_Title)
                binding.passportStatusMessage.visibility = View.VISIBLE
                binding.passportStatusMessage.text =
                    getString(R.string.Main_PassportState_Expiring_Hint, createReadableExpiryDate())
                binding.passportRenewButton.visibility = View.VISIBLE
                binding.passportRenewButton.setBackgroundResource(R.drawable.light_red_button)
            }
            // Unlike the two states above, this hint takes no date argument.
            PassportState.EXPIRED -> {
                binding.passportStatusContainer.setBackgroundResource(R.drawable.bg_passport_status_error)
                binding.passportStatusTitle.setText(R.string.Main_PassportState_Expired_Title)
                binding.passportStatusMessage.visibility = View.VISIBLE
                binding.passportStatusMessage.text =
                    getString(R.string.Main_PassportState_Expired_Hint_New)
                binding.passportRenewButton.visibility = View.VISIBLE
                binding.passportRenewButton.setBackgroundResource(R.drawable.light_red_button)
            }
            PassportState.REJECTED -> {
                binding.passportStatusContainer.setBackgroundResource(R.drawable.bg_passport_status_error)
                binding.passportStatusTitle.setText(R.string.Main_PassportState_Rejected_Title)
                binding.passportStatusMessage.visibility = View.VISIBLE
                binding.passportStatusMessage.text =
                    getString(R.string.Main_PassportState_Rejected_Hint)
                binding.passportRenewButton.visibility = View.VISIBLE
                binding.passportRenewButton.setBackgroundResource(R.drawable.light_red_button)
            }
            else -> {
                // Only the container is hidden, so the title, message and button keep whatever an
                // earlier branch set.
                binding.passportStatusContainer.visibility = View.GONE
            }
        }
    }
}
