/*
 * Maps one practical-articles bean onto observable fields that a bound item layout reads. setModel
 * hands the bean to the base class first, then copies the column name, slogan, hot flag, article
 * total and icon into the fields.
 */
package com.prinotra.alpha.module.bigdata.viewmodel

import android.content.Context

import androidx.databinding.ObservableField

import com.prinotra.alpha.module.bigdata.model.BigDataPracticalArticlesBean
import com.prinotra.ui.binding.AlphaAdapterItemViewModel

class PracticalArticlesItemVM(context: Context) : AlphaAdapterItemViewModel<BigDataPracticalArticlesBean>(context) {
    var name: ObservableField<String> = ObservableField()
    var desc: ObservableField<String> = ObservableField()
    var bookNum: ObservableField<CharSequence> = ObservableField()
    var iconUrl: ObservableField<String> = ObservableField()
    var isHotIcon: ObservableField<Boolean> = ObservableField()
    override fun setModel(t: BigDataPracticalArticlesBean?) {
        super.setModel(t)
        // A null model skips every set call, so the fields keep whatever values they held before.
        t?.let {
            name.set(it.columnName)
            desc.set(it.slogan)
            isHotIcon.set(it.hot)
            bookNum.set(it.columnArticleTotal.toString())
            iconUrl.set(it.icon)
        }
    }
}
