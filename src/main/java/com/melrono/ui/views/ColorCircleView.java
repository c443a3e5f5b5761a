/*
 * Draws a circle split into equal pie wedges, one per color, with an optional outline ring.
 * Colors, border color and width, and start angle come from XML attributes in init or from the
 * setters. onDraw reads them on every pass and rebuilds the wedge and border bounds from the
 * current size and padding.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.design.blue.R;

/**
 * View that displays circle of many different colors.
 */
public class ColorCircleView extends View {

    /**
     * Stays null until the ccv_colors attribute or setColors fills it; while null, onDraw draws no
     * wedges.
     */
    private int[] mColors;

    @NonNull
    private Paint mPaint;

    @NonNull
    private Paint mBorderPaint;

    @NonNull
    private RectF mRectF;


    /**
     * Angle in degrees where the first wedge begins. It is measured as Canvas.drawArc measures
     * angles, clockwise from the three o'clock position.
     */
    private float mStartAngle;


    public ColorCircleView(Context context) {
        super(context);
        init(context, null);
    }


    public ColorCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public ColorCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public ColorCircleView(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {

        mPaint = new Paint();

        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);

        mRectF = new RectF();

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ColorCircleView);
            try {
                // The attribute holds the id of an array resource, and each entry is resolved to a
                // color int, with 0 for an entry that cannot be read as a color.
                int colors = array.getResourceId(R.styleable.ColorCircleView_ccv_colors, 0);
                if (colors != 0) {
                    TypedArray colorArray = context.getResources().obtainTypedArray(colors);
                    mColors = new int[colorArray.length()];
                    for (int i = 0; i < colorArray.length(); i++) {
                        mColors[i] = colorArray.getColor(i, 0);
                    }
                    colorArray.recycle();
                }
                // Border color defaults to 0 when the attribute is absent, which leaves the border
                // off; the width defaults to 1 pixel.
                mBorderPaint.setColor(array.getColor(R.styleable.ColorCircleView_ccv_border_color,
                        0));
                mBorderPaint.setStrokeWidth(array
                        .getDimension(R.styleable.ColorCircleView_ccv_border_width, 1));
                mStartAngle = array.getFloat(R.styleable.ColorCircleView_ccv_start_angle, 0);
            } finally {
                array.recycle();
            }
        }
    }


    /**
     * Copies the array, so later changes by the caller do not alter the drawing. colors must not
     * be null, since its length is read.
     */
    public void setColors(int[] colors) {

        mColors = new int[colors.length];

        System.arraycopy(colors, 0, mColors, 0, colors.length);

        invalidate();
    }

    @NonNull
    public int[] getColors() {

        // Returns an empty array instead of null when no colors were ever set, and otherwise a
        // copy.
        if (mColors == null) {
            return new int[0];
        }
        int[] colors = new int[mColors.length];

        System.arraycopy(mColors, 0, colors, 0, mColors.length);

        return colors;
    }


    public void setBorderColor(@ColorInt int color) {

        mBorderPaint.setColor(color);

        invalidate();
    }


    @ColorInt
    public int getBorderColor() {
        return mBorderPaint.getColor();
    }


    public void setBorderWidth(float width) {

        mBorderPaint.setStrokeWidth(width);
    }


    public float getBorderWidth() {

        return mBorderPaint.getStrokeWidth();
    }

    /**
     * Returns the same Paint object that draws the border, so changes made through it show on the
     * next redraw.
     */
    public Paint getBorderPaint() {
        return mBorderPaint;
    }


    public void setStartAngle(float startAngle) {

        mStartAngle = startAngle;

        invalidate();
    }


    public float getStartAngle() {
        return mStartAngle;
    }


    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        mPaint.reset();
        mPaint.setAntiAlias(true);

        mRectF.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());

        if (mColors != null) {
            // Each color gets an equal share. With 4 colors and start angle 0, the wedges span
            // 0–90, 90–180, 180–270 and 270–360 degrees; an empty array draws nothing because the
            // loop never runs.
            float angleStep = 360f / mColors.length;

            float stepStartAngle = mStartAngle;
            for (int color : mColors) {

                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(color);
                // Passing true for useCenter closes each arc through the center, giving a filled
                // pie slice.
                canvas.drawArc(mRectF, stepStartAngle, angleStep, true, mPaint);

                stepStartAngle += angleStep;
            }
        }

        if (mBorderPaint.getColor() != 0) {

            // The stroke is centered on the oval's edge, so insetting by half its width keeps the
            // ring inside the padded area: a width of 4 moves each side in by 2.
            mRectF.set(getPaddingLeft() + mBorderPaint.getStrokeWidth() / 2,
                    getPaddingTop() + mBorderPaint.getStrokeWidth() / 2,
                    getWidth() - getPaddingRight() - mBorderPaint
                            .getStrokeWidth() / 2,
                    getHeight() - getPaddingBottom() - mBorderPaint
                            .getStrokeWidth() / 2);

            canvas.drawArc(mRectF, 0, 360, false, mBorderPaint);
        }

    }
}
