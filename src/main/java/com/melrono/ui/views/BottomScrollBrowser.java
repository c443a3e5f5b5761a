package com.melrono.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.core.MainSchedulers;
import com.melrono.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Custom {@link WebView} to detect whether it's scrolled to bottom.
 * <p>
 * When scrolled to bottom, notifies attached {@link BottomScrollListener}.
 * <p>
 * Also can start a timer. When it's finished, sends a timer event to a {@link TimerListener} — if
 * the whole content of {@link BottomScrollBrowser} fits without scrolling.
 */
public class BottomScrollBrowser extends WebView {


    /**
     * Null means no end-of-scroll notification is sent.
     */
    @Nullable
    BottomScrollListener mBottomScrollListener;

    @Nullable
    TimerListener mTimerListener;

    @Nullable
    private Disposable mTimerSubscription;


    public BottomScrollBrowser(Context context) {
        super(context);
    }


    public BottomScrollBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public BottomScrollBrowser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public BottomScrollBrowser(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The bottom is reached only when the visible extent plus the scroll offset exactly equals
        // the scroll range. This runs on every scroll change, so the listener can be called again
        // after scrolling up and back down.
        if (computeVerticalScrollExtent() + computeVerticalScrollOffset() == computeVerticalScrollRange() &&
                mBottomScrollListener != null) {

            mBottomScrollListener.onReachedEnd();
        }
    }


    /**
     * Passing null detaches the current listener.
     */
    public void setBottomScrollListener(@Nullable BottomScrollListener bottomScrollListener) {

        mBottomScrollListener = bottomScrollListener;
    }


    /**
     * Sets listener for timer events.
     */
    public void setTimerListener(@Nullable TimerListener timerListener) {

        mTimerListener = timerListener;
    }


    /**
     * Starts a timer sending event in some time.
     */
    public void startTimer(int delay, @NonNull TimeUnit timeUnit) {

        // The content size is checked only once, when the delay ends. The event is sent only if
        // the extent equals the range, that is, nothing needs scrolling at that moment. Errors go
        // to the empty handler and are dropped.
        mTimerSubscription = Observable.timer(delay, timeUnit).observeOn(MainSchedulers.getUiScheduler()).subscribe(aLong -> {
            if (computeVerticalScrollExtent() == computeVerticalScrollRange() &&
                    mTimerListener != null) {

                mTimerListener.onTimerEnd();
            }
        }, throwable -> {
        });
    }


    /**
     * Disposing the stored subscription cancels a pending event. The listener itself stays set.
     */
    public void stopTimer() {

        RxUtils.safeUnsubscribe(mTimerSubscription);
    }


    /**
     * Interface for receiving notification when user scrolled this {@link BottomScrollBrowser}
     * to bottom.
     */
    public interface BottomScrollListener {

        /**
         * Called when this browser has been scrolled to bottom.
         */
        void onReachedEnd();
    }


    /**
     * Interface for receiving notification when timer finished and the whole web page fits
     * without scrolling.
     */
    public interface TimerListener {

        /**
         * Called when timer finished and the whole web page fits without scrolling.
         */
        void onTimerEnd();
    }

}
