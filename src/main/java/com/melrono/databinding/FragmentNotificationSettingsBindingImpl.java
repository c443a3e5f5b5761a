/*
 * Fills the notification settings binding from an inflated view tree and tracks whether a rebind
 * is pending. A static table maps fifteen view ids to slot numbers. mapBindings walks the tree
 * into a sixteen-slot array whose slot 0 is the root ScrollView, and the private constructor
 * passes those slots to the parent fields in the parent's order. A dirty-flag word, guarded by
 * synchronizing on the binding, drives rebinding: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it without writing to any view.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers here are the indexes the private constructor reads. For example,
    // R.id.active_call_switch goes to slot 9, so bindings[9] becomes activeCallSwitch, so changing
    // a number here means changing the matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.system_settings_group_container, 1);
    sViewsWithIds.put(R.id.system_settings_container, 2);
    sViewsWithIds.put(R.id.system_settings_text, 3);
    sViewsWithIds.put(R.id.tech_support_announcements_switch, 4);
    sViewsWithIds.put(R.id.tech_support_chat_switch, 5);
    sViewsWithIds.put(R.id.service_switch, 6);
    sViewsWithIds.put(R.id.referral_switch, 7);
    sViewsWithIds.put(R.id.incoming_call_switch, 8);
    sViewsWithIds.put(R.id.active_call_switch, 9);
    sViewsWithIds.put(R.id.sms_switch, 10);
    sViewsWithIds.put(R.id.audio_switch, 11);
    sViewsWithIds.put(R.id.low_balance_switch, 12);
    sViewsWithIds.put(R.id.promo_switch, 13);
    sViewsWithIds.put(R.id.low_balance_value_container, 14);
    sViewsWithIds.put(R.id.low_balance_value, 15);
  }

  /**
   * The root ScrollView, taken from slot 0 of the bindings array.
   */
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentNotificationSettingsBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the fifteen id slots plus slot 0 for the root; a smaller count would leave no room for
    // slot 15, lowBalanceValue.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationSettingsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are registered, which matches onFieldChange returning false
    // for every call.
    super(bindingComponent, root, 0
        , (com.melrono.ui.views.SwitchView) bindings[9]
        , (com.melrono.ui.views.SwitchView) bindings[11]
        , (com.melrono.ui.views.SwitchView) bindings[8]
        , (com.melrono.ui.views.SwitchView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (com.melrono.ui.views.SwitchView) bindings[13]
        , (com.melrono.ui.views.SwitchView) bindings[7]
        , (com.melrono.ui.views.SwitchView) bindings[6]
        , (com.melrono.ui.views.SwitchView) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.melrono.ui.views.SwitchView) bindings[4]
        , (com.melrono.ui.views.SwitchView) bindings[5]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding on the view, so a
    // later bind on the same view can find the existing binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until the
    // first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough here because this binding tracks no variables or fields that would
        // each need their own bit.
        mDirtyFlags = 0x1L;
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
    // Stores nothing and reports true for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, so after this runs hasPendingBindings returns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1, so the initial
   * value only matters before that call.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
