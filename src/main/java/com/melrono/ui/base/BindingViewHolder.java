/*
 * Inflates a data-binding layout into a parent's context and keeps the resulting binding for
 * getBinding.
 */
package com.melrono.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that inflates a data-binding layout and keeps its binding.
 */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B mBinding;

    public BindingViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        // Passes false for attachToRoot because RecyclerView adds item views itself, while parent
        // still supplies layout parameters.
        this(DataBindingUtil.<B>inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    private BindingViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public B getBinding() {
        return mBinding;
    }
}
