/*
 * Conflict pre-search screen: the user can search with typed keywords, with saved history chips,
 * with chosen matters or with an imported file. Each path calls a conflict API and opens
 * ConflictResultActivity with the response. The history DAO is stored in a field by initView and
 * then read by getAllSearchHistory, goSearch and the event collector. Its null-safe calls skip all
 * history work while the field is unset. goSearch posts an "addHistory" event through
 * FlowEventBus, and the collector in initData reloads the chips when it sees it. The matter and
 * pre-search paths both set ConflictPreSearchHelper.allFlag to "pre_search" before opening the
 * next screen.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.prinotra.alpha.R
import com.prinotra.alpha.constants.DownloadConfig
import com.prinotra.alpha.databinding.ActivityConflictPreSearchBinding
import com.prinotra.alpha.document.fileimport.model.FileImportEntity
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.module.allsearch.adapter.AllSearchHistoryAdapter
import com.prinotra.alpha.module.allsearch.adapter.TipsDialogFragment
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.approve.create.view.activity.checkFilePermission
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchMatterListBean
import com.prinotra.alpha.module.conflictold.model.ConflictPreSearchHistoryDbDao
import com.prinotra.alpha.module.conflictold.model.ConflictPreSearchHistoryDbModel
import com.prinotra.alpha.module.conflictold.model.ConflictPreSearchHistoryDbService
import com.prinotra.alpha.module.conflictold.model.ConflictPreSearchSelectListener
import com.prinotra.alpha.module.conflictold.model.ConflictSearchBean
import com.prinotra.alpha.module.document.view.dialogfragment.SeaFileSelectDialogFragment
import com.prinotra.alpha.module.jssdk.util.CommonFileDownloadListener
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.mvibase.eventbus.Event
import com.prinotra.alpha.mvibase.eventbus.FlowEventBus
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction
import com.prinotra.alpha.provider.model.CaseUploadForDocumentEntry
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.SystemUtils
import com.prinotra.alpha.utils.UriUtils
import com.prinotra.alpha.widget.dialog.BottomActionDialog
import com.prinotra.api.ResponseException
import com.prinotra.architecture.util.CompatUtils
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.liulishuo.filedownloader.FileDownloader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * @decription  利冲检索页面
 */
class ConflictPreSearchActivity : BaseBindingActivity<ActivityConflictPreSearchBinding>(), ISenceTitleStatistic {
    /**
     * Lazy adapter for the history chips. getAllSearchHistory replaces its list, and the item
     * click listener reads data[position] from it.
     */
    private val mAdapter: AllSearchHistoryAdapter by lazy { AllSearchHistoryAdapter() }


    companion object{
        /**
         * Request code given to SystemUtils.chooseFile and matched again in onActivityResult to
         * pick out the local-file result.
         */
        const val CPS_LOCAL_FILE_UPLOAD =88

        /**
         * Starts the screen with a plain Intent and no extras, since nothing is read from the
         * intent.
         */
        fun launchConflictPreSearchActivity(context: Activity){
            val intent = Intent(context, ConflictPreSearchActivity::class.java)
            context.startActivity(intent)
        }

    }

