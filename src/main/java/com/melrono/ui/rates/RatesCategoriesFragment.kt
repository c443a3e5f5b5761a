/*
 * Shows rates in two tabs, standard and eSIM, each a RatesFragment hosted in a ViewPager whose tab
 * labels come from the pager adapter's page titles. The adapter records whichever page fragment
 * the ViewPager makes primary. Back presses go to that page first and reach BaseFragment only if
 * the page does not consume them. The binding and adapter exist only between onCreateView and
 * onDestroyView.
 */
package com.melrono.ui.rates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melrono.R
import com.melrono.databinding.FragmentRatesCategoriesBinding
import com.melrono.model.rates.storage.RatesCategory
import com.melrono.ui.base.BaseFragment
import android.view.View

class RatesCategoriesFragment : BaseFragment() {

    private var _binding: FragmentRatesCategoriesBinding? = null
    /**
     * Any access outside the view's lifetime, such as after onDestroyView clears _binding, throws
     * instead of touching a stale view.
     */
    private val binding get() = _binding ?: throw Exception("View not created")

    private var adapter: PagerAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(): RatesCategoriesFragment {
            return RatesCategoriesFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRatesCategoriesBinding.inflate(inflater, container, false)

        // The child fragment manager nests the page fragments inside this fragment's lifecycle.
        adapter = PagerAdapter(childFragmentManager)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }

    override fun getTitle(): String {
        return getString(R.string.Rates_Title)
    }

    override fun onBackPressed(): Boolean {
        val pagerAdapter = adapter
        // Elvis binds tighter than ||, so with no adapter or no primary page yet the left side is
        // false and super decides. If the page consumes the press, super is never called.
        return pagerAdapter?.currentFragment?.onBackPressed() ?: false || super.onBackPressed()
    }

    private inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        var currentFragment: RatesFragment? = null

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            // The cast holds because getItem only creates RatesFragment instances. Updating the
            // field on each primary change keeps back presses aimed at the visible tab.
            currentFragment = obj as RatesFragment
            super.setPrimaryItem(container, position, obj)
        }

        /**
         * Positions 0 and 1 match the count of 2 returned by getCount. Any other index is a
         * programming error and throws.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> RatesFragment.newInstance(RatesCategory.STANDARD)
                1 -> RatesFragment.newInstance(RatesCategory.ESIM)
                else -> throw IllegalStateException("Unknown position: $position")
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> getString(R.string.Rates_Category_Standard)
                1 -> getString(R.string.Rates_Category_Esim)
                else -> null
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }
}
