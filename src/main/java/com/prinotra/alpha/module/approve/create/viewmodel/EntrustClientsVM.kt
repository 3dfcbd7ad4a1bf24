/*
 * Item view model for one entrust-client row: setModel copies the client name into the bindable
 * content, and visibility starts hidden.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.prinotra.alpha.module.approve.create.model.EntrustClientsEntity
import com.prinotra.ui.binding.AlphaAdapterItemViewModel

class EntrustClientsVM(context: Context) : AlphaAdapterItemViewModel<EntrustClientsEntity>(context) {

    var content: ObservableField<String> = ObservableField()

    var visibility = ObservableBoolean(false)


    /**
     * A null model clears content.
     */
    override fun setModel(model: EntrustClientsEntity?) {
        super.setModel(model)
        content.set(model?.clientName)
    }
}
