/*
 * Shows conflict-search results for one or more keywords in two tabbed lists, one for Alpha
 * database hits and one for internal database hits. From this screen the user can add keywords,
 * remove them, filter by conflict type, select all and build a report. initData first asks which
 * of two permissions the user has. getResult then fetches results for the launch keyword and keeps
 * polling until the server reports status 2 or 3. Each result is flattened by handleData and
 * handleInnerData into header-plus-item sections, handed to the two fragments through
 * notifyFragmentUpdate with a TYPE_ code, and counted into the tab titles.
 * ConflictPreSearchHelper.conflictDetailsList, mWordList and the keyword chip adapter hold the
 * searched keywords in matching order, which the chip-delete action relies on.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityConflictResultBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper
import com.prinotra.alpha.module.conflictold.common.ConflictResultAlphaCallback
import com.prinotra.alpha.module.conflictold.common.ConflictResultInnerCallback
import com.prinotra.alpha.module.conflictold.common.ConflictUtils
import com.prinotra.alpha.module.conflictold.model.AlphaData
import com.prinotra.alpha.module.conflictold.model.ConflictAlphaDataBaseSection
import com.prinotra.alpha.module.conflictold.model.ConflictInnerDataBaseSection
import com.prinotra.alpha.module.conflictold.model.ConflictSearchBean
import com.prinotra.alpha.module.conflictold.source.ConflictResultCallback
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictSearchWordAdapter
import com.prinotra.alpha.module.conflictold.view.fragment.ConflictAlphaDataBaseFragment
import com.prinotra.alpha.module.conflictold.view.fragment.ConflictInnerDataBaseFragment
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.module.project.other.showFragment
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectTypeSelectDialogFragment
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.architecture.util.CompatUtils
import com.prinotra.ui.BaseFragmentAdapter
import com.prinotra.ui.binding.AlphaBaseBindingFragment
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 功能：利冲结果加页
 */
class ConflictResultActivity : BaseBindingActivity<ActivityConflictResultBinding>(), ISenceTitleStatistic {
    //列表搜索关键字
    val mSearchKeyWord: String? by lazy { intent.getStringExtra(SEARCH_KEY_WORD) }

    //结果列表(alpha)
    private val itemsData = ArrayList<ConflictAlphaDataBaseSection>()

    //结果列表(innner)
    private val innerItemsData = ArrayList<ConflictInnerDataBaseSection>()

    //数据的实体bean(alpha)
    val mAlphaDataList: MutableList<AlphaData> = ArrayList<AlphaData>()

    //数据的实体bean(inner)
    val mInnerDataList: MutableList<Any> = ArrayList<Any>()

    //搜索词汇列表
    private val mWordList = ArrayList<String>()

    //搜索词汇列表
    val mSearchWordList = ArrayList<String>()

    //事项/审批信息
    val mBean: ConflictSearchBean? by lazy {
        // The extra is read twice. When the launcher passed no bean the extra is absent, so mBean
        // is null and the matter header and matter jump below do nothing.
        if (intent.getSerializableExtra(MATTER_BEAN) != null) {
            intent.getSerializableExtra(MATTER_BEAN) as ConflictSearchBean
        } else {
            null
        }
    }

    var mFilePath: String? = null//附件路径

    var isManualChecked = false //是否手动选择

    //是否正在替换输入框中的全角逗号
    private var isManuallyChangingText = false

    //搜索请求
    private val mSearchDisposables = CompositeDisposable()

    /**
     * The two extra keys must match between launchConflictResultActivity and the lazy readers
     * above. The TYPE_ codes that follow are handed to each fragment's notifyFragmentUpdate to say
     * what the new sections come from: 1998 follows an added search (flag 2), 1999 a full
     * re-search, 2000 the select-all box, 2001 the first search (flag 1) and 2002 a removed
     * keyword chip.
     */
    companion object {
        const val SEARCH_KEY_WORD = "SEARCH_KEY_WORD" // 搜索关键词
        private const val MATTER_BEAN = "MATTER_BEAN"//事项/审批信息

        // With a null keyword no search runs, since initData calls getResult only when
        // mSearchKeyWord is non-null. The bean is put only when it is non-null, so mBean reads
        // null otherwise.
        fun launchConflictResultActivity(context: Activity, searchKeyWord: String?, bean: ConflictSearchBean? = null) {
            context.startActivity(Intent(context, ConflictResultActivity::class.java).apply {
                putExtra(SEARCH_KEY_WORD, searchKeyWord)
                bean?.let { putExtra(MATTER_BEAN, it) }
            })
        }


        //listFragment_child
        const val TYPE_UPDATE_CHILD_FRAGMENT = 1998    //追加搜索
        const val TYPE_FILTER_UPDATE_CHILD_FRAGMENT = 1999 //筛选
        const val TYPE_LIST_CHECKBOX_UPDATE_CHILD_FRAGMENT = 2000 //全选checkbox切换
        const val TYPE_INIT_FRAGMENT = 2001 //初始化
        const val TYPE_DELETE_UPDATE_FRAGMENT = 2002 //删除
    }

    /**
     * Created on first access and given callbacks that hold this activity so the fragment can
     * report back. The same instance is added to the pager and later receives every
     * notifyFragmentUpdate.
     */
    private val conflictAlphaDataBaseFragment: ConflictAlphaDataBaseFragment by lazy {
        ConflictAlphaDataBaseFragment().apply {
            mCallBack = ConflictAlphaDataBaseCallback(this@ConflictResultActivity)
            mConflictResultAlphaCallback = ConflictAlphaNumberCallback(this@ConflictResultActivity)
        }
    }

