/*
 * Pairs a share link id with a file id; both default to null.
 */
package com.prinotra.alpha.module.document.model.request.share

data class DelShareLink(var shareLinkId: String? = null,
                        var fileId: String? = null)
