/*
 * Callback that receives the chosen document entries; it extends Serializable so it can travel in
 * serialized form.
 */
package com.prinotra.alpha.module.conflictold.model

import com.prinotra.alpha.provider.model.CaseUploadForDocumentEntry

import java.io.Serializable

/**
 * description  利冲预检索选择文件回调
 */
interface ConflictPreSearchSelectListener : Serializable {
    fun onSelectFileListener(selectFileList: List<CaseUploadForDocumentEntry>)
}
