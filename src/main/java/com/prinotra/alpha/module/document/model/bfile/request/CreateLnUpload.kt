/*
 * Holds a hash, share key and password, each nullable and null by default.
 */
package com.prinotra.alpha.module.document.model.bfile.request

data class CreateLnUpload(
        var Hash: String? = null,
        var ShareKey: String? = null,
        var Password: String? = null
)
