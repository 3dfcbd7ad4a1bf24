/*
 * Mirrors AddMember field for field, but holds a single userName instead of userNames; every field
 * starts null.
 */
package com.prinotra.alpha.module.document.model.request.share

data class ModifyMember(var repoId: String? = null,
                        var p: String? = null,
                        var permission: String? = null,
                        var share_type: String? = null,
                        var userName: String? = null,
                        var fileId: String? = null)
