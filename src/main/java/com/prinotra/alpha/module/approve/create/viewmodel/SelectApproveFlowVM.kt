/*
 * Lets the user pick an approval flow for an approval type, then submits the approval. setData
 * must run first: it stores the type id and the shared request JSON and makes sure that JSON has
 * an approDO object carrying approType. getFlowModel loads the flows and picks one by itself when
 * exactly one comes back; otherwise the choice arrives through onResultCallBack. Either path sets
 * flowId and flowName, then calls calculateFlows, which writes the flow id into the JSON and fills
 * the adapter with nodes. startApprove reads the selected users from those nodes and posts the
 * same JSON object.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.prinotra.alpha.R
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.model.ApproFlow
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.view.adapter.ApproveFlowAdapter
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM
import com.xxf.arch.utils.ToastUtils
import com.xxf.arch.viewmodel.XXFViewModel
import io.reactivex.Observable

class SelectApproveFlowVM(application: Application) : XXFViewModel(application),CommonCallBack{
    private var approveTypeId:Long = 0//审批类型id
    var flowId:String = ""//审批流程id
    val approFlowList= ArrayList<ApproFlow>()
    val approveFlowAdapter=ApproveFlowAdapter(true)
    val flowName= ObservableField<String>()//审批流程名称
    /**
     * lateinit, so calling calculateFlows or startApprove before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var jsonObject: JsonObject//请求bodyJson
    /**
     * 审批流程状态页管理
     */
    val flowStateVM:IAlphaStateViewVM by lazy{
        object :AlphaStateViewVM(){
            override fun onRetryClick() {
                getFlowModel()
            }
        }.apply {
            setEmptyDesc(R.string.alpha_approve_flow_hin)
        }
    }
    /**
     * 审批人状态页管理
     */
    val flowUserStateVM:IAlphaStateViewVM by lazy{
        object :AlphaStateViewVM(){
            override fun onRetryClick() {
                // Retry reuses the current flowId and jsonObject.
                calculateFlows()
            }
        }
    }

    val nextEnable= MutableLiveData<Boolean>()

    override fun onResultCallBack(selectables: List<Selectable>) {
        // If several selectables arrive, the last one wins; an empty list keeps the previous flow
        // but still recalculates.
        selectables.forEach {
            flowId=it.id
            flowName.set(it.name)
        }
        calculateFlows()
    }

    /**
     * 计算流程
     */
    fun calculateFlows(){
        // Both keys get the same id, and they stay in the shared jsonObject, so startApprove sends
        // them too.
        jsonObject.addProperty("processDefKey",flowId)
        jsonObject.addProperty("approFlowId",flowId)
        ApproveRepository.instance
                .calculateFlows(approveTypeId,jsonObject)
                .compose(rxLifecycleObserver.bindToLifecycle())
                .compose(AlphaStateViewTransformer(flowUserStateVM))
                .subscribe {
                     approveFlowAdapter.bindData(true,it)
                    //有审批节点时才允许下一步
                    nextEnable.value= it.isNotEmpty()
                }


    }
    /**
     * 查询审批流程集合
     */
    fun getFlowModel(){
        ApproveRepository.instance
                .getFlowModel(approveTypeId)
                .map {
                    // The same list instance is cleared and refilled on each load, so it holds
                    // only the latest result.
                    approFlowList.clear()
                    it.forEach {
                        approFlowList.add(it.approFlow)
                    }
                    approFlowList
                }
                .compose(rxLifecycleObserver.bindToLifecycle())
                .compose(AlphaStateViewTransformer(flowStateVM))
                .subscribe {
                    // The flow is chosen here only when there is exactly one; with zero or several
                    // flows nothing is selected until onResultCallBack runs.
                    if(it.size==1){
                        it.forEach{data->
                            flowId=data.id
                            flowName.set(data.name)
                        }
                        calculateFlows()
                    }
                }
    }

    /**
     *实例化数据
     */
    fun setData(approveTypeId:Long,jsonObject: JsonObject){
        this.approveTypeId=approveTypeId
        this.jsonObject=jsonObject
        // Gson returns null when approDO is absent; for example, {} becomes
        // {"approDO":{"approType":5}} when approveTypeId is 5.
        val approveJsonObj=jsonObject.getAsJsonObject("approDO")
        if(approveJsonObj!=null){
            approveJsonObj.addProperty("approType",approveTypeId)
        }else{
            val branchJsonObj=JsonObject()
            branchJsonObj.addProperty("approType",approveTypeId)
            this.jsonObject.add("approDO",branchJsonObj)
        }

    }

    /**
     * 开始走审批
     * @param alphaProgressHUDTransformer 提交时的进度框
     */
    fun startApprove(alphaProgressHUDTransformer: AlphaProgressHUDTransformer<String>): Observable<String>? {
        // Returns null instead of an Observable, so callers must check for null before
        // subscribing.
        if(approveFlowAdapter.dataSize==0){
            ToastUtils.showToast(getApplication(),"请选择审批流程")
            return null
        }
        var userSelectsJsonArr= JsonArray()
        approveFlowAdapter.data.forEach {
            // Nodes with needSelect false are skipped; a node with needSelect set and no ids stops
            // the whole submit.
            if (it.needSelect){
                if(it.selectFlowUserIds.size>0){
                    val userSelect = JsonObject()
                    userSelect.addProperty("flowNodeId",it.id)
                    userSelect.add("ids", GsonBuilder().create().toJsonTree(it.selectFlowUserIds))
                    userSelectsJsonArr.add(userSelect)
                }else{
                    ToastUtils.showToast(getApplication(),"必填信息未完成")
                    return null
                }
            }
        }
        // The userSelects key is present only when some node needed a selection.
        if(userSelectsJsonArr.size()>0){
            //组装json
            jsonObject.add("userSelects",userSelectsJsonArr)

        }else{
            // jsonObject persists between calls, so this clears userSelects left by an earlier
            // attempt.
            jsonObject.remove("userSelects")
        }

        return ApproveRepository.instance.startApprove(approveTypeId,jsonObject)
                .compose(rxLifecycleObserver.bindToLifecycle())
                .compose(alphaProgressHUDTransformer)
    }


}
