/*
 * Shows the screen after an eSIM order is complete, with a submit button that leaves this screen
 * and opens the eSIM installation screen. The view binding only exists between onCreateView and
 * onDestroyView; reading it outside that window throws.
 */
package com.melrono.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrono.ui.base.BaseFragment
import com.melrono.ui.esim.EsimInstallationFragment
import com.melrono.ui.order.databinding.FragmentEsimOrderCompleteBinding

class EsimOrderCompleteFragment : BaseFragment() {
    private var _binding: FragmentEsimOrderCompleteBinding? = null
    private val binding: FragmentEsimOrderCompleteBinding
        get() = _binding ?: throw Exception("View not created")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEsimOrderCompleteBinding.inflate(inflater, container, false)

        // Pops this screen before pushing, so the installation screen takes its place in the
        // routing stack.
        binding.submitButton.setOnClickListener {
            routingActivity.popFragment()
            routingActivity.pushFragment(EsimInstallationFragment.newInstance())
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not held; later binding access throws instead.
        _binding = null
    }

    override fun getTitle(): String? = getString(R.string.OrderSim_Title)

    companion object {
        @JvmStatic
        fun newInstance() = EsimOrderCompleteFragment()
    }
}
