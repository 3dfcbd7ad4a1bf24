/*
 * Registers the single route of the "approve" group: one activity at /approve/approve_test with no
 * extras, put into the atlas under its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinotra.alpha.approve.ApproveTestActivity;

import java.util.Map;

/**
 * Routes of group "approve", as ARouter's annotation processor writes them from @Route.
 */
public class ARouter$$Group$$approve implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/approve/approve_test", RouteMeta.build(RouteType.ACTIVITY, ApproveTestActivity.class, "/approve/approve_test", "approve", null, -1, -2147483648));
  }
}
