/*
 * Maps layout resource ids and view tags to the binding classes of this package's six auth
 * layouts, and turns binding variable ids into their names. getDataBinder first turns a layout id
 * into a small local number from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected tag string before building the matching binding. getLayoutId
 * goes the other way, from a tag string back to the layout id. Layouts not listed here give null
 * or 0, and collectDependencies supplies further mappers for those.
 */
package com.melrono.ui.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.auth.databinding.FragmentAuthBindingImpl;
import com.melrono.ui.auth.databinding.FragmentMainAuthorizationBindingImpl;
import com.melrono.ui.auth.databinding.FragmentRequestRecoveryPassBindingImpl;
import com.melrono.ui.auth.databinding.FragmentResetPassBindingImpl;
import com.melrono.ui.auth.databinding.LayoutAuthLoginPasswordBindingImpl;
import com.melrono.ui.auth.databinding.ViewRulesCheckboxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because a miss in INTERNAL_LAYOUT_ID_LOOKUP reads as 0, which
   * getDataBinder treats as not handled here.
   */
  private static final int LAYOUT_FRAGMENTAUTH = 1;

  private static final int LAYOUT_FRAGMENTMAINAUTHORIZATION = 2;

  private static final int LAYOUT_FRAGMENTREQUESTRECOVERYPASS = 3;

  private static final int LAYOUT_FRAGMENTRESETPASS = 4;

  private static final int LAYOUT_LAYOUTAUTHLOGINPASSWORD = 5;

  private static final int LAYOUT_VIEWRULESCHECKBOX = 6;

  /**
   * Keyed by resource id with the local number as value, and sized for the six entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_authorization, LAYOUT_FRAGMENTMAINAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_recovery_pass, LAYOUT_FRAGMENTREQUESTRECOVERYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pass, LAYOUT_FRAGMENTRESETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auth_login_password, LAYOUT_LAYOUTAUTHLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rules_checkbox, LAYOUT_VIEWRULESCHECKBOX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an unknown layout id skips the whole
    // block and ends in null; R.layout.fragment_auth gives 1 and reaches the fragment_auth case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTH: {
          // The tag must equal this exact string; a view of the same layout with any other tag
          // throws instead of binding.
          if ("layout/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINAUTHORIZATION: {
          if ("layout/fragment_main_authorization_0".equals(tag)) {
            return new FragmentMainAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTRECOVERYPASS: {
          if ("layout/fragment_request_recovery_pass_0".equals(tag)) {
            return new FragmentRequestRecoveryPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_recovery_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASS: {
          if ("layout/fragment_reset_pass_0".equals(tag)) {
            return new FragmentResetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHLOGINPASSWORD: {
          if ("layout/layout_auth_login_password_0".equals(tag)) {
            return new LayoutAuthLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_auth_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRULESCHECKBOX: {
          if ("layout/view_rules_checkbox_0".equals(tag)) {
            return new ViewRulesCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rules_checkbox is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0; layout/view_rules_checkbox_0 maps to
    // R.layout.view_rules_checkbox.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 3; id 2 yields keyboardVisible.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Layouts and variables missing from these tables are resolved through the two mappers
    // returned here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrono.design.blue.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * A nested holder class is initialized on first access, so this table is filled when first
     * read and not when the mapper class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionHandler");
      sKeys.put(2, "keyboardVisible");
      sKeys.put(3, "layoutStatus");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout/fragment_main_authorization_0", R.layout.fragment_main_authorization);
      sKeys.put("layout/fragment_request_recovery_pass_0", R.layout.fragment_request_recovery_pass);
      sKeys.put("layout/fragment_reset_pass_0", R.layout.fragment_reset_pass);
      sKeys.put("layout/layout_auth_login_password_0", R.layout.layout_auth_login_password);
      sKeys.put("layout/view_rules_checkbox_0", R.layout.view_rules_checkbox);
    }
  }
}
