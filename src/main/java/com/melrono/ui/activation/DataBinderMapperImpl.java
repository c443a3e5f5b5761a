/*
 * Turns a layout resource id, together with the tag on a root view, into the binding object for
 * one of eight layouts. It first maps the resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that constant and checks that the view's tag is
 * exactly "layout/<name>_0" before building the binding. Layouts it does not know return null, and
 * collectDependencies names two further mappers. getLayoutId and convertBrIdToString answer the
 * opposite questions from two lazily built tables.
 */
package com.melrono.ui.activation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.activation.databinding.ActivityCongratsBindingImpl;
import com.melrono.ui.activation.databinding.ActivityScanSimBindingImpl;
import com.melrono.ui.activation.databinding.FragmentActivateSimBindingImpl;
import com.melrono.ui.activation.databinding.FragmentActivationStepAddressBindingImpl;
import com.melrono.ui.activation.databinding.FragmentActivationStepPassportBindingImpl;
import com.melrono.ui.activation.databinding.FragmentActivationStepSimCardBindingImpl;
import com.melrono.ui.activation.databinding.FragmentSelectCountryBindingImpl;
import com.melrono.ui.activation.databinding.ItemIsoCountryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCONGRATS = 1;

  private static final int LAYOUT_ACTIVITYSCANSIM = 2;

  private static final int LAYOUT_FRAGMENTACTIVATESIM = 3;

  private static final int LAYOUT_FRAGMENTACTIVATIONSTEPADDRESS = 4;

  private static final int LAYOUT_FRAGMENTACTIVATIONSTEPPASSPORT = 5;

  private static final int LAYOUT_FRAGMENTACTIVATIONSTEPSIMCARD = 6;

  private static final int LAYOUT_FRAGMENTSELECTCOUNTRY = 7;

  private static final int LAYOUT_ITEMISOCOUNTRY = 8;

  /**
   * Sized to the eight entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_congrats, LAYOUT_ACTIVITYCONGRATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_sim, LAYOUT_ACTIVITYSCANSIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_sim, LAYOUT_FRAGMENTACTIVATESIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_step_address, LAYOUT_FRAGMENTACTIVATIONSTEPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_step_passport, LAYOUT_FRAGMENTACTIVATIONSTEPPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_step_sim_card, LAYOUT_FRAGMENTACTIVATIONSTEPSIMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country, LAYOUT_FRAGMENTSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iso_country, LAYOUT_ITEMISOCOUNTRY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, skips the whole block, and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout without a tag throws an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONGRATS: {
          // The tag has to match the resource id. If the activity_congrats id comes with the tag
          // "layout/activity_scan_sim_0", this check fails and the exception below is thrown.
          if ("layout/activity_congrats_0".equals(tag)) {
            return new ActivityCongratsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_congrats is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANSIM: {
          if ("layout/activity_scan_sim_0".equals(tag)) {
            return new ActivityScanSimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_sim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATESIM: {
          if ("layout/fragment_activate_sim_0".equals(tag)) {
            return new FragmentActivateSimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_sim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATIONSTEPADDRESS: {
          if ("layout/fragment_activation_step_address_0".equals(tag)) {
            return new FragmentActivationStepAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activation_step_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATIONSTEPPASSPORT: {
          if ("layout/fragment_activation_step_passport_0".equals(tag)) {
            return new FragmentActivationStepPassportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activation_step_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATIONSTEPSIMCARD: {
          if ("layout/fragment_activation_step_sim_card_0".equals(tag)) {
            return new FragmentActivationStepSimCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activation_step_sim_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCOUNTRY: {
          if ("layout/fragment_select_country_0".equals(tag)) {
            return new FragmentSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMISOCOUNTRY: {
          if ("layout/item_iso_country_0".equals(tag)) {
            return new ItemIsoCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_iso_country is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which is what makes reading views[0]
    // below possible.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must not be null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which is never a valid Android resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry gives null, because SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized to the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrono.design.blue.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised on first use, so their tables are built only when one of
   * the lookups is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Index 0 is "_all" and index 1 is "actionHandler"; any other index is not in the table.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionHandler");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Each key must be exactly the same string that getDataBinder compares against the view tag.
      // Changing one without the other breaks that layout's mapping in one direction.
      sKeys.put("layout/activity_congrats_0", R.layout.activity_congrats);
      sKeys.put("layout/activity_scan_sim_0", R.layout.activity_scan_sim);
      sKeys.put("layout/fragment_activate_sim_0", R.layout.fragment_activate_sim);
      sKeys.put("layout/fragment_activation_step_address_0", R.layout.fragment_activation_step_address);
      sKeys.put("layout/fragment_activation_step_passport_0", R.layout.fragment_activation_step_passport);
      sKeys.put("layout/fragment_activation_step_sim_card_0", R.layout.fragment_activation_step_sim_card);
      sKeys.put("layout/fragment_select_country_0", R.layout.fragment_select_country);
      sKeys.put("layout/item_iso_country_0", R.layout.item_iso_country);
    }
  }
}
