/*
 * Shows a promo screen with an options menu, a fixed title and one button. The button starts the
 * launch intent of a fixed package. If starting that app throws, the button opens the market
 * details page for the same package instead.
 */
package com.melrono.ui.drimvpn

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrono.R
import com.melrono.databinding.FragmentDrimVpnPromoBinding
import com.melrono.ui.base.BaseFragment

class DrimVpnPromoFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tells the host this fragment adds to the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentDrimVpnPromoBinding.inflate(inflater, container, false)

        binding.download.setOnClickListener {
            try {
                // Both !! throw when there is no context or no launch intent for the package. That
                // exception goes to the catch, which opens the store page.
                val launchIntent = context!!.packageManager.getLaunchIntentForPackage("com.melrono.vpn")!!
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(launchIntent)
            } catch (e: Exception) {
                // App not installed: open its store page instead
                val goToMarket = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${"com.melrono.vpn"}")
                )
                // Uses a new task because this intent is started from the context rather than
                // through the fragment.
                goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context!!.startActivity(goToMarket)
            }
        }

        return binding.root
    }

    override fun getTitle(): String {
        return getString(R.string.DrimVPNPromo_Title)
    }

    companion object {
        @JvmStatic
        fun newInstance() = DrimVpnPromoFragment()
    }
}
