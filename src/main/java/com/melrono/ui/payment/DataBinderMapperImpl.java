/*
 * Maps this module's ten layout resources to their binding classes. getDataBinder turns a resource
 * id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds
 * the matching binding, while getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. collectDependencies names two more mappers to consult for layouts
 * outside this module. The two tables and the switch cases must stay in step, or a layout either
 * yields null or fails its tag check.
 */
package com.melrono.ui.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.databinding.ActivityCard3dsBindingImpl;
import com.melrono.ui.payment.databinding.FragmentAutoPaymentSettingsBindingImpl;
import com.melrono.ui.payment.databinding.FragmentManualPaymentBindingImpl;
import com.melrono.ui.payment.databinding.FragmentPaymentBindingImpl;
import com.melrono.ui.payment.databinding.FragmentRefillBindingImpl;
import com.melrono.ui.payment.databinding.ViewCardInputBackBindingImpl;
import com.melrono.ui.payment.databinding.ViewCardInputFrontBindingImpl;
import com.melrono.ui.payment.databinding.ViewCreditCardInputBindingImpl;
import com.melrono.ui.payment.databinding.ViewCreditCardItemBindingImpl;
import com.melrono.ui.payment.databinding.ViewPredefinedAmountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCARD3DS = 1;

  private static final int LAYOUT_FRAGMENTAUTOPAYMENTSETTINGS = 2;

  private static final int LAYOUT_FRAGMENTMANUALPAYMENT = 3;

  private static final int LAYOUT_FRAGMENTPAYMENT = 4;

  private static final int LAYOUT_FRAGMENTREFILL = 5;

  private static final int LAYOUT_VIEWCARDINPUTBACK = 6;

  private static final int LAYOUT_VIEWCARDINPUTFRONT = 7;

  private static final int LAYOUT_VIEWCREDITCARDINPUT = 8;

  private static final int LAYOUT_VIEWCREDITCARDITEM = 9;

  private static final int LAYOUT_VIEWPREDEFINEDAMOUNT = 10;

  /**
   * Resource id to local index; sized for the ten entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_3ds, LAYOUT_ACTIVITYCARD3DS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_payment_settings, LAYOUT_FRAGMENTAUTOPAYMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_payment, LAYOUT_FRAGMENTMANUALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refill, LAYOUT_FRAGMENTREFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_input_back, LAYOUT_VIEWCARDINPUTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_input_front, LAYOUT_VIEWCARDINPUTFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_credit_card_input, LAYOUT_VIEWCREDITCARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_credit_card_item, LAYOUT_VIEWCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_predefined_amount, LAYOUT_VIEWPREDEFINEDAMOUNT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0; for example, a layout that belongs to another module
    // skips the whole block and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the layout's root view identifies which layout variant was inflated, and it is
      // compared against the expected string below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARD3DS: {
          // Example: layoutId R.layout.fragment_refill gives local index 5, and only the tag
          // "layout/fragment_refill_0" yields a FragmentRefillBindingImpl; each case follows this
          // pattern.
          if ("layout/activity_card_3ds_0".equals(tag)) {
            return new ActivityCard3dsBindingImpl(component, view);
          }
          // A view inflated from this layout but carrying any other tag is rejected, with the
          // received tag included in the message.
          throw new IllegalArgumentException("The tag for activity_card_3ds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOPAYMENTSETTINGS: {
          if ("layout/fragment_auto_payment_settings_0".equals(tag)) {
            return new FragmentAutoPaymentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_payment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALPAYMENT: {
          if ("layout/fragment_manual_payment_0".equals(tag)) {
            return new FragmentManualPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFILL: {
          if ("layout/fragment_refill_0".equals(tag)) {
            return new FragmentRefillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refill is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDINPUTBACK: {
          if ("layout/view_card_input_back_0".equals(tag)) {
            return new ViewCardInputBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_input_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDINPUTFRONT: {
          if ("layout/view_card_input_front_0".equals(tag)) {
            return new ViewCardInputFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_input_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREDITCARDINPUT: {
          if ("layout/view_credit_card_input_0".equals(tag)) {
            return new ViewCreditCardInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_credit_card_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREDITCARDITEM: {
          if ("layout/view_credit_card_item_0".equals(tag)) {
            return new ViewCreditCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_credit_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPREDEFINEDAMOUNT: {
          if ("layout/view_predefined_amount_0".equals(tag)) {
            return new ViewPredefinedAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_predefined_amount is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout, so the caller can try the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // A null or empty array gives null before any lookup, so views[0] below is always present.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a multi-view root, so a known id with a tagged first view still reaches
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0 rather than reaching the HashMap lookup.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags also give 0; the null check prevents unboxing a missing Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered in InnerBrLookup, so every other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for layouts of the design module this module depends on.
    result.add(new com.melrono.design.blue.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so its table is filled on first use of convertBrIdToString rather than when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to resource id, the inverse of the tag checks in getDataBinder; it is loaded lazily
   * like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Each key must equal the tag tested for the same layout in getDataBinder, or getLayoutId
      // and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_card_3ds_0", R.layout.activity_card_3ds);
      sKeys.put("layout/fragment_auto_payment_settings_0", R.layout.fragment_auto_payment_settings);
      sKeys.put("layout/fragment_manual_payment_0", R.layout.fragment_manual_payment);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_refill_0", R.layout.fragment_refill);
      sKeys.put("layout/view_card_input_back_0", R.layout.view_card_input_back);
      sKeys.put("layout/view_card_input_front_0", R.layout.view_card_input_front);
      sKeys.put("layout/view_credit_card_input_0", R.layout.view_credit_card_input);
      sKeys.put("layout/view_credit_card_item_0", R.layout.view_credit_card_item);
      sKeys.put("layout/view_predefined_amount_0", R.layout.view_predefined_amount);
    }
  }
}
