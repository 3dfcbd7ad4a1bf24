/*
 * A rename screen for a catalog entry, opened for a result. The edit field is prefilled with the
 * URL-decoded name and the cursor placed at its end, and then vm.init receives the entry. The
 * title bar's second action, labelled 完成, sends the confirm to the view model with a progress HUD
 * transformer. The view model's mClear empties the field, mClose finishes the screen with
 * RESULT_CANCELED, and mIsCheck toggles whether the action is enabled.
 */
package com.prinotra.cases.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.EncodeUtils
import com.prinotra.alpha.cases.R
import com.prinotra.alpha.cases.databinding.ActivityCaseRenameBinding
import com.prinotra.cases.model.CataLog
import com.prinotra.cases.vm.CaseRenameVM
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaTitleVM
import com.prinotra.ui.binding.activity.AlphaBaseActivity

/**
 * 描述：文件或者目录重命名页面
 */

class CaseRenameActivity : AlphaBaseActivity<ActivityCaseRenameBinding, CaseRenameVM>() {

    companion object {
        /**
         * Private, so only launch builds a valid intent for this screen.
         */
        private const val CASES_CATALOG = "catalog"

        fun launch(context: Activity, cataLog: CataLog) {
            val intent = Intent(context, CaseRenameActivity::class.java)
            intent.putExtra(CASES_CATALOG, cataLog)
            // Request code 0; the calling activity gets the result in its onActivityResult.
            context.startActivityForResult(intent, 0)
        }
    }

    var cataLog: CataLog? = null

    /**
     * Each getter returns a new fixed observable, so the title, the second action's visibility and
     * its label are constant.
     */
    var titleVm: AlphaTitleVM = object : AlphaTitleVM() {

        override fun getAlphaPageTitle(): ObservableField<String> {
            return ObservableField(getString(R.string.rename_file))
        }

        override fun isAlphaShowPageTitleAction2(): ObservableBoolean {
            return ObservableBoolean(true)
        }
        override fun getAlphaPageTitleActionName2(): ObservableField<String> {

            return ObservableField("完成")
        }

        override fun onAlphaPageTitleActionClick2(v: View) {
            // Passes a transformer built on this activity's action helper with three empty
            // strings.
            vm?.onConfirmClick(AlphaProgressHUDTransformer(AlphaActionHelper(this@CaseRenameActivity), "", "", ""))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cataLog = intent.getSerializableExtra(CASES_CATALOG) as CataLog?
        binding?.titleVm = titleVm
        binding?.etDecodeDbPwd?.setText(EncodeUtils.urlDecode(cataLog?.name, "UTF-8"))
        //将光标默认在末尾
        cataLog?.let {
            if(it!=null && it.name!=null){
                // Uses the length of the same decoded text set above, so the cursor lands at its
                // end; for example "a%20b" decodes to "a b" and gives 3.
                val selection=EncodeUtils.urlDecode(cataLog?.name, "UTF-8")?.length
                if (selection != null) {
                    binding?.etDecodeDbPwd?.setSelection(selection)
                }
            }
        }

        // Called after the field is prefilled.
        vm?.init(cataLog)
        observe()
    }

    private fun observe() {
        // Any emission clears the field, whatever its value.
        vm?.mClear?.observe(this, Observer {
            binding?.etDecodeDbPwd?.setText("")
        })
        vm?.mClose?.observe(this, Observer {
            finish()
            setResult(Activity.RESULT_CANCELED)
        })
        vm?.mIsCheck?.observe(this,Observer{
            // Null values are skipped; true or false sets whether the confirm action is enabled.
            it?.let {
                titleVm.setAlphaPageTitleAction2Enabled(it)
            }

        })
    }




}
