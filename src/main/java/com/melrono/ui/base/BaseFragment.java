package com.melrono.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.core.BaseApplication;
import com.melrono.ui.alerts.DialogFragmentUtils;
import com.melrono.ui.alerts.ProgressDialogFragment;
import com.melrono.utils.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Groups subscriptions into three containers by lifecycle scope. Each container is disposed and
 * replaced at the matching callback.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Result code constant indicating success.
     */
    public static final int RESULT_OK = -1;

    /**
     * Result code constant indicating failure.
     */
    public static final int RESULT_CANCELLED = 0;

    private static final String PROGRESS_DIALOG_TAG = "dialog";

    protected CompositeDisposable mDisposeOnStop = new CompositeDisposable();
    protected CompositeDisposable mDisposeOnDestroyView = new CompositeDisposable();
    protected CompositeDisposable mDisposeOnDestroy = new CompositeDisposable();

    private boolean mStarted;

    /**
     * For work begun in onStart; it is disposed at the next onStop.
     */
    protected void disposeOnStop(Disposable disposable) {
        mDisposeOnStop.add(disposable);
    }

    /**
     * For work bound to the current view. The view can be destroyed and recreated while the
     * fragment instance lives on.
     */
    protected void disposeOnDestroyView(Disposable disposable) {
        mDisposeOnDestroyView.add(disposable);
    }

    protected void disposeOnDestroy(Disposable disposable) {
        mDisposeOnDestroy.add(disposable);
    }

    /**
     * Get fragment's title.
     *
     * @return title of the fragment, may return null for no title.
     */
    public String getTitle() {
        return null;
    }

    /**
     * Get if this fragment supports expandable toolbar.
     *
     * @return true if this fragment supports expandable toolbar, false otherwise.
     */
    public boolean isExpandableToolbarSupported() {
        return false;
    }

    /**
     * Get whether this fragment is tracked by analytics.
     */
    public boolean isTracked() {
        return true;
    }

    /**
     * Called when the back button is pressed inside this or any child fragment.
     *
     * @return true to consume back key event, false to keep going with the default implementation.
     */
    public boolean onBackPressed() {
        // Both are null when detached or when no view exists, and then the keyboard is left alone.
        final Context context = getContext();
        final View v = getView();
        // hide keyboard when backPressed occurs.
        if (context != null && v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        // Returning false lets the default back handling continue. Overrides return true to
        // consume the event.
        return false;
    }

    /**
     * Get activity casted to 'RoutingActivity'.
     * Unsafe equivalent for getActivity() method in fragments when activity can only be 'RoutingActivity'.
     *
     * @return activity casted to 'RoutingActivity'.
     */
    public RoutingActivity getRoutingActivity() {
        // Throws ClassCastException when hosted by another activity type, and returns null when
        // detached.
        return (RoutingActivity) getActivity();
    }

    protected void showProgressDialog(int messageId, boolean cancelable) {
        // The child fragment manager and one fixed tag mean at most one dialog is tracked per
        // fragment. Dismiss finds it by that tag.
        ProgressDialogFragment.show(getChildFragmentManager(), 0, messageId, PROGRESS_DIALOG_TAG, cancelable);
    }

    protected void dismissProgressDialog() {
        DialogFragmentUtils.dismiss(getChildFragmentManager(), PROGRESS_DIALOG_TAG);
    }

    /**
     * Call this to set the result that your fragment will return to its caller.
     *
     * @param resultCode The result code to propagate back to the originating activity,
     *                   often RESULT_CANCELED or RESULT_OK.
     */
    protected void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    /**
     * Call this to set the result that your fragment will return to its caller.
     *
     * @param resultCode The result code to propagate back to the originating activity,
     *                   often RESULT_CANCELED or RESULT_OK.
     * @param data       Optional data to return.
     */
    protected void setResult(int resultCode, Bundle data) {
        // With no target fragment, the result is dropped. Otherwise the call is delivered
        // synchronously, with a non-null Intent even when data is null.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            if (data != null) {
                intent.putExtras(data);
            }
            getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Timber.v("Fragment attached to context: " + getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.v("Fragment started: " + getClass().getSimpleName());
        // True only between onStart and onStop.
        mStarted = true;
        if (isTracked()) {
            // The screen name is the simple class name, so two fragments with the same simple name
            // report as one screen.
            ConsolidatedAnalytics.getInstance().trackScreen(getActivity(), getClass().getSimpleName());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.v("Fragment stopped: " + getClass().getSimpleName());
        mStarted = false;
        RxUtils.safeUnsubscribe(mDisposeOnStop);
        mDisposeOnStop = new CompositeDisposable();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Timber.v("Fragment detached from context: " + getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxUtils.safeUnsubscribe(mDisposeOnDestroyView);
        mDisposeOnDestroyView = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.safeUnsubscribe(mDisposeOnDestroy);
        mDisposeOnDestroy = new CompositeDisposable();
    }

    /**
     * Uses the application context's density, so it works while detached. Example at density 1.5:
     * 10 px gives 6.67, rounded to 7 dp. dpToPx(7) gives 10.5, rounded to 11, so round trips can
     * drift.
     */
    protected int pxToDp(int px) {
        float density = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        return Math.round((float) px / density);
    }

    protected int dpToPx(int dp) {
        float density = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }
}
