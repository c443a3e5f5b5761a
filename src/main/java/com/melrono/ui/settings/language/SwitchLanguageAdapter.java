/*
 * Shows a selectable list of languages in which each row names its language in the currently
 * chosen display locale and in its own locale, and marks the chosen row with a checkbox. The
 * adapter and its row holders share one field, mDisplayLocale: a row click writes it, every row is
 * rebound from it, and the new locale then goes to the OnLocaleSelectedListener. The listener has
 * to be set before the first click, because the click handler calls it without a null check.
 */
package com.melrono.ui.settings.language;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.databinding.ItemSwitchLangaugeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps its own list of items and the locale that is currently chosen; rows read that locale
 * whenever they are bound.
 */
class SwitchLanguageAdapter extends RecyclerView.Adapter<SwitchLanguageAdapter.ViewHolder> {

    public interface OnLocaleSelectedListener {
        void onLocaleSelected(Locale locale);
    }

    /**
     * Keeps the item it last bound so that the click listener, which is attached once per holder,
     * acts on whatever row the holder shows now.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSwitchLangaugeBinding mBinding;
        private SwitchLanguageItem mItem;

        public ViewHolder(ItemSwitchLangaugeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Setting the locale first and then calling notifyDataSetChanged rebinds every visible
            // row, so all main labels switch language and only the clicked row stays checked; the
            // listener hears of the change last.
            mBinding.getRoot().setOnClickListener((v) -> {
                mDisplayLocale = mItem.getLocale();
                notifyDataSetChanged();

                mSelectedListener.onLocaleSelected(mDisplayLocale);
            });
        }

        public void bind(SwitchLanguageItem item) {
            mItem = item;

            // Main label: the item's language named in the display locale, so with display locale
            // "en" the "ru" item reads "Russian".
            mBinding.itemSwitchLanguageLabelMain.setText(item.getLocale().getDisplayLanguage(mDisplayLocale));
            mBinding.itemSwitchLanguageLabelDescription.setText(item.getLocale().getDisplayLanguage(item.getLocale()));
            // Checked exactly when this row's locale equals the chosen one; Locale.equals compares
            // language, country and variant.
            mBinding.checkBox.setChecked(mItem.getLocale().equals(mDisplayLocale));
        }
    }

    /**
     * The constructor copies the caller's items into this list, so adding to or removing from the
     * caller's list later does not change the rows.
     */
    private List<SwitchLanguageItem> mLanguageItems =  new ArrayList<>();
    private OnLocaleSelectedListener mSelectedListener;
    private Locale mDisplayLocale;

    SwitchLanguageAdapter(List<SwitchLanguageItem> languageItems, Locale initialLocale) {
        mLanguageItems.addAll(languageItems);
        mDisplayLocale = initialLocale;
    }

    public void setSelectedListener(OnLocaleSelectedListener selectedListener) {
        mSelectedListener = selectedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSwitchLangaugeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_switch_langauge, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mLanguageItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mLanguageItems.size();
    }
}
