/*
 * Offers the eSIM setup choices: manual install, QR install, SIM activation and FAQ. Each of the
 * first three asks pathGuard to open a path string and passes a lambda. For manual and QR the
 * lambda pushes a fragment on routingActivity; for activation it calls IEsimNavigation with this
 * fragment as the caller. The FAQ goes straight to navigation with no path check. The binding
 * lives from onCreateView until onDestroyView.
 */
package com.melrono.ui.esim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrono.model.pathguard.IPathGuard
import com.melrono.ui.base.BaseFragment
import com.melrono.ui.esim.databinding.FragmentEsimInstallationBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class EsimInstallationFragment : BaseFragment() {
    @Inject
    internal lateinit var pathGuard: IPathGuard
    @Inject
    lateinit var navigation: IEsimNavigation

    private var _binding: FragmentEsimInstallationBinding? = null
    /**
     * Throws outside the view's lifetime, so the click handlers rely on the view still existing.
     */
    private val binding get() = _binding ?: throw Exception("View not created")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so pathGuard and navigation are set before
        // onCreateView reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEsimInstallationBinding.inflate(inflater, container, false)

        binding.installManual.setOnClickListener {
            // The push happens only inside the lambda, so whether and when it runs depends on
            // openGuardedPath.
            pathGuard.openGuardedPath(context, "/setupesim/manual/") {
                routingActivity.pushFragment(ManualInstallationFragment.newInstance())
            }
        }
        binding.installQr.setOnClickListener {
            pathGuard.openGuardedPath(context, "/setupesim/qr/") {
                routingActivity.pushFragment(QrCodeInstallationFragment.newInstance())
            }
        }
        binding.activateSim.setOnClickListener {
            pathGuard.openGuardedPath(context, "/setupesim/activatesim/") {
                navigation.openSimActivation(this)
            }
        }
        binding.showFaq.setOnClickListener {
            // Unlike the three buttons above, this one calls navigation directly without asking
            // pathGuard.
            navigation.openFaq(this)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view reference so binding throws after the view is gone.
        _binding = null
    }

    override fun getTitle(): String? {
        return getString(R.string.EsimSetup_NavigationTitle)
    }

    companion object {
        @JvmStatic
        fun newInstance() = EsimInstallationFragment()
    }
}
