/*
 * Fills FileImportTaskActivity's routed fields from its launch Intent. Both fields are read as
 * Serializable extras, so the list key holds a FileImportEntityPack object here, and the
 * SerializationService lookup does not affect the result.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;

public class FileImportTaskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileImportTaskActivity substitute = (FileImportTaskActivity)target;
    substitute.mFileImportEntity = (FileImportEntity) substitute.getIntent().getSerializableExtra("param_file_import_entity");
    // A missing extra leaves the field null, which onCreateViewModel replaces with defaults.
    substitute.mFileImportEntityPack = (FileImportEntityPack) substitute.getIntent().getSerializableExtra("param_file_import_entity_list");
  }
}
