/*
 * Routes data binding lookups for this module. A layout id is mapped through layoutCodes to a
 * local code, the view's tag is checked against the expected layout tag, and the matching binding
 * class is built. getLayoutId goes the other way, from tag string to layout id, through
 * LayoutIdMap. collectDependencies hands the binding framework the mappers of other modules so it
 * can resolve layouts this class does not know.
 */
package com.common.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.web.databinding.ActivityToolWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id handled here to a small positive code. SparseIntArray.get returns
   * 0 for unknown ids, so 0 means the layout is not handled here.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.activity_tool_web, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.activity_tool_web yields 1 and enters the switch. Any other id yields 0
    // and falls through to return null, which lets another mapper try.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:
        
          // The tag must be exactly this layout's variant-0 tag. Any other non-null tag throws
          // IllegalArgumentException.
          if ("layout/activity_tool_web_0".equals(tag)) {
            return new ActivityToolWebBindingImpl(bindingComponent, view);
          }
        
          throw new IllegalArgumentException("The tag for activity_tool_web is invalid. Received: " + tag);
        
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays give null before any lookup. For a known layout the first view must
    // carry a tag or this throws; every other path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(final String tag) {
    if(tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same as null tags.
    final Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(final int localId) {
    // Delegates id-to-name conversion to that class's name method.
    return com.weldeza.home.BR.name(localId);
  }

  private static class BindingNameMap {
    /**
     * Names for binding variable ids 0 to 10, keyed by id.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(11);
    static {
      brNamesById.put(0, "_all");
      brNamesById.put(1, "callback");
      brNamesById.put(2, "click");
      brNamesById.put(3, "controller");
      brNamesById.put(4, "errorDes");
      brNamesById.put(5, "errorDescription");
      brNamesById.put(6, "isTransparent");
      brNamesById.put(7, "mIsTransparent");
      brNamesById.put(8, "resource");
      brNamesById.put(9, "type");
      brNamesById.put(10, "vm");
    }
  }

  private static class LayoutIdMap {
    /**
     * Maps the tag string that getDataBinder accepts back to its layout resource id.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);
    static {
      layoutIdsByTag.put("layout/activity_tool_web_0", R.layout.activity_tool_web);
    }
  }
}
