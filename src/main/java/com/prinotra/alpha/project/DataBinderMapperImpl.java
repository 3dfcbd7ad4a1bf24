/*
 * Maps layout resource ids to binding objects for this module's two layouts, and converts between
 * layout tags, layout ids and variable names. getDataBinder first turns the resource id into a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before
 * building the binding. getLayoutId and convertBrIdToString read the two nested lookup tables.
 * collectDependencies returns the mappers of other modules so that lookups this class cannot
 * answer can be tried there.
 */
package com.prinotra.alpha.project;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.project.databinding.ActivityApproveTestBindingImpl;
import com.prinotra.alpha.project.databinding.ActivityProjectTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYAPPROVETEST = 1;

  private static final int LAYOUT_ACTIVITYPROJECTTEST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.project.R.layout.activity_approve_test, LAYOUT_ACTIVITYAPPROVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.project.R.layout.activity_project_test, LAYOUT_ACTIVITYPROJECTTEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout and its variant. For example, activity_project_test maps to code
      // 2, and then only the tag "layout/activity_project_test_0" builds an
      // ActivityProjectTestBindingImpl; any other tag throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPROVETEST: {
          if ("layout/activity_approve_test_0".equals(tag)) {
            return new ActivityApproveTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTTEST: {
          if ("layout/activity_project_test_0".equals(tag)) {
            return new ActivityProjectTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_test is invalid. Received: " + tag);
        }
      }
    }
    // Layouts outside the lookup give null instead of an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local code has a case here, so even a known layout with a valid tag falls through to
      // null on this multi-view path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 124 are in the table; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.provider.DataBinderMapperImpl());
    result.add(new com.prinotra.architecture.DataBinderMapperImpl());
    result.add(new com.prinotra.ui.DataBinderMapperImpl());
    result.add(new com.xxf.arch.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(124, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_approve_test_0", com.prinotra.alpha.project.R.layout.activity_approve_test);
      sKeys.put("layout/activity_project_test_0", com.prinotra.alpha.project.R.layout.activity_project_test);
    }
  }
}
