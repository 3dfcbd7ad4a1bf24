/*
 * Resolves which binding class to build for each of this module's eight template layouts, and
 * answers the reverse lookups a data-binding runtime asks of a mapper. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder then
 * switches on that constant and checks the root view's tag before constructing the binding.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads variable names from InnerBrLookup. The two static tables and the
 * switch must list the same layouts and tag strings, or a layout gets no binding or fails its tag
 * check.
 */
package com.prinotra.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.ui.databinding.TemplateBindDialogInputBindingImpl;
import com.prinotra.ui.databinding.TemplateBindDividerBindingImpl;
import com.prinotra.ui.databinding.TemplateBindLayoutTitle1BindingImpl;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBindingImpl;
import com.prinotra.ui.databinding.TemplateBindRecylerviewBindingImpl;
import com.prinotra.ui.databinding.TemplateBindRefreshRecyclerviewWithTitleBindingImpl;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerview1BindingImpl;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because the lookup returns 0 for layouts this mapper does not own;
   * each must stay distinct and match exactly one case in the switch.
   */
  private static final int LAYOUT_TEMPLATEBINDDIALOGINPUT = 1;

  private static final int LAYOUT_TEMPLATEBINDDIVIDER = 2;

  private static final int LAYOUT_TEMPLATEBINDLAYOUTTITLE = 3;

  private static final int LAYOUT_TEMPLATEBINDLAYOUTTITLE1 = 4;

  private static final int LAYOUT_TEMPLATEBINDRECYLERVIEW = 5;

  private static final int LAYOUT_TEMPLATEBINDREFRESHRECYCLERVIEWWITHTITLE = 6;

  private static final int LAYOUT_TEMPLATEBINDREFRESHREYCLERVIEW = 7;

  private static final int LAYOUT_TEMPLATEBINDREFRESHREYCLERVIEW1 = 8;

  /**
   * Keyed by R.layout id and valued by the local constants above; sized for the eight entries
   * filled in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_bind_dialog_input, LAYOUT_TEMPLATEBINDDIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_bind_divider, LAYOUT_TEMPLATEBINDDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_bind_layout_title, LAYOUT_TEMPLATEBINDLAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_bind_layout_title1, LAYOUT_TEMPLATEBINDLAYOUTTITLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_bind_recylerview, LAYOUT_TEMPLATEBINDRECYLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_bind_refresh_recyclerview_with_title, LAYOUT_TEMPLATEBINDREFRESHRECYCLERVIEWWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_bind_refresh_reyclerview, LAYOUT_TEMPLATEBINDREFRESHREYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_bind_refresh_reyclerview1, LAYOUT_TEMPLATEBINDREFRESHREYCLERVIEW1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so a layout outside this module
    // skips straight to the null return and is left for another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws instead of returning null, because each case below can only decide by
      // comparing the tag against the exact string for its layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.template_bind_divider maps to 2, so the view's tag must equal
      // "layout/template_bind_divider_0" to yield a TemplateBindDividerBindingImpl; any other tag
      // throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_TEMPLATEBINDDIALOGINPUT: {
          if ("layout/template_bind_dialog_input_0".equals(tag)) {
            return new TemplateBindDialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_bind_dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEBINDDIVIDER: {
          if ("layout/template_bind_divider_0".equals(tag)) {
            return new TemplateBindDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_bind_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEBINDLAYOUTTITLE: {
          if ("layout/template_bind_layout_title_0".equals(tag)) {
            return new TemplateBindLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_bind_layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEBINDLAYOUTTITLE1: {
          if ("layout/template_bind_layout_title1_0".equals(tag)) {
            return new TemplateBindLayoutTitle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_bind_layout_title1 is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEBINDRECYLERVIEW: {
          if ("layout/template_bind_recylerview_0".equals(tag)) {
            return new TemplateBindRecylerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_bind_recylerview is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEBINDREFRESHRECYCLERVIEWWITHTITLE: {
          if ("layout/template_bind_refresh_recyclerview_with_title_0".equals(tag)) {
            return new TemplateBindRefreshRecyclerviewWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_bind_refresh_recyclerview_with_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEBINDREFRESHREYCLERVIEW: {
          if ("layout/template_bind_refresh_reyclerview_0".equals(tag)) {
            return new TemplateBindRefreshReyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_bind_refresh_reyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEBINDREFRESHREYCLERVIEW1: {
          if ("layout/template_bind_refresh_reyclerview1_0".equals(tag)) {
            return new TemplateBindRefreshReyclerview1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_bind_refresh_reyclerview1 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null, and only the first view's tag is
   * checked. The switch lists no layouts, so even a known layout with a tagged first view ends in
   * the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // Null and unknown tags both map to 0, the same value getDataBinder's lookup treats as a
    // layout this mapper does not own.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/template_bind_layout_title1_0" returns
    // R.layout.template_bind_layout_title1; the nested holder class fills its map only when it is
    // first used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base adapters mapper plus two other modules' mappers so that bindings defined in
    // those libraries are resolved too; capacity 3 matches the three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinotra.architecture.DataBinderMapperImpl());
    result.add(new com.xxf.arch.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 is "_all" and id 1 is "vm", the only binding variable names this mapper can report.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag strings checked in getDataBinder exactly, including the "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/template_bind_dialog_input_0", R.layout.template_bind_dialog_input);
      sKeys.put("layout/template_bind_divider_0", R.layout.template_bind_divider);
      sKeys.put("layout/template_bind_layout_title_0", R.layout.template_bind_layout_title);
      sKeys.put("layout/template_bind_layout_title1_0", R.layout.template_bind_layout_title1);
      sKeys.put("layout/template_bind_recylerview_0", R.layout.template_bind_recylerview);
      sKeys.put("layout/template_bind_refresh_recyclerview_with_title_0", R.layout.template_bind_refresh_recyclerview_with_title);
      sKeys.put("layout/template_bind_refresh_reyclerview_0", R.layout.template_bind_refresh_reyclerview);
      sKeys.put("layout/template_bind_refresh_reyclerview1_0", R.layout.template_bind_refresh_reyclerview1);
    }
  }
}
