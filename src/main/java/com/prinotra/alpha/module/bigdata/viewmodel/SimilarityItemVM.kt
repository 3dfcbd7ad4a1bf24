/*
 * Fills the observable name, icon path and new-badge flag of one similar-book list item from a
 * SimilarityBean when the adapter supplies a model.
 */
package com.prinotra.alpha.module.bigdata.viewmodel

import android.content.Context

import androidx.databinding.ObservableField

import com.prinotra.alpha.module.bigdata.model.SimilarityBean
import com.prinotra.ui.binding.AlphaAdapterItemViewModel

class SimilarityItemVM(context: Context) : AlphaAdapterItemViewModel<SimilarityBean>(context) {
    var mName: ObservableField<String> = ObservableField()
    var iconUrl: ObservableField<String> = ObservableField()
    var isHotIcon: ObservableField<Boolean> = ObservableField()

    override fun setModel(t: SimilarityBean?) {
        super.setModel(t)
        t?.let {
            mName.set(it.name)
            iconUrl.set("file:///android_asset/BigDataSimilarBook/" + it.avatar + ".webp")
            // Only an isNew value of 1 sets the flag to true; 0 or any other value gives false.
            isHotIcon.set(it.isNew == 1)
        }
    }
}
