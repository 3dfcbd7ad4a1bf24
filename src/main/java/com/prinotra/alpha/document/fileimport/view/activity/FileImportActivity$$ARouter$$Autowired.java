/*
 * Copies routed launch parameters into a FileImportActivity before its view model is built. The
 * single entity comes straight from a Serializable extra. The entity list arrives as a string, and
 * only the SerializationService looked up through ARouter can turn it into objects. Without that
 * service the list field keeps its prior value and an error is logged.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;

import java.util.List;

public class FileImportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileImportActivity substitute = (FileImportActivity)target;
    substitute.mFileInfoEntity = (FileImportEntity) substitute.getIntent().getSerializableExtra("param_file_import_entity");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the List<FileImportEntity> element type at
      // runtime for the parser.
      substitute.mFileInfoEntityList = serializationService.parseObject(substitute.getIntent().getStringExtra("param_file_import_entity_list"), new TypeWrapper<List<FileImportEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mFileInfoEntityList' in class 'FileImportActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
