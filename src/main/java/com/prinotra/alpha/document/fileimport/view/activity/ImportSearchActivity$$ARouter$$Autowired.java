/*
 * Fills ImportSearchActivity's batchOperationEntities from a string extra, parsed into
 * List<FileImportEntity> by the SerializationService that ARouter resolves. Without that service
 * the field is left as it was and an error is logged, so the search view model receives null.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;

import java.util.List;

public class ImportSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImportSearchActivity substitute = (ImportSearchActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper keeps the generic element type available to the parser at
      // runtime.
      substitute.batchOperationEntities = serializationService.parseObject(substitute.getIntent().getStringExtra("param_batchOperationEntities"), new TypeWrapper<List<FileImportEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'batchOperationEntities' in class 'ImportSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
