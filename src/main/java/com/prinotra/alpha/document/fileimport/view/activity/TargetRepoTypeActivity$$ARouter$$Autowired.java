/*
 * Fills the three navigation fields of TargetRepoTypeActivity. The single entity and the entity
 * pack are read directly as Serializable extras, so they need no SerializationService. The file
 * list is a string extra that must be parsed through that service.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;

import java.util.List;

public class TargetRepoTypeActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TargetRepoTypeActivity substitute = (TargetRepoTypeActivity)target;
    // getSerializableExtra yields null for a missing key, so an absent extra leaves the field null
    // instead of failing the cast.
    substitute.mFileImportEntity = (FileImportEntity) substitute.getIntent().getSerializableExtra("param_file_import_entity");
    substitute.mFileImportEntityPack = (FileImportEntityPack) substitute.getIntent().getSerializableExtra("param_file_import_entity_list");
    // Without a registered service the list is left untouched and only an error is logged.
    if (null != serializationService) {
      substitute.batchOperationEntities = serializationService.parseObject(substitute.getIntent().getStringExtra("param_batchOperationEntities"), new TypeWrapper<List<FileImportEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'batchOperationEntities' in class 'TargetRepoTypeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
