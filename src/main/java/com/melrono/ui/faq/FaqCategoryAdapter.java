/*
 * Shows FAQ categories in a RecyclerView, one data-bound row per FaqCategory, with each icon
 * decoded from bytes. setFaqCategoriesList swaps the backing list and refreshes every row. Each
 * row's holder remembers the category it last bound and passes it to the listener given at
 * construction when the row is tapped.
 */
package com.melrono.ui.faq;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.databinding.ItemFaqCategoryBinding;
import com.melrono.model.faq.storage.FaqCategory;

import java.util.Collections;
import java.util.List;

class FaqCategoryAdapter extends RecyclerView.Adapter<FaqCategoryAdapter.ItemViewHolder> {
    private List<FaqCategory> mFaqCategoriesList;
    private OnFaqCategoryClickedListener mCategoryClickedListener;

    FaqCategoryAdapter(OnFaqCategoryClickedListener onFaqCategoryClickedListener) {
        super();
        // Starts with an immutable empty list so getItemCount returns 0 before any data arrives.
        mFaqCategoriesList = Collections.emptyList();
        mCategoryClickedListener = onFaqCategoryClickedListener;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show only after
     * another notify. Passing null would make getItemCount throw a NullPointerException.
     */
    public void setFaqCategoriesList(List<FaqCategory> faqCategoriesList) {
        this.mFaqCategoriesList = faqCategoriesList;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemFaqCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_faq_category, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(mFaqCategoriesList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mFaqCategoriesList.size();
    }

    public interface OnFaqCategoryClickedListener {
        void onFaqCategoryClicked(FaqCategory category);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemFaqCategoryBinding mBinding;
        private FaqCategory mCategory;

        ItemViewHolder(final ItemFaqCategoryBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            // The listener is set once per holder and reads mCategory at click time. A recycled
            // holder therefore reports whichever category it was last bound to, and a click before
            // any bind would pass null.
            binding.getRoot().setOnClickListener(view -> mCategoryClickedListener.onFaqCategoryClicked(mCategory));
        }

        public void bind(final FaqCategory item) {
            mBinding.setCategory(item);
            mBinding.executePendingBindings();
            mCategory = item;
            byte[] icon = item.getIcon();
            // A category without icon bytes clears the image so a recycled row does not keep the
            // previous category's bitmap. BitmapFactory.decodeByteArray returns null for bytes it
            // cannot decode, which also clears the image.
            if (icon == null) {
                mBinding.faqCategoryIcon.setImageBitmap(null);
            } else {
                Bitmap bitmapIcon = BitmapFactory.decodeByteArray(icon, 0, icon.length);
                mBinding.faqCategoryIcon.setImageBitmap(bitmapIcon);
            }
        }
    }
}
