/*
 * Maps this module's layout resources to their binding classes for the data binding framework. A
 * layout resource id is first turned into a local number from 1 to 20 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then picks the binding class from that
 * number after checking the root view's tag. The reverse path, getLayoutId, turns a tag string
 * into the resource id through InnerLayoutIdLookup, and convertBrIdToString turns a variable id
 * into its name through InnerBrLookup. All tables are static, filled once in static blocks and
 * only read afterwards; collectDependencies returns a fresh list of five mappers from other
 * packages.
 */
package com.prinotra.alpha.document;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.databinding.ActivityDocumentTestBindingImpl;
import com.prinotra.alpha.document.databinding.ActivityFileImportBindingImpl;
import com.prinotra.alpha.document.databinding.ActivityFileImportSearchBindingImpl;
import com.prinotra.alpha.document.databinding.ActivityFileImportTaskBindingImpl;
import com.prinotra.alpha.document.databinding.ActivityTargetFolderListBindingImpl;
import com.prinotra.alpha.document.databinding.ActivityTargetRepoListBindingImpl;
import com.prinotra.alpha.document.databinding.ActivityTargetRepoTypeBindingImpl;
import com.prinotra.alpha.document.databinding.ActivityTargetTaskListBindingImpl;
import com.prinotra.alpha.document.databinding.ActivityTaskSearchBindingImpl;
import com.prinotra.alpha.document.databinding.FragmentProjectListBindingImpl;
import com.prinotra.alpha.document.databinding.FragmentTaskList1BindingImpl;
import com.prinotra.alpha.document.databinding.ItemTaskGroupBindingImpl;
import com.prinotra.alpha.document.databinding.LayoutImportBottomActionBindingImpl;
import com.prinotra.alpha.document.databinding.LayoutImportSearchBar2BindingImpl;
import com.prinotra.alpha.document.databinding.LayoutImportSearchBarBindingImpl;
import com.prinotra.alpha.document.databinding.LayoutProjectTaskSearchBarBindingImpl;
import com.prinotra.alpha.document.databinding.ProjectListItemBindingImpl;
import com.prinotra.alpha.document.databinding.TargetListItemBindingImpl;
import com.prinotra.alpha.document.databinding.TargetRepoTypeItemBindingImpl;
import com.prinotra.alpha.document.databinding.TaskListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every field and table it reads is static, so any instance behaves the
 * same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 20 with no gaps and none is 0, because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder reads 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYDOCUMENTTEST = 1;

  private static final int LAYOUT_ACTIVITYFILEIMPORT = 2;

  private static final int LAYOUT_ACTIVITYFILEIMPORTSEARCH = 3;

  private static final int LAYOUT_ACTIVITYFILEIMPORTTASK = 4;

  private static final int LAYOUT_ACTIVITYTARGETFOLDERLIST = 5;

  private static final int LAYOUT_ACTIVITYTARGETREPOLIST = 6;

  private static final int LAYOUT_ACTIVITYTARGETREPOTYPE = 7;

  private static final int LAYOUT_ACTIVITYTARGETTASKLIST = 8;

  private static final int LAYOUT_ACTIVITYTASKSEARCH = 9;

  private static final int LAYOUT_FRAGMENTPROJECTLIST = 10;

  private static final int LAYOUT_FRAGMENTTASKLIST1 = 11;

  private static final int LAYOUT_ITEMTASKGROUP = 12;

  private static final int LAYOUT_LAYOUTIMPORTBOTTOMACTION = 13;

  private static final int LAYOUT_LAYOUTIMPORTSEARCHBAR = 14;

  private static final int LAYOUT_LAYOUTIMPORTSEARCHBAR2 = 15;

  private static final int LAYOUT_LAYOUTPROJECTTASKSEARCHBAR = 16;

  private static final int LAYOUT_PROJECTLISTITEM = 17;

  private static final int LAYOUT_TARGETLISTITEM = 18;

  private static final int LAYOUT_TARGETREPOTYPEITEM = 19;

  private static final int LAYOUT_TASKLISTITEM = 20;

  /**
   * Keyed by layout resource id and valued by local number; the initial capacity of 20 matches the
   * twenty entries put below, and each resource id appears once, so no put overwrites another.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // The static block runs once when the class is initialized, so the table is full before any
    // getDataBinder call reads it; adding a layout needs a new constant, a put here, a switch case
    // in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.activity_document_test, LAYOUT_ACTIVITYDOCUMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.activity_file_import, LAYOUT_ACTIVITYFILEIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.activity_file_import_search, LAYOUT_ACTIVITYFILEIMPORTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.activity_file_import_task, LAYOUT_ACTIVITYFILEIMPORTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.activity_target_folder_list, LAYOUT_ACTIVITYTARGETFOLDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.activity_target_repo_list, LAYOUT_ACTIVITYTARGETREPOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.activity_target_repo_type, LAYOUT_ACTIVITYTARGETREPOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.activity_target_task_list, LAYOUT_ACTIVITYTARGETTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.activity_task_search, LAYOUT_ACTIVITYTASKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.fragment_project_list, LAYOUT_FRAGMENTPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.fragment_task_list1, LAYOUT_FRAGMENTTASKLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.item_task_group, LAYOUT_ITEMTASKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.layout_import_bottom_action, LAYOUT_LAYOUTIMPORTBOTTOMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.layout_import_search_bar, LAYOUT_LAYOUTIMPORTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.layout_import_search_bar2, LAYOUT_LAYOUTIMPORTSEARCHBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.layout_project_task_search_bar, LAYOUT_LAYOUTPROJECTTASKSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.project_list_item, LAYOUT_PROJECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.target_list_item, LAYOUT_TARGETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.target_repo_type_item, LAYOUT_TARGETREPOTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.document.R.layout.task_list_item, LAYOUT_TASKLISTITEM);
  }

  /**
   * Returns null for a layout id not in the table and a new binding for a known layout whose root
   * view carries the matching tag. It throws for a known layout whose root view has no tag or a
   * different tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.task_list_item maps to 20 and selects the LAYOUT_TASKLISTITEM case; a
    // resource id not put above comes back as 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, and a missing tag fails here with a
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its own layout. Any other tag throws an
      // IllegalArgumentException naming the layout and the received tag, so a mismatch never falls
      // through to another case or to null.
      switch(localizedLayoutId) {
        // Example: a view tagged "layout/activity_document_test_0" yields an
        // ActivityDocumentTestBindingImpl built from the same component and view, while a tag
        // ending in "_1" throws below.
        case  LAYOUT_ACTIVITYDOCUMENTTEST: {
          if("layout/activity_document_test_0".equals(tag)) {
            return new ActivityDocumentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEIMPORT: {
          if("layout/activity_file_import_0".equals(tag)) {
            return new ActivityFileImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEIMPORTSEARCH: {
          if("layout/activity_file_import_search_0".equals(tag)) {
            return new ActivityFileImportSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_import_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEIMPORTTASK: {
          if("layout/activity_file_import_task_0".equals(tag)) {
            return new ActivityFileImportTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_import_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTARGETFOLDERLIST: {
          if("layout/activity_target_folder_list_0".equals(tag)) {
            return new ActivityTargetFolderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_target_folder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTARGETREPOLIST: {
          if("layout/activity_target_repo_list_0".equals(tag)) {
            return new ActivityTargetRepoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_target_repo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTARGETREPOTYPE: {
          if("layout/activity_target_repo_type_0".equals(tag)) {
            return new ActivityTargetRepoTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_target_repo_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTARGETTASKLIST: {
          if("layout/activity_target_task_list_0".equals(tag)) {
            return new ActivityTargetTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_target_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKSEARCH: {
          if("layout/activity_task_search_0".equals(tag)) {
            return new ActivityTaskSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTLIST: {
          if("layout/fragment_project_list_0".equals(tag)) {
            return new FragmentProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKLIST1: {
          if("layout/fragment_task_list1_0".equals(tag)) {
            return new FragmentTaskList1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_list1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKGROUP: {
          if("layout/item_task_group_0".equals(tag)) {
            return new ItemTaskGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMPORTBOTTOMACTION: {
          if("layout/layout_import_bottom_action_0".equals(tag)) {
            return new LayoutImportBottomActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_import_bottom_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMPORTSEARCHBAR: {
          if("layout/layout_import_search_bar_0".equals(tag)) {
            return new LayoutImportSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_import_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMPORTSEARCHBAR2: {
          if("layout/layout_import_search_bar2_0".equals(tag)) {
            return new LayoutImportSearchBar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_import_search_bar2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROJECTTASKSEARCHBAR: {
          if("layout/layout_project_task_search_bar_0".equals(tag)) {
            return new LayoutProjectTaskSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_project_task_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTLISTITEM: {
          if("layout/project_list_item_0".equals(tag)) {
            return new ProjectListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETLISTITEM: {
          if("layout/target_list_item_0".equals(tag)) {
            return new TargetListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETREPOTYPEITEM: {
          if("layout/target_repo_type_item_0".equals(tag)) {
            return new TargetRepoTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_repo_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKLISTITEM: {
          if("layout/task_list_item_0".equals(tag)) {
            return new TaskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // layout either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // further down.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing one throws; the switch has no cases, so a
      // tagged first view ends in return null just like an unknown layout.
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
    // A null tag gives 0, the same answer as any tag not in InnerLayoutIdLookup, so callers cannot
    // tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here first initializes InnerLayoutIdLookup and fills its map. Example:
    // "layout/fragment_project_list_0" gives R.layout.fragment_project_list, which getDataBinder
    // then maps to local number 10.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2, so this method returns null
    // for them; for example, id 2 gives "vm".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call; the capacity of 5 matches the
    // five entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.provider.DataBinderMapperImpl());
    result.add(new com.prinotra.architecture.DataBinderMapperImpl());
    result.add(new com.prinotra.ui.DataBinderMapperImpl());
    result.add(new com.xxf.arch.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class defers filling it until convertBrIdToString first reads
   * sKeys, since Java initializes a nested class only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These three ids are the only ones convertBrIdToString can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Each key here is the exact tag string that the matching getDataBinder case accepts for the
   * layout it maps to, so a tag changed in one place must be changed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout resource ids; the capacity of 20 covers the
     * twenty entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_document_test_0", com.prinotra.alpha.document.R.layout.activity_document_test);
      sKeys.put("layout/activity_file_import_0", com.prinotra.alpha.document.R.layout.activity_file_import);
      sKeys.put("layout/activity_file_import_search_0", com.prinotra.alpha.document.R.layout.activity_file_import_search);
      sKeys.put("layout/activity_file_import_task_0", com.prinotra.alpha.document.R.layout.activity_file_import_task);
      sKeys.put("layout/activity_target_folder_list_0", com.prinotra.alpha.document.R.layout.activity_target_folder_list);
      sKeys.put("layout/activity_target_repo_list_0", com.prinotra.alpha.document.R.layout.activity_target_repo_list);
      sKeys.put("layout/activity_target_repo_type_0", com.prinotra.alpha.document.R.layout.activity_target_repo_type);
      sKeys.put("layout/activity_target_task_list_0", com.prinotra.alpha.document.R.layout.activity_target_task_list);
      sKeys.put("layout/activity_task_search_0", com.prinotra.alpha.document.R.layout.activity_task_search);
      sKeys.put("layout/fragment_project_list_0", com.prinotra.alpha.document.R.layout.fragment_project_list);
      sKeys.put("layout/fragment_task_list1_0", com.prinotra.alpha.document.R.layout.fragment_task_list1);
      sKeys.put("layout/item_task_group_0", com.prinotra.alpha.document.R.layout.item_task_group);
      sKeys.put("layout/layout_import_bottom_action_0", com.prinotra.alpha.document.R.layout.layout_import_bottom_action);
      sKeys.put("layout/layout_import_search_bar_0", com.prinotra.alpha.document.R.layout.layout_import_search_bar);
      sKeys.put("layout/layout_import_search_bar2_0", com.prinotra.alpha.document.R.layout.layout_import_search_bar2);
      sKeys.put("layout/layout_project_task_search_bar_0", com.prinotra.alpha.document.R.layout.layout_project_task_search_bar);
      sKeys.put("layout/project_list_item_0", com.prinotra.alpha.document.R.layout.project_list_item);
      sKeys.put("layout/target_list_item_0", com.prinotra.alpha.document.R.layout.target_list_item);
      sKeys.put("layout/target_repo_type_item_0", com.prinotra.alpha.document.R.layout.target_repo_type_item);
      sKeys.put("layout/task_list_item_0", com.prinotra.alpha.document.R.layout.task_list_item);
    }
  }
}
