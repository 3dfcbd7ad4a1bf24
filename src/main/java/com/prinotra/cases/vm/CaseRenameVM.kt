/*
 * Drives the rename screen for one CataLog. init shows the item's type icon and current name. Each
 * edit re-checks whether confirm is allowed and whether the clear button shows. Confirm sends the
 * item through CasesRepository.reName. Each edit is written straight into the held cataLog's name,
 * so the object passed to init already carries the typed name before confirm. mClear and mClose
 * signal the view to empty the field and to close the page.
 */
package com.prinotra.cases.vm

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.prinotra.alpha.provider.util.FileUtils
import com.prinotra.alpha.provider.util.StringUtils
import com.prinotra.cases.model.CataLog
import com.prinotra.cases.source.CasesRepository
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.xxf.arch.viewmodel.XXFViewModel

/**
 * 重命名vm
 */
class CaseRenameVM(application: Application) : XXFViewModel(application) {

    var mOldName: ObservableField<String> = ObservableField()
    var mIconResId: ObservableField<Drawable> = ObservableField()
    var mIsCheck: MutableLiveData<Boolean> = MutableLiveData()
    var mClearVisible: ObservableField<Boolean> = ObservableField()
    var mClear: MutableLiveData<Boolean> = MutableLiveData()
    var mClose: MutableLiveData<Boolean> = MutableLiveData()
    var cataLog: CataLog? = null

    fun init(cataLog: CataLog?) {
        this.cataLog = cataLog
        mIconResId.set(
            ContextCompat.getDrawable(
                getApplication<Application>(),
                FileUtils.getSFileIconForType(this.cataLog?.fileSuffix)
            )
        )
        mOldName.set(this.cataLog?.name)
        // init runs setStatus with the old name itself, so the confirm flag starts out false.
        setStatus(mOldName.get()!!)
    }

    fun clearPwd() {
        mClear.value = true
    }

    fun inputName(editable: Editable?) {
        setStatus(editable.toString())
    }

    private fun setStatus(input:String){
        mClearVisible.set(
            !StringUtils.isEmpty(
                input
            )
        )
        // Confirm is enabled only for non-empty input that differs from the old name. For example,
        // old name report with input report gives false, and input report2 gives true.
        mIsCheck.setValue(
            !StringUtils.equals(
                mOldName.get(),
                input,
                false
            ) && !TextUtils.isEmpty(input)
        )
        this.cataLog?.name = input
    }

    fun onConfirmClick(pb: AlphaProgressHUDTransformer<Boolean>) {
        cataLog?.let {
            CasesRepository.getInstance().reName(it).doOnNext {
                MyCaseVM(getApplication<Application>()).getCaseData(true)
            }
                .compose(getRxLifecycleObserver().bindToLifecycle())
                .compose(pb)
                .subscribe { mClose.value = true }
        }
    }
}
