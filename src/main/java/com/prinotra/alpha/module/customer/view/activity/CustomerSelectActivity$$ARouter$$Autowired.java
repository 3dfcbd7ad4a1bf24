/*
 * Fills the target CustomerSelectActivity's selectOptions from the serializable intent extra named
 * "selectOptions", after fetching a SerializationService through ARouter; initView falls back to
 * its own key when this leaves the field null.
 */
package com.prinotra.alpha.module.customer.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerSelectActivity substitute = (CustomerSelectActivity)target;
    substitute.selectOptions = (CustomerSelectActivity.SelectOptions) substitute.getIntent().getSerializableExtra("selectOptions");
  }
}
