/*
 * Maps layout resource ids and view tags to data-binding objects for the two spy_edit layouts, and
 * maps binding-variable ids to their names. A lookup goes from a layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local code. The root view's tag is then checked against the
 * exact expected string before the matching binding object is built. The static tables are filled
 * once, when this class and its nested holder classes load, and are only read afterwards.
 * collectDependencies returns one further mapper, from the androidx base-adapters library.
 */
package com.selvara.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvara.news.databinding.SpyEditItemBindingImpl;
import com.selvara.news.databinding.SpyEditLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these.
   */
  private static final int LAYOUT_SPYEDITITEM = 1;

  private static final int LAYOUT_SPYEDITLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spy_edit_item, LAYOUT_SPYEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spy_edit_layout, LAYOUT_SPYEDITLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.spy_edit_item gives 1 and R.layout.spy_edit_layout gives 2, while
    // any other layout id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag string; any other tag throws an
      // IllegalArgumentException that quotes the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_SPYEDITITEM: {
          if ("layout/spy_edit_item_0".equals(tag)) {
            return new SpyEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spy_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPYEDITLAYOUT: {
          if ("layout/spy_edit_layout_0".equals(tag)) {
            return new SpyEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spy_edit_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on a known layout throws.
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
    // A null tag or an unknown tag gives 0. For example, "layout/spy_edit_layout_0" gives
    // R.layout.spy_edit_layout and any other string gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 6 map to names, and any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names keyed by their numeric id, with id 0 reserved for "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "inputHint");
      sKeys.put(2, "inputLabel");
      sKeys.put(3, "inputMaxLength");
      sKeys.put(4, "inputTag");
      sKeys.put(5, "inputText");
      sKeys.put(6, "inputType");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder accepts, each mapped to its layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/spy_edit_item_0", R.layout.spy_edit_item);
      sKeys.put("layout/spy_edit_layout_0", R.layout.spy_edit_layout);
    }
  }
}
