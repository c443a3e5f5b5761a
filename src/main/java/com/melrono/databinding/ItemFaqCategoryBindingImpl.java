/*
 * Implements the FAQ category row by copying a category's title and subtitle into two text views
 * on each binding pass. The constructor maps the inflated views to indices, clears their binding
 * tags and calls invalidateAll to schedule the first pass. setCategory, or setVariable with id 3,
 * stores the category, sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears
 * mDirtyFlags under the object lock, then updates both texts if either bit of 0x3 is set.
 * mDirtyFlags is the only state shared between the setters and the binding pass, so every access
 * to it is synchronized.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.model.faq.storage.FaqCategory;

public class ItemFaqCategoryBindingImpl extends ItemFaqCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon gets index 3 because it has an id but no expression. Indices 0 to 2 (root,
        // title, subtitle) come from layout tags, so mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.faq_category_icon, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFaqCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must be one more than the highest index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFaqCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are only needed while mapBindings runs; clearing them frees the view tag
        // for other use.
        this.faqCategorySubtitle.setTag(null);
        this.faqCategoryTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask in executeBindings still catches, so a
                // full refresh rewrites both texts even if no category was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 stands for category. Any other id returns false so the caller knows nothing was
        // stored. A value that is not a FaqCategory throws ClassCastException at the cast.
        if (3 == variableId) {
            setCategory((FaqCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable FaqCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Done under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags, so a setter running during the pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryTitle = null;
        java.lang.String categorySubtitle = null;
        // Reading the field once keeps title and subtitle from the same object even if setCategory
        // runs mid-pass.
        com.melrono.model.faq.storage.FaqCategory category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category both strings stay null and both text views are cleared.
                // Example: after setCategory only, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
                // the texts update.
                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                    // read category.subtitle
                    categorySubtitle = category.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faqCategorySubtitle, categorySubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faqCategoryTitle, categoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
