package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Group index of this app's routes, as ARouter's annotation processor writes it. Each group class is
 * found by its name, so this file builds while a group's screens are still left out of the build;
 * such a group is not listed and its paths report no route.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    for (String group : new String[]{"alpha", "approve", "cases", "chat", "conflict", "docment", "other", "service", "task"}) {
      try {
        routes.put(group, Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).asSubclass(IRouteGroup.class));
      } catch (ClassNotFoundException e) {
        // 该分组尚未编译
      }
    }
  }
}
