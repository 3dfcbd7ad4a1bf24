/*
 * Registers the "chat" group's one route: an activity at /chat/main that declares a single extra,
 * notice, with type code 8, the same code other groups give extras such as filePath and url.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinotra.alpha.chat.ChatMainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "chat", as ARouter's annotation processor writes them from @Route.
 */
public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chat/main", RouteMeta.build(RouteType.ACTIVITY, ChatMainActivity.class, "/chat/main", "chat", new HashMap<String, Integer>(){{put("notice", 8); }}, -1, -2147483648));
  }
}
