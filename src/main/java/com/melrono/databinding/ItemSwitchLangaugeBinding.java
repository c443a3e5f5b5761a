/*
 * Gives typed access to a checkbox and two labels in the item_switch_langauge layout, and inflates
 * or binds that layout. The inflate and bind overloads all go through ViewDataBinding helpers with
 * R.layout.item_switch_langauge. The component-free forms use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

/**
 * Abstract holder; a concrete subclass locates the three views and passes them up in the order
 * checkBox, description, main.
 */
public abstract class ItemSwitchLangaugeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView itemSwitchLanguageLabelDescription;

  @NonNull
  public final TextView itemSwitchLanguageLabelMain;

  /**
   * The constructor takes the description label before the main label, so a subclass must pass
   * them in that order.
   */
  protected ItemSwitchLangaugeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView itemSwitchLanguageLabelDescription,
      TextView itemSwitchLanguageLabelMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemSwitchLanguageLabelDescription = itemSwitchLanguageLabelDescription;
    this.itemSwitchLanguageLabelMain = itemSwitchLanguageLabelMain;
  }

  /**
   * A non-null root without attachment only supplies layout parameters; the caller must add
   * binding.getRoot() itself.
   */
  @NonNull
  public static ItemSwitchLangaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchLangaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_switch_langauge is spelled as the layout resource is named, so renaming either
    // one means changing the other.
    return ViewDataBinding.<ItemSwitchLangaugeBinding>inflateInternal(inflater, R.layout.item_switch_langauge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemSwitchLangaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchLangaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchLangaugeBinding>inflateInternal(inflater, R.layout.item_switch_langauge, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from item_switch_langauge; the cast depends on
   * that.
   */
  public static ItemSwitchLangaugeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchLangaugeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitchLangaugeBinding)bind(component, view, R.layout.item_switch_langauge);
  }
}
