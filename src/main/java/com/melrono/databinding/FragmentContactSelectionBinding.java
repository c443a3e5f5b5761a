/*
 * Typed binding for the fragment_contact_selection layout. It keeps final references to a top bar,
 * a filter text field, a FastScrollRecyclerView, and an error group with an error title and a
 * retry button. The static inflate and bind overloads without a component forward
 * DataBindingUtil's default component. The component-taking overloads pass the layout id to
 * ViewDataBinding to create the binding or attach it to a view.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public abstract class FragmentContactSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorGroup;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final AppCompatEditText filterEdit;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final Button retry;

  @NonNull
  public final LinearLayout topBar;

  /**
   * A concrete subclass supplies the located views here; each is stored once in its final field.
   */
  protected FragmentContactSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout errorGroup, TextView errorTitle,
      AppCompatEditText filterEdit, FastScrollRecyclerView recyclerView, Button retry,
      LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorGroup = errorGroup;
    this.errorTitle = errorTitle;
    this.filterEdit = filterEdit;
    this.recyclerView = recyclerView;
    this.retry = retry;
    this.topBar = topBar;
  }

  /**
   * root gives the inflated view layout parameters, and with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static FragmentContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static FragmentContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactSelectionBinding>inflateInternal(inflater, R.layout.fragment_contact_selection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static FragmentContactSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactSelectionBinding>inflateInternal(inflater, R.layout.fragment_contact_selection, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_contact_selection rather than inflating a new
   * one.
   */
  @NonNull
  public static FragmentContactSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentContactSelectionBinding)bind(component, view, R.layout.fragment_contact_selection);
  }
}
