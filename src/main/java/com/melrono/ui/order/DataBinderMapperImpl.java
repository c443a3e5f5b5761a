/*
 * Maps this module's layout resource ids to their data-binding classes, so a bound root view can
 * be turned into its binding object. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number. The root view's tag is then checked against
 * the expected tag string, and the matching BindingImpl is built; a missing or different tag
 * throws. Two inner tables work in the reverse direction, turning a tag string back into a layout
 * id and a variable id into its name. collectDependencies lists four other mappers from libraries
 * and modules.
 */
package com.melrono.ui.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.order.databinding.DialogConfirmOrderBindingImpl;
import com.melrono.ui.order.databinding.FragmentEsimOrderCompleteBindingImpl;
import com.melrono.ui.order.databinding.FragmentOrderSimBindingImpl;
import com.melrono.ui.order.databinding.FragmentPickPointSelectionBindingImpl;
import com.melrono.ui.order.databinding.FragmentPlaceSelectionBindingImpl;
import com.melrono.ui.order.databinding.FragmentSelectSimTypeBindingImpl;
import com.melrono.ui.order.databinding.FragmentThankYouBindingImpl;
import com.melrono.ui.order.databinding.ItemPickPointBindingImpl;
import com.melrono.ui.order.databinding.ItemSuggestionBindingImpl;
import com.melrono.ui.order.databinding.ViewDeliveryMethodBindingImpl;
import com.melrono.ui.order.databinding.ViewSimTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers from 1 to 11, used only as switch labels; 0 stays free because
   * SparseIntArray.get returns 0 for an absent key.
   */
  private static final int LAYOUT_DIALOGCONFIRMORDER = 1;

  private static final int LAYOUT_FRAGMENTESIMORDERCOMPLETE = 2;

  private static final int LAYOUT_FRAGMENTORDERSIM = 3;

  private static final int LAYOUT_FRAGMENTPICKPOINTSELECTION = 4;

  private static final int LAYOUT_FRAGMENTPLACESELECTION = 5;

  private static final int LAYOUT_FRAGMENTSELECTSIMTYPE = 6;

  private static final int LAYOUT_FRAGMENTTHANKYOU = 7;

  private static final int LAYOUT_ITEMPICKPOINT = 8;

  private static final int LAYOUT_ITEMSUGGESTION = 9;

  private static final int LAYOUT_VIEWDELIVERYMETHOD = 10;

  private static final int LAYOUT_VIEWSIMTYPE = 11;

  /**
   * Maps each layout resource id of this module to its local number; layouts not listed here read
   * back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Filled once when the class loads, before any lookup, so getDataBinder never sees a partly
    // filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_order, LAYOUT_DIALOGCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esim_order_complete, LAYOUT_FRAGMENTESIMORDERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_sim, LAYOUT_FRAGMENTORDERSIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_point_selection, LAYOUT_FRAGMENTPICKPOINTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_selection, LAYOUT_FRAGMENTPLACESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_sim_type, LAYOUT_FRAGMENTSELECTSIMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thank_you, LAYOUT_FRAGMENTTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_point, LAYOUT_ITEMPICKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_method, LAYOUT_VIEWDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sim_type, LAYOUT_VIEWSIMTYPE);
  }

  /**
   * Example: R.layout.item_pick_point gives 8, and a root tagged layout/item_pick_point_0 then
   * yields an ItemPickPointBindingImpl; the same layout with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is not listed here, and the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root carries no tag cannot be matched to a binding, so the call
      // fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONFIRMORDER: {
          // The tag must equal the string exactly; calling equals on the literal also handles a
          // tag that is not a String by returning false.
          if ("layout/dialog_confirm_order_0".equals(tag)) {
            return new DialogConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESIMORDERCOMPLETE: {
          if ("layout/fragment_esim_order_complete_0".equals(tag)) {
            return new FragmentEsimOrderCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esim_order_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSIM: {
          if ("layout/fragment_order_sim_0".equals(tag)) {
            return new FragmentOrderSimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_sim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKPOINTSELECTION: {
          if ("layout/fragment_pick_point_selection_0".equals(tag)) {
            return new FragmentPickPointSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_point_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACESELECTION: {
          if ("layout/fragment_place_selection_0".equals(tag)) {
            return new FragmentPlaceSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSIMTYPE: {
          if ("layout/fragment_select_sim_type_0".equals(tag)) {
            return new FragmentSelectSimTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_sim_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHANKYOU: {
          if ("layout/fragment_thank_you_0".equals(tag)) {
            return new FragmentThankYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKPOINT: {
          if ("layout/item_pick_point_0".equals(tag)) {
            return new ItemPickPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pick_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTION: {
          if ("layout/item_suggestion_0".equals(tag)) {
            return new ItemSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDELIVERYMETHOD: {
          if ("layout/view_delivery_method_0".equals(tag)) {
            return new ViewDeliveryMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_delivery_method is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIMTYPE: {
          if ("layout/view_sim_type_0".equals(tag)) {
            return new ViewSimTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sim_type is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * No layout here is handled as a multi-view root. For listed layouts the method only checks the
   * first view's tag, throws when it is missing, and otherwise returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check above: a root tag string gives its layout id, and a null or unknown
   * tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under a variable id in InnerBrLookup, or null when the id was never
   * put there.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists four mappers from other libraries and modules, in a fixed order, to sit alongside this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrono.design.blue.DataBinderMapperImpl());
    result.add(new com.melrono.ui.esim.DataBinderMapperImpl());
    result.add(new com.melrono.ui.payment.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-id-to-name table read by convertBrIdToString; ids not put here give null.
   */
  private static class InnerBrLookup {
    /**
     * The constructor argument is only an initial capacity; the array grows if more keys are
     * added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionHandler");
      sKeys.put(2, "amount");
      sKeys.put(3, "layoutStatus");
      sKeys.put(4, "page");
    }
  }

  /**
   * Tag-string-to-layout-id table read by getLayoutId; its keys are the same tag strings that
   * getDataBinder expects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Uses the fully qualified R of this package, so each tag resolves to this module's own
      // layout id.
      sKeys.put("layout/dialog_confirm_order_0", com.melrono.ui.order.R.layout.dialog_confirm_order);
      sKeys.put("layout/fragment_esim_order_complete_0", com.melrono.ui.order.R.layout.fragment_esim_order_complete);
      sKeys.put("layout/fragment_order_sim_0", com.melrono.ui.order.R.layout.fragment_order_sim);
      sKeys.put("layout/fragment_pick_point_selection_0", com.melrono.ui.order.R.layout.fragment_pick_point_selection);
      sKeys.put("layout/fragment_place_selection_0", com.melrono.ui.order.R.layout.fragment_place_selection);
      sKeys.put("layout/fragment_select_sim_type_0", com.melrono.ui.order.R.layout.fragment_select_sim_type);
      sKeys.put("layout/fragment_thank_you_0", com.melrono.ui.order.R.layout.fragment_thank_you);
      sKeys.put("layout/item_pick_point_0", com.melrono.ui.order.R.layout.item_pick_point);
      sKeys.put("layout/item_suggestion_0", com.melrono.ui.order.R.layout.item_suggestion);
      sKeys.put("layout/view_delivery_method_0", com.melrono.ui.order.R.layout.view_delivery_method);
      sKeys.put("layout/view_sim_type_0", com.melrono.ui.order.R.layout.view_sim_type);
    }
  }
}
