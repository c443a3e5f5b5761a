/*
 * A swipe-up control: a FrameLayout with a FloatingActionButton at the bottom and three arrow
 * images stacked above it. While resumed, the arrows fade in and out one after another, repeating
 * every 1.5 s through a self-reposting main-thread Runnable. A tap or upward fling that starts in
 * the bottom band, or a drag of the button past a third of the view's height, activates it once.
 * Activation plays a grow-and-fade animation and notifies the listener. startAnimations and
 * stopAnimations drive the arrow loop, and the mResumed flag decides whether ending a drag
 * restarts it.
 */
package com.melrono.ui.voip;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GestureDetectorCompat;

import com.melrono.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class BouncingButton extends FrameLayout {
    /**
     * Height in dp of the bottom band where taps, flings and drags must begin; it is measured up
     * from the view's bottom edge.
     */
    private static final int TAP_ZONE_HEIGHT_DP = 100;
    private static final int ARROWS_COUNT = 3;
    /**
     * Each arrow's fade starts index × 200 ms after a cycle begins, giving delays of 0, 200 and
     * 400 ms.
     */
    private static final int ARROW_ANIMATION_TIME_OFFSET = 200;
    /**
     * Time between arrow cycles. It is also the longest duration, in ms, that a fling may take and
     * still count.
     */
    private static final int ARROW_ANIMATION_DELAY_BETWEEN_ANIMATIONS = 1500;
    private static final int ARROW_ANIMATION_TOTAL_DURATION = 700;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run calls runArrowsAnimation, which posts this Runnable again, forming a loop that only
     * removeCallbacks breaks.
     */
    private Runnable mArrowAnimationRunnable = () -> runArrowsAnimation();
    private GestureDetectorCompat mGestureDetectorCompat;

    private GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Example at density 2 with a 600 px height: the band starts at 600 − 200 = 400, so a
            // tap at y = 450 activates.
            if (e.getY() > getHeight() - dpToPx(TAP_ZONE_HEIGHT_DP)) {
                activate(false);
                return true;
            }
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling counts only if it took under 1500 ms, began inside the bottom band, and
            // ended more than 50 dp higher than it began (100 px at density 2).
            if (e2.getEventTime() - e1.getEventTime() < ARROW_ANIMATION_DELAY_BETWEEN_ANIMATIONS &&
                    (e1.getY() > getHeight() - dpToPx(TAP_ZONE_HEIGHT_DP)) &&
                    (e1.getY() - e2.getY() > dpToPx(50))) {
                // Passing true makes the activation animation carry the button up to the
                // container's top.
                activate(true);
                return true;
            }
            return false;
        }
    };

    private AnimatorSet mRunningButtonAnimation;
    private List<View> mArrows;
    /**
     * Never reset once set, so the view activates at most once per instance and then ignores all
     * touches.
     */
    private boolean mActivated = false;
    /**
     * Set by startAnimations and stopAnimations; decides whether finishing a drag restarts the
     * arrow loop.
     */
    private boolean mResumed;
    private boolean mDraggingButton;
    private float mDraggingOriginX;
    private float mDraggingOriginY;
    private OnBouncingButtonActivatedListener mOnActivatedListener;
    private FloatingActionButton mActionButton;

    public interface OnBouncingButtonActivatedListener {
        void onBouncingButtonActivated();
    }

    public BouncingButton(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public BouncingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BouncingButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * applyDimension multiplies dp by the display density, and the cast truncates: 100 dp at
     * density 2.625 gives 262.5, which becomes 262 px.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    private View addArrow(Context context, int arrowIndex) {
        AppCompatImageView arrow = new AppCompatImageView(context);
        // Arrows start fully transparent; only the fade animation makes them visible.
        arrow.setAlpha(0);
        arrow.setImageResource(R.drawable.ic_arrow_up);
        FrameLayout.LayoutParams layoutParams = generateDefaultLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Stacks the arrows upward from 88 dp at 36 dp steps (88, 124, 160 dp), with index 0
        // nearest the button.
        layoutParams.bottomMargin = dpToPx(88) + (dpToPx(36) * arrowIndex);
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        addView(arrow, layoutParams);
        return arrow;
    }

    private void init(Context context, AttributeSet attrs) {
        mArrows = new ArrayList<>();
        for (int i = 0; i < ARROWS_COUNT; i++)
            mArrows.add(addArrow(context, i));

        // The view's own XML attributes are handed to the button so they style it. The button is
        // disabled so it does not act on its own clicks; the container's onTouchEvent reads the
        // gestures.
        mActionButton = new FloatingActionButton(context, attrs);
        mActionButton.setEnabled(false);
        FrameLayout.LayoutParams layoutParams = generateDefaultLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // 16 dp from the bottom, which keeps the button inside the 100 dp touch band.
        layoutParams.bottomMargin = dpToPx(16);
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        addView(mActionButton, layoutParams);

        // Makes the container itself the enabled, clickable target that receives the touch stream.
        setEnabled(true);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);

        mGestureDetectorCompat = new GestureDetectorCompat(context, mGestureListener);
        // With long press off, a held press still ends in onSingleTapUp or onFling rather than
        // being taken as a long press.
        mGestureDetectorCompat.setIsLongpressEnabled(false);
    }

    public OnBouncingButtonActivatedListener getOnActivatedListener() {
        return mOnActivatedListener;
    }

    public void setOnActivatedListener(OnBouncingButtonActivatedListener listener) {
        this.mOnActivatedListener = listener;
    }

    /**
     * Sets mResumed before starting the loop, so later drags know to restart the arrows when they
     * end.
     */
    public void startAnimations() {
        mResumed = true;
        runArrowsAnimation();
    }

    /**
     * Clears mResumed first, so the stopDraggingButton call below does not restart the arrows it
     * is about to stop.
     */
    public void stopAnimations() {
        mResumed = false;
        stopDraggingButton();
        stopArrowsAnimation();
    }

    /**
     * Each cycle builds new sets of 350 ms in plus 350 ms out. The last arrow finishes at 400 +
     * 700 = 1100 ms, before the next cycle starts at 1500 ms.
     */
    private void runArrowsAnimation() {
        for (int i = 0; i < mArrows.size(); i++) {
            View arrow = mArrows.get(i);
            ObjectAnimator alphaIn = ObjectAnimator.ofFloat(arrow, "alpha", 0f, 1f);
            alphaIn.setDuration(350);
            ObjectAnimator alphaOut = ObjectAnimator.ofFloat(arrow, "alpha", 1f, 0f);
            alphaOut.setDuration(350);
            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.setStartDelay(i * ARROW_ANIMATION_TIME_OFFSET);
            set.playSequentially(alphaIn, alphaOut);
            set.start();
        }

        // Schedules the next cycle. Removing this callback stops future cycles, but fades already
        // started still run to their end.
        mHandler.postDelayed(mArrowAnimationRunnable, ARROW_ANIMATION_DELAY_BETWEEN_ANIMATIONS);
    }

    private void stopArrowsAnimation() {
        mHandler.removeCallbacks(mArrowAnimationRunnable);
    }

    private void stopRunningButtonAnimation() {
        // Cancelling leaves the button's scale, translation and alpha at their current
        // mid-animation values; the next animation starts from those values.
        if (mRunningButtonAnimation != null) {
            mRunningButtonAnimation.cancel();
            mRunningButtonAnimation = null;
        }
    }

    /**
     * Grows the button to 1.2×, returns it horizontally to centre, and fades it out. With topArea
     * the Y target is −getTop(), so a button whose top is 500 px ends 500 px higher, at the
     * container's top; otherwise it returns to its resting spot.
     */
    private void animateButtonActivation(boolean topArea) {
        stopRunningButtonAnimation();
        mRunningButtonAnimation = new AnimatorSet();
        mRunningButtonAnimation.setInterpolator(new AccelerateInterpolator());
        mRunningButtonAnimation.playTogether(
                ObjectAnimator.ofFloat(mActionButton, "scaleX", mActionButton.getScaleX(), 1.2f),
                ObjectAnimator.ofFloat(mActionButton, "scaleY", mActionButton.getScaleY(), 1.2f),
                ObjectAnimator.ofFloat(mActionButton, "translationX", mActionButton.getTranslationX(), 0f),
                ObjectAnimator.ofFloat(mActionButton, "translationY", mActionButton.getTranslationY(), topArea ? -mActionButton.getTop() : 0),
                ObjectAnimator.ofFloat(mActionButton, "alpha", 1f, 0f)
        );

        mRunningButtonAnimation.start();
    }

    /**
     * The guard ignores repeat DOWN events while a drag is active. It records where the drag
     * began, pauses the arrows, and grows the button to 1.2× as feedback.
     */
    private void startDraggingButton(MotionEvent e) {
        if (!mDraggingButton) {
            mDraggingButton = true;
            mDraggingOriginX = e.getX();
            mDraggingOriginY = e.getY();
            stopArrowsAnimation();
            stopRunningButtonAnimation();

            mRunningButtonAnimation = new AnimatorSet();
            mRunningButtonAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            mRunningButtonAnimation.playTogether(
                    ObjectAnimator.ofFloat(mActionButton, "scaleX", mActionButton.getScaleX(), 1.2f),
                    ObjectAnimator.ofFloat(mActionButton, "scaleY", mActionButton.getScaleY(), 1.2f)
            );
            mRunningButtonAnimation.start();
        }
    }

    /**
     * Returns the button to normal size and resting position. It restarts the arrow loop only
     * while resumed.
     */
    private void stopDraggingButton() {
        if (mDraggingButton) {
            mDraggingButton = false;
            if (mResumed) {
                runArrowsAnimation();
            }

            stopRunningButtonAnimation();
            mRunningButtonAnimation = new AnimatorSet();
            mRunningButtonAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            mRunningButtonAnimation.playTogether(
                    ObjectAnimator.ofFloat(mActionButton, "scaleX", mActionButton.getScaleX(), 1f),
                    ObjectAnimator.ofFloat(mActionButton, "scaleY", mActionButton.getScaleY(), 1f),
                    ObjectAnimator.ofFloat(mActionButton, "translationX", mActionButton.getTranslationX(), 0f),
                    ObjectAnimator.ofFloat(mActionButton, "translationY", mActionButton.getTranslationY(), 0)
            );
            mRunningButtonAnimation.start();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once activated, every touch is reported as unhandled.
        if (mActivated)
            return false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (event.getY() > getHeight() - dpToPx(TAP_ZONE_HEIGHT_DP)) {
                startDraggingButton(event);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (mDraggingButton) {
                // The offset is measured from where the drag began and clamped. Moving down is
                // ignored, and the button can rise no higher than 72 dp below the container's top.
                // Example at density 2 with top 500: the limit is −500 + 144 = −356.
                float translation = event.getY() - mDraggingOriginY;
                if (translation > 0) {
                    translation = 0;
                }

                if (translation < -mActionButton.getTop() + dpToPx(72)) {
                    translation = -mActionButton.getTop() + dpToPx(72);
                }
                mActionButton.setTranslationY(translation);
                // Activates once the button is more than a third of the height above its start.
                // For a 900 px view, that means a translation below −300; the division truncates
                // toward zero.
                if (translation < -getHeight() / 3) {
                    activate(true);
                    // Returning here skips the gesture detector for the move event that triggered
                    // activation.
                    return false;
                }
            }
        } else if ((event.getAction() == MotionEvent.ACTION_CANCEL) || (event.getAction() == MotionEvent.ACTION_UP)) {
            if (mDraggingButton) {
                stopDraggingButton();
            }
        }

        // Every other event also reaches the gesture detector, so taps and flings are recognised
        // alongside the drag handling.
        mGestureDetectorCompat.onTouchEvent(event);
        return true;
    }

    /**
     * The guard ensures the arrows stop, the animation plays and the listener is called only on
     * the first activation.
     */
    private void activate(boolean topArea) {
        if (!mActivated) {
            mActivated = true;
            stopArrowsAnimation();
            animateButtonActivation(topArea);

            if (mOnActivatedListener != null) {
                mOnActivatedListener.onBouncingButtonActivated();
            }
        }
    }
}
