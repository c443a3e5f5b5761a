/*
 * Turns a drawable resource into a Bitmap. A bitmap drawable returns its own bitmap, and any other
 * drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
 */
package com.melrono.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Draws a drawable resource, vector ones included, into a bitmap of its intrinsic size.
     */
    public static Bitmap getBitmap(Context context, @DrawableRes int drawableRes) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable instanceof BitmapDrawable) {
            // This is the bitmap the drawable holds, not a new copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as colours, report -1. Taking the max with 1
        // keeps createBitmap from getting a zero or negative size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),
                Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
