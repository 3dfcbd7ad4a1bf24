/*
 * Serializable user record for comment rows, with every field defaulting to an empty string.
 */
package com.prinotra.alpha.module.approve.create.view.activity

import java.io.Serializable

data class CommentUserEntity(
    var id: String = "",
    var name: String = "",
    var pic: String = "",
    var pinyin: String = ""
) : Serializable
