/*
 * Carries share key, password, bucket, object key, upload id and upload number, all nullable
 * strings.
 */
package com.prinotra.alpha.module.document.model.bfile.request

data class CreateLnUploadPartParam(
        var ShareKey: String? = null,
        var Password: String? = null,
        var Bucket: String? = null,
        var ObjectKey: String? = null,
        var UploadId: String? = null,
        var UploadNum: String? = null
)
