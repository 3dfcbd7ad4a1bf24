/*
 * Adapter item model for one spend row: it keeps the SpendEntity and derives display strings from
 * it, namely a yyyy-MM-dd fee date and a count of attached files.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.prinotra.alpha.module.approve.create.model.SpendEntity
import com.prinotra.alpha.utils.DateUtils
import com.prinotra.ui.binding.AlphaAdapterItemViewModel

class AdapterApproveSpendVM(context: Context) : AlphaAdapterItemViewModel<SpendEntity>(context) {
    var spendEntity = ObservableField<SpendEntity>()
    var title = ObservableField("")
    var date = ObservableField<String>()
    var fileCount = ObservableField<String>()

    override fun setModel(spendEntity: SpendEntity?) {
        super.setModel(spendEntity)
        this.spendEntity.set(spendEntity)
        // When feeDate or fileIds is null, the matching field keeps whatever value it held before.
        spendEntity?.feeDate?.run {
            date.set(DateUtils.getFormatDate(this.toLong(), "yyyy-MM-dd"))
        }
        spendEntity?.fileIds?.run {
            var count = 0
            if (this.isNotBlank()) {
                // Counts the comma-separated ids: "a,b" gives 2, a blank string gives 0, and "a,"
                // also gives 2 because split keeps the empty trailing piece.
                count = this.split(",").size
            }
            fileCount.set(count.toString())
        }
    }
}
