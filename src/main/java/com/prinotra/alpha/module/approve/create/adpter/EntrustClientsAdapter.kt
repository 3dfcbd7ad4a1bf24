/*
 * Shows an editable list of entrust clients, starting with one row that is never removable. When
 * `selectableEntities` is set, the first row is filled with the first candidate. Each row's
 * view-model `content` field is mirrored into that row's `clientName` through a callback. The
 * callback is replaced on every bind, so a recycled holder never writes into an older row's
 * entity. The select icon opens a single-choice picker whose result is written into `content`, and
 * `getEntrustClients` later turns names back into ids.
 */
package com.prinotra.alpha.module.approve.create.adpter

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import com.prinotra.alpha.databinding.ApproveAdapterEntrustClientsBinding
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.model.ContractMemberEntity
import com.prinotra.alpha.module.approve.create.model.EntrustClientsEntity
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.approve.create.viewmodel.EntrustClientsVM
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.ui.binding.AlphaBaseBindingAdapter
import com.xxf.arch.utils.ToastUtils

/**
 * des 审批模块：委托方列表
 */

class EntrustClientsAdapter : AlphaBaseBindingAdapter<ApproveAdapterEntrustClientsBinding, EntrustClientsEntity, EntrustClientsVM>() {

    // 委托方选择范围
    var selectableEntities: ArrayList<ContractMemberEntity>? = null
        set(value) {
            // Only a non-empty list fills the first row; setting null or an empty list keeps the
            // row's current name and id.
            field = value
            if (!value.isNullOrEmpty()) {
                clientsEntity.clientName = value[0].name
                clientsEntity.clientId = value[0].id
                notifyDataSetChanged()
            }
        }

    /**
     * Always the first bound row. `onBindHolder` hides the visibility flag for position 0, so this
     * entity stays in the list.
     */
    private val clientsEntity = EntrustClientsEntity(
            clientName = "")

    // Content callback currently attached to each row's content field.
    private val contentCallbacks = HashMap<Observable, Observable.OnPropertyChangedCallback>()

    /**
     * Runs after `clientsEntity` is initialised, because property initialisers and `init` blocks
     * run in declaration order.
     */
    init {
        bindData(true, arrayListOf(clientsEntity))
    }

    override fun onCreateViewModel(viewGroup: ViewGroup, viewType: Int): EntrustClientsVM {
        return EntrustClientsVM(viewGroup.context)
    }

    override fun onBindHolder(holder: PrinoTraBindingViewHolder<ApproveAdapterEntrustClientsBinding, EntrustClientsEntity, EntrustClientsVM>?,
                              t: EntrustClientsEntity?, position: Int) {
        // A recycled holder still carries the callback from its previous row. Removing it first
        // stops edits from landing in that old entity.
        holder?.viewModel?.content?.let { content ->
            contentCallbacks.remove(content)?.let { content.removeOnPropertyChangedCallback(it) }
        }
        super.onBindHolder(holder, t, position)
        // The view-model flag is false only for the first row and true for every later row.
        holder?.viewModel?.visibility?.set(position != 0)
        holder?.binding?.ivDelete?.setOnClickListener {
            t?.let { it1 -> removeItem(it1) }
        }
        holder?.viewModel?.content?.let { content ->
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null value from `content` is stored as an empty name, so `clientName` is
                    // never set to null here.
                    t?.clientName = content.get() ?: ""
                }
            }
            content.addOnPropertyChangedCallback(callback)
            // Keyed by the `content` instance, so the next bind of the same holder can find and
            // detach this callback.
            contentCallbacks[content] = callback
        }

        // 选择委托方
        holder?.binding?.ivSelected?.setOnClickListener {
            // The picker needs candidates. Without `selectableEntities` only a toast is shown.
            if (selectableEntities != null) {
                val selectFragment = SingleColSelectDialogFragment()
                selectFragment.mCallBack = object : CommonCallBack {
                    override fun onResultCallBack(result: List<Selectable>) {
                        if (result.isNotEmpty()) {
                            // Setting `content` fires the callback registered above, so the picked
                            // name also reaches this row's `clientName`. Only the first result is
                            // used.
                            holder.viewModel.content.set(result[0].name)
                        }
                    }
                }
                (it.context as FragmentActivity).fragmentNavigation(
                        selectFragment,
                        null,
                        Bundle().apply {
                            putBoolean("key_single_choice", true)
                            putBoolean("key_show_searchbar", true)
                            putStringArrayList("key_select_data", arrayListOf())
                            // The candidates are passed as a Serializable list in the bundle under
                            // `key_data`.
                            putSerializable("key_data", selectableEntities ?: arrayListOf<ContractMemberEntity>())
                            putString("key_title", "委托方")
                        })
            } else {
                ToastUtils.showToast(it.context, "请先选择项目")
            }
        }
    }

    /**
     * Resolves each row's typed or picked name against `selectableEntities`. With duplicate names,
     * the first match wins. A row with no match keeps whatever `clientId` and `clientType` it
     * already had.
     */
    fun getEntrustClients(): ArrayList<EntrustClientsEntity> {
        this.data.forEach { bean ->
            selectableEntities?.firstOrNull { it.name == bean.clientName }?.let {
                bean.clientId = it.id
                bean.clientType = "2"
            }
        }
        // Only the list is new. It holds the same entity objects the adapter edits.
        return ArrayList(this.data)
    }
}
