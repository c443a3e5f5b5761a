/*
 * Keeps the telephony backend active only while it is needed. It counts observed lifecycles that
 * are started and calls in progress, calls onBoundToLifecycle as soon as either count is positive,
 * and calls onUnboundFromLifecycle once both are zero. Subclasses report calls through callStarted
 * and callComplete, while lifecycles arrive through bindToLifecycle.
 */
package com.melrono.telephony;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.melrono.di.BaseProvider;

public abstract class LifecycleAwareTelephony extends BaseProvider
        implements ITelephonyProvider, LifecycleEventObserver {

    /**
     * Created on the main looper, so the delayed unbind checks always run on the main thread.
     */
    protected Handler mMainThreadHandler;

    private int mAttachedLifecycles;
    private int mCallsInProgress;

    private boolean mHasBoundLifecycle;

    public LifecycleAwareTelephony() {
        mMainThreadHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void bindToLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_START and ON_STOP change the count; all other lifecycle events are ignored.
        switch (event) {
            case ON_START:
                increaseAttachedLifecyclesCount();
                break;

            case ON_STOP:
                decreaseAttachedLyfecyclesCount();
                break;
        }
    }

    private void increaseAttachedLifecyclesCount() {
        mAttachedLifecycles++;
        checkLifecycle();
    }

    private void decreaseAttachedLyfecyclesCount() {
        mAttachedLifecycles--;
        checkLifecycle();
    }

    /**
     * Binding happens at once, but unbinding is rechecked 1000 ms later and happens only if both
     * counts are still zero. For example, a stop followed within a second by another start keeps
     * the backend bound. While bound, every count change, increments included, posts another
     * delayed check.
     */
    private void checkLifecycle() {
        if (!mHasBoundLifecycle) {
            if (mAttachedLifecycles > 0 || mCallsInProgress > 0) {
                mHasBoundLifecycle = true;
                onBoundToLifecycle();
            }
        } else {
            mMainThreadHandler.postDelayed(() -> {
                if (mHasBoundLifecycle && mAttachedLifecycles == 0 && mCallsInProgress == 0) {
                    mHasBoundLifecycle = false;
                    onUnboundFromLifecycle();
                }
            }, 1000);
        }
    }

    protected void callStarted() {
        mCallsInProgress += 1;
        checkLifecycle();
    }

    protected void callComplete() {
        mCallsInProgress -= 1;
        checkLifecycle();
    }

    protected abstract void onBoundToLifecycle();

    protected abstract void onUnboundFromLifecycle();

    /**
     * Lets subclasses see whether onBoundToLifecycle has run without a matching
     * onUnboundFromLifecycle.
     */
    protected boolean hasBoundLifecycle() {
        return mHasBoundLifecycle;
    }
}
