/*
 * Shows a list of countries sorted case-insensitively by their localized names and narrows it to
 * names containing a search text. The constructor looks up each name once and sorts the list;
 * after that, `setFilterText` rebuilds `filteredList`, and every item lookup and section name is
 * read from `filteredList`. Each time the list is built, the map of where each initial letter
 * first appears goes to `decoratorsChangedListener`, and the whole data set is then redrawn.
 * Tapping a row passes that row's `Country` to `serverLocationSelectionListener`.
 */
package com.melrono.ui.activation

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrono.ui.activation.databinding.ItemIsoCountryBinding
import com.melrono.utils.country.Country
import com.melrono.utils.country.countryLocalizedName
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import java.util.Locale

class SelectCountryAdapter(
        private val context: Context,
        countries: List<Country>,
        private val decoratorsChangedListener: (Map<Int, String>) -> Unit,
        private val serverLocationSelectionListener: (Country) -> Unit
) : RecyclerView.Adapter<SelectCountryAdapter.CountryViewHolder>(), FastScrollRecyclerView.SectionedAdapter {

    private val countriesList: List<Country>
    private val countryNames: Map<Country, String>
    private var filterText: String? = null
    private var filteredList: List<Country>

    init {
        // Names are computed once here and reused for sorting, filtering, section names and
        // binding; `getValue` elsewhere relies on every shown country being a key of this map.
        this.countryNames = countries.associate { Pair(it, countryLocalizedName(it.iso2Code)) }
        this.countriesList = countries.sortedWith { first, second ->
            countryNames.getValue(first).compareTo(countryNames.getValue(second), true)
        }
        this.filteredList = countriesList
        // The listener runs while the adapter is still being built, so whatever it touches must
        // already exist before this constructor is called.
        decoratorsChangedListener(getDecorators())
    }

    fun setFilterText(filterText: String?) {
        this.filterText = filterText
        refreshFilteredList()
    }

    private fun refreshFilteredList() {
        // A null or empty filter brings back the full sorted list. Any other text keeps only the
        // countries whose name contains it, ignoring case, in the same sorted order; for example,
        // "an" keeps "Japan" but drops "Peru".
        this.filteredList = if(filterText.isNullOrEmpty()){
            this.countriesList
        } else {
            val list = mutableListOf<Country>()
            for (i in countriesList.indices) {
                if (countryNames.getValue(countriesList[i]).contains(filterText!!, true)) {
                    list.add(countriesList[i])
                }
            }
            list
        }
        // Decorators are worked out from the new list before the redraw, so the divider positions
        // match the rows being drawn.
        decoratorsChangedListener(getDecorators())
        notifyDataSetChanged()
    }

    // Maps the position of the first country of each initial letter to that letter.
    private fun getDecorators(): Map<Int, String> {
        // With no rows there are no section starts, and the loop below is skipped.
        if (filteredList.isEmpty()) {
            return emptyMap()
        }
        val letterStarts = HashMap<Int, String>()
        var prevLetter = ""
        for ((index, country) in filteredList.withIndex()) {
            // The check ignores case, so a name starting with "a" that follows one starting with
            // "A" stays in the same section. For Albania, Algeria and Belgium the result is {0:
            // "A", 2: "B"}.
            if (!countryNames.getValue(country)[0].toString().equals(prevLetter, true)) {
                prevLetter = countryNames.getValue(country)[0].toString()
                letterStarts[index] = prevLetter
            }
        }
        return letterStarts
    }

    override fun getItemCount(): Int {
        return this.filteredList.size
    }

    private fun getItem(position: Int): Country {
        return this.filteredList[position]
    }

    override fun getSectionName(position: Int): String {
        val country = getItem(position)
        val countryName: String? = countryNames.getValue(country)
        // Returns the first letter, uppercased with the device's default locale, for the
        // fast-scroll bubble. An empty name gives a single space.
        return if (!TextUtils.isEmpty(countryName)) countryName!!.substring(0, 1).uppercase(Locale.getDefault()) else " "
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(ItemIsoCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.setCountry(getItem(position))
    }

    inner class CountryViewHolder(private val binding: ItemIsoCountryBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Filled in by `setCountry` from `onBindViewHolder`.
         */
        private lateinit var country: Country
        private val context: Context = binding.root.context

        init {
            // The listener is set once per holder and reads the `country` field when tapped, so a
            // reused holder reports the country it was last bound to.
            binding.root.setOnClickListener { serverLocationSelectionListener(country) }
        }

        fun setCountry(country: Country) {
            this.country = country
            binding.flag.countryCode = country.iso2Code
            binding.locationName.text = countryNames[country]
        }

    }

}
