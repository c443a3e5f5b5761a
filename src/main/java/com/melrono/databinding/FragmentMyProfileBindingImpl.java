/*
 * Wires the profile save button to the current MyProfileActionHandler and otherwise only captures
 * the layout's views for the base class. Bit 0x1 of the dirty mask marks a handler change and bit
 * 0x2 a full invalidate. The constructor calls invalidateAll, so the first rebind runs even with
 * no handler set, leaving the button without a listener. setActionHandler sets its bit, notifies
 * property id 1 and requests a rebind; executeBindings then rebuilds the button's listener.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.profile.MyProfileActionHandler;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 10 come from this table; slot 0 is the root scroll view and slot 1 the save
    // button.
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.first_name_input, 3);
    sViewsWithIds.put(R.id.first_name_edit_text, 4);
    sViewsWithIds.put(R.id.last_name_input, 5);
    sViewsWithIds.put(R.id.last_name_edit_text, 6);
    sViewsWithIds.put(R.id.email_input, 7);
    sViewsWithIds.put(R.id.email_edit_text, 8);
    sViewsWithIds.put(R.id.phone_input, 9);
    sViewsWithIds.put(R.id.phone_edit_text, 10);
  }
  // listeners
  private OnClickListenerImpl saveButtonClickListener;

  // Assigned OnClickListener here so we don't have to allocate it every time.
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.melrono.ui.profile.MyProfileActionHandler value;

    /**
     * A null handler yields null, so the button loses its listener rather than getting one whose
     * onClick would dereference null.
     */
    public OnClickListenerImpl setValue(com.melrono.ui.profile.MyProfileActionHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      value.onSaveSettingsClick(arg0);
    }
  }

  private long mDirtyFlags = -1L;

  public FragmentMyProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, 0 to 10, one for each captured view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.melrono.ui.views.DeepScrollView) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (android.widget.Button) bindings[1]
        );
    // Clears the tags on the root and the save button, the two views absent from the id table.
    this.inputsScrollView.setTag(null);
    this.saveButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 1 is accepted; any other id returns false so the caller knows it was not
    // handled.
    if (1 == variableId) {
      setActionHandler((com.melrono.ui.profile.MyProfileActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionHandler(@Nullable com.melrono.ui.profile.MyProfileActionHandler ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask in one locked step means a setActionHandler call made during
    // binding sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    MyProfileActionHandler actionHandler = mActionHandler;
    OnClickListenerImpl actionHandlerOnSaveSettingsClickAndroidViewViewOnClickListener = null;
    // Example: a handler set after construction but before the first rebind leaves the mask at
    // 0x3, so this test passes. The cached listener is created once and reused on later rebinds,
    // with only its handler swapped.
    if ((dirtyFlags & 0x3L) != 0 && actionHandler != null) {
      if (saveButtonClickListener == null) {
        saveButtonClickListener = new OnClickListenerImpl();
      }
      actionHandlerOnSaveSettingsClickAndroidViewViewOnClickListener = saveButtonClickListener.setValue(actionHandler);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.saveButton.setOnClickListener(actionHandlerOnSaveSettingsClickAndroidViewViewOnClickListener);
    }
  }
}
