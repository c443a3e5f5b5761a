/*
 * Shows purchased policies between two fixed rows: a contacts row first and a static row after the
 * last policy. The item count is always the policy count plus two, and a policy row's adapter
 * position minus one gives its list index. Each policy row shows the area and countries, the
 * validity range and the number. Taps and popup menu choices (download, share) go to an
 * OnPolicyActionListener, while taps on the contacts row go to an OnContactsActionListener.
 * setPolicies replaces the whole list and redraws every row.
 */
package com.melrono.ui.insurance.purchased;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.databinding.ItemInsuranceContactsBinding;
import com.melrono.databinding.ItemInsuranceTinkoffBinding;
import com.melrono.databinding.ItemPurchasedPolicyBinding;
import com.melrono.model.insurance.storage.Policy;
import com.melrono.utils.DateFormatUtils;

import java.util.Collections;
import java.util.List;

public class PurchasedPoliciesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnPolicyActionListener mActionListener;
    private OnContactsActionListener mContactsListener;
    /**
     * Starts empty so getItemCount returns 2 and both fixed rows show before any data arrives.
     */
    private List<Policy> mPolicies = Collections.emptyList();

    public PurchasedPoliciesAdapter(OnPolicyActionListener actionListener, OnContactsActionListener contactsListener) {
        mActionListener = actionListener;
        mContactsListener = contactsListener;
    }

    /**
     * A null list becomes the empty list, leaving only the two fixed rows. A non-null list is kept
     * by reference rather than copied.
     */
    public void setPolicies(List<Policy> policies) {
        if (policies == null) {
            mPolicies = Collections.emptyList();
        } else {
            mPolicies = policies;
        }
        notifyDataSetChanged();
    }

    private static final int ITEM_TYPE_CONTACTS = 1;
    private static final int ITEM_TYPE_POLICY = 2;
    private static final int ITEM_TYPE_TINKOFF = 3;

    // Contacts item comes first, the Tinkoff item last, policies in between.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_CONTACTS;
        }
        // With two policies the positions run 0 contacts, 1 and 2 policies, and 3 (size + 1) the
        // last fixed row.
        if (position == mPolicies.size() + 1) {
            return ITEM_TYPE_TINKOFF;
        } else {
            return ITEM_TYPE_POLICY;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CONTACTS) {
            ItemInsuranceContactsBinding binding = ItemInsuranceContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The click listener is set once at creation because this row carries no per-position
            // data.
            binding.root.setOnClickListener(view -> mContactsListener.onOpenContactsClicked());
            return new SimpleViewHolder(binding.getRoot());
        }
        if (viewType == ITEM_TYPE_POLICY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchased_policy, parent, false);
            return new PurchasedPolicyViewHolder(view);
        }
        if (viewType == ITEM_TYPE_TINKOFF) {
            ItemInsuranceTinkoffBinding binding = ItemInsuranceTinkoffBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SimpleViewHolder(binding.getRoot());
        }
        // Reached for any view type other than the three constants above.
        throw new RuntimeException("Unknown item type: " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only policy rows need binding; the fixed rows are finished at creation. Position 1 maps
        // to mPolicies.get(0).
        if (getItemViewType(position) == ITEM_TYPE_POLICY) {
            PurchasedPolicyViewHolder purchasedViewHolder = (PurchasedPolicyViewHolder) holder;
            purchasedViewHolder.setPolicy(mPolicies.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        return mPolicies.size() + 2;
    }

    /**
     * Holder for the two fixed rows, which hold no bound data.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for one policy row; it keeps the bound policy so its click and menu callbacks can
     * report it.
     */
    public class PurchasedPolicyViewHolder extends RecyclerView.ViewHolder implements PopupMenu.OnMenuItemClickListener {

        private ItemPurchasedPolicyBinding mBinding;
        private Policy mPolicy;

        public PurchasedPolicyViewHolder(View itemView) {
            super(itemView);
            mBinding = ItemPurchasedPolicyBinding.bind(itemView);
            // A fresh popup is built on each tap of the more button, and choices come back to
            // onMenuItemClick.
            mBinding.more.setOnClickListener(view -> {
                PopupMenu menu = new PopupMenu(view.getContext(), view);
                menu.getMenuInflater().inflate(R.menu.popup_policy, menu.getMenu());
                menu.setOnMenuItemClickListener(this);
                menu.show();
            });
            // Reads mPolicy when clicked, so a recycled holder reports whatever policy setPolicy
            // bound last.
            mBinding.root.setOnClickListener(view -> mActionListener.onPolicySelected(mPolicy));
        }

        public void setPolicy(Policy policy) {
            mPolicy = policy;
            StringBuilder builder = new StringBuilder();
            // The title joins the area and the countries with ", ". For example, area "Europe"
            // with countries [A, B] gives "Europe, A, B", and an empty area gives "A, B".
            // getCountries must not return null, because the for-each loop would throw.
            if (!TextUtils.isEmpty(policy.getArea())) {
                builder.append(policy.getArea());
            }
            for (String country : policy.getCountries()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(country);
            }
            mBinding.title.setText(builder.toString());
            // The validity reads as "start - end", using the short date format for both dates.
            mBinding.validity.setText(DateFormatUtils.formatDateShortNoTimezone(policy.getStartDate()) +
                    " - " + DateFormatUtils.formatDateShortNoTimezone(policy.getEndDate()));
            mBinding.number.setText("№ " + policy.getNumber());
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returns true only for download and share, marking the click as handled; any other
            // item id falls through to false.
            switch (item.getItemId()) {
                case R.id.download: {
                    mActionListener.onDownloadPolicySelected(mPolicy);
                    return true;
                }
                case R.id.share: {
                    mActionListener.onSharePolicySelected(mPolicy);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Callbacks from policy rows. Each one receives the policy last bound to the row.
     */
    public interface OnPolicyActionListener {
        void onPolicySelected(Policy policy);
        void onDownloadPolicySelected(Policy policy);
        void onSharePolicySelected(Policy policy);
    }

    public interface OnContactsActionListener {
        void onOpenContactsClicked();
    }
}
