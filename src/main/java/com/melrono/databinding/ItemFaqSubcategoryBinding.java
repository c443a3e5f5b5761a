/*
 * Gives typed access to the item_faq_subcategory layout, which exposes one title text view and
 * declares no binding variables. The three-argument and single-argument inflate overloads, and the
 * one-argument bind, fill in the default component and delegate to the overloads that take a
 * component. Those call the data binding library with the item_faq_subcategory layout and return a
 * concrete binding. The caller fills the title text directly, because this class has no setter
 * that triggers a rebind.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public abstract class ItemFaqSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ItemFaqSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once at construction and final, so the reference stays valid for the binding's
    // lifetime.
    this.title = title;
  }

  @NonNull
  public static ItemFaqSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the result matches the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_faq_subcategory, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFaqSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemFaqSubcategoryBinding>inflateInternal(inflater, R.layout.item_faq_subcategory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_faq_subcategory, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFaqSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemFaqSubcategoryBinding>inflateInternal(inflater, R.layout.item_faq_subcategory, null, false, component);
  }

  public static ItemFaqSubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFaqSubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_faq_subcategory; the cast narrows the library's
    // general binding type.
    return (ItemFaqSubcategoryBinding)bind(component, view, R.layout.item_faq_subcategory);
  }
}
