/*
 * Turns a network resource into a paged one built on the Android Paging library. The first page,
 * at offset 0, goes through the fetchData and saveData hooks, and later pages go through
 * loadNextPage. loadNextPage waits for any running update, fetches the page after
 * getCurrentOffset() on the network scheduler, saves it on the database scheduler, rebuilds the
 * PagedList with loadData and publishes the result on the UI scheduler. mActivePageLoad is handed
 * to every caller, so one page load runs at a time, and update() cancels it before refreshing.
 */
package com.melrono.model.base;

import androidx.paging.DataSource;
import androidx.paging.PagedList;

import com.melrono.core.MainSchedulers;
import com.melrono.utils.RxUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.SingleSubject;

import java.util.List;

import timber.log.Timber;

public abstract class PagedNetworkResource<ResponseType, DataType>
        extends NetworkResource<List<ResponseType>, PagedList<DataType>> {
    protected Disposable mActivePageLoadDisposable;
    protected SingleSubject<NetworkResourceSnapshot<PagedList<DataType>>> mActivePageLoad;

    protected abstract DataSource<Integer, DataType> getDataSource();

    protected abstract int getPageSize();
    protected abstract int getCurrentOffset();

    protected abstract Single<List<ResponseType>> fetchPage(int offset);

    protected abstract Completable savePage(List<ResponseType> data, int offset);

    @Override
    protected final PagedList<DataType> loadData() {
        PagedList<DataType> result = null;

        int tries = 0;
        // With the 50 ms sleep below, this limits retrying to about one second; after that the
        // last list is returned even if it is detached.
        final int maxTriesCount = 20;

        while (true) {
            // Each attempt calls getDataSource() again, so a new source replaces a detached one.
            // The list starts at the current offset.
            result = new PagedList.Builder<Integer, DataType>(getDataSource(), getPageSize())
                    .setFetchExecutor(MainSchedulers.getDatabaseScheduler()::scheduleDirect)
                    .setNotifyExecutor(MainSchedulers.getUiScheduler()::scheduleDirect)
                    .setInitialKey(getCurrentOffset())
                    .build();

            // A detached PagedList no longer loads from its source, so it is rebuilt instead of
            // returned.
            if (!result.isDetached()) {
                return result;
            }

            try {
                Thread.sleep(50);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            ++tries;

            if (tries >= maxTriesCount) {
                return result;
            }
        }
    }

    @Override
    protected void onInitialStateLoaded(NetworkResourceSnapshot<PagedList<DataType>> loadedState) {
        // This can only turn paging on. A cached first load of at least a full page, for example
        // 20 items with a page size of 20, enables it, and a shorter load leaves the flag
        // unchanged.
        if (loadedState.getData().size() >= getPageSize()) {
            mState.mCanLoadMore = true;
        }
    }

    @Override
    public synchronized Single<NetworkResourceSnapshot<PagedList<DataType>>> update() {
        // A pending page load is failed with LoadingCancelledException and disposed before the
        // refresh starts.
        if (mActivePageLoad != null) {
            abortNextPageLoad();
        }

        return super.update();
    }

    public synchronized void abortNextPageLoad() {
        if (mActivePageLoad == null) {
            return;
        }
        mActivePageLoad.onError(new LoadingCancelledException());
        RxUtils.safeUnsubscribe(mActivePageLoadDisposable);
        mActivePageLoad = null;
    }

    public synchronized Single<NetworkResourceSnapshot<PagedList<DataType>>> loadNextPage() {
        // Concurrent callers share the load already in progress instead of starting a second
        // fetch.
        if (mActivePageLoad != null) {
            return mActivePageLoad;
        }

        final SingleSubject<NetworkResourceSnapshot<PagedList<DataType>>> pageLoad = SingleSubject.create();
        mActivePageLoad = pageLoad;

        // If an update is running, the page load starts only after it finishes, and an error from
        // that update also fails this load.
        Completable waitUpdate = mActiveUpdate != null
                ? mActiveUpdate.toCompletable() : Completable.complete();

        // A one-element array lets the lambdas carry the computed offset from the fetch step to
        // the save step.
        int[] nextPageOffset = {0};

        mActivePageLoadDisposable = waitUpdate
                .observeOn(MainSchedulers.getNetworkScheduler())
                .andThen(Single.fromCallable(() -> {
                    mState.mLoadingNextPage = true;
                    mState.mLastLoadMoreError = null;
                    publishSnapshot(mState);
                    // For example, a current offset of 2 fetches and saves offset 3.
                    nextPageOffset[0] = getCurrentOffset() + 1;
                    return nextPageOffset[0];
                }))
                .flatMap(this::fetchPage)
                .map(result -> {
                    // Any non-empty page allows another attempt, and an empty page ends paging.
                    mState.mCanLoadMore = result.size() > 0;
                    return result;
                })
                .observeOn(MainSchedulers.getDatabaseScheduler())
                .flatMapCompletable(data -> savePage(data, nextPageOffset[0]))
                .andThen(Single.fromCallable(() -> loadData()))
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(
                        result -> {
                            mState.mLoadingNextPage = false;
                            NetworkResourceSnapshot<PagedList<DataType>> snapshot = publishSnapshot(mState, result);
                            // This locks the same monitor as the synchronized methods. If the load
                            // was aborted or replaced in the meantime, the stale result is not
                            // delivered and the newer mActivePageLoad is left alone.
                            synchronized (PagedNetworkResource.this) {
                                if (mActivePageLoad != pageLoad) {
                                    return;
                                }
                                mActivePageLoad = null;
                            }
                            pageLoad.onSuccess(snapshot);
                        },
                        error -> {
                            Timber.e(error, "Failed to load next page " + getClass().getSimpleName());

                            mState.mLoadingNextPage = false;
                            mState.mLastLoadMoreError = error;
                            publishSnapshot(mState);
                            synchronized (PagedNetworkResource.this) {
                                if (mActivePageLoad != pageLoad) {
                                    return;
                                }
                                mActivePageLoad = null;
                            }
                            pageLoad.onError(error);
                        }
                );

        return mActivePageLoad;
    }

    @Override
    protected void onUpdateComplete(PagedList<DataType> data) {
        super.onUpdateComplete(data);
        // After a refresh, any non-empty first page allows loading more.
        mState.mCanLoadMore = data.size() > 0;
    }

    @Override
    protected final Single<List<ResponseType>> fetchData() {
        return fetchPage(0);
    }

    @Override
    protected Completable saveData(List<ResponseType> data) {
        return savePage(data, 0);
    }

    public static class LoadingCancelledException extends Exception {
    }
}
