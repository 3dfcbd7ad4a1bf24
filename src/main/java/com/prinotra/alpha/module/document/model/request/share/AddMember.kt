/*
 * Groups the fields of a member-adding share request.
 */
package com.prinotra.alpha.module.document.model.request.share

/**
 * Every field starts null, and userNames is plural, unlike userName in ModifyMember.
 */
data class AddMember(var repoId: String? = null,
                     var p: String? = null,
                     var permission: String? = null,
                     var share_type: String? = null,
                     var userNames: String? = null,
                     var fileId: String? = null)
