package com.melrono.model.base;

import com.melrono.core.MainSchedulers;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.network.errors.ServerErrorType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.SingleSubject;

import timber.log.Timber;

/**
 * Data kept in local storage and refreshed from the server. Subclasses read and write storage and
 * fetch the response; this class keeps the load state (one stored row per owner class and resource
 * id holds the time of the last successful update), decides when data is stale and publishes
 * snapshots of state and data. Subclass constructors call loadInitialState() last.
 *
 * @param <ResponseType> what the server returns
 * @param <DataType>     what storage returns
 */
public abstract class NetworkResource<ResponseType, DataType> {

    protected NetworkResourceState mState;
    protected final BehaviorSubject<NetworkResourceSnapshot<DataType>> mObservable = BehaviorSubject.create();
    /**
     * The running update, shared by every caller until it ends; null when none runs.
     */
    protected SingleSubject<NetworkResourceSnapshot<DataType>> mActiveUpdate;

    protected abstract NetworkResourceStateDao getNetworkResourceDao();

    /**
     * Tells this resource apart from other instances of the same class.
     */
    protected abstract String getResourceId();

    /**
     * Reads the stored data synchronously; may return null when nothing is stored.
     */
    protected abstract DataType loadData();

    /**
     * How long, in milliseconds, data stays fresh after a successful update.
     */
    public abstract long getUpdatePeriod();

    protected abstract Single<ResponseType> fetchData();

    protected abstract Completable saveData(ResponseType data);

    protected abstract Completable deleteData();

    /**
     * Runs before the stored state is read, e.g. to seed storage.
     */
    protected void onInitialStateLoadingStarting() {
    }

    /**
     * Runs once the stored state and data are read, before they are published.
     */
    protected void onInitialStateLoaded(NetworkResourceSnapshot<DataType> loadedState) {
    }

    /**
     * Runs after a successful update has been stored, before its snapshot is published.
     */
    protected void onUpdateComplete(DataType data) {
    }

    protected void reportUpdateErrorToCrashlytics(Throwable throwable) {
        // Error logs reach Crashlytics through the tree the application plants.
        Timber.e(throwable, "Failed to update " + getClass().getSimpleName());
    }

    /**
     * Reads the stored state and data synchronously and publishes them.
     */
    protected void loadInitialState() {
        onInitialStateLoadingStarting();

        NetworkResourceState stored = getNetworkResourceDao().getState(getClass().getCanonicalName(), getResourceId());
        mState = new NetworkResourceState(getClass(), getResourceId(),
                stored != null ? stored.getLastSuccessfulUpdate() : 0);

        DataType data = loadData();
        onInitialStateLoaded(new NetworkResourceSnapshot<>(mState.copy(), data));
        publishSnapshot(mState, data);
    }

    /**
     * Publishes a new state with the data last published.
     */
    protected synchronized NetworkResourceSnapshot<DataType> publishSnapshot(NetworkResourceState state) {
        NetworkResourceSnapshot<DataType> snapshot =
                new NetworkResourceSnapshot<>(state.copy(), getCurrentData(), false);
        mObservable.onNext(snapshot);
        return snapshot;
    }

    protected synchronized NetworkResourceSnapshot<DataType> publishSnapshot(NetworkResourceState state, DataType data) {
        NetworkResourceSnapshot<DataType> snapshot = new NetworkResourceSnapshot<>(state.copy(), data);
        mObservable.onNext(snapshot);
        return snapshot;
    }

    public Observable<NetworkResourceSnapshot<DataType>> getObservable() {
        return mObservable;
    }

    public DataType getCurrentData() {
        NetworkResourceSnapshot<DataType> snapshot = mObservable.getValue();
        return snapshot != null ? snapshot.getData() : null;
    }

    /**
     * True when nothing was ever loaded or the last successful update is older than the update
     * period.
     */
    public boolean needsUpdate() {
        return !mState.isLoadedAtLeastOnce()
                || System.currentTimeMillis() - mState.getLastSuccessfulUpdate() >= getUpdatePeriod();
    }

