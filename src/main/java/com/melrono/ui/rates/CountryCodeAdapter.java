/*
 * Shows a list of countries with their dialing codes, filters it by name and reports where each
 * alphabetical group starts. The full list is kept alongside a filtered view, and every read and
 * row binding goes through that filtered view. Filtering happens in ItemFilter; its publishResults
 * swaps in the new view, recomputes the group map for the decorator listener and refreshes the
 * rows. Fast-scroll section names come from the first letter of each shown name.
 */
package com.melrono.ui.rates;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.databinding.ItemCountryCodeBinding;
import com.melrono.model.rates.storage.Country;
import com.melrono.ui.base.BindingViewHolder;
import com.melrono.ui.base.RecyclerViewAdapterGestures;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryCodeAdapter extends RecyclerView.Adapter<BindingViewHolder>
        implements FastScrollRecyclerView.SectionedAdapter {

    /**
     * The map key is an adapter position, and the value is the group letter that begins at that
     * position.
     */
    public interface OnDecoratorsChangedListener {
        void onDecoratorsChanged (Map<Integer, String> decorators);
    }

    private RecyclerViewAdapterGestures mRecyclerViewAdapterGestures;
    private Context mContext;
    private List<Country> mCountriesList;
    /**
     * Points at the same list as mCountriesList until a filter publishes a narrower list.
     */
    private List<Country> mFilteredList;
    /**
     * Remembered so that a list loaded later through setCountriesList is filtered again with the
     * same text.
     */
    private String mFilterText;
    private Filter mFilter;
    private OnDecoratorsChangedListener mDecoratorsChangedListener;

    public CountryCodeAdapter (Context context,
            OnDecoratorsChangedListener decoratorsChangedListener) {
        mContext = context;
        mRecyclerViewAdapterGestures = new RecyclerViewAdapterGestures(this);
        mFilter = new ItemFilter();
        mDecoratorsChangedListener = decoratorsChangedListener;
    }

    /**
     * The listener is told about the unfiltered groups right away, and when a filter is active it
     * is told again once the asynchronous filter publishes.
     */
    public void setCountriesList (List<Country> countriesList) {
        mCountriesList = countriesList;
        mFilteredList = countriesList;

        if (!TextUtils.isEmpty(mFilterText)) { filter(mFilterText); }
        mDecoratorsChangedListener.onDecoratorsChanged(getDecorators());
        notifyDataSetChanged();
    }

    public void filter (String text) {
        mFilterText = text;
        mFilter.filter(text);
    }

    /**
     * Groups are taken from consecutive runs of the same first letter, compared without regard to
     * case, so the list is expected to be sorted by name. Trace for Austria, Belgium, Brazil: 0
     * maps to A; Austria brings index to 0; Belgium brings index to 1 with a new letter, so 1 maps
     * to B; Brazil brings index to 2. The result is {0: A, 1: B}.
     */
    private Map<Integer, String> getDecorators () {
        Map<Integer, String> decorators = new HashMap<>();

        if (mFilteredList != null && !mFilteredList.isEmpty()) {
            String group = String.valueOf(mFilteredList.get(0).getLocalizedCountryName().charAt(0));
            decorators.put(0, group);

            int index = -1;
            for (Country country : mFilteredList) {
                String groupName = String.valueOf(country.getLocalizedCountryName().charAt(0));
                if (groupName.equalsIgnoreCase(group)) {
                    index ++;
                } else {
                    index ++;
                    group = String.valueOf(country.getLocalizedCountryName().charAt(0));
                    decorators.put(index, group);
                }
            }
        }

        return decorators;
    }

    public Country getItem (int position) {
        return mFilteredList.get(position);
    }

    public RecyclerViewAdapterGestures getRecyclerViewAdapterGestures () {
        return mRecyclerViewAdapterGestures;
    }

    @Override
    public BindingViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(parent, R.layout.item_country_code);
    }

    @Override
    public void onBindViewHolder (BindingViewHolder holder, int position) {
        mRecyclerViewAdapterGestures.onBindViewHolder(holder, position);

        ((ItemCountryCodeBinding) holder.getBinding()).countryCode
                .setText(String.format("+%s", mFilteredList.get(position).getPhoneNumberCode()));
        ((ItemCountryCodeBinding) holder.getBinding()).countryName
                .setText(mFilteredList.get(position).getLocalizedCountryName());
    }

    @Override
    public int getItemCount() {
        return mFilteredList != null ? mFilteredList.size() : 0;
    }

    /**
     * Same lookup as getItem: the position counts within the filtered list.
     */
    public Country getCountry(int numb) {
        return mFilteredList.get(numb);
    }

    @Override
    public String getSectionName (int position) {
        String name = getItem(position).getLocalizedCountryName();
        // Takes the first character upper-cased; an empty name gets a single space instead.
        if (!TextUtils.isEmpty(name)) { return name.substring(0, 1).toUpperCase(); }

        return " ";
    }

    private class ItemFilter extends Filter {

        /**
         * Android Filter runs this on a worker thread. Matching is a lower-case substring test
         * that keeps the original order, so "an" keeps both France and Germany.
         */
        @Override
        protected FilterResults performFiltering (CharSequence constraint) {
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            final List<Country> list = mCountriesList;
            int count = list.size();

            final ArrayList<Country> nlist = new ArrayList<>(count);
            String filterableString;

            if (constraint != "") {
                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i).getLocalizedCountryName();
                    if (filterableString.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }
                results.values = nlist;
                results.count = nlist.size();
            } else {
                results.values = list;
                results.count = list.size();
            }
            return results;
        }

        @Override
        protected void publishResults (CharSequence constraint, FilterResults results) {
            // Runs on the UI thread, so the list swap and the notify happen together there.
            mFilteredList = (ArrayList<Country>) results.values;
            mDecoratorsChangedListener.onDecoratorsChanged(getDecorators());
            notifyDataSetChanged();
        }
    }
}
