/*
 * Copies the "name" argument into TestTaskFragment.name when ARouter injects the fragment, keeping
 * the field's current value as the default if the key is absent.
 */
package com.prinotra.alpha.project;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TestTaskFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TestTaskFragment substitute = (TestTaskFragment)target;
    substitute.name = substitute.getArguments().getString("name", substitute.name);
  }
}
