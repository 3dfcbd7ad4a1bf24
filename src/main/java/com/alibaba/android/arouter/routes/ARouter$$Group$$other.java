/*
 * Registers the two routes of the "other" group into the atlas: a settings activity with no extras
 * and a web-view activity that declares one extra, url, with type code 8. Each entry is keyed by
 * its exact path string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinotra.alpha.module.other.view.DeveloperHelperSettingActivity;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "other", as ARouter's annotation processor writes them from @Route.
 */
public class ARouter$$Group$$other implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/other/develpoer_setting", RouteMeta.build(RouteType.ACTIVITY, DeveloperHelperSettingActivity.class, "/other/develpoer_setting", "other", null, -1, -2147483648));
    atlas.put("/other/webview", RouteMeta.build(RouteType.ACTIVITY, BaseWebViewActivity.class, "/other/webview", "other", new HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
  }
}
