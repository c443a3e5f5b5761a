/*
 * Gives typed access to the views of the item_faq_category row layout and holds the category that
 * fills them. Every inflate and bind factory ends in the data binding library with the
 * item_faq_category layout, which returns a concrete implementation of this class with the three
 * view fields set. The category lives in mCategory, but callers should change it through
 * setCategory, because that is where an implementation marks the binding dirty and schedules a
 * rebind. Inflate creates the views; bind wraps views that were already inflated from this layout.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.model.faq.storage.FaqCategory;

public abstract class ItemFaqCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView faqCategoryIcon;

  @NonNull
  public final TextView faqCategorySubtitle;

  @NonNull
  public final TextView faqCategoryTitle;

  /**
   * Marked observable for the binding system and read back through getCategory; it stays null
   * until a category is set.
   */
  @Bindable
  protected FaqCategory mCategory;

  protected ItemFaqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView faqCategoryIcon, TextView faqCategorySubtitle, TextView faqCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqCategoryIcon = faqCategoryIcon;
    this.faqCategorySubtitle = faqCategorySubtitle;
    this.faqCategoryTitle = faqCategoryTitle;
  }

  /**
   * Implementations must store the value and request a rebind. Null is accepted, and in the shown
   * implementation it clears both text views.
   */
  public abstract void setCategory(@Nullable FaqCategory category);

  @Nullable
  public FaqCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component and delegates, so the result matches the
    // four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_faq_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the row is added to root, and with
    // false a non-null root only supplies layout parameters.
    return ViewDataBinding.<ItemFaqCategoryBinding>inflateInternal(inflater, R.layout.item_faq_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_faq_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemFaqCategoryBinding>inflateInternal(inflater, R.layout.item_faq_category, null, false, component);
  }

  public static ItemFaqCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFaqCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding type; the view must have
    // been inflated from item_faq_category.
    return (ItemFaqCategoryBinding)bind(component, view, R.layout.item_faq_category);
  }
}
