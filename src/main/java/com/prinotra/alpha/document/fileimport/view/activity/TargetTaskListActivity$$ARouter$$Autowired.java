/*
 * Fills the fields of TargetTaskListActivity straight from its launching Intent. None of them uses
 * the SerializationService that is still looked up.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;

public class TargetTaskListActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TargetTaskListActivity substitute = (TargetTaskListActivity)target;
    // Each string keeps the field's current value when the Intent has no extras bundle or the
    // bundle lacks the key.
    substitute.projectId = substitute.getIntent().getExtras() == null ? substitute.projectId : substitute.getIntent().getExtras().getString("projectId", substitute.projectId);
    substitute.projectName = substitute.getIntent().getExtras() == null ? substitute.projectName : substitute.getIntent().getExtras().getString("projectName", substitute.projectName);
    // These are Serializable extras, and a missing key leaves the field null.
    substitute.mFileImportEntity = (FileImportEntity) substitute.getIntent().getSerializableExtra("param_file_import_entity");
    substitute.mFileImportEntityPack = (FileImportEntityPack) substitute.getIntent().getSerializableExtra("param_file_import_entity_list");
  }
}