    /**
     * Nullable DAO handle. Every use goes through ?.let, so reads and writes of history are
     * skipped until initView assigns it.
     */
    var conflictPreSearchHistoryDbModel: ConflictPreSearchHistoryDbDao? = null
    /**
     * Stays false until the permission response arrives. The matter-search entry keeps its layout
     * visibility until then.
     */
    var hasConflictManagerPermission = false
    /**
     * Selected matter ids, shared between the matter dialog and its callback. The same list
     * instance goes into the dialog bundle as key_select_data. It is cleared before each selection
     * is copied in and after each request succeeds or fails.
     */
    val matterSelectList = ArrayList<String>()
    override fun initView(savedInstanceState: Bundle?) {
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CompatUtils.compatStatusBarForM(this, true, getColor(R.color.calendar_bg_color))
        }
        CompatUtils.compatStatusBarHolderViewForM(mBinding.root.findViewById(R.id.compat_m_status_bar))


        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.acpsGoSearchStv)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.acpsAllSearchEdit)

        conflictPreSearchHistoryDbModel = ConflictPreSearchHistoryDbService.getDatabase(this).conflictPreSearchHistoryDbDao()

        // Both permission strings are checked in one request, but only the view permission is read
        // from the result.
        RetrofitServiceFactory.getAlphaApiService().checkHasRightsObservable("CL:cl.clModule:view,CL:cl.clModule:preView")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResEntitySimpleFunction())
            .subscribe({
                // Each returned entry is compared with the view permission. If that permission
                // appears more than once, the last entry wins. If it is absent, the flag stays
                // false and the entry is hidden.
                it.forEach {
                    if("CL:cl.clModule:view" ==it.permissionString){
                        hasConflictManagerPermission = it.isHasRight
                    }

                }

                // The matter-search entry and its divider view1 are always shown or hidden
                // together.
                if(hasConflictManagerPermission){
                    mBinding.choiceMatterSearch.visibility = View.VISIBLE
                    mBinding.view1.visibility = View.VISIBLE
                }else{
                    mBinding.choiceMatterSearch.visibility = View.GONE
                    mBinding.view1.visibility = View.GONE
                }
            }, {

            })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // First load of the history chips. Later reloads come from the "addHistory" event.
        getAllSearchHistory()

        // 页面至少处于 STARTED 时处理历史记录事件
        lifecycleScope.launch(Dispatchers.Main) {
            // The flow is keyed by the simple class name of Event.ShowInit, and the collector
            // lives as long as lifecycleScope. The is-check below keeps any other event type out.
            FlowEventBus.getFlow(Event.ShowInit::class.java.simpleName).collect { value ->
                val event = value
                // whenStateAtLeast runs the handling only while the screen is at least STARTED. An
                // event that arrives while the screen is stopped is handled once it returns to
                // STARTED.
                lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    if (event is Event.ShowInit) {
                        when (event.msg) {
                            "deleteHistory" -> {
                                conflictPreSearchHistoryDbModel?.let {
                                    // Rows are deleted on the IO dispatcher and the group is
                                    // hidden afterwards on Main. The adapter keeps its current
                                    // list, but it is not visible.
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        it.deleteAll()
                                        withContext(Dispatchers.Main){
                                            mBinding.acpsGroup1.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                            "addHistory" ->{
                                // Sent by goSearch after each insert or update, so a new or bumped
                                // keyword shows up at once.
                                getAllSearchHistory()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initDataBinding(binding: ActivityConflictPreSearchBinding) {
        // A row-direction Flexbox lets the chips wrap across lines, like tags.
        binding.acpsAllSearchRv.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
        }
        mAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                KeyboardUtils.hideSoftInput(mBinding.acpsAllSearchEdit)
                // Tapping a chip runs the full search again with its stored text, so the same row
                // also gets a new timestamp.
                goSearch(mAdapter.data[position])
            }
        }
        binding.acpsAllSearchRv.adapter = mAdapter

        binding.acpsCancelSearch.setOnClickListener {
            finish()
        }

        //按项目名检索
        binding.choiceMatterSearch.setOnClickListener {
            // The single-choice matter picker. Its callback sends the chosen ids to the API and
            // opens the result page.
            val newFragment = SingleColSelectDialogFragment()
            newFragment.mCallBack = (object : CommonCallBack {
                override fun onResultCallBack(selectables: List<Selectable>) {
                    LogUtils.d(selectables.joinToString())
                    matterSelectList.clear()
                    // An empty selection returns here before any request is made. The list has
                    // already been cleared above.
                    if (selectables.size>0) {
                        for (selectables in selectables) {
                            matterSelectList.add(selectables.id)
                        }
                    }else{
                        return
                    }

                    val paramsSearch: MutableMap<String, Any> = HashMap()
                    // The whole id list is sent. With single choice on, it normally holds one id.
                    paramsSearch["matterIds"] = matterSelectList
                    val observable = RetrofitServiceFactory.getNewConflictApiService()
                        .getConflictByMatterIds(null, paramsSearch)
                        .map(ResponseEntitySimpleNullFunction())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    observable.subscribe({

                        //进行搜索，跳转结果页
                        ConflictPreSearchHelper.allFlag = "pre_search"
                        newFragment.dismissPrinoTraLoadingDialog()
                        // The first selectable is assumed to be a ConflictPreSearchMatterListBean,
                        // because its matterName and matterType go into the result bean.
                        val matter = selectables[0] as ConflictPreSearchMatterListBean
                        ConflictResultActivity.launchConflictResultActivity(this@ConflictPreSearchActivity
                            , it, ConflictSearchBean(matterIds = matterSelectList, matterId = matterSelectList[0],
                                matterName = matter.matterName,
                                matterType = matter.matterType
                            ).apply {
                                matterIds = matterSelectList
                            })
                        matterSelectList.clear()
                    }, {
                        newFragment.dismissPrinoTraLoadingDialog()
                        ToastUtils.showShort(it.message)
                        matterSelectList.clear()

                    })

                }
            })

            // These bundle keys set up the picker: single choice, preselected ids, title, a source
            // tag and a search bar.
            fragmentNavigation(newFragment, null, Bundle().apply {
                putBoolean("key_single_choice", true)
                putStringArrayList("key_select_data", matterSelectList)
                putString("key_title", "选择项目")
                putString("key_source", "ConflictPreSearch")
                putBoolean("key_show_searchbar", true)
            })
        }

        //本地文件检索
        binding.fileImportSearch.setOnClickListener {
            showFileChooseDialog(this)
        }


        binding.acpsAllSearchHistoryDeleteIv.setOnClickListener {
            // Logs a statistics click before the confirmation dialog opens.
            AlphaStatisticManager.getInstance().trackClick(this, "点击_清除历史搜索", "全局搜索")

            val tipsDialogFragment = TipsDialogFragment("全局搜索")
            fragmentNavigation(tipsDialogFragment)
        }
        binding.acpsAllSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 如果是手动修改文本，则避免递归调用
                if (isManuallyChangingText) {
                    return
                }

                // 将中文逗号替换为英文逗号
                val modifiedText = s.toString().replace("，", ",")
                if (modifiedText == s.toString()) return
                // setText re-enters onTextChanged synchronously, so the flag must be true during
                // the call or each rewrite would trigger another rewrite. The text is rewritten only
                // when it holds a full-width comma, and the cursor keeps its position.
                val cursor = binding.acpsAllSearchEdit.selectionEnd.coerceIn(0, modifiedText.length)
                isManuallyChangingText = true
                binding.acpsAllSearchEdit.setText(modifiedText)
                binding.acpsAllSearchEdit.setSelection(cursor) // 更新光标位置
                isManuallyChangingText = false
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.acpsAllSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed and turned to null when empty. For example, "  " ends up
                // null and shows the toast instead of searching.
                val keyWord = binding.acpsAllSearchEdit.text?.trim().toString().takeIf { it.isNotEmpty() }
                if (keyWord != null) {
                    KeyboardUtils.hideSoftInput(binding.acpsAllSearchEdit)
                    goSearch(keyWord)
                } else {
                    ToastUtils.showShort("搜索词不能为空")
                }
                // Returning true consumes the search action. Any other IME action returns false
                // and gets default handling.
                true
            } else {
                false
            }
        }

    }




    /**
     * Guard flag read at the start of onTextChanged. It is only true during the rewrite's setText
     * and setSelection.
     */
    private var isManuallyChangingText = false // 标记是否是手动更改文本


    /**
     * The DAO is read on the IO dispatcher and the views are updated on Main. A null DAO or an
     * empty result hides the history group. Otherwise the adapter gets the rows in the order
     * getAll returns them.
     */
    internal fun getAllSearchHistory() {
        lifecycleScope.launch(Dispatchers.IO) {
            val data = conflictPreSearchHistoryDbModel?.getAll()
            withContext(Dispatchers.Main) {
                if (data.isNullOrEmpty()) {
                    mBinding.acpsGroup1.visibility = View.GONE
                } else {
                    mBinding.acpsGroup1.visibility = View.VISIBLE
                    mAdapter.setList(data)
                }
            }
        }

    }

    /**
     * Starts two independent tasks: an upsert of the history row on IO and a keyword request. The
     * two are not ordered against each other, so the result page may open before the history is
     * saved.
     */
    fun goSearch(searchWord: String) {
        //检索词入库
        conflictPreSearchHistoryDbModel?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                // The search key is looked up first, so a repeated word updates its dataTime
                // instead of adding a duplicate row.
                val findSearchWord = it.getOne(searchWord)
                if (findSearchWord == null) {
                    val conflictPreSearchHistoryDbModel = ConflictPreSearchHistoryDbModel(searchKey = searchWord)
                    LogUtils.d("插入数据库----" + conflictPreSearchHistoryDbModel.dataTime)
                    it.insert(conflictPreSearchHistoryDbModel)
                } else {
                    LogUtils.d("更新数据库---" + findSearchWord.searchKey + "======" + findSearchWord.dataTime)
                    findSearchWord.apply {
                        dataTime = System.currentTimeMillis()
                    }
                    it.updateOne(findSearchWord)
                }
                // Posted after the write finishes, so the reload triggered by the collector sees
                // the new or updated row.
                FlowEventBus.post(Event.ShowInit("addHistory"))

            }
        }

        // The text is split on ASCII commas only. The text watcher has already turned typed
        // full-width commas into ASCII ones.
        val keywords = searchWord.split(",")
        val keywordTypeList = ArrayList<String>()
        for (keyword in keywords) {
            val keywordType = "自定义搜索词"
            keywordTypeList.add(keywordType)
        }
        //请求接口----连接所有的关键词类型

        val paramsSearch: MutableMap<String, Any> = HashMap()
        paramsSearch["keyword"] = searchWord
        // keywordTypeList holds one fixed label per comma-separated part, and joinToString joins
        // them with ", ". For example, "a,b" gives two labels joined as "label, label", while
        // keyword is still sent as "a,b".
        paramsSearch["keywordType"] = keywordTypeList.toList().joinToString()
        // A failure is only logged. There is no toast and no navigation.
        RetrofitServiceFactory.getNewConflictApiService()
            .getKeyword(paramsSearch)
            .map(ResponseEntitySimpleNullFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //进行搜索，跳转结果页
                ConflictResultActivity.launchConflictResultActivity(this, it)
            }, {
                LogUtils.d(it.message)
            })

    }

    private fun showFileChooseDialog(activity: FragmentActivity) {
        // The list positions 0, 1 and 2 map directly to the three branches of the when below.
        val data = listOf("下载表格模板", "从文档选取", "上传文件")
        val dialog = BottomActionDialog(activity, null, data) { dialog, adapter, holder, view, position ->
            dialog.dismiss()
            when (position) {
                0 -> {
                    // The template is saved under the download root. Its parent directories are
                    // created first so the downloader can write to destPath.
                    val destPath = DownloadConfig.getFileDownloadRootPath(this, "利冲表格模板.xlsx")
                    val file = File(destPath)
                    val parentFile = file.parentFile
                    if (!parentFile.exists()) {
                        parentFile.mkdirs()
                    }


                    FileDownloader.getImpl().create("https://downloads.example/templates/%E5%88%A9%E5%86%B2%E6%89%B9%E9%87%8F%E6%A3%80%E7%B4%A2%E6%A8%A1%E7%89%88.xlsx")
                        .setPath(destPath)
                        .setListener(object : CommonFileDownloadListener(this@ConflictPreSearchActivity) {
                            // Once the download finishes, the saved template path is handed to the
                            // file import route as a single-entry list.
                            override fun doCompleted(filePath: String?) {
                                ToastUtils.showShort("下载成功")
                                LogUtils.d("下载成功" + "------" + filePath)

                                // 跳转到文件导入页面
                                val list = ArrayList<FileImportEntity>()
                                var entity = FileImportEntity()
                                entity.filePath = filePath
                                entity.fileAction = "action_import"
                                entity.contentType = 1

                                list.add(entity)

                                ARouter.getInstance().build("/docment/fileImport")
                                    .withObject("param_file_import_entity_list", list)
                                    .navigation()

                                ConflictPreSearchHelper.allFlag = "pre_search"
                            }
                        }).start()
                }
                1 -> {
                    activity.supportFragmentManager.let { fragmentManager ->
                        val beginTransaction = fragmentManager.beginTransaction()
                        // An existing fragment with the same tag is removed in the same
                        // transaction. show(beginTransaction, name) then adds the new one and
                        // commits, so two pickers never stack.
                        val name = ConflictPreSearchActivity::javaClass.name
                        val findFragmentByTag = fragmentManager.findFragmentByTag(name)
                        findFragmentByTag?.let {
                            beginTransaction.remove(it)
                        }
                        SeaFileSelectDialogFragment
                            .newInstanceFromConflictPreSearch(1, object : ConflictPreSearchSelectListener {
                                override fun onSelectFileListener(selectFileList: List<CaseUploadForDocumentEntry>) {
                                    LogUtils.d(selectFileList?.joinToString())
                                    val paramsSearch: MutableMap<String, Any> = HashMap()
                                    // Each entry writes the same three keys, so the request
                                    // carries the values of the last file in the list. An empty
                                    // list sends an empty map.
                                    selectFileList?.forEach {
                                        val path = it.pathName
                                        paramsSearch["path"] = path
                                        val repo = it.repo
                                        paramsSearch["repoId"] = repo
                                        val fileId = it.fileId
                                        paramsSearch["fileId"] = fileId
                                    }

                                    val observable = RetrofitServiceFactory.getNewConflictApiService()
                                        .getFileKeyword(paramsSearch)
                                        .subscribeOn(Schedulers.io())
                                        .map(ResponseEntitySimpleNullFunction())
                                        .observeOn(AndroidSchedulers.mainThread())
                                    // A success opens the result page. A failure is only logged.
                                    observable.subscribe({
                                        // 跳转结果页面
                                        ConflictResultActivity.launchConflictResultActivity(this@ConflictPreSearchActivity, it)
                                    }, {
                                        LogUtils.d(it.message)

                                    })


                                }
                            })
                            .show(beginTransaction, name)
                    }
                }
                2 -> {
                    //获取文件读取权限
                    checkFilePermission(activity) { isGranted ->
                        //文件权限获取成功
                        if (isGranted) {
                            //拉起本地文件
                            SystemUtils.chooseFile(activity, CPS_LOCAL_FILE_UPLOAD)
                        }
                    }

                }
            }
        }

        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a missing intent ends the handling before the request code is
        // checked.
        if (resultCode != Activity.RESULT_OK) return
        if (data == null) return

        when (requestCode) {
            CPS_LOCAL_FILE_UPLOAD -> {
                //本地文件选择回调->开始上传->上传完成->请求接口
                val path = UriUtils.getPath(this, data.data)
                // 页面已销毁或路径为空时不处理
                if (SystemUtils.isDestroyOrFinishing(this) || TextUtils.isEmpty(path)) return
                //上传路径
                ConflictPreSearchHelper().uploadConflictPreSearchFile(path)
                    ?.map(ResponseEntitySimpleNullFunction())
                //添加进度
                ?.compose(AlphaProgressHUDTransformer(AlphaActionHelper(this), null, null, null))
                // 切换到IO线程
                ?.observeOn(Schedulers.io())
                ?.flatMap {
                    RetrofitServiceFactory.getNewConflictApiService()
                        .getImportKey(it.id)
                        .map(ResponseEntitySimpleNullFunction())
                }
                ?.flatMap {
                    val paramsSearch: MutableMap<String, Any> = HashMap()
                    val keywordTypeList = ArrayList<String>()
                    // Like goSearch, this adds one fixed label per keyword. Here the keywords
                    // themselves are also joined with ", ". For example, ["a","b"] sends keyword
                    // "a, b".
                    for (key in it) {
                        val keywordType = "自定义搜索词"
                        keywordTypeList.add(keywordType)
                    }
                    paramsSearch["keywordType"] = keywordTypeList.toList().joinToString()
                    paramsSearch["keyword"] = it.joinToString()

                    RetrofitServiceFactory.getNewConflictApiService()
                        .getKeyword(paramsSearch)
                        .map(ResponseEntitySimpleNullFunction())
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        // 进行结果页跳转
                        ConflictResultActivity.launchConflictResultActivity(this@ConflictPreSearchActivity, it)
                    },
                    {
                        // Both branches show the throwable's message as a toast.
                        if (it is ResponseException) ToastUtils.showShort((it as Throwable).message) else ToastUtils.showShort(it.message)
                    })
            }

        }
    }

    /**
     * Page title used for statistics through ISenceTitleStatistic.
     */
    override fun getSensorTitle(): String = "利冲预检页面"


}
