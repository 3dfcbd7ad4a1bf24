/*
 * Fills mRepoTypeEntity and batchOperationEntities of TargetRepoListActivity from string extras of
 * its launching Intent, parsing each back into an object with ARouter's SerializationService.
 * Without a registered service, neither field is touched and an error is logged for each one. In
 * that case the activity's default repository type applies and the list stays null.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.RepoTypeEntity;

import java.util.List;

public class TargetRepoListActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TargetRepoListActivity substitute = (TargetRepoListActivity)target;
    if (null != serializationService) {
      // The empty anonymous TypeWrapper subclasses capture the generic target type, including
      // List<FileImportEntity> below, so the parser knows what to build.
      substitute.mRepoTypeEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("param_repo_type_entity"), new TypeWrapper<RepoTypeEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mRepoTypeEntity' in class 'TargetRepoListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.batchOperationEntities = serializationService.parseObject(substitute.getIntent().getStringExtra("param_batchOperationEntities"), new TypeWrapper<List<FileImportEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'batchOperationEntities' in class 'TargetRepoListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
