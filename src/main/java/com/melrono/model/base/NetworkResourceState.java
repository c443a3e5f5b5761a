/*
 * Holds the loading status of one network-backed resource: its owner (a class name plus an id),
 * when it last loaded or failed, the last error, and separate flags for the first load and for
 * next-page loading. The fields are protected, so code in the same package, such as the paged
 * resources, writes them directly. Outside callers only read them through the getters. copy()
 * makes a separate holder, so a snapshot does not change when the live state is mutated later.
 */
package com.melrono.model.base;

public class NetworkResourceState {
    protected String mOwnerClassName;
    protected String mOwnerId;

    // First load state

    protected long mLastSuccessfulUpdate = 0;
    protected long mLastFailedUpdate = 0;
    protected Throwable mLastError = null;
    protected boolean mUpdating = false;

    // Load next page

    protected boolean mLoadingNextPage = false;
    protected Throwable mLastLoadMoreError = null;
    protected boolean mCanLoadMore = false;

    public NetworkResourceState() {}

    public NetworkResourceState(Class<? extends NetworkResource> ownerClass, String ownerId,
            long lastSuccessfulUpdate) {
        this();
        // For an anonymous or local class, getCanonicalName returns null, which leaves the owner
        // name null.
        mOwnerClassName = ownerClass.getCanonicalName();
        mOwnerId = ownerId;
        mLastSuccessfulUpdate = lastSuccessfulUpdate;
    }

    public NetworkResourceState(String ownerClassName, String ownerId,
            long lastSuccessfulUpdate) {
        this();
        mOwnerClassName = ownerClassName;
        mOwnerId = ownerId;
        mLastSuccessfulUpdate = lastSuccessfulUpdate;
    }

    public String getOwnerClassName() {
        return mOwnerClassName;
    }

    public String getOwnerId() {
        return mOwnerId;
    }

    public long getLastSuccessfulUpdate() {
        return mLastSuccessfulUpdate;
    }

    public boolean isLoadedAtLeastOnce() {
        return mLastSuccessfulUpdate != 0;
    }

    public long getLastFailedUpdate() {
        return mLastFailedUpdate;
    }

    public Throwable getLastError() {
        return mLastError;
    }

    public boolean isUpdating() {
        return mUpdating;
    }

    public boolean isLoadingNextPage() {
        return mLoadingNextPage;
    }

    public Throwable getLastLoadMoreError() {
        return mLastLoadMoreError;
    }

    public boolean canLoadMore() {
        return mCanLoadMore;
    }

    /**
     * Copies each field in turn; the two Throwable references are shared with the original, not
     * cloned.
     */
    protected NetworkResourceState copy() {
        NetworkResourceState copy = new NetworkResourceState(mOwnerClassName, mOwnerId, mLastSuccessfulUpdate);
        copy.mLastFailedUpdate = mLastFailedUpdate;
        copy.mLastError = mLastError;
        copy.mUpdating = mUpdating;
        copy.mLoadingNextPage = mLoadingNextPage;
        copy.mLastLoadMoreError = mLastLoadMoreError;
        copy.mCanLoadMore = mCanLoadMore;
        return copy;
    }
}
