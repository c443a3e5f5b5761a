package com.melrono.ui.phonerent

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.melrono.ui.views.CountryView
import com.melrono.utils.country.Country

/**
 * Rows of the rent screen's country spinner: flag and name of each country with numbers to rent.
 */
class RentNumberCountryAdapter : BaseAdapter() {

    var countries: List<Country> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = countries.size

    override fun getItem(position: Int): Country = countries[position]

    override fun getItemId(position: Int): Long = countries[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as CountryView? ?: CountryView(parent.context)
        view.setCountry(countries[position])
        return view
    }
}
