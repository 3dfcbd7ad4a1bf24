/*
 * Fills the four fields of TaskSearchActivity from its launching Intent. The three strings come
 * from the extras bundle and keep the field's current value when the bundle is absent or lacks the
 * key. The pack is a Serializable extra that is null when missing. The looked-up
 * SerializationService is not used for any of them.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;

public class TaskSearchActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskSearchActivity substitute = (TaskSearchActivity)target;
    substitute.projectId = substitute.getIntent().getExtras() == null ? substitute.projectId : substitute.getIntent().getExtras().getString("projectId", substitute.projectId);
    substitute.projectName = substitute.getIntent().getExtras() == null ? substitute.projectName : substitute.getIntent().getExtras().getString("projectName", substitute.projectName);
    substitute.filePath = substitute.getIntent().getExtras() == null ? substitute.filePath : substitute.getIntent().getExtras().getString("filePath", substitute.filePath);
    substitute.mFileImportEntityPack = (FileImportEntityPack) substitute.getIntent().getSerializableExtra("param_file_import_entity_list");
  }
}
