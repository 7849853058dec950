/*
 * Data-binding mapper for this module, which declares no layouts of its own. getLayoutId returns 0
 * for every tag, and both getDataBinder overloads return null. Binding for real layouts is left to
 * the five mappers that collectDependencies returns. BR ids are turned into names by the BR class
 * of com.weldeza.home.
 */
package com.garrilix.base;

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
  /**
   * Empty, so get(layoutId) is always 0 and the tag checks below never throw.
   */
  private static final SparseIntArray requiredTagFlags;
  static {
    requiredTagFlags = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds five mappers, one per dependent library or module, and each resolves its own layouts.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return com.weldeza.home.BR.name(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
      if (requiredTagFlags.get(layoutId) > 0) {
          if (view.getTag() == null) {
              throw new RuntimeException("view must have a tag");
          }
      }
      return null;
  }

  @Override
  public int getLayoutId(String tag) {
      // A null tag gives 0, the same value as a tag not found in the empty lookup.
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
      // A null or empty array returns null before views[0] is read.
      if(views == null || views.length == 0) {
          return null;
      }
      if(requiredTagFlags.get(layoutId) > 0) {
          if(views[0].getTag() == null) {
              throw new RuntimeException("view must have a tag");
          }
      }
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Maps BR ids 0 through 10 to binding variable names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "controller");
      sKeys.put(4, "errorDes");
      sKeys.put(5, "errorDescription");
      sKeys.put(6, "isTransparent");
      sKeys.put(7, "mIsTransparent");
      sKeys.put(8, "resource");
      sKeys.put(9, "type");
      sKeys.put(10, "vm");
    }
  }
}
