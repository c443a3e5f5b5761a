/*
 * Shows a contact as a round thumbnail, as the first letter of the name, or as a placeholder icon.
 * Every constructor inflates the layout, and an optional show_border attribute reveals a border
 * view. setContact picks one of the three looks by whether a thumbnail URI and a name are present.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.melrono.design.blue.R;
import com.melrono.design.blue.databinding.ViewContactPhotoBinding;
import com.melrono.utils.ContactLoader;
import com.squareup.picasso.Picasso;

public class ContactPhotoView extends FrameLayout {


    private ViewContactPhotoBinding mBinding;

    /**
     * Read only from XML; when true the border is made visible, and nothing in this class hides it
     * again.
     */
    private boolean mShowBorder;


    public ContactPhotoView(Context context) {
        super(context);
        inflateLayout(context, null);
    }


    public ContactPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs);
    }


    public ContactPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }


    public ContactPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context, attrs);
    }


    private void inflateLayout(Context context, @Nullable AttributeSet attrs) {

        mBinding = ViewContactPhotoBinding.inflate(LayoutInflater.from(context), this, true);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ContactPhotoView, 0, 0);
            mShowBorder = array.getBoolean(R.styleable.ContactPhotoView_show_border, false);
            array.recycle();
        }

        if (mShowBorder) {
            mBinding.border.setVisibility(VISIBLE);
        }
    }


    public void setContact(@Nullable ContactLoader.ContactInformation contact) {

        // A null contact and a contact without a thumbnail both take the no-photo branch, which
        // shows the background circle.
        if ((contact == null || contact.getThumbnailUri() == null)) {

            mBinding.contactNoPhotoCircle.setVisibility(VISIBLE);

            // Only a non-empty name gives the initial, and its pending Picasso load is cancelled
            // so an earlier photo request cannot fill the hidden image view later. A contact with
            // no name falls through to the placeholder icon.
            if (contact != null && !TextUtils.isEmpty(contact.getName())) {

                // Have user name.
                Picasso.get().cancelRequest(mBinding.contactPhoto);
                mBinding.contactPhoto.setVisibility(View.GONE);

                // Only the first character is shown, so "Anna" becomes "A".
                mBinding.contactNoPhotoText.setText(contact.getName().subSequence(0, 1));
                mBinding.contactNoPhotoText.setVisibility(VISIBLE);

            } else {

                // Don't have user name.
                mBinding.contactPhoto.setVisibility(VISIBLE);
                Picasso.get().load(R.drawable.ic_person_placeholder_thumbnail)
                        .into(mBinding.contactPhoto);
                mBinding.contactNoPhotoText.setVisibility(View.GONE);
            }
        } else {

            mBinding.contactPhoto.setVisibility(VISIBLE);
            mBinding.contactNoPhotoCircle.setVisibility(View.GONE);

            // Photo branch: the circle and the letter are hidden, and Picasso loads the thumbnail
            // URI into the image view.
            Picasso.get().load(contact.getThumbnailUri()).into(mBinding.contactPhoto);
            mBinding.contactNoPhotoText.setVisibility(View.GONE);
        }
    }
}
