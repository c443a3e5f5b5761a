/*
 * Binds the add-card button's click to the current AddActionHandler; the layout's other views are
 * only captured for the base class. A 64-bit dirty mask records what changed: bit 0x1 is set when
 * the handler changes, and bit 0x2 is set by invalidateAll, which the constructor calls so the
 * first rebind always runs. Setters and invalidateAll mark bits under a lock and request a rebind.
 * executeBindings later takes and clears the mask and, when either bit is set, attaches one reused
 * click listener or clears it.
 */
package com.melrono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.base.handler.AddActionHandler;

public class FragmentMyCardsBindingImpl extends FragmentMyCardsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root and
    // slot 1 the add button; neither is listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.error_view, 4);
    sViewsWithIds.put(R.id.empty_data, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootView;
  // listeners
  private OnClickListenerImpl addCardButtonClickListener;

  // Assigned OnClickListener here so we don't have to allocate it every time.
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private AddActionHandler value;

    /**
     * Returning null for a null handler lets executeBindings clear the button's listener instead
     * of attaching one whose onClick would dereference a null handler.
     */
    public OnClickListenerImpl setValue(AddActionHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      value.onAddClick(arg0);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyCardsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects six views into slots 0 to 5 using the id table, and the private
    // constructor casts each slot to the type of its field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMyCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (com.melrono.ui.views.EmptyDataView) bindings[5]
        , (com.melrono.ui.views.NetworkResourceErrorView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.addCardButton.setTag(null);
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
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
    if (1 == variableId) {
      setActionHandler((AddActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionHandler(@Nullable AddActionHandler ActionHandler) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    AddActionHandler actionHandler = mActionHandler;
    OnClickListenerImpl actionHandlerOnAddClickAndroidViewViewOnClickListener = null;
    // Example: after setActionHandler(h) on a clean binding the mask is 0x1, and 0x1 & 0x3 is
    // non-zero, so the single cached listener receives h and is attached. With h null, the
    // listener variable stays null and the button's click listener is removed.
    if ((dirtyFlags & 0x3L) != 0 && actionHandler != null) {
      if (addCardButtonClickListener == null) {
        addCardButtonClickListener = new OnClickListenerImpl();
      }
      actionHandlerOnAddClickAndroidViewViewOnClickListener = addCardButtonClickListener.setValue(actionHandler);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.addCardButton.setOnClickListener(actionHandlerOnAddClickAndroidViewViewOnClickListener);
    }
  }
}
