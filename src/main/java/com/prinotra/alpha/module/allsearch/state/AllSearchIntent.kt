/*
 * Models the two search-history requests as intents, and each one carries an AllSearchHistoryDbDao
 * instance for its handler to use.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.module.allsearch.database.AllSearchHistoryDbDao
import com.prinotra.alpha.mvibase.base.IUiIntent

sealed class AllSearchIntent :IUiIntent {
    data class QuerySearchHistory(val dao: AllSearchHistoryDbDao): AllSearchIntent()
    data class DeleteHistory(val dao: AllSearchHistoryDbDao): AllSearchIntent()
}
