/*
 * Exposes the seven views of one call history row as public typed fields. It also supplies the
 * static entry points that create a row binding, either by inflating item_call_history or by
 * binding a view that was already inflated. The constructor only stores the views it receives, so
 * locating them in the tree is the subclass's job. The overloads without a component forward to
 * the deprecated ones with DataBindingUtil's default component, so each path ends in a single
 * library call.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.melrono.ui.views.ContactPhotoView;

import com.melrono.R;

/**
 * Base type for one call history row: the peer photo, name and subtitle, call type icon, details and date.
 */
public abstract class ItemCallHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ContactPhotoView contactPhoto;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final TextView historyDetails;

  @NonNull
  public final TextView historySubtitle;

  @NonNull
  public final TextView historyTitlePeer;

  @NonNull
  public final ImageView historyTypeIcon;

  /**
   * Parameters arrive in alphabetical order of field name. Four of them are TextViews, so a
   * subclass that passes two of them in swapped places compiles and runs with the wrong view in
   * each field.
   */
  protected ItemCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactPhotoView contactPhoto, ConstraintLayout container, TextView historyDate, TextView historyDetails, TextView historySubtitle, TextView historyTitlePeer, ImageView historyTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPhoto = contactPhoto;
    this.container = container;
    this.historyDate = historyDate;
    this.historyDetails = historyDetails;
    this.historySubtitle = historySubtitle;
    this.historyTitlePeer = historyTitlePeer;
    this.historyTypeIcon = historyTypeIcon;
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_call_history and returns its binding; when attachToRoot is true the row is
    // added to root.
    return ViewDataBinding.<ItemCallHistoryBinding>inflateInternal(inflater, R.layout.item_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is returned detached, with its layout parameters not resolved
    // against a parent.
    return ViewDataBinding.<ItemCallHistoryBinding>inflateInternal(inflater, R.layout.item_call_history, null, false, component);
  }

  public static ItemCallHistoryBinding bind(@NonNull View view) {
    // Looks up the binding of a view already inflated from item_call_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_call_history.
    return (ItemCallHistoryBinding)bind(component, view, R.layout.item_call_history);
  }
}
