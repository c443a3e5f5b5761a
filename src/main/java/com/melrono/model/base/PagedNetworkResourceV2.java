/*
 * Follows the same paging flow as the PagedList-based resource, but its data is a plain List
 * reloaded by the inherited loadData. Next-page loads wait for a running update, fetch the page
 * after getCurrentOffset() on the network scheduler, save it on the database scheduler, reload the
 * list and publish it on the UI scheduler. Concurrent callers share mActivePageLoad, and update()
 * cancels it. Whether more pages exist is judged against half the page size.
 */
package com.melrono.model.base;

import com.melrono.core.MainSchedulers;
import com.melrono.utils.RxUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.SingleSubject;

import java.util.List;

import timber.log.Timber;

public abstract class PagedNetworkResourceV2<ResponseType, DataType>
        extends NetworkResource<List<ResponseType>, List<DataType>> {
    protected Disposable mActivePageLoadDisposable;
    protected SingleSubject<NetworkResourceSnapshot<List<DataType>>> mActivePageLoad;

    protected abstract int getPageSize();
    protected abstract int getCurrentOffset();

    protected abstract Single<List<ResponseType>> fetchPage(int offset);

    protected abstract Completable savePage(List<ResponseType> data, int offset);

    @Override
    protected void onInitialStateLoaded(NetworkResourceSnapshot<List<DataType>> loadedState) {
        // This only sets the flag. A cached list of at least a full page turns paging on, and a
        // shorter one leaves the flag as it was.
        if (loadedState.getData().size() >= getPageSize()) {
            mState.mCanLoadMore = true;
        } 
    }

    @Override
    public synchronized Single<NetworkResourceSnapshot<List<DataType>>> update() {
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

    public synchronized Single<NetworkResourceSnapshot<List<DataType>>> loadNextPage() {
        if (mActivePageLoad != null) {
            return mActivePageLoad;
        }

        mActivePageLoad = SingleSubject.create();
        // The local reference lets the callbacks check whether mActivePageLoad still points to
        // this load after an abort or a newer load.
        SingleSubject<NetworkResourceSnapshot<List<DataType>>> pageLoad = mActivePageLoad;

        Completable waitUpdate = mActiveUpdate != null
                ? mActiveUpdate.toCompletable() : Completable.complete();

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
                    // This uses integer division. With a page size of 20, a page of 11 or more
                    // items keeps paging on, and 10 or fewer ends it.
                    mState.mCanLoadMore = result.size() > getPageSize() / 2;
                    return result;
                })
                .observeOn(MainSchedulers.getDatabaseScheduler())
                .flatMapCompletable(data -> savePage(data, nextPageOffset[0]))
                .andThen(Single.fromCallable(() -> loadData()))
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(
                        result -> {
                            // Inside the lambda, this refers to the enclosing resource, so the
                            // state update, the publish and the signal all happen under the same
                            // monitor as the synchronized methods. mActivePageLoad is cleared only
                            // if it still refers to this load.
                            synchronized (this) {
                                mState.mLoadingNextPage = false;
                                NetworkResourceSnapshot<List<DataType>> snapshot = publishSnapshot(mState, result);
                                pageLoad.onSuccess(snapshot);
                                if (mActivePageLoad == pageLoad) {
                                    mActivePageLoad = null;
                                }
                            }
                        },
                        error -> {
                            Timber.e(error, "Failed to load next page " + getClass().getSimpleName());

                            synchronized (this) {
                                mState.mLoadingNextPage = false;
                                mState.mLastLoadMoreError = error;
                                publishSnapshot(mState);
                                pageLoad.onError(error);
                                if (mActivePageLoad == pageLoad) {
                                    mActivePageLoad = null;
                                }
                            }
                        }
                );

        return mActivePageLoad;
    }

    @Override
    protected void onUpdateComplete(List<DataType> data) {
        super.onUpdateComplete(data);
        // With a page size of 20, a refreshed list of 10 or more items keeps paging on, and 9 or
        // fewer turn it off.
        mState.mCanLoadMore = data.size() >= getPageSize() / 2;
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
