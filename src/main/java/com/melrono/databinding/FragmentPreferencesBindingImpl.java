/*
 * Fills the preferences binding from an inflated view tree and tracks pending rebinds. A static
 * table gives ten view ids their slot numbers. mapBindings collects the views into an eleven-slot
 * array with the root ScrollView in slot 0. The private constructor then passes the slots to the
 * parent's fields in the parent's order. A dirty-flag word, guarded by synchronizing on the
 * binding, is set by invalidateAll and cleared by executeBindings, which writes to no view.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;

public class FragmentPreferencesBindingImpl extends FragmentPreferencesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are what the private constructor indexes: prefs_profile goes to slot 1,
    // so bindings[1] becomes prefsProfile.
    sViewsWithIds.put(R.id.prefs_profile, 1);
    sViewsWithIds.put(R.id.prefs_sim_card, 2);
    sViewsWithIds.put(R.id.prefs_passport, 3);
    sViewsWithIds.put(R.id.prefs_password, 4);
    sViewsWithIds.put(R.id.prefs_auth, 5);
    sViewsWithIds.put(R.id.prefs_language, 6);
    sViewsWithIds.put(R.id.prefs_language_label, 7);
    sViewsWithIds.put(R.id.prefs_notifications, 8);
    sViewsWithIds.put(R.id.prefs_deleteAccount, 9);
    sViewsWithIds.put(R.id.prefs_logout, 10);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentPreferencesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots are ten id slots plus slot 0 for the root ScrollView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's field order, not slot order: prefsAuth comes first and
    // reads slot 5, then prefsDeleteAccount reads slot 9.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Removes the layout tag from the root so that setRootTag can store this binding on the view
    // for later bind calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag and requests a rebind, so hasPendingBindings is true until
    // executeBindings first runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because nothing else here, no variable or observed field, needs
        // its own bit.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags, so hasPendingBindings reads false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  /**
   * Begins with all bits set, but the constructor's invalidateAll replaces this with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
