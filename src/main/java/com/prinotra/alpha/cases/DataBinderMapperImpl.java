/*
 * Resolves this module's six data-bound layouts to their binding classes. A static table turns a
 * layout resource id into a private constant from 1 to 6. getDataBinder switches on that constant,
 * checks that the root view carries the expected tag, and only then constructs the matching Impl.
 * getLayoutId runs the other way, from tag string to resource id, and collectDependencies names
 * the mappers of other modules to be consulted alongside this one.
 */
package com.prinotra.alpha.cases;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.cases.databinding.ActivityCasePreviewBindingImpl;
import com.prinotra.alpha.cases.databinding.ActivityCaseRenameBindingImpl;
import com.prinotra.alpha.cases.databinding.ActivityMyCasesBindingImpl;
import com.prinotra.alpha.cases.databinding.DialogCommonBindingImpl;
import com.prinotra.alpha.cases.databinding.ItemFooterCaseBindingImpl;
import com.prinotra.alpha.cases.databinding.ItemMyCaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCASEPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYCASERENAME = 2;

  private static final int LAYOUT_ACTIVITYMYCASES = 3;

  private static final int LAYOUT_DIALOGCOMMON = 4;

  private static final int LAYOUT_ITEMFOOTERCASE = 5;

  private static final int LAYOUT_ITEMMYCASE = 6;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the constants start at 1: 0 means
   * the layout is not in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_preview, LAYOUT_ACTIVITYCASEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_rename, LAYOUT_ACTIVITYCASERENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cases, LAYOUT_ACTIVITYMYCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_case, LAYOUT_ITEMFOOTERCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_case, LAYOUT_ITEMMYCASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside the table skip straight to the null return below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagless root cannot be checked against the expected layout, so it is rejected rather
        // than bound.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCASEPREVIEW: {
          // The tag must match the string exactly; a tag of another type never equals it.
          if("layout/activity_case_preview_0".equals(tag)) {
            return new ActivityCasePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASERENAME: {
          if("layout/activity_case_rename_0".equals(tag)) {
            return new ActivityCaseRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCASES: {
          if("layout/activity_my_cases_0".equals(tag)) {
            return new ActivityMyCasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_cases is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.dialog_common looks up to 4, so the view's tag must equal
        // "layout/dialog_common_0" to get a DialogCommonBindingImpl; any other tag reaches the
        // IllegalArgumentException, which quotes the tag received.
        case  LAYOUT_DIALOGCOMMON: {
          if("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERCASE: {
          if("layout/item_footer_case_0".equals(tag)) {
            return new ItemFooterCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCASE: {
          if("layout/item_my_case_0".equals(tag)) {
            return new ItemMyCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_case is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; afterwards this method returns null for every layout
      // id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before returning avoids unboxing a missing entry into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id without an entry, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.provider.DataBinderMapperImpl());
    result.add(new com.prinotra.architecture.DataBinderMapperImpl());
    result.add(new com.prinotra.ui.DataBinderMapperImpl());
    result.add(new com.xxf.arch.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the names for local ids 0 to 2 read by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "titleVm");
      sKeys.put(2, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder expects, mapped back to their layout resource
     * ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_case_preview_0", R.layout.activity_case_preview);
      sKeys.put("layout/activity_case_rename_0", R.layout.activity_case_rename);
      sKeys.put("layout/activity_my_cases_0", R.layout.activity_my_cases);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/item_footer_case_0", R.layout.item_footer_case);
      sKeys.put("layout/item_my_case_0", R.layout.item_my_case);
    }
  }
}
