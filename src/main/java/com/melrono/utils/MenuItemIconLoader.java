/*
 * Loads a menu icon from one or two image URLs with Picasso and delivers it as a Drawable through
 * a single-value Rx stream. Each request's success callback stores its bitmap and calls
 * checkComplete, which emits only once every required bitmap is present. With no selected URL the
 * result is a plain BitmapDrawable. With one, it is a StateListDrawable showing the selected
 * bitmap in the checked state and the normal bitmap otherwise. A failed request on either URL
 * pushes an error instead of a drawable.
 */
package com.melrono.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.StateSet;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

public class MenuItemIconLoader {

    private Context mContext;
    private String mIconNormalUrl;
    private String mIconSelectedUrl;
    private Bitmap mIconNormal;
    private Bitmap mIconSelected;
    /**
     * The Single handed back by loadIcon; the Picasso callbacks push the success or the error into
     * it.
     */
    private SingleSubject<Drawable> mSubject;

    /**
     * Loading starts before the subject is returned, but a SingleSubject keeps its terminal event,
     * so a subscriber that arrives after the bitmaps are in still receives the result.
     */
    public static Single<Drawable> loadIcon(Context context, String iconNormalUrl, String iconSelectedUrl) {
        final MenuItemIconLoader loader = new MenuItemIconLoader(context, iconNormalUrl, iconSelectedUrl);
        loader.startLoading();

        return loader.mSubject;
    }

    private MenuItemIconLoader(Context context, String iconNormalUrl, String iconSelectedUrl) {
        mContext = context;
        mIconNormalUrl = iconNormalUrl;
        mIconSelectedUrl = iconSelectedUrl;
        mSubject = SingleSubject.create();
    }

    /**
     * The normal-icon request is always made, and the selected-icon request only when its URL is
     * non-empty. Both success paths end in checkComplete, so either bitmap may arrive first.
     */
    private void startLoading() {
        Picasso.get().load(mIconNormalUrl).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                mIconNormal = bitmap;
                checkComplete();
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // A failure on either icon fails the whole load; no partial drawable is emitted.
                mSubject.onError(new Exception("Failed to load icon"));
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });

        // TextUtils.isEmpty treats null and "" alike, the same test checkComplete uses to decide
        // whether a selected bitmap is needed.
        if (!TextUtils.isEmpty(mIconSelectedUrl)) {
            Picasso.get().load(mIconSelectedUrl).into(new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    mIconSelected = bitmap;
                    checkComplete();
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    mSubject.onError(new Exception("Failed to load icon"));
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            });
        }
    }

    /**
     * Trace: with no selected URL, the normal bitmap arriving gives a BitmapDrawable. With a
     * selected URL, if the normal bitmap lands first neither branch matches and nothing is
     * emitted; when the selected one lands, both are non-null and the state list is built.
     */
    private void checkComplete() {
        if (mIconNormal != null && TextUtils.isEmpty(mIconSelectedUrl)) {
            mSubject.onSuccess(new BitmapDrawable(mContext.getResources(), mIconNormal));
        } else if (mIconNormal != null && mIconSelected != null) {
            final StateListDrawable stateListDrawable =  new StateListDrawable();
            // StateListDrawable uses the first entry whose state matches. The checked entry must
            // come before WILD_CARD, which matches every state, or the selected bitmap would never
            // be drawn.
            stateListDrawable.addState(new int[] { android.R.attr.state_checked },
                    new BitmapDrawable(mContext.getResources(), mIconSelected));

            stateListDrawable.addState(StateSet.WILD_CARD,
                    new BitmapDrawable(mContext.getResources(), mIconNormal));

            mSubject.onSuccess(stateListDrawable);
        }
    }
}
