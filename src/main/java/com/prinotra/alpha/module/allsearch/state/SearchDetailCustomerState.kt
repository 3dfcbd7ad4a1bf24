/*
 * Paged customer results, with the same INIT, REFRESH and LOADMORE shape as the approval states
 * plus an ERROR case.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.module.customer.model.CustomerEntity
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity

sealed class SearchDetailCustomerState {
    object INIT : SearchDetailCustomerState()
    data class REFRESH(val models: ItemPageEntity<CustomerEntity>?): SearchDetailCustomerState()
    data class LOADMORE(val models: ItemPageEntity<CustomerEntity>?): SearchDetailCustomerState()
    /**
     * Unlike the other cases, ERROR holds a non-null message string instead of a nullable page.
     */
    data class ERROR(val errorMessages: String): SearchDetailCustomerState()
}
