/*
 * Fills ProjectTestActivity.name from the launching intent's "notice" extra when ARouter injects
 * the activity.
 */
package com.prinotra.alpha.project;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectTestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectTestActivity substitute = (ProjectTestActivity)target;
    // With no extras, or no "notice" key, the field keeps the value it already held, because that
    // value is passed as the default.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("notice", substitute.name);
  }
}
