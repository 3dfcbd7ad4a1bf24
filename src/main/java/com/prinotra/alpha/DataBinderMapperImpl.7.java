package com.prinotra.alpha;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinotra.alpha.databinding.ProjectBasicInfoLayout1BindingImpl;
import com.prinotra.alpha.databinding.ProjectDetailItemClientLayoutBindingImpl;
import com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBindingImpl;
import com.prinotra.alpha.databinding.TabMainSearchHeaderLayoutBindingImpl;
import com.prinotra.alpha.databinding.TaskAttachmentHeader2BindingImpl;
import com.prinotra.alpha.databinding.TemplateBindCommSearchBindingImpl;
import com.prinotra.alpha.databinding.WorkbenchAdapterGridItemBindingImpl;
import com.prinotra.alpha.databinding.WorkbenchAdapterGridItemNoneBindingImpl;
import com.prinotra.alpha.databinding.WorkbenchAdapterItemBindingImpl;
import com.prinotra.alpha.databinding.WorkbenchAdapterItemDeviderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 301 to 310 must stay unique and inside 301 to 350. An id above 350 would compute
   * block 7, which has no case, so getDataBinder would return null.
   */
  private static final int LAYOUT_PROJECTBASICINFOLAYOUT1 = 301;

  private static final int LAYOUT_PROJECTDETAILITEMCLIENTLAYOUT = 302;

  private static final int LAYOUT_PROJECTMOREFILTERSCOMMONLAYOUT = 303;

  private static final int LAYOUT_TABMAINSEARCHHEADERLAYOUT = 304;

  private static final int LAYOUT_TASKATTACHMENTHEADER2 = 305;

  private static final int LAYOUT_TEMPLATEBINDCOMMSEARCH = 306;

  private static final int LAYOUT_WORKBENCHADAPTERGRIDITEM = 307;

  private static final int LAYOUT_WORKBENCHADAPTERGRIDITEMNONE = 308;

  private static final int LAYOUT_WORKBENCHADAPTERITEM = 309;

  private static final int LAYOUT_WORKBENCHADAPTERITEMDEVIDER = 310;

  /**
   * Capacity 310 matches the highest local id, 310.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(310);

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 310 matches the number of local layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(310);

  }

  /**
   * The tag must equal "layout/<name>_0" exactly. A matching id with any other tag throws
   * IllegalArgumentException naming the received tag. An id outside 301 to 310 falls through and
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_PROJECTBASICINFOLAYOUT1: {
        if ("layout/project_basic_info_layout1_0".equals(tag)) {
          return new ProjectBasicInfoLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_basic_info_layout1 is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTDETAILITEMCLIENTLAYOUT: {
        if ("layout/project_detail_item_client_layout_0".equals(tag)) {
          return new ProjectDetailItemClientLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_detail_item_client_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTMOREFILTERSCOMMONLAYOUT: {
        if ("layout/project_more_filters_common_layout_0".equals(tag)) {
          return new ProjectMoreFiltersCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_more_filters_common_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABMAINSEARCHHEADERLAYOUT: {
        if ("layout/tab_main_search_header_layout_0".equals(tag)) {
          return new TabMainSearchHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_main_search_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKATTACHMENTHEADER2: {
        if ("layout/task_attachment_header2_0".equals(tag)) {
          return new TaskAttachmentHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_attachment_header2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEBINDCOMMSEARCH: {
        if ("layout/template_bind_comm_search_0".equals(tag)) {
          return new TemplateBindCommSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_bind_comm_search is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKBENCHADAPTERGRIDITEM: {
        if ("layout/workbench_adapter_grid_item_0".equals(tag)) {
          return new WorkbenchAdapterGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workbench_adapter_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKBENCHADAPTERGRIDITEMNONE: {
        if ("layout/workbench_adapter_grid_item_none_0".equals(tag)) {
          return new WorkbenchAdapterGridItemNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workbench_adapter_grid_item_none is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKBENCHADAPTERITEM: {
        if ("layout/workbench_adapter_item_0".equals(tag)) {
          return new WorkbenchAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workbench_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKBENCHADAPTERITEMDEVIDER: {
        if ("layout/workbench_adapter_item_devider_0".equals(tag)) {
          return new WorkbenchAdapterItemDeviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workbench_adapter_item_devider is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled here
    // and null is returned instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before any block dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: local ids 301 to 310 give (300 to 309) / 50 = 6, so they reach
        // internalGetViewDataBinding6. Subtracting 1 keeps id 50 in block 0 and sends 51 to block
        // 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null without a lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id, only the first view's tag is checked. An untagged first view throws. In
    // every other case this method returns null.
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
    // A null or unknown tag maps to 0, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP
    // returns.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 matches the fifteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.approve.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.bigdata.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.cases.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.chat.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.customer.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.document.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.project.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.provider.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.task.DataBinderMapperImpl());
    result.add(new com.prinotra.architecture.DataBinderMapperImpl());
    result.add(new com.prinotra.newcalendar.DataBinderMapperImpl());
    result.add(new com.prinotra.ui.DataBinderMapperImpl());
    result.add(new com.xxf.arch.DataBinderMapperImpl());
    return result;
  }
}
