/*
 * Runs a screen with no visible content that turns a file into conflict search results. initView
 * injects mFilePath from the intent, and initData then uploads that file, requests the import
 * keywords for the upload's id, and runs a keyword search with them. On success it opens
 * ConflictResultActivity; on any failure it shows a toast. Every path ends by dismissing the
 * loading dialog and finishing.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import android.annotation.SuppressLint
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.databinding.ActivityTransferBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.api.ResponseException
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaProgressHUDTransformer

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 用途:中转页面
 */
@SuppressLint("CheckResult")
class TransferActivity : BaseBindingActivity<ActivityTransferBinding>(), ISenceTitleStatistic {
    // Filled from the "param_file_path" extra by TransferActivity$$ARouter$$Autowired
    @JvmField
    var mFilePath: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Fills mFilePath, which initData reads, so this injection must happen before initData.
        ARouter.getInstance().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Shown before any branch. Each branch below dismisses it.
        showPrinoTraLoadingDialog("")
        // If uploadConflictPreSearchFile returns null, the inner let yields null, so the run block
        // below also handles that case and closes the page.
        mFilePath?.let { path ->
            ConflictPreSearchHelper().uploadConflictPreSearchFile(path)?.let {
                it.map(ResponseEntitySimpleNullFunction())
                    .compose(
                        AlphaProgressHUDTransformer(
                            AlphaActionHelper(this@TransferActivity),
                            null,
                            null,
                            null
                        )
                    )
                    .observeOn(AndroidSchedulers.mainThread()).flatMap {
                        // Uses the id from the unwrapped upload response to fetch the list of
                        // import keywords.
                        RetrofitServiceFactory.getNewConflictApiService()
                            .getImportKey(it.id).map(ResponseEntitySimpleNullFunction())
                    }.flatMap {
                        // Adds one fixed label for each keyword, so the two joined strings line up
                        // by position. For example, keywords [A, B] give keyword "A, B" and a
                        // keywordType made of the label twice, joined by ", ".
                        var nameTemp = ArrayList<String>();
                        it.forEach { _ ->
                            nameTemp.add("自定义搜索词")
                        }
                        var params = HashMap<String, Any>();
                        params["keywordType"] = nameTemp.joinToString()
                        params["keyword"] = it.joinToString()
                        RetrofitServiceFactory.getNewConflictApiService()
                            .getKeyword(params).map(ResponseEntitySimpleNullFunction())
                    }
                    .subscribe({
                        dismissPrinoTraLoadingDialog()
                        // Passes the search result on, then finishes so this screen is not left on
                        // the back stack.
                        ConflictResultActivity.launchConflictResultActivity(this@TransferActivity, it, null);
                        //请求完后直接关闭中转页面
                        finish()
                    }) {
                        // ResponseException messages go through the app's own toast helper, posted
                        // to the UI thread. Other errors use the utility toast. Both error paths
                        // then dismiss the dialog and finish.
                        if (it is ResponseException) {
                            runOnUiThread {
                                com.prinotra.architecture.util.ToastUtils.showToast(this@TransferActivity, (it as Throwable).message)
                            }
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                        dismissPrinoTraLoadingDialog()
                        finish()
                    }
            }
        } ?: run {
            dismissPrinoTraLoadingDialog()
            finish()
        }
    }

    override fun initDataBinding(binding: ActivityTransferBinding) {
    }

    override fun getSensorTitle(): String = "中转页面"
}
