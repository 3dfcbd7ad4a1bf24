/*
 * Fills the two navigation fields of TargetFolderListActivity from its launching Intent, parsing
 * each string extra back into an object through ARouter's SerializationService. The service is
 * looked up on every inject call. When no such service is registered, neither field is touched and
 * an error is logged, so the activity's own null fallbacks in onCreateViewModel take over.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FolderEntity;

import java.util.List;

public class TargetFolderListActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // A null result here means no SerializationService implementation is registered with ARouter.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TargetFolderListActivity substitute = (TargetFolderListActivity)target;
    if (null != serializationService) {
      substitute.mFolderEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("param_folder_entity"), new TypeWrapper<FolderEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mFolderEntity' in class 'TargetFolderListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // The empty anonymous TypeWrapper subclass keeps the full List<FileImportEntity> type at
      // runtime, which a plain class literal would lose to erasure.
      substitute.batchOperationEntities = serializationService.parseObject(substitute.getIntent().getStringExtra("param_batchOperationEntities"), new TypeWrapper<List<FileImportEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'batchOperationEntities' in class 'TargetFolderListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
