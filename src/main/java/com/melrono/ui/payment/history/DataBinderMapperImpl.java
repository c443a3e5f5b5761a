/*
 * Turns a layout resource id and an inflated view into the matching generated binding for the
 * payment history module's fourteen layouts. getDataBinder first maps the resource id to a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before it constructs the binding. getLayoutId runs the reverse
 * path, from tag string to resource id, and convertBrIdToString turns variable ids into names.
 * collectDependencies returns the base adapters mapper and the design module's mapper.
 */
package com.melrono.ui.payment.history;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.history.databinding.FragmentPaymentHistoryBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryCallBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryDrimclubSubscriptionBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryDrimvpnSubscriptionBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryIdleFeeBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryInsuranceCashbackBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryInternetBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryInternetPackagePurchaseBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryInternetPackageSpendingBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryPhoneRentBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryPurchaseBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryReferrerRechargeBindingImpl;
import com.melrono.ui.payment.history.databinding.ItemChargeHistorySmsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, because SparseIntArray.get returns 0 for a missing key and 0
   * therefore has to mean that the id is not one of this module's layouts.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 1;

  private static final int LAYOUT_ITEMCHARGEHISTORY = 2;

  private static final int LAYOUT_ITEMCHARGEHISTORYCALL = 3;

  private static final int LAYOUT_ITEMCHARGEHISTORYDRIMCLUBSUBSCRIPTION = 4;

  private static final int LAYOUT_ITEMCHARGEHISTORYDRIMVPNSUBSCRIPTION = 5;

  private static final int LAYOUT_ITEMCHARGEHISTORYIDLEFEE = 6;

  private static final int LAYOUT_ITEMCHARGEHISTORYINSURANCECASHBACK = 7;

  private static final int LAYOUT_ITEMCHARGEHISTORYINTERNET = 8;

  private static final int LAYOUT_ITEMCHARGEHISTORYINTERNETPACKAGEPURCHASE = 9;

  private static final int LAYOUT_ITEMCHARGEHISTORYINTERNETPACKAGESPENDING = 10;

  private static final int LAYOUT_ITEMCHARGEHISTORYPHONERENT = 11;

  private static final int LAYOUT_ITEMCHARGEHISTORYPURCHASE = 12;

  private static final int LAYOUT_ITEMCHARGEHISTORYREFERRERRECHARGE = 13;

  private static final int LAYOUT_ITEMCHARGEHISTORYSMS = 14;

  /**
   * The capacity of 14 matches the fourteen entries put below. Keys are layout resource ids and
   * values are the local constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history, LAYOUT_ITEMCHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history_call, LAYOUT_ITEMCHARGEHISTORYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history_drimclub_subscription, LAYOUT_ITEMCHARGEHISTORYDRIMCLUBSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history_drimvpn_subscription, LAYOUT_ITEMCHARGEHISTORYDRIMVPNSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history_idle_fee, LAYOUT_ITEMCHARGEHISTORYIDLEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history_insurance_cashback, LAYOUT_ITEMCHARGEHISTORYINSURANCECASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history_internet, LAYOUT_ITEMCHARGEHISTORYINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history_internet_package_purchase, LAYOUT_ITEMCHARGEHISTORYINTERNETPACKAGEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history_internet_package_spending, LAYOUT_ITEMCHARGEHISTORYINTERNETPACKAGESPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history_phone_rent, LAYOUT_ITEMCHARGEHISTORYPHONERENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history_purchase, LAYOUT_ITEMCHARGEHISTORYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history_referrer_recharge, LAYOUT_ITEMCHARGEHISTORYREFERRERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history_sms, LAYOUT_ITEMCHARGEHISTORYSMS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, skips the whole block and ends in the null return, so a
    // layout from outside this module gets null rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, because every case compares the tag string.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // For example, R.layout.item_charge_history_sms maps to 14 and reaches the SMS case below.
        // That case builds ItemChargeHistorySmsBindingImpl only if the tag is exactly
        // "layout/item_charge_history_sms_0". Any other tag throws IllegalArgumentException with
        // the received tag in the message.
        case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
          if ("layout/fragment_payment_history_0".equals(tag)) {
            return new FragmentPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORY: {
          if ("layout/item_charge_history_0".equals(tag)) {
            return new ItemChargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORYCALL: {
          if ("layout/item_charge_history_call_0".equals(tag)) {
            return new ItemChargeHistoryCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORYDRIMCLUBSUBSCRIPTION: {
          if ("layout/item_charge_history_drimclub_subscription_0".equals(tag)) {
            return new ItemChargeHistoryDrimclubSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history_drimclub_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORYDRIMVPNSUBSCRIPTION: {
          if ("layout/item_charge_history_drimvpn_subscription_0".equals(tag)) {
            return new ItemChargeHistoryDrimvpnSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history_drimvpn_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORYIDLEFEE: {
          if ("layout/item_charge_history_idle_fee_0".equals(tag)) {
            return new ItemChargeHistoryIdleFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history_idle_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORYINSURANCECASHBACK: {
          if ("layout/item_charge_history_insurance_cashback_0".equals(tag)) {
            return new ItemChargeHistoryInsuranceCashbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history_insurance_cashback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORYINTERNET: {
          if ("layout/item_charge_history_internet_0".equals(tag)) {
            return new ItemChargeHistoryInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORYINTERNETPACKAGEPURCHASE: {
          if ("layout/item_charge_history_internet_package_purchase_0".equals(tag)) {
            return new ItemChargeHistoryInternetPackagePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history_internet_package_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORYINTERNETPACKAGESPENDING: {
          if ("layout/item_charge_history_internet_package_spending_0".equals(tag)) {
            return new ItemChargeHistoryInternetPackageSpendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history_internet_package_spending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORYPHONERENT: {
          if ("layout/item_charge_history_phone_rent_0".equals(tag)) {
            return new ItemChargeHistoryPhoneRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history_phone_rent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORYPURCHASE: {
          if ("layout/item_charge_history_purchase_0".equals(tag)) {
            return new ItemChargeHistoryPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORYREFERRERRECHARGE: {
          if ("layout/item_charge_history_referrer_recharge_0".equals(tag)) {
            return new ItemChargeHistoryReferrerRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history_referrer_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORYSMS: {
          if ("layout/item_charge_history_sms_0".equals(tag)) {
            return new ItemChargeHistorySmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history_sms is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from the lookup. Every known id either returns a
    // binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for ids this module knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    // Returns null for every input, including known layouts whose first view has a tag, because no
    // case here builds a binding from a view array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives 0. Otherwise the stored Integer is unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, because InnerBrLookup holds only _all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrono.design.blue.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is filled when it is first used, not when the
   * mapper class is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string each root view carries,
   * which always ends in "_0". It is lazily initialised in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/fragment_payment_history_0", R.layout.fragment_payment_history);
      sKeys.put("layout/item_charge_history_0", R.layout.item_charge_history);
      sKeys.put("layout/item_charge_history_call_0", R.layout.item_charge_history_call);
      sKeys.put("layout/item_charge_history_drimclub_subscription_0", R.layout.item_charge_history_drimclub_subscription);
      sKeys.put("layout/item_charge_history_drimvpn_subscription_0", R.layout.item_charge_history_drimvpn_subscription);
      sKeys.put("layout/item_charge_history_idle_fee_0", R.layout.item_charge_history_idle_fee);
      sKeys.put("layout/item_charge_history_insurance_cashback_0", R.layout.item_charge_history_insurance_cashback);
      sKeys.put("layout/item_charge_history_internet_0", R.layout.item_charge_history_internet);
      sKeys.put("layout/item_charge_history_internet_package_purchase_0", R.layout.item_charge_history_internet_package_purchase);
      sKeys.put("layout/item_charge_history_internet_package_spending_0", R.layout.item_charge_history_internet_package_spending);
      sKeys.put("layout/item_charge_history_phone_rent_0", R.layout.item_charge_history_phone_rent);
      sKeys.put("layout/item_charge_history_purchase_0", R.layout.item_charge_history_purchase);
      sKeys.put("layout/item_charge_history_referrer_recharge_0", R.layout.item_charge_history_referrer_recharge);
      sKeys.put("layout/item_charge_history_sms_0", R.layout.item_charge_history_sms);
    }
  }
}
