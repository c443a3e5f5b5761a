/*
 * Lists FAQ articles as title rows in a RecyclerView and reports a tapped article to the listener
 * given at construction. Each holder keeps the article it last bound, so its click listener, set
 * once when the holder is created, reports the current row's article after recycling. Replacing
 * the list redraws every row.
 */
package com.melrono.ui.faq;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.databinding.ItemFaqSubcategoryBinding;
import com.melrono.model.faq.storage.FaqArticle;

import java.util.Collections;
import java.util.List;

public class FaqArticlesListAdapter extends RecyclerView.Adapter<FaqArticlesListAdapter.ItemViewHolder> {

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemFaqSubcategoryBinding mBinding;
        private FaqArticle mArticle;

        ItemViewHolder(ItemFaqSubcategoryBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;

            // The lambda reads mArticle at click time, not at creation, so a recycled holder
            // reports its newly bound article.
            binding.getRoot().setOnClickListener((view) -> mFaqArticleClickedListener.onFaqArticleClickedListener(mArticle));
        }

        public void bind(FaqArticle article) {
            mArticle = article;
            mBinding.title.setText(article.getTitle());
        }
    }

    /**
     * Empty until setFaqArticlesList is called, so getItemCount returns 0 before data arrives.
     */
    private List<FaqArticle> mFaqArticlesList = Collections.emptyList();
    private OnFaqArticleClickedListener mFaqArticleClickedListener;

    public interface OnFaqArticleClickedListener {
        void onFaqArticleClickedListener(FaqArticle article);
    }

    public FaqArticlesListAdapter(OnFaqArticleClickedListener faqArticleClickedListener) {
        this.mFaqArticleClickedListener = faqArticleClickedListener;
    }

    public void setFaqArticlesList(List<FaqArticle> articlesList) {
        // The list is stored as given, without a copy. It must not be null, because getItemCount
        // calls size() on it.
        mFaqArticlesList = articlesList;
        // Rebinds every row, since no finer change notifications are sent.
        notifyDataSetChanged();
    }

    @Override
    public FaqArticlesListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemFaqSubcategoryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_faq_subcategory, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        holder.bind(mFaqArticlesList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the default view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mFaqArticlesList.size();
    }
}
