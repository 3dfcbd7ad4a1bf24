/*
 * Registers the two activities of the "conflict" group, keyed by path. Both declare the same
 * single extra, param_file_path, with the same type code 8, so one set of extras serves either
 * screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictResultActivity;
import com.prinotra.alpha.module.conflictold.view.activity.TransferActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "conflict", as ARouter's annotation processor writes them from @Route.
 */
public class ARouter$$Group$$conflict implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/conflict/conflict_result_page", RouteMeta.build(RouteType.ACTIVITY, ConflictResultActivity.class, "/conflict/conflict_result_page", "conflict", new HashMap<String, Integer>(){{put("param_file_path", 8); }}, -1, -2147483648));
    atlas.put("/conflict/conflict_transfer_page", RouteMeta.build(RouteType.ACTIVITY, TransferActivity.class, "/conflict/conflict_transfer_page", "conflict", new HashMap<String, Integer>(){{put("param_file_path", 8); }}, -1, -2147483648));
  }
}
