/*
 * Builds the generated binding for the three eSIM installation layouts of this module from a
 * layout resource id and its inflated root view. getDataBinder maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 3. It then checks the root's tag against
 * the exact string expected for that layout before it constructs the Impl class. getLayoutId goes
 * the other way, from tag string to resource id. collectDependencies returns the mappers of two
 * further modules for the data binding library to consult as well.
 */
package com.melrono.ui.esim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.esim.databinding.FragmentEsimInstallationBindingImpl;
import com.melrono.ui.esim.databinding.FragmentManualInstallationBindingImpl;
import com.melrono.ui.esim.databinding.FragmentQrCodeInstallationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTESIMINSTALLATION = 1;

  private static final int LAYOUT_FRAGMENTMANUALINSTALLATION = 2;

  private static final int LAYOUT_FRAGMENTQRCODEINSTALLATION = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esim_installation, LAYOUT_FRAGMENTESIMINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_installation, LAYOUT_FRAGMENTMANUALINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_installation, LAYOUT_FRAGMENTQRCODEINSTALLATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here instead of returning null, which keeps
        // it distinct from a layout this mapper does not handle.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTESIMINSTALLATION: {
          // Only the exact _0 tag is accepted; a root tagged layout/fragment_esim_installation_1,
          // for example, falls through to the exception below.
          if ("layout/fragment_esim_installation_0".equals(tag)) {
            return new FragmentEsimInstallationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esim_installation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALINSTALLATION: {
          if ("layout/fragment_manual_installation_0".equals(tag)) {
            return new FragmentManualInstallationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_installation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODEINSTALLATION: {
          if ("layout/fragment_qr_code_installation_0".equals(tag)) {
            return new FragmentQrCodeInstallationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_installation is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, since every mapped constant
    // has a case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the three layouts has a case here, so even a known id returns null once its first
      // view proves to carry a tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0 instead of throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other BR id, such as 7, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrono.design.blue.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in nested classes so each map is built on first use, because Java initializes a static
   * nested class only when it is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_esim_installation_0", R.layout.fragment_esim_installation);
      sKeys.put("layout/fragment_manual_installation_0", R.layout.fragment_manual_installation);
      sKeys.put("layout/fragment_qr_code_installation_0", R.layout.fragment_qr_code_installation);
    }
  }
}
