/*
 * Puts a vector drawable, optionally tinted, in the left compound-drawable slot of a TextView or
 * AppCompatButton. All four public overloads delegate to one private method; the versions without
 * a tint pass a sentinel that skips tinting.
 */
package com.melrono.utils;

import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class VectorDrawableUtils {

    /**
     * Sentinel for "no tint"; passing -1 as the tint resource behaves like the overloads without a
     * tint.
     */
    private static int UNDEFINED_RESOURCE = -1;

    /**
     * AppCompatButton is a TextView, so the button overloads go through the same TextView path.
     */
    public static void setLeftVectorDrawableToButton(@DrawableRes int drawableResId,
                                                     AppCompatButton button) {
        setLeftVectorDrawableToText(drawableResId, UNDEFINED_RESOURCE, button);
    }

    public static void setLeftVectorDrawableToTextView(@DrawableRes int drawableResId,
                                                       TextView textView) {
        setLeftVectorDrawableToText(drawableResId, UNDEFINED_RESOURCE, textView);
    }

    public static void setLeftVectorDrawableToButton(@DrawableRes int drawableResId,
                                                     @ColorRes int tintResId,
                                                     AppCompatButton button) {
        setLeftVectorDrawableToText(drawableResId, tintResId, button);
    }

    public static void setLeftVectorDrawableToTextView(@DrawableRes int drawableResId,
                                                       @ColorRes int tintResId,
                                                       TextView textView) {
        setLeftVectorDrawableToText(drawableResId, tintResId, textView);
    }

    private static void setLeftVectorDrawableToText(@DrawableRes int drawableResId,
                                                    @ColorRes int tintResId,
                                                    TextView textView) {
        // create returns null when the resource can't be inflated, and in that case the view is
        // left unchanged.
        VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(
                textView.getResources(), drawableResId, null);
        if (vectorDrawable != null) {
            if (tintResId != UNDEFINED_RESOURCE) {
                // The color resource is resolved against the view's own context before it is
                // applied as the tint.
                vectorDrawable.setTint(ContextCompat.getColor(
                        textView.getContext(), tintResId));
            }
            // Passing null for top, right and bottom clears any drawables that were already in
            // those slots.
            textView.setCompoundDrawablesWithIntrinsicBounds(vectorDrawable, null, null, null);
        }
    }

}
