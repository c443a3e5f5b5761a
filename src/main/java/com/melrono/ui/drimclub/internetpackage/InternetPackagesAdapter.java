/*
 * Feeds a RecyclerView with one row per internet package and, unless compact mode is on, one
 * trailing footer row. Positions below the package count are package rows, and the extra last
 * position is the footer. InternetPackageViewHolder binds each package row: name, size, price,
 * period, activation status and remaining data. It reports taps to the listener given at
 * construction. setPackages replaces the whole list and redraws every row, and the mode flags set
 * at construction are read by each view holder.
 */
package com.melrono.ui.drimclub.internetpackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.databinding.ItemInternetPackageBinding;
import com.melrono.databinding.ItemInternetPackageFooterBinding;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackage;
import com.melrono.utils.ByteFormatUtils;
import com.melrono.utils.DateFormatUtils;

import java.util.Collections;
import java.util.List;

public class InternetPackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnInternetPackageSelectedListener {
        void onInternetPackageSelected(@NonNull InternetPackage pkg);
    }

    private static final int ITEM_TYPE_INTERNET_PACKAGE = 1;
    private static final int ITEM_TYPE_FOOTER = 2;

    /**
     * When true, the footer row is dropped and every package row hides its price-and-period line.
     */
    private boolean mCompactView;
    /**
     * When true, purchased packages show a remaining-data progress bar; otherwise the bar stays
     * hidden.
     */
    private boolean mDisplayProgress;
    private OnInternetPackageSelectedListener mActionListener;

    @NonNull
    private List<InternetPackage> mPackages = Collections.emptyList();


    public InternetPackagesAdapter(boolean compactView,
                                   boolean displayProgress,
                                   @NonNull OnInternetPackageSelectedListener actionListener) {
        mCompactView = compactView;
        mDisplayProgress = displayProgress;
        mActionListener = actionListener;
    }

    /**
     * Null is stored as an empty list so no other method needs a null check. The given list is
     * kept as is, and a full notifyDataSetChanged rebinds every visible row and moves the footer
     * to the new end.
     */
    public void setPackages(@Nullable List<InternetPackage> packages) {
        if (packages == null) {
            mPackages = Collections.emptyList();
        } else {
            mPackages = packages;
        }

        notifyDataSetChanged();
    }

    /**
     * With 3 packages in non-compact mode, positions 0 to 2 are packages and position 3 is the
     * footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < mPackages.size()) {
            return ITEM_TYPE_INTERNET_PACKAGE;
        } else {
            return ITEM_TYPE_FOOTER;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_INTERNET_PACKAGE) {
            ItemInternetPackageBinding binding = ItemInternetPackageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new InternetPackageViewHolder(binding);
        } else {
            ItemInternetPackageFooterBinding binding = ItemInternetPackageFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FooterViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has no data, so only package rows are bound; the cast holds because
        // onCreateViewHolder built an InternetPackageViewHolder for this type.
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_INTERNET_PACKAGE) {
            InternetPackageViewHolder pkgViewHolder = (InternetPackageViewHolder)holder;
            pkgViewHolder.setPackage(mPackages.get(position));
        }
    }

    /**
     * Non-compact mode adds one slot for the footer, so 3 packages give 4 items and compact mode
     * gives 3. An empty list gives only the footer, or 0 items in compact mode.
     */
    @Override
    public int getItemCount() {
        if (mCompactView) {
            return mPackages.size();
        } else {
            return mPackages.size() + 1;
        }
    }


    /**
     * Inner, non-static class so it can read the adapter's flags and listener. One holder is
     * reused for many packages while scrolling, so every bind sets each view it touches.
     */
    public class InternetPackageViewHolder extends RecyclerView.ViewHolder {

        private ItemInternetPackageBinding mBinding;
        private InternetPackage mPackage;

        public InternetPackageViewHolder(@NonNull ItemInternetPackageBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Set once per holder because the compact flag is only assigned in the adapter's
            // constructor.
            binding.priceAndTime.setVisibility(mCompactView ? View.GONE : View.VISIBLE);
            // The lambda reads mPackage at tap time, so a recycled holder reports the package it
            // was most recently bound to.
            binding.root.setOnClickListener(v -> mActionListener.onInternetPackageSelected(mPackage));
        }

        private String getString(@StringRes int resId, Object... args) {
            return mBinding.getRoot().getContext().getString(resId, args);
        }

        public void setPackage(@NonNull InternetPackage pkg) {
            mPackage = pkg;
            Context context = mBinding.getRoot().getContext();
            mBinding.title.setText(getString(
                    R.string.InternetPackages_List_TitleFormat,
                    pkg.getName(),
                    ByteFormatUtils.format(pkg.getPacketSizeBytes())));

            mBinding.priceAndTime.setText(getString(
                    R.string.InternetPackages_List_PriceFormat,
                    pkg.getPrice().toString(0, 2),
                    DateFormatUtils.formatPeriod(pkg.getDuration())));

            // Both branches set text, colour and end-side icon together so a reused row never
            // mixes active and inactive looks.
            if (mPackage.isActivated()) {
                mBinding.status.setText(R.string.InternetPackages_Active);
                mBinding.status.setTextColor(context.getResources().getColor(R.color.call_green));
                mBinding.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_internet_package_active, 0);
            } else {
                mBinding.status.setText(R.string.InternetPackages_Inactive);
                mBinding.status.setTextColor(context.getResources().getColor(R.color.red_orange));
                mBinding.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_internet_package_inactive, 0);
            }


            if (mPackage.isPurchased()) {
                mBinding.status.setVisibility(View.VISIBLE);

                mBinding.remainingInternet.setVisibility(View.VISIBLE);
                mBinding.remainingInternet.setText(getString(
                        R.string.InternetPackages_List_RemainingFormat,
                        ByteFormatUtils.format(pkg.getRemainingBytes()),
                        DateFormatUtils.formatDateShort(pkg.getExpiryDate())));

                mBinding.remainingInternetProgress.setVisibility(mDisplayProgress ? View.VISIBLE : View.GONE);
                // Percentage of data left, rounded: 250 MB remaining of a 1000 MB packet gives
                // 0.25 * 100 = 25. The value is set even when the bar is hidden.
                mBinding.remainingInternetProgress.setProgress((int)Math.round((double)pkg.getRemainingBytes() / (double)pkg.getPacketSizeBytes() * 100));
            } else {
                mBinding.status.setVisibility(View.GONE);

                // INVISIBLE keeps the remaining-data line's space in the layout, while the
                // progress bar is removed entirely with GONE.
                mBinding.remainingInternet.setVisibility(View.INVISIBLE);
                mBinding.remainingInternetProgress.setVisibility(View.GONE);
            }
        }

    }


    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull ItemInternetPackageFooterBinding binding) {
            super(binding.getRoot());
        }

    }

}
