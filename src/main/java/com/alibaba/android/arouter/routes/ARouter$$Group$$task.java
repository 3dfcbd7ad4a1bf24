/*
 * Registers the one route of the "task" group: an activity at /task/create that declares no
 * extras, put into the atlas under that path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinotra.alpha.module.task.view.activity.TaskCreateActivity;

import java.util.Map;

/**
 * Routes of group "task", as ARouter's annotation processor writes them from @Route.
 */
public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/task/create", RouteMeta.build(RouteType.ACTIVITY, TaskCreateActivity.class, "/task/create", "task", null, -1, -2147483648));
  }
}
