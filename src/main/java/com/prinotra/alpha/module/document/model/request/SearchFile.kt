/*
 * Holds the criteria of a file search, set field by field before use.
 */
package com.prinotra.alpha.module.document.model.request

/**
 * Only page and per_page have defaults, 1 and 20; every other filter stays null until assigned.
 */
data class SearchFile(var q: String? = null,
                      var page: Int? = 1,
                      var per_page: Int? = 20,
                      var search_repo: String? = null,
                      var search_path: String? = null,
                      var search_ftypes: String? = null,
                      var ftype: MutableList<String>? = null,
                      var input_fexts: String? = null,
                      var shared_from: String? = null,
                      var not_shared_from: String? = null,
                      var with_permission: Boolean? = null,
                      var nameNotContains: String? = null)
