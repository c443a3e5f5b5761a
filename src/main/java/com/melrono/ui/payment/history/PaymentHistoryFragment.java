/*
 * Shows the user's payment history as a paged, pull-to-refresh list. onCreate injects dependencies
 * and then takes the paged network resource from the provider. onCreateView builds the list, its
 * adapter and divider, and asks for contact permission when it is missing. The base paged fragment
 * gets the resource and views through the getter overrides. It sends results back through
 * onStateChanged and onDataChanged, which pass state and pages on to the adapter. The adapter's
 * load-more callback asks the same resource for its next page.
 */
package com.melrono.ui.payment.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.base.NetworkResourceState;
import com.melrono.model.payment.history.IPaymentHistoryProvider;
import com.melrono.model.payment.history.storage.PaymentHistoryItem;
import com.melrono.model.payment.history.storage.PaymentHistoryNetworkResource;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.base.PagedNetworkResourceFragment;
import com.melrono.ui.payment.history.databinding.FragmentPaymentHistoryBinding;
import com.melrono.ui.views.DividerItemDecoration;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.melrono.utils.ContactLoader;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class PaymentHistoryFragment extends PagedNetworkResourceFragment<PaymentHistoryItem> {

    @Inject
    IPaymentHistoryProvider mPaymentHistoryProvider;

    @Inject
    User mCurrentUser;

    /**
     * Created in onCreateView, so the state and data callbacks below need the view to exist first.
     */
    private PaymentHistoryAdapter mAdapter;

    /**
     * Taken once per fragment in onCreate and shared by the adapter's paging callback and
     * getNetworkResource.
     */
    private PaymentHistoryNetworkResource mNetworkResource;
    private FragmentPaymentHistoryBinding mBinding;


    public PaymentHistoryFragment() {
    }

    /**
     * The argument bundle is empty; the fragment takes no parameters.
     */
    public static PaymentHistoryFragment newInstance() {
        Bundle args = new Bundle();
        PaymentHistoryFragment fragment = new PaymentHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to run before the provider is read a few lines below; otherwise the
        // injected fields are still null.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        mNetworkResource = mPaymentHistoryProvider.getPaymentHistoryNetworkResource();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPaymentHistoryBinding.inflate(inflater, container, false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // The adapter starts with a fresh NetworkResourceState; the real state arrives later
        // through onStateChanged.
        mAdapter = new PaymentHistoryAdapter(
                mCurrentUser,
                new NetworkResourceState(),
                () -> mNetworkResource.loadNextPage(),
                new DiffUtil.ItemCallback<PaymentHistoryItem>() {
                    @Override
                    public boolean areItemsTheSame(PaymentHistoryItem oldItem, PaymentHistoryItem newItem) {
                        // Identity is the item id compared without regard to case. Two null
                        // placeholders match each other, but a null never matches a real item.
                        if (oldItem == null && newItem == null) {
                            return true;
                        }

                        if (oldItem == null || newItem == null) {
                            return false;
                        }

                        return oldItem.getId().equalsIgnoreCase(newItem.getId());
                    }

                    @Override
                    public boolean areContentsTheSame(PaymentHistoryItem oldItem, PaymentHistoryItem newItem) {
                        // Content equality uses PaymentHistoryItem.equals, with the same null
                        // rules as the identity check.
                        if (oldItem == null && newItem == null) {
                            return true;
                        }

                        if (oldItem == null || newItem == null) {
                            return false;
                        }

                        return oldItem.equals(newItem);
                    }
                });
        mBinding.recyclerView.setAdapter(mAdapter);
        // Divider spacing is twice the small_padding dimension, in pixels as returned by
        // getDimension.
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL,
                getResources().getDimension(R.dimen.small_padding) * 2));


        // When contact permission is missing it is requested. On success every row is rebound
        // through notifyDataSetChanged; a refusal only logs a warning. The subscription is handed
        // to disposeOnDestroyView.
        if (!ContactLoader.isPermissionGranted(getActivity())) {
            disposeOnDestroyView(ContactLoader.requestPermission(getActivity()).subscribe(
                    () -> mAdapter.notifyDataSetChanged(),
                    (e) -> Timber.w("No permission to access contacts")
            ));
        }

        return mBinding.getRoot();
    }

    @Override
    protected NetworkResource<?,PagedList<PaymentHistoryItem>> getNetworkResource() {
        return mNetworkResource;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }

    @Override
    protected RecyclerView getDataView() {
        return mBinding.recyclerView;
    }

    @Override
    protected View getEmptyDataView() {
        return mBinding.emptyData;
    }

    @Override
    protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }

    @Override
    protected void onStateChanged(NetworkResourceState state) {
        // Loading and error state reach the adapter separately from the page data.
        mAdapter.setResourceState(state);
    }

    @Override
    protected void onDataChanged(PagedList<PaymentHistoryItem> data) {
        // submitList diffs the new PagedList against the current one using the item callback
        // defined above.
        mAdapter.submitList(data);
    }

    @Override
    public String getTitle() {
        return getString(R.string.ChargeHistory_Title);
    }

}
