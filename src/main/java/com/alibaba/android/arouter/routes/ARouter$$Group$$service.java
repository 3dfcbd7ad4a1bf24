/*
 * Registers the four provider routes of the "service" group, keyed by path; none of them declares
 * extras. The same four classes appear again with the same paths in the providers index, under the
 * interfaces they implement. Changing a path here without changing it there leaves the two lookups
 * pointing at different paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinotra.alpha.module.document.transfer.ImplFileTransferService;
import com.prinotra.alpha.module.document.view.dialogfragment.SelectFileDialogService;
import com.prinotra.alpha.module.other.WebViewService;
import com.prinotra.alpha.provider.router.JsonServiceImpl;

import java.util.Map;

/**
 * Routes of group "service", as ARouter's annotation processor writes them from @Route.
 */
public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
    atlas.put("/service/select_dialog", RouteMeta.build(RouteType.PROVIDER, SelectFileDialogService.class, "/service/select_dialog", "service", null, -1, -2147483648));
    atlas.put("/service/transfer", RouteMeta.build(RouteType.PROVIDER, ImplFileTransferService.class, "/service/transfer", "service", null, -1, -2147483648));
    atlas.put("/service/web_view", RouteMeta.build(RouteType.PROVIDER, WebViewService.class, "/service/web_view", "service", null, -1, -2147483648));
  }
}
