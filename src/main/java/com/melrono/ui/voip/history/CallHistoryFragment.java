/*
 * Shows the user's call history as a paged, swipe-refreshable list backed by a
 * CallHistoryNetworkResource from the injected provider. The base fragment drives the resource and
 * reports back through onDataChanged and onStateChanged, which forward pages and loading state to
 * the CallHistoryAdapter, and it uses the returned views for refresh, empty and error display.
 * Tapping a row opens the contact card for the call's opponent, while a long tap offers a delete
 * dialog whose result is shown in a snackbar.
 */
package com.melrono.ui.voip.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentCallHistoryBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResourceState;
import com.melrono.model.callhistory.ICallHistoryProvider;
import com.melrono.model.callhistory.storage.CallHistoryItem;
import com.melrono.model.callhistory.storage.CallHistoryNetworkResource;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.ui.base.PagedNetworkResourceFragment;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.melrono.ui.voip.contacts.ContactCardFragment;
import com.melrono.utils.ContactLoader;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import timber.log.Timber;

public class CallHistoryFragment extends PagedNetworkResourceFragment<CallHistoryItem> {
    public static CallHistoryFragment newInstance() {
        Bundle args = new Bundle();
        CallHistoryFragment fragment = new CallHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    ICallHistoryProvider mCallHistoryProvider;

    private CallHistoryNetworkResource mNetworkResource;
    private FragmentCallHistoryBinding mBinding;
    private CallHistoryAdapter mAdapter;

    public CallHistoryFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the provider field is read on the next line, otherwise
        // mCallHistoryProvider is still null.
        Injector.userComponent().inject(this);

        mNetworkResource = mCallHistoryProvider.getCallHistoryNetworkResource();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCallHistoryBinding.inflate(inflater, container, false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // The adapter starts with a fresh NetworkResourceState until onStateChanged supplies the
        // real one, and its load-more action asks the same network resource for the next page. The
        // selected listener ignores the contact information it receives and opens the card from
        // the item's id and raw opponent number.
        mAdapter = new CallHistoryAdapter(new NetworkResourceState(), () -> mNetworkResource.loadNextPage(), new DiffUtil.ItemCallback<CallHistoryItem>() {
            @Override
            public boolean areItemsTheSame(CallHistoryItem oldItem, CallHistoryItem newItem) {
                // Paged lists may hold null placeholders, so two nulls count as the same entry, a
                // null against a real item does not, and real items match by id.
                if (oldItem == null && newItem == null) {
                    return true;
                } else if (oldItem == null || newItem == null) {
                    return false;
                } else {
                    return oldItem.getId() == newItem.getId();
                }
            }

            @Override
            public boolean areContentsTheSame(CallHistoryItem oldItem, CallHistoryItem newItem) {
                if (oldItem == null && newItem == null) {
                    return true;
                } else if (oldItem == null || newItem == null) {
                    return false;
                } else {
                    // Content equality relies on CallHistoryItem.equals, so an item whose fields
                    // changed under the same id is rebound in place.
                    return oldItem.equals(newItem);
                }
            }
        }, (item, information) -> getRoutingActivity().pushFragment(ContactCardFragment.newInstance(item.getId(), item.getOpponentNumber().getRawNumber())),
                item -> openCallItemMenu(item));

        mBinding.recyclerView.setAdapter(mAdapter);

        if (!ContactLoader.isPermissionGranted(getActivity())) {
            // Without contacts permission rows show only numbers; once the request completes,
            // notifyDataSetChanged rebinds every row so holders can look up contact names. A
            // refusal is only logged.
            ContactLoader.requestPermission(getActivity()).subscribe(() -> mAdapter.notifyDataSetChanged(), e -> Timber.w("No permission to access contacts"));
        }

        return mBinding.getRoot();
    }

    @Override
    public CallHistoryNetworkResource getNetworkResource() {
        // Created once in onCreate, so the same resource outlives recreation of the view.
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
    protected void onDataChanged(PagedList<CallHistoryItem> data) {
        // submitList lets the adapter diff the new page list against the old one using the
        // callback above.
        mAdapter.submitList(data);
    }

    @Override
    protected void onStateChanged(NetworkResourceState state) {
        mAdapter.setResourceState(state);
    }

    @Override
    protected View getEmptyDataView() {
        return mBinding.emptyData;
    }

    @Override
    protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }

    private void openCallItemMenu(CallHistoryItem item) {
        String[] options = new String[1];
        // Only one option exists, so the click handler does not inspect which.
        options[0] = getString(R.string.Generic_Delete);

        AlertDialog alert = new AlertDialog.Builder(getContext())
                .setItems(options, (dialog, which) -> {
                    // The delete is registered through disposeOnStop, and results are observed on
                    // the UI scheduler so the snackbar and error handler work with views on the
                    // main thread.
                    disposeOnStop(mCallHistoryProvider.deleteCallHistoryItem(item)
                            .observeOn(MainSchedulers.getUiScheduler())
                            .subscribe(() -> Snackbar.make(mBinding.getRoot(), R.string.Generic_Deleted, Snackbar.LENGTH_SHORT).show(),
                                    e -> ServerErrorHandler.handleError(e, getContext(), false, null)));
                })
                .setCancelable(true)
                .create();

        alert.show();
    }
}
