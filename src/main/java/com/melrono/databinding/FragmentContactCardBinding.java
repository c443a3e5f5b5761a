/*
 * Typed binding for the fragment_contact_card layout. It holds final references to the number
 * list, the action button row, the call and SMS buttons, a CallHistoryItemView and a separator
 * Space. Static inflate and bind overloads either create the binding or attach it to an existing
 * view. Each short form forwards DataBindingUtil's default component, and the long forms pass the
 * layout id to ViewDataBinding.
 */
package com.melrono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.ui.voip.history.CallHistoryItemView;

public abstract class FragmentContactCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final AppCompatButton call;

  @NonNull
  public final CallHistoryItemView callHistoryItem;

  @NonNull
  public final Space callHistorySeparator;

  @NonNull
  public final LinearLayout numberList;

  @NonNull
  public final AppCompatButton sendSms;

  /**
   * Receives views a concrete subclass has already located and stores each one once in a final
   * field.
   */
  protected FragmentContactCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtons, AppCompatButton call, CallHistoryItemView callHistoryItem,
      Space callHistorySeparator, LinearLayout numberList, AppCompatButton sendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.call = call;
    this.callHistoryItem = callHistoryItem;
    this.callHistorySeparator = callHistorySeparator;
    this.numberList = numberList;
    this.sendSms = sendSms;
  }

  /**
   * Passing a parent gives the inflated view its layout parameters; attachToRoot true also adds it
   * to that parent.
   */
  @NonNull
  public static FragmentContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads accept the component as a plain Object rather than a typed
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactCardBinding>inflateInternal(inflater, R.layout.fragment_contact_card, root, attachToRoot, component);
  }

  /**
   * No parent is used here, so the root view comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  public static FragmentContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactCardBinding>inflateInternal(inflater, R.layout.fragment_contact_card, null, false, component);
  }

  /**
   * Attaches the binding to an existing view inflated from fragment_contact_card.
   */
  @NonNull
  public static FragmentContactCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactCardBinding)bind(component, view, R.layout.fragment_contact_card);
  }
}
