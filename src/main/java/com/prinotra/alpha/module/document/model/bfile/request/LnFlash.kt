/*
 * Groups a file's name, size, folder id and content hash with share key, password and mode.
 */
package com.prinotra.alpha.module.document.model.bfile.request

data class LnFlash(
        var SMode: String? = null,
        var FileName: String? = null,//文件名
        var Password: String? = null,
        var ShareKey: String? = null,
        var FileSize: String? = null,
        var ParentId: String? = null,//文件夹id
        var Hash: String? = null//文件内容hash
)
