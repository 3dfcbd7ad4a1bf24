/*
 * Shows a case catalog entry either as a web page or as a PDF. launch puts the CataLog and a
 * preview flag into the intent, and onCreate reads them, sets the title from the URL-decoded name
 * and calls vm.init. The view model's url then picks the path: in preview mode a web view fragment
 * is added into ll_root. Otherwise the PDF view loads after its first layout. Both errorMsg and
 * PDF load failures switch the state layout to its error view, and retry reloads the same url.
 */
package com.prinotra.cases.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncodeUtils
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.prinotra.alpha.cases.R
import com.prinotra.alpha.cases.databinding.ActivityCasePreviewBinding
import com.prinotra.alpha.provider.service.WebViewFragmentService
import com.prinotra.cases.model.CataLog
import com.prinotra.cases.vm.CasePreviewVM
import com.prinotra.loading.ViewState
import com.prinotra.ui.binding.AlphaTitleVM
import com.prinotra.ui.binding.activity.AlphaBaseActivity
import kotlinx.android.synthetic.main.activity_case_preview.*

class CasePreviewActivity : AlphaBaseActivity<ActivityCasePreviewBinding, CasePreviewVM>() {

    companion object {
        /**
         * Extra keys shared by launch and onCreate.
         */
        const val CASES_CATALOG = "catalog"
        const val IS_PREVIEW = "isPreview"
        fun launch(context: Context, cataLog: CataLog,isPreView: Boolean) {
            val intent = Intent(context, CasePreviewActivity::class.java)
            intent.putExtra(CASES_CATALOG, cataLog)
            intent.putExtra(IS_PREVIEW, isPreView)
            context.startActivity(intent)
        }
    }

    var isPreview: Boolean = false
    var cataLog: CataLog? = null

    // Built on first access, which is in initTitle after cataLog has been read, so the title uses
    // the received name.
    val alphaTitleVM by lazy {
        AlphaTitleVM().apply {
            setAlphaPageTitle(EncodeUtils.urlDecode(cataLog?.name, "UTF-8"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra means false, which selects the PDF path.
        isPreview = intent.getBooleanExtra(IS_PREVIEW, false)
        // The nullable cast lets a missing extra through as null, and that null is then passed to
        // vm.init.
        cataLog = intent.getSerializableExtra(CASES_CATALOG) as CataLog?
        initTitle()
        // The loading view is only used for the PDF path. onLoad or onError in loadPDF, or a
        // failed origin-file check, replaces it.
        if (!isPreview) {
            alphaStateLayout.showLoadingView()
        }
        // Observers are attached before vm.init, so whatever init publishes reaches them.
        observer()
        vm?.init(cataLog, isPreview)
    }

    private fun initTitle() {
        binding?.titleVm = alphaTitleVM
    }

    private fun observer() {
        vm?.url?.observe(this, Observer {
            if (isPreview) {

                // The web view fragment comes from the ARouter service, takes the url and false,
                // and is placed in the ll_root container.
                addOrShowFragment(
                    ARouter.getInstance().navigation(WebViewFragmentService::class.java)
                        .newInstance(it, false), null, R.id.ll_root)
            }else{
                pdfView.visibility=View.VISIBLE
                pdfView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {

                    override fun onGlobalLayout() {
                        // The listener is removed on its first call, so later layout passes do not
                        // reload the PDF.
                        pdfView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Runs inside the layout callback, where the view has a measured width to
                        // fit to.
                        pdfView.fitToWidth()
                        it?.let {
                            loadPDF(it)
                        }
                    }

                })
                // Retry reloads the url captured by this observer call; each new url replaces the
                // listener.
                alphaStateLayout.setErrorRetryListener{ _ ->
                    it?.let {
                        loadPDF(it)
                    }
                }
            }
        })
        // A failed origin-file check shows its message in the error view.
        vm?.errorMsg?.observe(this, Observer {
            // The text is set before the state, so the error view shows this message.
            alphaStateLayout.errorText = it
            alphaStateLayout.viewState = ViewState.VIEW_STATE_ERROR
        })
    }

    // Opens the source at page 0 with annotations, a scroll handle and no page spacing. onLoad
    // switches to the content view and onError shows the exception message in the error view.
    fun loadPDF(pdfUri: String) {
        pdfView.fromSource(PdfSource(pdfUri))
            .defaultPage(0)
            .enableAnnotationRendering(true)
            .scrollHandle(DefaultScrollHandle(pdfView.context))
            .spacing(0)
            .onLoad { alphaStateLayout.viewState = ViewState.VIEW_STATE_CONTENT }
            .onError {
                alphaStateLayout.errorText = it.message
                alphaStateLayout.viewState = ViewState.VIEW_STATE_ERROR
            }
            .load()
    }


}