    /**
     * Starts fetching at once, or joins the update already running. The result needs no
     * subscriber.
     */
    public synchronized Single<NetworkResourceSnapshot<DataType>> update() {
        if (mActiveUpdate != null) {
            return mActiveUpdate;
        }

        SingleSubject<NetworkResourceSnapshot<DataType>> update = SingleSubject.create();
        mActiveUpdate = update;

        mState.mUpdating = true;
        mState.mLastError = null;
        publishSnapshot(mState);

        Single.defer(this::fetchData)
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getDatabaseScheduler())
                .flatMap(response -> store(saveData(response)))
                .onErrorResumeNext(error -> isNotModified(error)
                        // The server has nothing newer: the stored data counts as updated.
                        ? store(Completable.complete())
                        : Single.error(error))
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(
                        loaded -> {
                            NetworkResourceSnapshot<DataType> snapshot;
                            synchronized (this) {
                                mState.mUpdating = false;
                                snapshot = onStored(loaded);
                                mActiveUpdate = null;
                            }
                            update.onSuccess(snapshot);
                        },
                        error -> {
                            reportUpdateErrorToCrashlytics(error);
                            synchronized (this) {
                                mState.mUpdating = false;
                                mState.mLastError = error;
                                mState.mLastFailedUpdate = System.currentTimeMillis();
                                publishSnapshot(mState);
                                mActiveUpdate = null;
                            }
                            update.onError(error);
                        });

        return update;
    }

    /**
     * Updates when needsUpdate() says so, else answers with the current snapshot.
     */
    public synchronized Single<NetworkResourceSnapshot<DataType>> updateIfNeeded() {
        if (mActiveUpdate != null || needsUpdate()) {
            return update();
        }
        return Single.just(mObservable.getValue());
    }

    /**
     * Updates only when nothing was ever loaded, else answers with the current snapshot.
     */
    public synchronized Single<NetworkResourceSnapshot<DataType>> updateIfNeverLoaded() {
        if (mActiveUpdate != null || !mState.isLoadedAtLeastOnce()) {
            return update();
        }
        return Single.just(mObservable.getValue());
    }

    /**
     * Stores a response obtained elsewhere (e.g. the answer to a change request) as if it had been
     * fetched. Starts at once; the result needs no subscriber.
     */
    public Single<NetworkResourceSnapshot<DataType>> updateWithResponse(ResponseType response) {
        SingleSubject<NetworkResourceSnapshot<DataType>> result = SingleSubject.create();

        store(saveData(response))
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(
                        loaded -> {
                            NetworkResourceSnapshot<DataType> snapshot;
                            synchronized (this) {
                                snapshot = onStored(loaded);
                            }
                            result.onSuccess(snapshot);
                        },
                        error -> {
                            Timber.e(error, "Failed to save response " + getClass().getSimpleName());
                            result.onError(error);
                        });

        return result;
    }

    /**
     * Re-reads storage after it was changed elsewhere and publishes the data.
     */
    public void notifyDataChanged() {
        Single.fromCallable(() -> new Loaded<>(loadData(), mState.getLastSuccessfulUpdate()))
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(
                        loaded -> publishSnapshot(mState, loaded.mData),
                        error -> Timber.e(error, "Failed to reload " + getClass().getSimpleName()));
    }

    /**
     * Runs the save, records the update time and reads the data back, on the database scheduler.
     */
    private Single<Loaded<DataType>> store(Completable save) {
        return save.andThen(Single.fromCallable(() -> {
            long now = System.currentTimeMillis();
            getNetworkResourceDao().saveState(new NetworkResourceState(getClass(), getResourceId(), now));
            return new Loaded<>(loadData(), now);
        }));
    }

    private NetworkResourceSnapshot<DataType> onStored(Loaded<DataType> loaded) {
        mState.mLastSuccessfulUpdate = loaded.mUpdateTime;
        mState.mLastError = null;
        onUpdateComplete(loaded.mData);
        return publishSnapshot(mState, loaded.mData);
    }

    private static boolean isNotModified(Throwable error) {
        return error instanceof ServerErrorException
                && ((ServerErrorException) error).getServerError().getType() == ServerErrorType.NOT_MODIFIED;
    }

    /**
     * Stored data with the time it was stored; data may be null, which Rx cannot carry alone.
     */
    private static class Loaded<DataType> {
        final DataType mData;
        final long mUpdateTime;

        Loaded(DataType data, long updateTime) {
            mData = data;
            mUpdateTime = updateTime;
        }
    }
}
