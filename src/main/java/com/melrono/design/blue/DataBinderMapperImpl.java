/*
 * Turns a layout resource id plus an inflated view into the binding for one of this module's four
 * layouts. It also maps tag strings to layout ids and property ids to names. getDataBinder first
 * converts the resource id to a small local constant, then checks the root view's tag string
 * before constructing the matching Impl class. Unknown layouts yield null, leaving them to other
 * mappers such as the one collectDependencies lists. The two reverse tables sit in nested holder
 * classes, so each is built only when its method is first called.
 */
package com.melrono.design.blue;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.design.blue.databinding.ItemPagingStatusBindingImpl;
import com.melrono.design.blue.databinding.ViewContactPhotoBindingImpl;
import com.melrono.design.blue.databinding.ViewEmptyDataBindingImpl;
import com.melrono.design.blue.databinding.ViewNetworkResourceErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean the
   * layout is not handled here.
   */
  private static final int LAYOUT_ITEMPAGINGSTATUS = 1;

  private static final int LAYOUT_VIEWCONTACTPHOTO = 2;

  private static final int LAYOUT_VIEWEMPTYDATA = 3;

  private static final int LAYOUT_VIEWNETWORKRESOURCEERROR = 4;

  /**
   * Sized for the four layouts put into it in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paging_status, LAYOUT_ITEMPAGINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contact_photo, LAYOUT_VIEWCONTACTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_data, LAYOUT_VIEWEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_resource_error, LAYOUT_VIEWNETWORKRESOURCEERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.view_empty_data gives 3, while a layout id from another module gives
    // the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPAGINGSTATUS: {
          // The tag must equal the _0 string exactly. A different tag for a known layout throws
          // IllegalArgumentException showing the received tag, rather than falling through to
          // null.
          if ("layout/item_paging_status_0".equals(tag)) {
            return new ItemPagingStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paging_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTACTPHOTO: {
          if ("layout/view_contact_photo_0".equals(tag)) {
            return new ViewContactPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contact_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYDATA: {
          if ("layout/view_empty_data_0".equals(tag)) {
            return new ViewEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNETWORKRESOURCEERROR: {
          if ("layout/view_network_resource_error_0".equals(tag)) {
            return new ViewNetworkResourceErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_network_resource_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: "layout/view_empty_data_0" returns R.layout.view_empty_data, while
   * null or unknown tags return 0.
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
   * Only id 0 is registered, so 0 yields "_all" and any other id yields null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding the androidx base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class; sKeys is filled the first time convertBrIdToString touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares, each mapped to its layout resource
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_paging_status_0", R.layout.item_paging_status);
      sKeys.put("layout/view_contact_photo_0", R.layout.view_contact_photo);
      sKeys.put("layout/view_empty_data_0", R.layout.view_empty_data);
      sKeys.put("layout/view_network_resource_error_0", R.layout.view_network_resource_error);
    }
  }
}
