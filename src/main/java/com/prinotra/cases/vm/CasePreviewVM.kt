/*
 * Resolves the URL a case page loads. In preview mode it builds a web detail address from the case
 * id at once. Otherwise it asks CasesRepository.checkOriginFile for the URL on an io thread and
 * delivers the result on the main thread. Observers read url for the address and errorMsg for a
 * failure text, and isPreView records which mode init chose.
 */
package com.prinotra.cases.vm

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.prinotra.architecture.util.ThrowableConvertUtils
import com.prinotra.cases.model.CataLog
import com.prinotra.cases.source.CasesRepository
import com.xxf.arch.viewmodel.XXFViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CasePreviewVM(application: Application) : XXFViewModel(application) {

    var url: MutableLiveData<String> = MutableLiveData()
    var isPreView: ObservableField<Boolean> = ObservableField()
    var errorMsg: MutableLiveData<String> = MutableLiveData()

    fun init(cataLog: CataLog?, preview: Boolean) {
        isPreView.set(preview)
        if (preview) {
            // With a null cataLog the string template puts the text null where the id goes.
            url.value = "https://mdata.cases.example//#/case-detail/${cataLog?.id}"
        } else {

            Observable.just(cataLog)
                .compose(getRxLifecycleObserver().bindToLifecycle())
                .flatMap {
                    cataLog?.id?.let {
                        CasesRepository.getInstance().checkOriginFile(it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    url.value = it
                }, {
                    // A failed check goes to errorMsg, which the page shows as its error state.
                    errorMsg.value = ThrowableConvertUtils.convertThrowable2String(it)
                })
        }
    }

}
