/*
 * Registers the three routes of the "cases" group into the given atlas, keyed by path: one
 * provider and two activities, none of which declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinotra.cases.serviceimp.FileImportToCase;
import com.prinotra.cases.view.activity.CasePreviewActivity;
import com.prinotra.cases.view.activity.MyCaseActivity;

import java.util.Map;

/**
 * Routes of group "cases", as ARouter's annotation processor writes them from @Route.
 */
public class ARouter$$Group$$cases implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cases/fileImportToCase", RouteMeta.build(RouteType.PROVIDER, FileImportToCase.class, "/cases/fileimporttocase", "cases", null, -1, -2147483648));
    atlas.put("/cases/mycases", RouteMeta.build(RouteType.ACTIVITY, MyCaseActivity.class, "/cases/mycases", "cases", null, -1, -2147483648));
    atlas.put("/cases/preview", RouteMeta.build(RouteType.ACTIVITY, CasePreviewActivity.class, "/cases/preview", "cases", null, -1, -2147483648));
  }
}
