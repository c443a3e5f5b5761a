package com.melrono.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.core.MainSchedulers;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.base.NetworkResourceSnapshot;
import com.melrono.model.base.NetworkResourceState;
import com.melrono.model.network.errors.ServerErrorHandler;

/**
 * A screen showing one {@link NetworkResource}: data, empty, error or loading, with pull to refresh.
 * The resource is taken from {@link #getNetworkResource()} once the view exists, so subclasses may
 * inject after super.onCreate. While started it follows the resource's snapshots and updates the
 * resource when it is stale.
 *
 * @param <DataType> the data of the resource
 */
public abstract class NetworkResourceFragment<DataType> extends BaseFragment {

    public enum ScreenState {
        NOT_LOADED, NOT_LOADED_AND_ERROR, LOADED, LOADED_AND_EMPTY
    }

    protected NetworkResource<?, DataType> mNetworkResource;
    protected NetworkResourceState mCurrentResourceState;
    protected DataType mCurrentData;

    protected abstract NetworkResource<?, DataType> getNetworkResource();

    @Nullable
    protected abstract SwipeRefreshLayout getSwipeRefreshLayout();

    protected abstract View getDataView();

    @Nullable
    protected abstract View getEmptyDataView();

    @Nullable
    protected abstract BaseNetworkResourceErrorView getErrorView();

    protected abstract boolean isDataEmpty(DataType data);

    /**
     * Called with non-null data whenever new data arrives.
     */
    protected abstract void onDataChanged(DataType data);

    protected void onStateChanged(NetworkResourceState state) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mNetworkResource == null) {
            mNetworkResource = getNetworkResource();
        }
        // A new view gets the whole current snapshot again.
        mCurrentResourceState = null;
        mCurrentData = null;

        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(() -> mNetworkResource.update());
        }
        BaseNetworkResourceErrorView errorView = getErrorView();
        if (errorView != null) {
            errorView.setOnClickListener(v -> mNetworkResource.update());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        disposeOnStop(mNetworkResource.getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(this::onSnapshot));
        mNetworkResource.updateIfNeeded();
    }

    protected void onSnapshot(NetworkResourceSnapshot<DataType> snapshot) {
        NetworkResourceState previousState = mCurrentResourceState;
        NetworkResourceState state = snapshot.getState();
        mCurrentResourceState = state;

        if (previousState == null || snapshot.isDataChanged() || snapshot.getData() != mCurrentData) {
            mCurrentData = snapshot.getData();
            if (mCurrentData != null) {
                onDataChanged(mCurrentData);
            }
        }

        onStateChanged(state);

        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(state.isUpdating());
        }

        refreshScreenState();

        // An update seen failing while data is shown: the error screen is not shown, so tell it.
        if (previousState != null && previousState.isUpdating() && !state.isUpdating()
                && state.getLastError() != null && state.isLoadedAtLeastOnce() && mCurrentData != null) {
            displayUpdateError(state.getLastError());
        }
    }

    protected void displayUpdateError(Throwable error) {
        ServerErrorHandler.handleError(error, getActivity(), false, null);
    }

    protected void refreshScreenState() {
        if (mCurrentResourceState == null) {
            return;
        }

        if (mCurrentResourceState.isLoadedAtLeastOnce() && mCurrentData != null) {
            setScreenState(isDataEmpty(mCurrentData) ? ScreenState.LOADED_AND_EMPTY : ScreenState.LOADED);
        } else if (mCurrentResourceState.getLastError() != null) {
            setScreenState(ScreenState.NOT_LOADED_AND_ERROR);
        } else {
            setScreenState(ScreenState.NOT_LOADED);
        }
    }

    /**
     * Shows the view for the state; without an empty-data view an empty result shows the data view.
     * While not loaded nothing but the refresh indicator is shown.
     */
    protected void setScreenState(ScreenState screenState) {
        View emptyDataView = getEmptyDataView();
        BaseNetworkResourceErrorView errorView = getErrorView();
        boolean showEmpty = screenState == ScreenState.LOADED_AND_EMPTY && emptyDataView != null;
        boolean showData = screenState == ScreenState.LOADED
                || (screenState == ScreenState.LOADED_AND_EMPTY && !showEmpty);

        getDataView().setVisibility(showData ? View.VISIBLE : View.GONE);
        if (emptyDataView != null) {
            emptyDataView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        }
        if (errorView != null) {
            if (screenState == ScreenState.NOT_LOADED_AND_ERROR) {
                errorView.setError(mCurrentResourceState.getLastError());
                errorView.setVisibility(View.VISIBLE);
            } else {
                errorView.setVisibility(View.GONE);
            }
        }
    }
}
