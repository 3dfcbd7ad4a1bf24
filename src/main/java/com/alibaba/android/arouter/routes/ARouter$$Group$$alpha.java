/*
 * Registers the routes of the "alpha" group. loadInto puts one RouteMeta per route into the atlas
 * map it is given, keyed by path. Each entry gives the route kind (activity, fragment or
 * provider), the class behind it, its path and group, and, for routes with arguments, a map from
 * extra name to ARouter's type code for that extra. Every entry here passes priority -1 and
 * Integer.MIN_VALUE as the last argument. Each call writes the same twelve entries, replacing
 * whatever was under those keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinotra.alpha.module.allsearch.activity.AllSearchActivity;
import com.prinotra.alpha.module.chat.view.activity.ChatTransmitActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerSelectActivity;
import com.prinotra.alpha.module.document.view.activity.DecodeDBActivity;
import com.prinotra.alpha.module.document.view.activity.FolderCreateActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.other.ApplyFreeTrialActivity;
import com.prinotra.alpha.module.other.ApplyFreeTrialSuccessActivity;
import com.prinotra.alpha.module.other.view.OtherLogActivity;
import com.prinotra.alpha.module.task.view.dialogfragment.ProjectSelectDialogFragment;
import com.prinotra.alpha.module.task.view.dialogfragment.SelectTimeDialogFragment;
import com.prinotra.alpha.service.CommonServiceImp;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "alpha", as ARouter's annotation processor writes them from @Route.
 */
public class ARouter$$Group$$alpha implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/alpha/all_search", RouteMeta.build(RouteType.ACTIVITY, AllSearchActivity.class, "/alpha/all_search", "alpha", null, -1, -2147483648));
    // Each double-brace params map is an anonymous HashMap subclass created inside loadInto, so it
    // also holds a reference to this group object.
    atlas.put("/alpha/apply_free_trial", RouteMeta.build(RouteType.ACTIVITY, ApplyFreeTrialActivity.class, "/alpha/apply_free_trial", "alpha", new HashMap<String, Integer>(){{put("code", 8); }}, -1, -2147483648));
    atlas.put("/alpha/apply_free_trial_success", RouteMeta.build(RouteType.ACTIVITY, ApplyFreeTrialSuccessActivity.class, "/alpha/apply_free_trial_success", "alpha", null, -1, -2147483648));
    // A provider route: the class is created as a service, not launched. The providers index lists
    // it again, under the interface it implements, with this same path.
    atlas.put("/alpha/common_service", RouteMeta.build(RouteType.PROVIDER, CommonServiceImp.class, "/alpha/common_service", "alpha", null, -1, -2147483648));
    atlas.put("/alpha/customer_select", RouteMeta.build(RouteType.ACTIVITY, CustomerSelectActivity.class, "/alpha/customer_select", "alpha", new HashMap<String, Integer>(){{put("selectOptions", 9); }}, -1, -2147483648));
    atlas.put("/alpha/decode_db", RouteMeta.build(RouteType.ACTIVITY, DecodeDBActivity.class, "/alpha/decode_db", "alpha", null, -1, -2147483648));
    atlas.put("/alpha/devloper_log_page", RouteMeta.build(RouteType.ACTIVITY, OtherLogActivity.class, "/alpha/devloper_log_page", "alpha", null, -1, -2147483648));
    // Fragment routes: the route kind makes ARouter create the dialog fragment instead of starting
    // an activity.
    atlas.put("/alpha/dialog_project_select", RouteMeta.build(RouteType.FRAGMENT, ProjectSelectDialogFragment.class, "/alpha/dialog_project_select", "alpha", null, -1, -2147483648));
    atlas.put("/alpha/dialog_time_select", RouteMeta.build(RouteType.FRAGMENT, SelectTimeDialogFragment.class, "/alpha/dialog_time_select", "alpha", null, -1, -2147483648));
    // The key keeps its capitals while the stored path is lower-cased (/alpha/folerCreate against
    // /alpha/folercreate); sharePage below does the same, so edit both strings together.
    atlas.put("/alpha/folerCreate", RouteMeta.build(RouteType.ACTIVITY, FolderCreateActivity.class, "/alpha/folercreate", "alpha", null, -1, -2147483648));
    atlas.put("/alpha/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/alpha/main", "alpha", null, -1, -2147483648));
    atlas.put("/alpha/sharePage", RouteMeta.build(RouteType.ACTIVITY, ChatTransmitActivity.class, "/alpha/sharepage", "alpha", new HashMap<String, Integer>(){{put("chatActionType", 3); put("filePath", 8); put("param_file_import_entity_list", 9); }}, -1, -2147483648));
  }
}
