/*
 * Shows the customer's name and passport expiry and decides whether to offer a passport reload or
 * upload. NetworkResourceFragment loads the customer resource and drives the refresh, data and
 * error views through the getters here, passing each Customer to onDataChanged. From onStart,
 * server-created activation errors stream in on the UI scheduler. Both paths store their value in
 * a field and call updateStatus, so the buttons reflect the latest of both whichever arrives
 * first. Reload and upload share one listener that opens a guarded path before pushing
 * ActivateSimFragment.
 */
package com.melrono.ui.settings.passport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melrono.R
import com.melrono.core.MainSchedulers
import com.melrono.databinding.FragmentMyPassportBinding
import com.melrono.model.base.NetworkResource
import com.melrono.model.pathguard.IPathGuard
import com.melrono.model.user.activation.status.IActivationStatusProvider
import com.melrono.model.user.activation.status.storage.ActivationError
import com.melrono.model.user.profile.IUserProvider
import com.melrono.model.user.profile.api.UserResponse
import com.melrono.model.user.profile.storage.Customer
import com.melrono.model.user.profile.storage.PassportState
import com.melrono.ui.activation.ActivateSimFragment
import com.melrono.ui.base.BaseNetworkResourceErrorView
import com.melrono.ui.base.NetworkResourceFragment
import com.melrono.utils.DateFormatUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MyPassportFragment : NetworkResourceFragment<Customer>() {

    companion object {
        @JvmStatic
        fun newInstance(): MyPassportFragment {
            return MyPassportFragment().apply {
                arguments = Bundle()
            }
        }
    }

    @Inject
    internal lateinit var pathGuard: IPathGuard

    @JvmField
    @Inject
    var userProvider: IUserProvider? = null

    @JvmField
    @Inject
    var activationStatusProvider: IActivationStatusProvider? = null

    private var _binding: FragmentMyPassportBinding? = null
    private val binding get() = _binding ?: throw Exception("View not attached")

    private var activationErrors: List<ActivationError> = emptyList()
    private var customer: Customer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This populates pathGuard, userProvider and activationStatusProvider, so none of them may
        // be used before onCreate.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyPassportBinding.inflate(inflater, container, false).apply {
            // All three controls start hidden, and only updateStatus reveals them once customer
            // data or errors arrive.
            reloadPassportHint.visibility = View.GONE
            reloadPassport.visibility = View.GONE
            uploadPassport.visibility = View.GONE
            val buttonClickListener = View.OnClickListener {
                // The push is handed over as a callback, so whether and when it runs is up to
                // pathGuard.
                pathGuard.openGuardedPath(requireContext(), "/main/upload-passport/") {
                    routingActivity.pushFragment(ActivateSimFragment.newInstance(false))
                }
            }
            reloadPassport.setOnClickListener(buttonClickListener)
            uploadPassport.setOnClickListener(buttonClickListener)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The subscription is handed to disposeOnStop, pairing this onStart subscription with the
        // fragment's stop.
        disposeOnStop(
            activationStatusProvider!!.activationErrorsObserver()
                .observeOn(MainSchedulers.uiScheduler)
                .subscribe {
                    // Client-created errors are dropped, so only server-reported errors can
                    // trigger the reload state.
                    activationErrors = it.filter { error -> error.isCreatedByServer }
                    updateStatus()
                }
        )
    }

    override fun getTitle(): String {
        return getString(R.string.Settings_MyPassportButton)
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getDataView(): View {
        return binding.dataView
    }

    override fun getEmptyDataView(): View? = null

    /**
     * The customer is never reported as empty, which fits the null empty view: loaded data always
     * goes to the data view.
     */
    override fun isDataEmpty(data: Customer): Boolean = false

    override fun getErrorView(): BaseNetworkResourceErrorView {
        return binding.errorView
    }

    override fun getNetworkResource(): NetworkResource<UserResponse, Customer> {
        return userProvider!!.customerNetworkResource
    }

    override fun onDataChanged(data: Customer) {
        customer = data
        updateStatus()
        // Null name parts are skipped. First name "Ana" with a null last name gives "Ana", and two
        // nulls give an empty name.
        binding.name.setText(
            listOfNotNull(data.firstName, data.lastName).joinToString(separator = " "),
            TextView.BufferType.NORMAL
        )
        binding.expiryDate.setText(
            data.passport?.expiryDate?.let {
                DateFormatUtils.formatDateShortNoTimezone(it)
            } ?: "",
            TextView.BufferType.NORMAL
        )
    }

    /**
     * A passport on file that needs an update, expires or has expired, or that the server has
     * errors on, gets the reload hint and button; with no passport on file, the upload button shows.
     */
    private fun updateStatus() {
        val state = customer?.passport?.state
        // Errors alone never show reload without a passport state. For example, a null state with
        // two server errors gives reload false, while EXPIRING with no errors gives reload true.
        val reload = state != null && (activationErrors.isNotEmpty() ||
            state in listOf(PassportState.NEEDS_UPDATE, PassportState.EXPIRING, PassportState.EXPIRED))
        binding.reloadPassportHint.visibility = if (reload) View.VISIBLE else View.GONE
        binding.reloadPassport.visibility = if (reload) View.VISIBLE else View.GONE
        // This requires customer to be non-null, so before the first load (customer null) upload
        // stays hidden even though state is also null.
        binding.uploadPassport.visibility =
            if (customer != null && state == null) View.VISIBLE else View.GONE
    }
}