    /**
     * Wired the same way as the Alpha fragment, with its own pair of callbacks for the internal
     * database list.
     */
    private val conflictInnerDataBaseFragment: ConflictInnerDataBaseFragment by lazy {
        ConflictInnerDataBaseFragment().apply {
            mCallBack = ConflictInnerDataBaseCallback(this@ConflictResultActivity)
            mConflictResultInnerCallback = ConflictInnerNumberCallback(this@ConflictResultActivity)
        }
    }

    //利冲类型全部列表
    private val conflictTypeAllList: MutableList<ProjectLevelBean> = ArrayList()

    //利冲类型选择的列表
    val conflictTypeSelectList: MutableList<ProjectLevelBean> = ArrayList()

    /**
     * Holds both fragments and their tab titles. bindTitle is called again whenever counts change,
     * with titles of the form "Alpha数据库 N", where N counts non-header sections.
     */
    val baseFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }

    /**
     * Alpha数据库的选中数量
     */
    var alphaDatabaseSelectNum: Int = 0

    /**
     * 内部数据库的选中数量
     */
    var innerDatabaseSelectNum: Int = 0

    /**
     * Alpha数据库的标题数量
     */
    var alphaDatabaseTitleNum: Int = 0

    /**
     * 内部数据库的标题数量
     */
    var innerDatabaseTitleNum: Int = 0

    //搜索关键字adapter
    private val mAdapter: ConflictSearchWordAdapter by lazy {
        // Shows one removable chip per searched keyword. Its data is set from mWordList after
        // every completed search, and its positions line up with mWordList and
        // ConflictPreSearchHelper.conflictDetailsList.
        ConflictSearchAdapterProvider()
    }

    //alpha删除次数
    var alphaDeleteNum : Int = 0

    //innner删除次数
    var innerDeleteNum : Int = 0

    //是否拥有管理权限
    var hasConflictManagerPermission = false

    //是否拥有成员权限
    var hasConflictMemberPermission = false

    /**
     * Tints the status bar on API 23 and up, pushes the search bar, edit box and cancel button
     * down by the status bar height, then lets ARouter inject fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CompatUtils.compatStatusBarForM(this, true, getColor(R.color.comm_color_FFF2F5F7))
        }
        CompatUtils.compatStatusBarHolderViewForM(mBinding.root.findViewById(R.id.compat_m_status_bar))
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.conflictResultSearchStv)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.conflictResultSearchEdit)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.conflictResultCancelSearch)
        ARouter.getInstance().inject(this)

        // Registers this instance in the shared ConflictPreSearchHelper.activityList only when its
        // allFlag equals "h5_flag"; any other value leaves the list untouched.
        if (ConflictPreSearchHelper.allFlag == "h5_flag"){
            ConflictPreSearchHelper.activityList.add(this)
        }

    }

    /**
     * Asks the server about the two conflict permissions before searching, so the visibility of
     * ll2 and the "gone" flags sent with later fragment updates reflect the answer. The search for
     * the launch keyword runs after either success or failure.
     */
    override fun initData(savedInstanceState: Bundle?) {
        LogUtils.d("mSearchKeyWord-------" + mSearchKeyWord)
        // Both permission strings go in one comma-joined argument; the loop below reads whichever
        // entries come back.
        RetrofitServiceFactory.getAlphaApiService()
            .checkHasRightsObservable("CL:cl.clModule:view,CL:cl.clModule:preView")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResEntitySimpleFunction())
            .subscribe({

                for (bean in it) {
                    // The permission strings match the two requested above. An unmatched or
                    // missing entry leaves its flag false, and so does a failed request.
                    if ("CL:cl.clModule:view" == bean.permissionString) {
                        //拥有管理权限
                        hasConflictManagerPermission = bean.isHasRight
                    } else if ("CL:cl.clModule:preView" == bean.permissionString) {
                        //拥有成员权限
                        hasConflictMemberPermission = bean.isHasRight
                    }
                }

                // On this path ll2 is shown only with the manager permission; the member
                // permission alone does not reveal it.
                if (hasConflictManagerPermission) {
                    mBinding.ll2.visibility = View.VISIBLE
                } else {
                    mBinding.ll2.visibility = View.GONE
                }

                // Emptied before the first search, so that getResult with flag 1 starts from no
                // stored details.
                ConflictPreSearchHelper.conflictDetailsList.clear()
                mSearchKeyWord?.let {
                    getResult(it, 1)
                }

            }, {
                // On failure both flags keep their false defaults. The error is shown, ll2 is
                // hidden, and the search still runs in the restricted view.
                ToastUtils.showShort(it.message)
                mBinding.ll2.visibility = View.GONE
                ConflictPreSearchHelper.conflictDetailsList.clear()
                mSearchKeyWord?.let { getResult(it, 1) }
            })
    }

    /**
     * Builds the pager, the keyword chips, the input listeners and all click handlers. No network
     * work happens here, so the lists stay empty until getResult delivers results.
     */
    override fun initDataBinding(binding: ActivityConflictResultBinding) {
        //划分联动
        binding.conflictResultVp.let {
            // bindData and bindTitle are called before the adapter is attached to
            // conflictResultVp, so the pager starts with both pages titled.
            baseFragmentAdapter.run {
                bindData(true, arrayListOf<AlphaBaseBindingFragment<*, *>>().apply {
                    //alpha数据库全部
                    conflictAlphaDataBaseFragment.apply {
                        // This block reads hasConflictManagerPermission when it runs. Each later
                        // notifyFragmentUpdate bundle checks the flag again at that later time.
                        if (!hasConflictManagerPermission){
                            val bundle = Bundle()
                            bundle.putString("conflict_alpha_database_flag", "gone")
                            arguments = bundle
                        }
                    }.let {
                        add(it)
                    }

                    //内部数据库全部
                    conflictInnerDataBaseFragment.apply {
                        if (!hasConflictManagerPermission){
                            val bundle = Bundle()
                            // Without the manager permission the inner fragment gets
                            // innerItemsData and the "gone" flag. With it, the fragment gets no
                            // arguments from here.
                            bundle.putSerializable("conflict_inner_database_bean",innerItemsData)
                            bundle.putString("conflict_inner_database_flag", "gone")
                            arguments = bundle
                        }
                    }.let {
                        add(it)
                    }

                })
                // Both tabs read zero until the first completed search rebinds the titles with
                // counts.
                bindTitle(true, mutableListOf("Alpha数据库 0", "内部数据库 0"))
                it.adapter = this
            }
            // The navigator reads count and titles from baseFragmentAdapter, and tapping a tab
            // scrolls the pager to that page with animation.
            val commonNavigator = CommonNavigator(this)
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = object : AlphaTitleNavigatorAdapter() {
                override fun getCount(): Int {
                    return baseFragmentAdapter.count
                }

                public override fun getTitle(index: Int): CharSequence {
                    return baseFragmentAdapter.getPageTitle(index)
                }

                override fun onTabClick(v: View, pos: Int) {
                    mBinding.conflictResultVp.setCurrentItem(pos, true)
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // The indicator is a fixed 12 dp by 3 dp bar with 2 dp rounded corners, offset
                    // 3 dp, in the single given color.
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    linePagerIndicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                    linePagerIndicator.yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                    linePagerIndicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    linePagerIndicator.setColors(Color.parseColor("#ED6C00"))
                    return linePagerIndicator
                }
            }
            binding.conflictResultTablayout.setNavigator2(commonNavigator)
                .setupWithViewPager(binding.conflictResultVp)
        }

        //布局关联
        binding.conflictSearchWordRv.run {
            // A FlexboxLayoutManager with ROW direction lays chips left to right and wraps them
            // onto new lines as the row fills.
            val flexboxLayoutManager = FlexboxLayoutManager(this@ConflictResultActivity).apply {
                //主轴方向
                flexDirection = FlexDirection.ROW
            }
            layoutManager = flexboxLayoutManager
            adapter = mAdapter
        }

        // Replaces every full-width comma with an ASCII comma as the user types, so the text holds
        // only ASCII commas. For example, "张三，李四" becomes "张三,李四".
        binding.conflictResultSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isManuallyChangingText) {
                    return
                }
                // setText below fires onTextChanged again. The flag makes that nested call return
                // at once instead of recursing.
                isManuallyChangingText = true
                val originalText = s.toString()
                val modifiedText = originalText.replace("，", ",")
                if (modifiedText != originalText) {
                    // Each replacement swaps one character for one, so the length is unchanged and
                    // the old cursor index still points at the same place.
                    val selection = binding.conflictResultSearchEdit.selectionStart
                    binding.conflictResultSearchEdit.setText(modifiedText)
                    // setText moves the cursor to the start, so it is put back where it was.
                    binding.conflictResultSearchEdit.setSelection(selection.coerceIn(0, modifiedText.length))
                }
                // Reset after the rewrite so the next real keystroke is checked again.
                isManuallyChangingText = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        //绑定事件
        binding.conflictResultSearchEdit.setOnEditorActionListener(ConflictEditorActionListener(binding, this))

        //全选set事件
        binding.conflictResultCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                // Reached when the change did not come from a press, such as setChecked called by
                // code. It is only tracked for analytics and not forwarded, so a programmatic
                // change never selects or clears the lists.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                return@setOnCheckedChangeListener
            }
            // The label switches between 取消全选 and 全选 with matching colors. Both fragments then get
            // TYPE_LIST_CHECKBOX_UPDATE_CHILD_FRAGMENT with the new state under their own bundle
            // key.
            if (isChecked) {
                binding.conflictResultCheckbox.text = "取消全选"
                binding.conflictResultCheckbox.setTextColor(Color.parseColor("#FFFB7C12"))
            } else {
                binding.conflictResultCheckbox.text = "全选"
                binding.conflictResultCheckbox.setTextColor(Color.parseColor("#FFA6A6A6"))
            }
            conflictAlphaDataBaseFragment.notifyFragmentUpdate(
                conflictAlphaDataBaseFragment,
                TYPE_LIST_CHECKBOX_UPDATE_CHILD_FRAGMENT,
                Bundle().apply {
                    putBoolean("conflict_alpha_database_checkbox_status", isChecked)
                })
            conflictInnerDataBaseFragment.notifyFragmentUpdate(
                conflictInnerDataBaseFragment,
                TYPE_LIST_CHECKBOX_UPDATE_CHILD_FRAGMENT,
                Bundle().apply {
                    putBoolean("conflict_inner_database_checkbox_status", isChecked)
                })
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        //内容渲染_新(分目)
        mBean?.let { bean ->
            if (bean.matterName != null && mSearchKeyWord != null) {
                // The matter header shows only when both a matter name and a keyword exist;
                // otherwise it is hidden.
                binding.conflictResultMatterNameLl.visibility = View.VISIBLE
                // 设置项目名字
                binding.conflictResultMatterNameTv.text = bean.matterName
                //获取类型
                bean.matterType?.let {
                    // matterType picks one of four project-type icons. Any other value, or a null
                    // type, leaves the image view as laid out.
                    when (it) {
                        "0" -> {
                            binding.headerImageview.setImageResource(R.mipmap.project_type_dis)
                        }

                        "1" -> {
                            binding.headerImageview.setImageResource(R.mipmap.project_type_noju)
                        }

                        "2" -> {
                            binding.headerImageview.setImageResource(R.mipmap.project_type_coun)
                        }

                        "3" -> {
                            binding.headerImageview.setImageResource(R.mipmap.project_type_aff)
                        }
                    }
                }

            } else {
                binding.conflictResultMatterNameLl.visibility = View.GONE
            }
        }

        //内容渲染_新(分目)_跳转
        binding.conflictResultMatterNameLl.setOnClickListener { view ->
            //拥有权限
            if (hasConflictMemberPermission || hasConflictManagerPermission) {
                // Requires either permission, plus a matter id or a non-empty id list; when
                // approType equals 16, nothing happens. A non-empty matterId is used first. An
                // empty string counts as missing, and then the first entry of matterIds is used:
                // matterId "" with matterIds ["a","b"] jumps to "a".
                if (mBean?.matterId != null || !mBean?.matterIds.isNullOrEmpty()) {
                    if (mBean?.approType != 16) {
                        //匹配名字
                        var matterId = mBean?.matterId
                        if (matterId != null) {
                            if (matterId.isEmpty()) {
                                matterId = null
                            }
                        }
                        matterId?.let {
                            // jumpMatterOrApprove gets this activity, the id, and the matter name
                            // or an empty name when none is set.
                            ConflictPreSearchHelper().jumpMatterOrApprove(this, it, mBean?.matterName ?: "")
                        }
                        //匹配事项id列表
                        if (matterId == null) {
                            mBean?.matterIds?.takeIf { it.isNotEmpty() }?.let {
                                ConflictPreSearchHelper().jumpMatterOrApprove(this, it[0], mBean?.matterName ?: "")
                            }
                        }
                    }

                }
            }
            // Tracked on every tap, whether or not a jump happened.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        //添加标签点击事件
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cswi_icon){
                //删除索引所在的值
                itemsData.clear()
                innerItemsData.clear()
                // position indexes conflictDetailsList, mAdapter.data and mWordList alike, so the
                // three must stay in the same order. After the detail is removed, both section
                // lists are rebuilt from the remaining details rather than edited in place.
                ConflictPreSearchHelper.conflictDetailsList.removeAt(position)
                //为数据进行填充
                ConflictPreSearchHelper.conflictDetailsList.forEach {
                    handleData(
                        it.alphaData, it.keyword + "冲突【" + ConflictUtils.getTitleType(it.type) + "】"
                    )
                }
                // The fragment's own section list is replaced by the rebuilt itemsData before the
                // fragment is told about the deletion.
                conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.clear()
                //这个位置itemsData本身也有相同的列表数据
                conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.addAll(itemsData)
                // The Alpha fragment gets the "gone" flag when the manager permission is missing,
                // the same rule the search updates follow.
                conflictAlphaDataBaseFragment.notifyFragmentUpdate(
                    conflictAlphaDataBaseFragment,
                    TYPE_DELETE_UPDATE_FRAGMENT,
                    Bundle().apply {
                        //拥有权限
                        if (!hasConflictManagerPermission){
                            putString("conflict_alpha_database_flag", "gone")
                        }
                    })
                //为数据进行填充
                conflictInnerDataBaseFragment.notifyFragmentUpdate(
                    conflictInnerDataBaseFragment,
                    TYPE_DELETE_UPDATE_FRAGMENT,
                    Bundle().apply {
                        // The inner sections are rebuilt inside the Bundle builder, so
                        // innerItemsData is complete by the time it is put in the bundle and
                        // counted below.
                        ConflictPreSearchHelper.conflictDetailsList.forEach {
                            handleInnerData(
                                it.innerData, it.keyword + "冲突【" + ConflictUtils.getTitleType(it.type) + "】"
                            )
                        }
                        putSerializable("conflict_inner_database_bean", innerItemsData)
                        //拥有权限
                        if (!hasConflictManagerPermission){
                            putString("conflict_inner_database_flag", "gone")
                        }
                    })

                //动态渲染当前的size数量
                LogUtils.d("数量5-----" + alphaDatabaseTitleNum.toString())
                // Counts exclude header rows. Two keywords left with 3 and 2 Alpha hits give 2
                // headers plus 5 items, so the count and the tab read 5.
                alphaDatabaseTitleNum = itemsData.filter { !it.isHeader }.size
                LogUtils.d("数量6-----" + alphaDatabaseTitleNum.toString())
                innerDatabaseTitleNum = innerItemsData.filter { !it.isHeader }.size

                //进行标题栏传值
                baseFragmentAdapter.bindTitle(true, mutableListOf("Alpha数据库 ${itemsData.filter { !it.isHeader }.size}", "内部数据库 ${innerItemsData.filter { !it.isHeader }.size}"))


                //进行数据删除
                mSearchWordList.remove(mAdapter.data[position])

                //进行展示
                mAdapter.removeAt(position)
                // mWordList is cut at the same position as the chip, keeping it aligned with the
                // adapter and conflictDetailsList. The keyword removed from mSearchWordList was
                // read from the adapter before removeAt shifted its data.
                mWordList.removeAt(position)
            }
        }

        // Cancel closes the screen; onDestroy then disposes any search still running.
        mBinding.conflictResultCancelSearch.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //筛选icon
        mBinding.conflictResultFilterImg.setOnClickListener {
            // The five conflict-type options are rebuilt unselected on every tap. Which ones are
            // selected comes from conflictTypeSelectList, which the dialog receives alongside.
            conflictTypeAllList.clear()
            conflictTypeAllList.add(createBean("对方当事人冲突", "adversary"))
            conflictTypeAllList.add(createBean("我方客户冲突", "client"))
            conflictTypeAllList.add(createBean("相关方冲突", "relevant"))
            conflictTypeAllList.add(createBean("项目名称冲突", "matter_name"))
            conflictTypeAllList.add(createBean("未关联项目客户冲突", "client_without_matter"))

            // The dialog gets the full option list, the current selection, a request code and the
            // title used for all types.
            val dialog = ProjectTypeSelectDialogFragment.newInstance(
                conflictTypeAllList,
                conflictTypeSelectList,
                //任意为临时的值
                202,
                "全部冲突类型"
            )
            // The dialog's result goes to ConflictProjectTypeCallback, which receives this
            // activity and the dialog.
            dialog.setOnFragmentCallBackListener(ConflictProjectTypeCallback(this, dialog))
            showFragment(dialog, ProjectTypeSelectDialogFragment::class.java.name)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //更改状态栏颜色
        binding.conflictResultCsl.setOnPermanentStickyChangeListener { stickyView ->
            if (stickyView.contains(binding.conflictResultLl1)) {
                // While conflictResultLl1 is pinned as sticky, the status bar takes the calendar
                // background and the header turns white with a light grey search box. Once it is
                // released, they return to the page's grey with a white search box.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    CompatUtils.compatStatusBarForM(this, true, getColor(R.color.calendar_bg_color))
                }
                binding.view1.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.conflictResultLl2.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.conflictResultSearchStv.setSolid(Color.parseColor("#FFF5F6F6"))
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    CompatUtils.compatStatusBarForM(this, true, getColor(R.color.comm_color_FFF2F5F7))
                }
                binding.view1.setBackgroundColor(Color.parseColor("#FFF2F5F7"))
                binding.conflictResultLl2.setBackgroundColor(Color.parseColor("#FFF2F5F7"))
                binding.conflictResultSearchStv.setSolid(Color.parseColor("#FFFFFF"))
            }
        }

        //生成报告
        mBinding.conflictResultCreateReportStv.setOnClickListener {
            // Before the preview opens, each stored detail's alphaData and innerData are refilled
            // from mAlphaDataList and mInnerDataList. Entries are matched on a title built in the
            // same "keyword冲突【type】" form as handleData and handleInnerData. The preview flag is
            // true when approId is set and lichongMark is not true.
            ConflictPreSearchHelper.conflictDetailsList.forEach {
                //将alpha数据塞入
                it.alphaData?.clear()
                // Alpha hits carry their group title from handleData, so each hit returns to the
                // detail it was listed under. A detail with keyword 张三 collects every entry titled
                // 张三冲突【…】 for its type, and an entry matching no detail is left out.
                mAlphaDataList.forEach { data ->
                    data?.apply {
                        if (this.conflictCaseTitle == it.keyword + "冲突【" + ConflictUtils.getTitleType(it.type) + "】") {
                            it.alphaData?.add(data)
                        }
                    }
                }
                //将内部数据塞入
                it.innerData?.clear()
                // Inner entries have no typed title field, so each is converted to JSON with
                // fastjson and its conflictCaseTitle key is compared. The original object, not the
                // JSON copy, is added.
                mInnerDataList.forEach { data ->
                    if (JSON.parseObject(JSON.toJSONString(data))["conflictCaseTitle"] == it.keyword + "冲突【" + ConflictUtils.getTitleType(it.type) + "】") {
                        data?.let { it1 ->
                            it.innerData?.add(it1)
                        }
                    }
                }
            }

            //跳转（审批的如果审批Id存在）
            ConflictPreLookActivity.launchConflictPreLookActivity(this, mBean?.approId != null && mBean?.lichongMark != true, mBean)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


    }

    /**
     * Runs one conflict search for keyWord and, on status 2, rebuilds both lists according to
     * flag. Status 3 shows the server message and stops. Any other status polls by calling
     * getResult again with the same arguments, with no delay between requests. Every request joins
     * mSearchDisposables so onDestroy can cancel the chain.
     */
    fun getResult(
        keyWord: String,
        //1为初始化，2为追加搜索，其他为重新初始化
        flag: Int
    ) {
        // Shown again on each poll; statuses 2 and 3 and the error handler dismiss it.
        showPrinoTraLoadingDialog("")
        mSearchDisposables.add(RetrofitServiceFactory.getNewConflictApiService().getConflictsSearchResult(keyWord)
            .map(ResponseEntitySimpleNullFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.status) {
                    2 -> {
                        //完成
                        dismissPrinoTraLoadingDialog()
                        when (flag) {
                            // First search: the stored details are replaced by the result. Unlike
                            // the other branches, this one does not clear itemsData or
                            // innerItemsData first, so the new sections are appended to whatever
                            // those lists hold.
                            1 -> {
                                ConflictPreSearchHelper.conflictDetailsList.clear()
                                // The full result is kept in ConflictPreSearchHelper, which the
                                // chip delete and report actions read.
                                ConflictPreSearchHelper.conflictDetailsList.addAll(it.data.conflictDetails)
                                //为数据进行填充
                                conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.clear()
                                // Each detail becomes one header-plus-hits group, in the order the
                                // server returned them.
                                it.data.conflictDetails.forEach {
                                    handleData(
                                        it.alphaData, it.keyword + "冲突【" + ConflictUtils.getTitleType(it.type) + "】"
                                    )
                                }
                                // The fragment's own section list is replaced with itemsData
                                // before the fragment is notified, the same pattern every branch
                                // follows.
                                conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.addAll(itemsData)
                                conflictAlphaDataBaseFragment.notifyFragmentUpdate(
                                    conflictAlphaDataBaseFragment,
                                    TYPE_INIT_FRAGMENT,
                                    Bundle().apply {
                                        //拥有权限
                                        if (!hasConflictManagerPermission){
                                            putString("conflict_alpha_database_flag", "gone")
                                        }
                                    })
                                //为数据进行填充
                                conflictInnerDataBaseFragment.notifyFragmentUpdate(
                                    conflictInnerDataBaseFragment,
                                    TYPE_INIT_FRAGMENT,
                                    Bundle().apply {
                                        it.data.conflictDetails.forEach {
                                            handleInnerData(
                                                it.innerData, it.keyword + "冲突【" + ConflictUtils.getTitleType(it.type) + "】"
                                            )
                                        }
                                        putSerializable("conflict_inner_database_bean", innerItemsData)
                                        //拥有权限
                                        if (!hasConflictManagerPermission){
                                            putString("conflict_inner_database_flag", "gone")
                                        }
                                    })
                                // Titles here are computed from the lists directly; the stored
                                // counts are then set to the same numbers.
                                baseFragmentAdapter.bindTitle(
                                    true, mutableListOf(
                                        "Alpha数据库 ${itemsData.filter { !it.isHeader }.size}", "内部数据库 ${innerItemsData.filter { !it.isHeader }.size}"
                                    )
                                )

                                LogUtils.d("数量1-----" + alphaDatabaseTitleNum.toString())
                                // These stored counts are what a later flag 2 search adds to.
                                alphaDatabaseTitleNum = itemsData.filter { !it.isHeader }.size
                                LogUtils.d("数量2-----" + alphaDatabaseTitleNum.toString())
                                innerDatabaseTitleNum = innerItemsData.filter { !it.isHeader }.size

                                //记录搜索词（最多30个）
                                it.data.conflictDetails.forEachIndexed { index, conflictDetailsBean ->
                                    if (index <= 29) {
                                        // index <= 29 keeps the keywords of the first 30 details,
                                        // so 35 details add 30 words. A null keyword is stored as
                                        // "".
                                        mWordList.add(conflictDetailsBean.keyword ?: "")
                                    }
                                }
                            }
                            // Added search: the section lists hold only the new details' sections,
                            // and the fragment gets them with TYPE_UPDATE_CHILD_FRAGMENT. The
                            // stored counts grow by the new non-header counts, so 5 Alpha hits
                            // before plus 3 new ones give "Alpha数据库 8".
                            2 -> {
                                itemsData.clear()
                                innerItemsData.clear()
                                // New details go in at index 0, ahead of the earlier ones,
                                // matching the keywords inserted at index 0 of mWordList below.
                                ConflictPreSearchHelper.conflictDetailsList.addAll(0,it.data.conflictDetails)
                                //为数据进行填充
                                conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.clear()
                                it.data.conflictDetails.forEach {
                                    handleData(
                                        it.alphaData, it.keyword + "冲突【" + ConflictUtils.getTitleType(it.type) + "】"
                                    )
                                }
                                conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.addAll(itemsData)
                                conflictAlphaDataBaseFragment.notifyFragmentUpdate(
                                    conflictAlphaDataBaseFragment,
                                    TYPE_UPDATE_CHILD_FRAGMENT,
                                    Bundle().apply {
                                        //拥有权限
                                        if (!hasConflictManagerPermission){
                                            putString("conflict_alpha_database_flag", "gone")
                                        }
                                    })
                                //为数据进行填充
                                conflictInnerDataBaseFragment.notifyFragmentUpdate(
                                    conflictInnerDataBaseFragment,
                                    TYPE_UPDATE_CHILD_FRAGMENT,
                                    Bundle().apply {
                                        it.data.conflictDetails.forEach {
                                            handleInnerData(
                                                it.innerData, it.keyword + "冲突【" + ConflictUtils.getTitleType(it.type) + "】"
                                            )
                                        }
                                        putSerializable("conflict_inner_database_bean", innerItemsData)
                                        //拥有权限
                                        if (!hasConflictManagerPermission){
                                            putString("conflict_inner_database_flag", "gone")
                                        }
                                    })

                                LogUtils.d("数量3-----" + alphaDatabaseTitleNum.toString())
                                alphaDatabaseTitleNum += itemsData.filter { !it.isHeader }.size
                                LogUtils.d("数量4-----" + alphaDatabaseTitleNum.toString())
                                innerDatabaseTitleNum += innerItemsData.filter { !it.isHeader }.size

                                // Titles use the running totals rather than the lists, since the
                                // lists now hold only the new sections.
                                baseFragmentAdapter.bindTitle(
                                    true, mutableListOf("Alpha数据库 $alphaDatabaseTitleNum", "内部数据库 $innerDatabaseTitleNum")
                                )

                                //记录搜索词
                                mWordList.addAll(
                                    0, it.data.conflictDetails.map { detail -> detail.keyword ?: "" }
                                )
                                // Clearing the box readies it for the next keyword; the
                                // TextWatcher finds no comma and leaves the empty text alone.
                                mBinding.conflictResultSearchEdit.setText("")
                            }
                            else -> {
                                // Any other flag starts over: section lists, words and stored
                                // details are all replaced by this result. The Alpha fragment gets
                                // an empty Bundle, with no "gone" flag, alongside
                                // TYPE_FILTER_UPDATE_CHILD_FRAGMENT.
                                itemsData.clear()
                                innerItemsData.clear()
                                mWordList.clear()
                                ConflictPreSearchHelper.conflictDetailsList.clear()
                                ConflictPreSearchHelper.conflictDetailsList.addAll(it.data.conflictDetails)
                                //为数据进行填充
                                conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.clear()
                                it.data.conflictDetails.forEach {
                                    handleData(
                                        it.alphaData, it.keyword + "冲突【" + ConflictUtils.getTitleType(it.type) + "】"
                                    )
                                }
                                conflictAlphaDataBaseFragment.mConflictAlphaDataBaseSections.addAll(itemsData)
                                // Counts are assigned, not added, since the lists were rebuilt
                                // from scratch; each is set before its fragment reports its
                                // selection, which 全选 is compared with.
                                alphaDatabaseTitleNum = itemsData.filter { !it.isHeader }.size
                                conflictAlphaDataBaseFragment.notifyFragmentUpdate(
                                    conflictAlphaDataBaseFragment,
                                    TYPE_FILTER_UPDATE_CHILD_FRAGMENT,
                                    Bundle())
                                //为数据进行填充
                                conflictInnerDataBaseFragment.notifyFragmentUpdate(
                                    conflictInnerDataBaseFragment,
                                    TYPE_FILTER_UPDATE_CHILD_FRAGMENT,
                                    Bundle().apply {
                                        it.data.conflictDetails.forEach {
                                            handleInnerData(
                                                it.innerData, it.keyword + "冲突【" + ConflictUtils.getTitleType(it.type) + "】"
                                            )
                                        }
                                        // Set inside the Bundle builder, right after
                                        // innerItemsData is rebuilt and before the bundle reaches
                                        // the fragment.
                                        innerDatabaseTitleNum = innerItemsData.filter { !it.isHeader }.size
                                        putSerializable("conflict_inner_database_bean", innerItemsData)
                                    })
                                LogUtils.d("数量" + (alphaDatabaseTitleNum).toString())
                                baseFragmentAdapter.bindTitle(
                                    true, mutableListOf("Alpha数据库 $alphaDatabaseTitleNum", "内部数据库 $innerDatabaseTitleNum")
                                )
                                //记录搜索词（最多30个）
                                it.data.conflictDetails.forEachIndexed { index, conflictDetailsBean ->
                                    if (index <= 29) {
                                        // Same 30-word cap as flag 1. After whichever flag ran,
                                        // the chip adapter is refilled from mWordList.
                                        mWordList.add(conflictDetailsBean.keyword ?: "")
                                    }
                                }
                            }
                        }

                        //刷新搜索词列表
                        mAdapter.setList(mWordList)
                    }
                    //失败
                    3 -> {
                        // Status 3 ends polling with the server's message; the lists and titles
                        // keep their previous contents.
                        dismissPrinoTraLoadingDialog()
                        ToastUtils.showShort(it.message)
                    }
                    //进行轮询
                    else -> {
                        // The same keyword and flag are passed, so the branch chosen above applies
                        // once the server reaches status 2.
                        getResult(keyWord, flag)
                    }
                }
            }, {
                // A network or mapping error ends the poll the same way as status 3.
                dismissPrinoTraLoadingDialog()
                ToastUtils.showShort(it.message)
            }))
    }

    /**
     * Disposing before super cancels a pending request or poll, so no result reaches the views of
     * a destroyed screen. RxJava disposes at once any request added to the composite after this
     * point.
     */
    override fun onDestroy() {
        mSearchDisposables.dispose()
        super.onDestroy()
    }

    //填充Alpha数据库列表
    private fun handleData(data0: List<AlphaData>?, title: String) {
        // A null or empty list adds nothing, not even a header, so that detail gets no group.
        // Otherwise one header row titled title is followed by one row per hit, numbered from 1:
        // three hits give a header and rows 1, 2, 3. conflictCaseNum and conflictCaseTitle are
        // written onto the AlphaData objects themselves, which are the same objects the stored
        // details hold.
        val data = data0?.takeIf { it.isNotEmpty() } ?: return
        //填充list数据
        itemsData.add(ConflictAlphaDataBaseSection(true, title, null))
        data.forEachIndexed { index, item ->
            item.conflictCaseNum = index + 1
            item.conflictCaseTitle = title
            itemsData.add(ConflictAlphaDataBaseSection(false, null, item))
        }

    }

    //填充内部数据库列表
    private fun handleInnerData(data0: List<*>?, title: String) {
        // Groups items the way handleData does, for the internal database. Each item is serialized
        // with fastjson and parsed back into a JSONObject, and the title is set on that copy, so
        // the original item stays unchanged. The row number index + 1 goes to the section, and the
        // header gets 0.
        val data = data0?.takeIf { it.isNotEmpty() } ?: return
        innerItemsData.add(
            ConflictInnerDataBaseSection(
                true, title, null, false, 0, false
            )
        )
        data.forEachIndexed { index, item ->
            JSON.parseObject(JSON.toJSONString(item)).apply {
                this["conflictCaseTitle"] = title
                innerItemsData.add(
                    ConflictInnerDataBaseSection(false, null, this, false, index + 1, false)
                )
            }
        }
    }

    /**
     * Page title reported through ISenceTitleStatistic.
     */
    override fun getSensorTitle(): String {
        return "利冲结果页"
    }

    /**Alpha的子项和父项联动，用来更改筛选父项操作****/
    private inner class AlphaResultCallback {
        fun setDataBundle(selectCount: Int, totalNum: Int, check: Boolean) {
            if (!check) {
                alphaDeleteNum++
                if (alphaDeleteNum >= 3){
                    if (mAlphaDataList.size == 0) return
                    //判断自己的父项，判断自己父项下的所有父项节点
                    when (selectCount) {
                        //清零
                        0 -> {
                            baseFragmentAdapter.bindTitle(true, mutableListOf("Alpha数据库", "内部数据库 $innerDatabaseTitleNum"))
                        }
                        //clear None
                        1 -> {
                            baseFragmentAdapter.bindTitle(true, mutableListOf("Alpha数据库", "内部数据库 $innerDatabaseTitleNum"))
                        }

                        //有值
                        2 -> {
                            baseFragmentAdapter.bindTitle(true, mutableListOf("Alpha数据库 $totalNum", "内部数据库 $innerDatabaseTitleNum"))
                        }
                    }
                }
            }else{
                alphaDeleteNum--
            }
        }

        fun setAlphaData(list: MutableList<AlphaData?>) {
            LogUtils.d("mAlphaDataList" + list.size)
        }
    }

    /**内部的子项和父项联动，用来更改筛选父项操作****/
    private inner class InnerResultCallback {
        fun setDataBundle(selectCount: Int, totalNum: Int, check: Boolean) {
            if (!check) {
                innerDeleteNum++
                if (innerDeleteNum >= 3 ){
                    if (mInnerDataList.size == 0) return
                    //判断自己的父项，判断自己父项下的所有父项节点
                    when (selectCount) {
                        //清零
                        0 -> {
                            baseFragmentAdapter.bindTitle(true, mutableListOf("Alpha数据库 $alphaDatabaseTitleNum", "内部数据库"))
                        }
                        //clear None
                        1 -> {
                            baseFragmentAdapter.bindTitle(true, mutableListOf("Alpha数据库 $alphaDatabaseTitleNum", "内部数据库"))
                        }

                        //有值
                        2 -> {
                            baseFragmentAdapter.bindTitle(true, mutableListOf("Alpha数据库 $alphaDatabaseTitleNum", "内部数据库 $totalNum"))
                        }
                    }
                }
            }else{
                innerDeleteNum--
            }
        }

        fun setInnerData(list: MutableList<Any>) {
            LogUtils.d("mInnerDataList" + list.size)
        }
    }

    //Alpha数据库
    private inner class AlphaFragmentCallback {
        fun setDataBundle(bundle: Bundle?) {
        }


    }

    //内部数据库
    private inner class InnerFragmentCallback {
        fun setDataBundle(bundle: Bundle?) {
        }


    }

    /**
     * 利冲类型自定义item的bean
     */
    private fun createBean(name: String, type: String) = ProjectLevelBean(name, type).apply {
        // Options start unselected; the dialog learns the current choice from
        // conflictTypeSelectList.
        setItemSelect(false)
    }

    //逻辑：判断筛选类型是否被选中过
    private inner class ConflictTypeCallback(private val dialog: ProjectTypeSelectDialogFragment) : OnFragmentCallBackListener {
        override fun onFragmentCallBack(fragment: Fragment?, type: Int, params: Bundle?) {
            conflictTypeSelectList.clear()
            dialog.dismissAllowingStateLoss()
            @Suppress("UNCHECKED_CAST")
            val list = params?.getSerializable("list") as? List<ProjectLevelBean>
            //更改选中列表
            conflictTypeSelectList.addAll(list.takeIf { !it.isNullOrEmpty() } ?: return)
            /***
            "adversary": "对方当事人冲突",
            "client": "我方客户冲突",
            "relevant": "相关方冲突",
            "matter_name": "项目名称冲突",
            "client_without_matter": "未关联项目客户冲突"
             */
            conflictTypeSelectList.let {
                mSearchWordList.let {
                    if (it.isNullOrEmpty()) {
                        mWordList.forEach {
                            ConflictPreSearchHelper()
                                .postPreSearchData(
                                    mWordList,
                                    this@ConflictResultActivity,
                                    ConflictResultActivity::class.java,
                                    2002, mFilePath
                                )
                            return
                        }
                    } else {
                        ConflictPreSearchHelper()
                            .postPreSearchData(
                                it,
                                this@ConflictResultActivity,
                                ConflictResultActivity::class.java,
                                2002,
                                mFilePath
                            )
                    }
                }
            }
        }
    }

}
