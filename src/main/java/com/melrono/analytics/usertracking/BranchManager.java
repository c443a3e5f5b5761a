/*
 * Starts the Branch SDK once per process on a new thread and gives every caller the same
 * Completable, which completes after Branch.getAutoInstance returns; later callers get a subject
 * that has already completed.
 */
package com.melrono.analytics.usertracking;

import android.content.Context;

import io.branch.referral.Branch;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.CompletableSubject;

public class BranchManager {
    private static CompletableSubject mInitialization = null;
    private static Object mLock = new Object();

    public static Completable initialize(Context context) {
        synchronized (mLock) {
            // The lock makes the null check and the creation one step, so concurrent callers
            // cannot start two initializations.
            if (mInitialization == null) {
                mInitialization = CompletableSubject.create();

                // Init branch.io
                Completable.fromAction(() -> Branch.getAutoInstance(context))
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(() -> mInitialization.onComplete())
                    .isDisposed();
            }
            return mInitialization;
        }
    }
}
