/*
 * Shows the purchased eSIM's smdp and activation code values, lets the user copy either one to the
 * clipboard, and offers buttons to open the system wireless settings or the guarded sim activation
 * path. Injection runs in onCreate, and onCreateView wires the click handlers and does a first
 * render. onStart subscribes to esimProvider.purchasedEsim, and each emission replaces the cached
 * esim and renders again through refreshEsimData. The cached esim is shared by the click handlers
 * and the render, and it stays null until the first emission.
 */
package com.melrono.ui.esim

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.melrono.core.MainSchedulers
import com.melrono.model.esim.IEsimProvider
import com.melrono.model.esim.storage.Esim
import com.melrono.model.pathguard.IPathGuard
import com.melrono.ui.base.BaseFragment
import com.melrono.ui.esim.databinding.FragmentManualInstallationBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ManualInstallationFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ManualInstallationFragment {
            return ManualInstallationFragment()
        }
    }

    @Inject
    internal lateinit var pathGuard: IPathGuard

    @Inject
    lateinit var navigation: IEsimNavigation

    @Inject
    @JvmField
    var esimProvider: IEsimProvider? = null

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so refreshEsimData must not run before the view exists.
     */
    private var _binding: FragmentManualInstallationBinding? = null

    private val binding: FragmentManualInstallationBinding
        get() = _binding ?: throw Exception("View not created")

    private var esim: Esim? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the injected fields are already set when any
        // later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentManualInstallationBinding.inflate(inflater, container, false)

        // Both copy handlers return silently when no eSIM has arrived yet or when the chosen value
        // is null.
        binding.smdpArea.setOnClickListener {
            val es = esim ?: return@setOnClickListener
            copyToClipboard(es.smdp ?: return@setOnClickListener)
        }

        binding.activationCodeArea.setOnClickListener {
            val es = esim ?: return@setOnClickListener
            copyToClipboard(es.activationCode ?: return@setOnClickListener)
        }

        binding.openSettings.setOnClickListener {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }

        binding.activateSim.setOnClickListener {
            // Whether the navigation callback runs is left to pathGuard for this path.
            pathGuard.openGuardedPath(context, "/setupesim/activatesim/") {
                navigation.openSimActivation(this)
            }
        }

        // On a fresh instance esim is still null here, so both values render empty until the
        // onStart subscription delivers data.
        refreshEsimData()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        disposeOnStop(esimProvider!!
            .purchasedEsim
            .observeOn(MainSchedulers.uiScheduler)
            .subscribe {
                esim = it.get()
                refreshEsimData()
            })
    }

    private fun refreshEsimData() {
        binding.apply {
            smdpValue.text = esim?.smdp
            activationCodeValue.text = esim?.activationCode
        }
    }

    private fun copyToClipboard(text: String) {
        val context = requireContext()

        val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(context, R.string.Generic_Copied, Toast.LENGTH_LONG).show()
    }

    override fun getTitle() = getString(R.string.EsimSetup_Manual_Title)
}
