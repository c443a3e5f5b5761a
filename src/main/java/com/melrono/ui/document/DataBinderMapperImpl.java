/*
 * Maps layout resource ids and view tags to the binding classes for this module's two layouts. A
 * resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP (1 or 2,
 * with 0 meaning unknown). The root view's tag must then match the expected "layout/..._0" string
 * before the matching Impl is built. getLayoutId goes the other way, from tag to resource id, and
 * collectDependencies lists the library mappers consulted for everything else.
 */
package com.melrono.ui.document;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDOCUMENTCHANGED = 1;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 2;

  /**
   * Maps resource id to local code; SparseIntArray.get returns 0 for absent keys, which is why the
   * codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrono.ui.document.R.layout.activity_document_changed, LAYOUT_ACTIVITYDOCUMENTCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrono.ui.document.R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module yields 0, skips the switch and returns null, so another
    // mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The layout is recognised by its root view's tag, so a view without one cannot be matched
      // and fails fast instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOCUMENTCHANGED: {
          // Only this exact tag string is accepted; any other tag on a view for a known layout
          // raises IllegalArgumentException.
          if ("layout/activity_document_changed_0".equals(tag)) {
            return new com.melrono.ui.document.databinding.ActivityDocumentChangedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new com.melrono.ui.document.databinding.FragmentDocumentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked, a missing tag on a known layout throws, and every other path returns null.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same sentinel a null tag gets.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 (_all) has a name here, so any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers consulted for layouts and ids this class does not know; the capacity
    // of 2 matches the two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrono.design.blue.DataBinderMapperImpl());
    return result;
  }

  /**
   * The maps live in nested holder classes, so Java builds each one only when it is first
   * accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag to resource id, the inverse of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_document_changed_0", com.melrono.ui.document.R.layout.activity_document_changed);
      sKeys.put("layout/fragment_document_0", com.melrono.ui.document.R.layout.fragment_document);
    }
  }
}
