/*
 * Maps the two layouts of this module to their binding classes for Android data binding. A
 * resource id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked before the matching Impl class is built. getLayoutId goes the other
 * way, from tag string to resource id, and collectDependencies lists the mappers of other modules.
 */
package com.melrono.ui.promo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.promo.databinding.FragmentPromoBindingImpl;
import com.melrono.ui.promo.databinding.FragmentReferrerStatsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTPROMO = 1;

  private static final int LAYOUT_FRAGMENTREFERRERSTATS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrono.R.layout.fragment_promo, LAYOUT_FRAGMENTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrono.R.layout.fragment_referrer_stats, LAYOUT_FRAGMENTREFERRERSTATS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the local constants start at 1, so any
    // layout not listed here falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry the exact tag "layout/<name>_0". A missing tag throws
      // RuntimeException, and a different tag throws IllegalArgumentException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPROMO: {
          if ("layout/fragment_promo_0".equals(tag)) {
            return new FragmentPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRERSTATS: {
          if ("layout/fragment_referrer_stats_0".equals(tag)) {
            return new FragmentReferrerStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referrer_stats is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout, a missing tag on the first view
    // still throws; otherwise no case matches and the method returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // A null tag and an unknown tag both give 0, the same value the resource lookup uses for "not
    // found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is mapped, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mappers for the androidx base adapters and the design module, so the two layouts
    // here only need to be handled in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrono.design.blue.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_promo_0", com.melrono.R.layout.fragment_promo);
      sKeys.put("layout/fragment_referrer_stats_0", com.melrono.R.layout.fragment_referrer_stats);
    }
  }
}
