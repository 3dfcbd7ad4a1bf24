/*
 * Serializable request pairing a case id and token with document descriptors.
 */
package com.prinotra.cases.model

import java.io.Serializable

class CasesDocumentRequestEntity(
    var cid: String,//引用本地进来的文件,参数名为  cid
    val documentVos: List<DocumentVo>,
    val token: String
                                 ):Serializable {
}
