package com.melrono.ui.drimclub.catalog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.melrono.R;
import com.melrono.model.drimclub.catalog.storage.ServiceBadge;
import com.melrono.utils.LocaleUtils;

/**
 * View that draws a label over cut corner.
 */
public class ServiceBadgeView extends View {

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Constants
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Constants

    /** Angle badge background is rotated by in degrees. */
    private final float ANGLE_DEGREES = 45f;

    /** Distance between cut and view edge. */
    private final int OFFSET_DP = 48;

    /** Height of badge. */
    private final int HEIGHT_DP = 16;

    // endregion Constants

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Data members
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Data members

    /** Badge to draw. */
    private ServiceBadge mBadge;

    /** Distance between cut and view edge in pixels. */
    private int mOffsetPx;

    /** Height of badge in pixels. */
    private int mHeightPx;

    /** Painter for background. */
    private Paint mBackgroundPaint;

    /** Painter for text. */
    private TextPaint mTextPaint;

    /** Text to show. */
    private String mBadgeText;

    /** Width of text in badgeText. */
    private int mTextWidthPx;

    /** Height of text in badgeText. */
    private int mTextHeightPx;

    // endregion Data members

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Constructors

    /** @inheritDoc */
    public ServiceBadgeView(Context context) {
        super(context);
        init(context);
    }

    /** @inheritDoc */
    public ServiceBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** @inheritDoc */
    public ServiceBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** @inheritDoc */
    public ServiceBadgeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    // endregion Constructors

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Private methods
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Private methods

    /**
     * Converts dp to px.
     * @param dp dimension in dp
     * @return dimension in px
     */
    private int dpToPx(int dp) {
        // applyDimension returns a float, and the cast truncates it. For example, 48 dp at density
        // 1.5 gives 72 px, and 8 dp at density 1.75 gives 14 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Initializes data members.
     * @param context context
     */
    private void init(Context context) {
        // Makes sure onDraw is called even though this view has no other content.
        setWillNotDraw(false);
        mOffsetPx = dpToPx(OFFSET_DP);
        mHeightPx = dpToPx(HEIGHT_DP);
    }

    // endregion Private methods

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Public methods
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Public methods

    /**
     * Gets badge.
     * @return badge
     */
    public ServiceBadge getBadge() {
        return mBadge;
    }

    /**
     * Sets badge.
     * @param badge badge
     */
    public void setBadge(ServiceBadge badge) {
        mBadge = badge;

        // With no badge, the paints and text are cleared, and onDraw returns before using them.
        if (mBadge == null) {
            mBackgroundPaint = null;
            mTextPaint = null;
            mBadgeText = null;
        }
        else {
            mBackgroundPaint = new Paint();

            // Colors and text
            int backgroundColor = 0;
            int textId = 0;
            switch (mBadge) {
                case COMING_SOON:
                    backgroundColor = 0xFFFFB400;
                    textId = R.string.Drimclub_Service_Badge_ComingSoon;
                    break;
                case DISCOUNT:
                    backgroundColor = 0xFF28ED4E;
                    textId = R.string.Drimclub_Service_Badge_Discount;
                    break;
                case SUBSCRIPTION:
                    backgroundColor = getResources().getColor(R.color.colorPrimary);
                    textId = R.string.Drimclub_Service_Badge_Subscription;
                    break;
            }

            // Background
            mBackgroundPaint.setColor(backgroundColor);

            // Text
            mTextPaint = new TextPaint();
            mTextPaint.setAntiAlias(true);
            mTextPaint.setColor(getResources().getColor(R.color.white));
            mTextPaint.setTextSize(dpToPx(8));
            // The label is upper-cased using the app's selected locale, not the system default.
            mBadgeText = getResources().getString(textId).toUpperCase(LocaleUtils.getSelectedLocaleOrDefault());
            Rect textRect = new Rect();
            // Text bounds are measured once here, so onDraw does no text measuring.
            mTextPaint.getTextBounds(mBadgeText, 0, mBadgeText.length(), textRect);
            mTextWidthPx = textRect.width();
            mTextHeightPx = textRect.height();
        }

        // Change view appearance
        invalidate();
    }

    // endregion Public methods

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Overridden methods
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Overridden methods

    /** @inheritDoc */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mBadge == null) {
            return;
        }

        // Calculate overall band length
        int leg = mOffsetPx + mHeightPx;
        // The band spans the diagonal of a square with side leg. For example, leg 64 px gives
        // sqrt(8192) = 90.5, rounded up to 91.
        int overallLength = (int) Math.ceil(Math.sqrt(leg * leg + leg * leg));

        // Calculate left edge offset in local coordinate system
        int inLeftOffset = mHeightPx * mHeightPx / 2;
        int leftOffset = (int) Math.ceil(Math.sqrt(inLeftOffset));

        // Draw rectangle rotated at 45 degrees
        canvas.save();
        // The clip cuts both band ends at the view edges, which leaves only the diagonal strip
        // across the corner.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.translate(-leftOffset, leg - mHeightPx);
        // A negative angle turns the band counter-clockwise, so it rises from the left edge toward
        // the top edge.
        canvas.rotate(-ANGLE_DEGREES, 0, 0);
        canvas.drawRect(0, 0, overallLength, mHeightPx, mBackgroundPaint);

        // Draw text
        float horOffset = (overallLength - mTextWidthPx) / 2 - dpToPx(3);
        // drawText takes the baseline as y. This centres the text bounds inside the band height,
        // then raises it by 1 dp.
        float verOffset = mHeightPx - ((mHeightPx - mTextHeightPx) / 2) - dpToPx(1);
        canvas.drawText(mBadgeText, horOffset, verOffset, mTextPaint);
        // Restoring the canvas keeps the clip, translation and rotation from affecting later
        // drawing.
        canvas.restore();
    }

    // endregion Overridden methods
}
