/*
 * Read-only holder for one observation of a network resource: its state, its data and whether that
 * data changed. Only same-package code can create one, because both constructors are
 * package-private.
 */
package com.melrono.model.base;

public class NetworkResourceSnapshot<DataType> {

    private NetworkResourceState mState;
    private DataType mData;
    private boolean mDataChanged;

    /**
     * The two-argument form marks the data as changed.
     */
    NetworkResourceSnapshot(NetworkResourceState pState, DataType pData) {
        this(pState, pData, true);
    }

    NetworkResourceSnapshot(NetworkResourceState pState, DataType pData, boolean pDataChanged) {
        mState = pState;
        mData = pData;
        mDataChanged = pDataChanged;
    }

    public NetworkResourceState getState() {
        return mState;
    }

    public DataType getData() {
        return mData;
    }

    public boolean isDataChanged() {
        return mDataChanged;
    }
}
