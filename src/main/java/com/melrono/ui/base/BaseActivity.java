package com.melrono.ui.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.melrono.ui.alerts.DialogFragmentUtils;
import com.melrono.ui.alerts.ProgressDialogFragment;
import com.melrono.utils.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    private static final String PROGRESS_DIALOG_TAG = "dialog";

    protected CompositeDisposable mDisposeOnStop = new CompositeDisposable();
    protected CompositeDisposable mDisposeOnDestroy = new CompositeDisposable();

    private List<OnKeyboardVisibilityChangedListener> mKeyboardListeners = new ArrayList<>();
    private boolean mKeyboardVisible = false;
    /**
     * Runs on every layout pass, but listeners are notified only when the computed visibility
     * differs from the last recorded value.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = () -> {
        boolean keyboardVisible = isKeyboardVisible();
        if (keyboardVisible != mKeyboardVisible) {
            mKeyboardVisible = keyboardVisible;
            // The list is iterated directly, so a listener must not add or remove listeners from
            // inside this callback.
            for (OnKeyboardVisibilityChangedListener listener : mKeyboardListeners) {
                listener.onKeyboardVisibilityChanged(keyboardVisible);
            }
        }
    };

    protected void showProgressDialog(int messageId, boolean cancelable) {
        ProgressDialogFragment.show(getSupportFragmentManager(), 0, messageId, PROGRESS_DIALOG_TAG, cancelable);
    }

    protected void dismissProgressDialog() {
        DialogFragmentUtils.dismiss(getSupportFragmentManager(), PROGRESS_DIALOG_TAG);
    }

    /**
     * Add a new keyboard visibility listener.
     *
     * @param listener listener to add.
     */
    public void addKeyboardListener(OnKeyboardVisibilityChangedListener listener) {
        mKeyboardListeners.add(listener);
    }

    /**
     * Remove a keyboard visibility listener.
     *
     * @param listener listener to remove.
     */
    public void removeKeyboardListener(OnKeyboardVisibilityChangedListener listener) {
        mKeyboardListeners.remove(listener);
    }

    /**
     * Check if the on screen keyboard is visibile.
     *
     * @return true if keyboard is visible, false otherwise.
     */
    public boolean isKeyboardVisible() {
        // Example: root height 2000 px and visible frame bottom 1200 gives 800 > 300, so visible.
        // A 100 px navigation bar alone gives 100, which is under the threshold.
        View contentView = findViewById(android.R.id.content);
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int screenHeight = contentView.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;
        // 0.15 ratio is perhaps enough to determine keypad height.
        return keypadHeight > screenHeight * 0.15;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The current state is recorded before listening, so a keyboard already shown at start is
        // not reported as a change.
        mKeyboardVisible = isKeyboardVisible();
        findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removal pairs with the add in onStart, so layout passes while stopped reach no listener.
        findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        RxUtils.safeUnsubscribe(mDisposeOnStop);
        // A fresh container is created so disposables added after this stop belong to the next
        // start/stop cycle.
        mDisposeOnStop = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.safeUnsubscribe(mDisposeOnDestroy);
        mDisposeOnDestroy = new CompositeDisposable();
    }

    public Context getContext() {
        return this;
    }

    /**
     * Interface definition for a listener called when keyboard visibility changes.
     */
    public interface OnKeyboardVisibilityChangedListener {
        void onKeyboardVisibilityChanged(boolean visible);
    }
}
