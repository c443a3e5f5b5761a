/*
 * Captures the passport layout's views into the base class fields and binds no data to them. With
 * no variables and no observed fields, the dirty mask only tracks the invalidate request:
 * invalidateAll sets 0x1 and executeBindings clears it. So hasPendingBindings is true from
 * construction until the first rebind, and again after each invalidateAll.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class FragmentMyPassportBindingImpl extends FragmentMyPassportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array: slots 1 to 11 come from this table, and slot 0 is the
    // root FrameLayout.
    sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
    sViewsWithIds.put(R.id.data_view, 2);
    sViewsWithIds.put(R.id.passport_warning, 3);
    sViewsWithIds.put(R.id.name_input, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.expiry_date_input, 6);
    sViewsWithIds.put(R.id.expiry_date, 7);
    sViewsWithIds.put(R.id.reload_passport_hint, 8);
    sViewsWithIds.put(R.id.reload_passport, 9);
    sViewsWithIds.put(R.id.upload_passport, 10);
    sViewsWithIds.put(R.id.error_view, 11);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootView;

  private long mDirtyFlags = -1L;

  public FragmentMyPassportBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover the root plus the eleven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentMyPassportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ScrollView) bindings[2]
        , (com.melrono.ui.views.NetworkResourceErrorView) bindings[11]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.widget.Button) bindings[10]
        );
    this.rootView = (android.widget.FrameLayout) bindings[0];
    this.rootView.setTag(null);
    // Tags the root so that a later lookup on this view finds this binding instead of creating
    // another.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered; the local field count passed to
    // super is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the mask, since there are no view properties to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
