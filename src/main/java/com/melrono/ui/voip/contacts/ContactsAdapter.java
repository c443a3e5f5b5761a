/*
 * Backs the contact RecyclerView. An optional new-number row sits at position 0, followed by the
 * sorted contacts. When that row is present, adapter position p maps to mContacts index p minus 1;
 * getExistingContact, getItemId and getSectionName all depend on this offset. Every change to the
 * contacts or to the new row recomputes the section labels that the divider decorator draws, then
 * notifies a full data change. Clicks go to the fragment's OnItemClickListener. Existing contacts
 * show an initial in a coloured circle and switch to the photo if Picasso loads one.
 */
package com.melrono.ui.voip.contacts;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.core.BaseApplication;
import com.melrono.databinding.ItemContactBinding;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.ui.views.LetterAscDividerItemDecorator;
import com.melrono.utils.ContactLoader;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {

    private LetterAscDividerItemDecorator mDecorator;
    private OnItemClickListener mItemClickListener;
    /**
     * Starts empty, so counts and binding work before the first setContacts.
     */
    private List<ContactLoader.ContactInformation> mContacts = Collections.emptyList();
    /**
     * Null means no new-number row.
     */
    private PhoneNumber mNewContact;
    /**
     * Read once per adapter from the application context and shared by all holders for the circle
     * colour.
     */
    private int mColorPrimary = ContextCompat.getColor(BaseApplication.getContext(), R.color.colorPrimary);

    private static final int ITEM_TYPE_NEW_CONTACT = 1;
    private static final int ITEM_TYPE_EXISTING_CONTACT = 2;

    public interface OnItemClickListener {
        void onNewContactSelected(@NonNull PhoneNumber phoneNumber);

        void onContactSelected(@NonNull ContactLoader.ContactInformation contactInformation);
    }

    public ContactsAdapter(LetterAscDividerItemDecorator decorator, OnItemClickListener onItemClickListener) {
        // Stable ids: -1 for the new-number row and the contact id for every other row.
        setHasStableIds(true);
        mDecorator = decorator;
        mItemClickListener = onItemClickListener;
    }

    public void setNewContact(@Nullable PhoneNumber phoneNumber) {
        mNewContact = phoneNumber;
        // Adding or removing the row shifts every contact's position by one, so the section map
        // must be rebuilt.
        refreshDecorators();
        notifyDataSetChanged();
    }

    public void setContacts(List<ContactLoader.ContactInformation> contactInformationList) {
        // Sorting works on a copy, so the caller's list, which the fragment keeps as its cache,
        // keeps its order.
        mContacts = new ArrayList<>(contactInformationList);

        // Favorites first, then alphabetically by name
        Collections.sort(mContacts, (o1, o2) -> {
            // Favorites sort before non-favorites, and name decides within each group. For
            // example, favorites "Zoe" and "adam" and a plain "Bob" give adam, Zoe, Bob.
            if (o1.isFavorite() && !o2.isFavorite()) {
                return -1;
            }
            if (!o1.isFavorite() && o2.isFavorite()) {
                return 1;
            }
            return o1.getName().compareToIgnoreCase(o2.getName());
        });

        refreshDecorators();
        notifyDataSetChanged();
    }

    private ContactLoader.ContactInformation getExistingContact(int position) {
        // Callers must not pass position 0 while the row exists. With the row, position 3 reads
        // mContacts index 2.
        if (mNewContact != null) {
            return mContacts.get(position - 1);
        } else {
            return mContacts.get(position);
        }
    }

    @Override
    public int getItemCount() {
        if (mNewContact != null) {
            // One extra item for the new-number row.
            return mContacts.size() + 1;
        } else {
            return mContacts.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && mNewContact != null) {
            return ITEM_TYPE_NEW_CONTACT;
        } else {
            return ITEM_TYPE_EXISTING_CONTACT;
        }
    }

    @Override
    public long getItemId(int position) {
        if (position == 0 && mNewContact != null) {
            return -1;
        } else {
            return getExistingContact(position).getId();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Both types inflate item_contact; they differ only in how the holder sets it up and binds
        // it.
        switch (viewType) {
            case ITEM_TYPE_NEW_CONTACT:
                return new NewContactViewHolder(layoutInflater.inflate(R.layout.item_contact, parent, false));
            case ITEM_TYPE_EXISTING_CONTACT:
                return new ExistingContactViewHolder(layoutInflater.inflate(R.layout.item_contact, parent, false));
            default:
                // getItemViewType returns only the two known types.
                throw new RuntimeException("Unknown view type: " + viewType);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExistingContactViewHolder) {
            ((ExistingContactViewHolder) holder).setContactInformation(getExistingContact(position));
        } else if (holder instanceof NewContactViewHolder) {
            ((NewContactViewHolder) holder).setPhoneNumber(mNewContact);
        }
    }

    /**
     * The map is keyed by adapter position and holds an entry only where the section name changes
     * from the previous row. For example, sections " ", "★", "★", "A", "B" give {0:" ", 1:"★",
     * 3:"A", 4:"B"}.
     */
    private void refreshDecorators() {
        Map<Integer, String> decorators = new HashMap<>();
        String lastDecoratorText = "";
        for (int i = 0; i < getItemCount(); i++) {
            String text = getSectionName(i);
            if (!TextUtils.equals(lastDecoratorText, text)) {
                decorators.put(i, text);
            }
            lastDecoratorText = text;
        }
        mDecorator.setDecorators(decorators);
    }

    @NonNull
    @Override
    public String getSectionName(int position) {
        // The new row uses " ", favorites use "★", and others use their first name character in
        // upper case, or " " when the name is empty.
        if (position == 0 && mNewContact != null) {
            return " ";
        } else {
            ContactLoader.ContactInformation contactInformation = getExistingContact(position);
            if (contactInformation.isFavorite()) {
                return "★";
            } else {
                return TextUtils.isEmpty(contactInformation.getName()) ? " " : contactInformation.getName().substring(0, 1).toUpperCase();
            }
        }
    }

    /**
     * The click listener is set once and reads mContactInformation at click time, so a recycled
     * holder reports the contact it currently shows.
     */
    private class ExistingContactViewHolder extends RecyclerView.ViewHolder {

        private ItemContactBinding mBinding;
        private ContactLoader.ContactInformation mContactInformation;

        public ExistingContactViewHolder(View itemView) {
            super(itemView);
            mBinding = ItemContactBinding.bind(itemView);

            mBinding.container.setOnClickListener(v -> mItemClickListener.onContactSelected(mContactInformation));

            int colors[] = new int[]{mColorPrimary};
            mBinding.contactNoPhotoCircle.setColors(colors);
        }

        public void setContactInformation(@NonNull final ContactLoader.ContactInformation contactInformation) {

            mContactInformation = contactInformation;
            mBinding.contactName.setText(mContactInformation.getName());
            // Photo URI: the contact's entry under the Contacts content URI with the photo
            // subdirectory appended.
            final Uri uri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, mContactInformation.getId()), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
            if (!TextUtils.isEmpty(mContactInformation.getName())) {
                mBinding.contactNoPhotoText.setText(mContactInformation.getName().subSequence(0, 1));
            } else {
                mBinding.contactNoPhotoText.setVisibility(View.GONE);
            }
            // Resets to the placeholder before every load because holders are recycled; otherwise
            // a previous contact's photo could stay visible.
            mBinding.contactPhoto.setVisibility(View.GONE);
            mBinding.contactNoPhotoLayout.setVisibility(View.VISIBLE);
            mBinding.contactNoPhotoCircle.setVisibility(View.VISIBLE);
            mBinding.contactNoPhotoText.setVisibility(TextUtils.isEmpty(mContactInformation.getName()) ? View.GONE : View.VISIBLE);
            // Success swaps the placeholder for the photo; onError leaves the placeholder shown.
            Picasso.get()
                    .load(uri)
                    .into(mBinding.contactPhoto, new Callback() {
                        @Override
                        public void onSuccess() {
                            mBinding.contactNoPhotoLayout.setVisibility(View.GONE);
                            mBinding.contactNoPhotoCircle.setVisibility(View.GONE);
                            mBinding.contactNoPhotoText.setVisibility(View.GONE);
                            mBinding.contactPhoto.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
        }
    }

    private class NewContactViewHolder extends RecyclerView.ViewHolder {

        private ItemContactBinding mBinding;
        private PhoneNumber mPhoneNumber;

        /**
         * This row never loads a photo, so its placeholder with "+" is set once here rather than
         * on each bind.
         */
        public NewContactViewHolder(View itemView) {
            super(itemView);
            mBinding = ItemContactBinding.bind(itemView);

            mBinding.container.setOnClickListener(v -> mItemClickListener.onNewContactSelected(mPhoneNumber));

            int colors[] = new int[]{mColorPrimary};
            mBinding.contactNoPhotoCircle.setColors(colors);
            mBinding.contactPhoto.setVisibility(View.GONE);
            mBinding.contactNoPhotoLayout.setVisibility(View.VISIBLE);
            mBinding.contactNoPhotoCircle.setVisibility(View.VISIBLE);
            mBinding.contactNoPhotoText.setVisibility(View.VISIBLE);
            mBinding.contactNoPhotoText.setText("+");
        }

        /**
         * The label is a string resource formatted with the decorated number.
         */
        public void setPhoneNumber(@NonNull final PhoneNumber phoneNumber) {
            mPhoneNumber = phoneNumber;
            mBinding.contactName.setText(
                    itemView.getContext().getString(
                            R.string.Sms_SelectContact_NewContact,
                            mPhoneNumber.getDecoratedNumber()
                    )
            );
        }
    }
}
