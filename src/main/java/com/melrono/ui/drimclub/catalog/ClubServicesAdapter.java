package com.melrono.ui.drimclub.catalog;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrono.databinding.ItemClubServiceBinding;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

/**
 * Shows club services as a vertical list with one row type. Every row is a
 * PurchasedPolicyViewHolder, which is what the cast in onBindViewHolder relies on.
 */
public class ClubServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Interfaces
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Interfaces

    /** Listener of item selection events. */
    public interface OnClubServiceActionListener {

        /**
         * Called when user selects an item.
         * @param service selected service
         */
        void onClubServiceSelected(ClubService service);
    }

    // endregion Interfaces

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Data members
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Data members

    /** Listener of item selection events. */
    private OnClubServiceActionListener mActionListener;

    /** List of services to show. */
    private List<ClubService> mServices = Collections.emptyList();

    // endregion Data members

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructor
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Constructor

    /**
     * Creates adapter.
     * @param actionListener listener of item selection events
     */
    public ClubServicesAdapter(OnClubServiceActionListener actionListener) {
        super();
        mActionListener = actionListener;
    }

    // endregion Constructor

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Public methods
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Public methods

    /**
     * Sets services list.
     * @param services services
     */
    public void setServices(List<ClubService> services) {
        // A null list is replaced by the empty list, so getItemCount and onBindViewHolder never
        // have to check for null.
        if (services == null) {
            mServices = Collections.emptyList();
        }
        else {
            // The caller's list is stored as is, not copied. Changing it afterwards without
            // calling setServices again leaves the shown rows out of step with the data.
            mServices = services;
        }
        // Every row is rebound on each call, with no per-item change animations.
        notifyDataSetChanged();
    }

    // endregion Public methods

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // RecyclerView.Adapter overridden methods
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region RecyclerView.Adapter overridden methods

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemClubServiceBinding binding = ItemClubServiceBinding.inflate(inflater, parent, false);
        return new PurchasedPolicyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds only because onCreateViewHolder never creates another holder type.
        // Adding view types means checking the holder type here.
        PurchasedPolicyViewHolder policyViewHolder = (PurchasedPolicyViewHolder) holder;
        policyViewHolder.setService(mServices.get(position));
    }

    @Override
    public int getItemCount() {
        return mServices.size();
    }

    // endregion RecyclerView.Adapter overridden methods

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Inner Classes
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Inner Classes

    /**
     * {@link RecyclerView.ViewHolder} representation of Drimclub club service.
     */
    public class PurchasedPolicyViewHolder extends RecyclerView.ViewHolder {

        /** Data binding class. */
        private ItemClubServiceBinding mBinding;

        /** Service associated with current view holder. */
        private ClubService mService;

        /**
         * Creates view holder.
         * @param binding data binding class
         */
        public PurchasedPolicyViewHolder(ItemClubServiceBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
            // The listener reads mService at click time, so a recycled holder reports the service
            // it is bound to now. A click before the first bind passes null.
            mBinding.root.setOnClickListener(v -> mActionListener.onClubServiceSelected(mService));
        }

        /**
         * Sets {@link ClubService}.
         * @param service Drimclub club service
         */
        public void setService(ClubService service) {
            mService = service;
            // fit() waits until the icon view has been measured before loading. The icon is scaled
            // down to fit inside the view without cropping.
            Picasso.get().load(Uri.parse(service.getIconUrl())).fit().centerInside().into(mBinding.icon);
            mBinding.title.setText(service.getTitle());
            // A null badge clears the corner label.
            mBinding.badge.setBadge(service.getBadge());
        }
    }

    // endregion Inner Classes
}
