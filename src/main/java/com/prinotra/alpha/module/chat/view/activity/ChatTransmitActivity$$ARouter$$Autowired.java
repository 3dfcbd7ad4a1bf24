/*
 * Copies values from the launching intent into three fields of a ChatTransmitActivity when inject
 * is called with that activity. The path and action type keep their current values when the extra
 * is absent, while the file pack is assigned directly from the serializable extra.
 */
package com.prinotra.alpha.module.chat.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;

public class ChatTransmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatTransmitActivity substitute = (ChatTransmitActivity)target;
    // getExtras() is checked first because the Bundle is null when the intent carries no extras;
    // otherwise getString falls back to the current field value.
    substitute._filePath = substitute.getIntent().getExtras() == null ? substitute._filePath : substitute.getIntent().getExtras().getString("filePath", substitute._filePath);
    substitute.actionType = substitute.getIntent().getIntExtra("chatActionType", substitute.actionType);
    // getSerializableExtra returns null when the key is missing, so the pack field can end up
    // null.
    substitute.mFileImportEntityPack = (com.prinotra.alpha.document.fileimport.model.FileImportEntityPack) substitute.getIntent().getSerializableExtra("param_file_import_entity_list");
  }
}
