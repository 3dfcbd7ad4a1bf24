/*
 * Drives the "mine" tab screen through data-binding fields: the profile header (name, company,
 * avatar, background), four report figures and a grid of work-bench shortcuts. Each lifecycle
 * resume recomputes whether the company is shown and calls getData. getData rebinds the fixed
 * shortcut list, sets a placeholder or stored name, and fires two network requests whose results
 * are delivered on the main thread into the observable fields. The user-info response is also
 * copied back into the stored login record. Taps on header and menu views arrive in onClick, which
 * records a statistics event and starts the matching activity, first stopping on views that need a
 * login.
 */
package com.prinotra.alpha.module.main.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.prinotra.alpha.R
import com.prinotra.alpha.base.BaseActivity
import com.prinotra.alpha.entity.bean.ItemsEntity
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.module.main.adapter.WorkBenchAdapter
import com.prinotra.alpha.module.main.common.MainNaviUtils
import com.prinotra.alpha.module.main.model.PersonalAchievementsBean
import com.prinotra.alpha.module.main.view.activity.PersonalAchievementsDetailActivity
import com.prinotra.alpha.module.other.AboutActivity
import com.prinotra.alpha.module.other.ContactUsActivity
import com.prinotra.alpha.module.other.SettingActivity
import com.prinotra.alpha.module.other.editprofile.activity.EditProfileActivity
import com.prinotra.alpha.module.other.editprofile.activity.LookBigImageActivity
import com.prinotra.alpha.provider.login.view.LoginSelectActivity
import com.prinotra.alpha.provider.model.AlphaUserInfo
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.utils.NoLoginHelper
import com.prinotra.alpha.widget.webview.BaseWebViewActivity
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.architecture.adapter.OnItemClickListener
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers
import com.prinotra.ui.binding.AlphaBaseViewModel
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Acts both as the binding view model and as the click listener for the header and menu views,
 * telling them apart by view id in onClick.
 */
class NewTabMineViewModel(context: Context) : AlphaBaseViewModel(context), View.OnClickListener {
    /**
     * Created once on first use; the same instance is returned by getRecyclerAdapter, receives the
     * click listener in init and gets its data in getData, so rebinding it updates the visible
     * grid.
     */
    val workBenchWrapAdapter by lazy {
        WorkBenchAdapter(true)
    }

    //今日的时间
    val mineTodayTimeTv = ObservableField<String>()
    /**
     * Each report figure is a pair: the field ending in Tv receives the report item's title, and
     * the one without it receives its subTitle.
     */
    val mineTodayTime = ObservableField<String>()

    //本周工作时长
    val mineMondayTimeTv = ObservableField<String>()

    //本周工作时长
    val mineMondayTime = ObservableField<String>()

    //本周参与
    val mineMondayInProjectTv = ObservableField<String>()
    val mineMondayInProject = ObservableField<String>()

    //本周过期任务
    val mineMondayOverTaskTv = ObservableField<String>()
    val mineMondayOverTask = ObservableField<String>()

    //名称
    val mineUserName = ObservableField<String>()

    //公司
    val mineUserCompany = ObservableField<String>()
    /**
     * Recomputed on every resume rather than once at construction, so a change of the stored
     * office type shows up the next time the tab resumes.
     */
    val mineUserCompanyIsShow = ObservableBoolean()

    //头像
    val mineUserHeadImage = ObservableField<String>()

    //背景
    val mineUserBgImage=ObservableField<String>("https://res.assets.example/default/mine_bg.png")

    /**
     * Fixed list of five work-bench entries, built once; getData hands this same instance to the
     * adapter on every call.
     */
    private val itemsList by lazy {
        val list = ArrayList<ItemsEntity>()
        list.add(ItemsEntity(11))
        list.add(ItemsEntity(5))
        list.add(ItemsEntity(14))
        list.add(ItemsEntity(12))
        list.add(ItemsEntity(13))
        list
    }

    /**
     * Wraps the work-bench adapter for the recycler. Pull-to-refresh is switched off and the
     * layout is a four-column grid, so the five entries fill one row of four and a second row of
     * one.
     */
    var adapterAlphaRefreshStateRecyclerviewVM: AlphaRefreshStateRecyclerviewVM =
        object : AlphaRefreshStateRecyclerviewVM() {
            override fun getRecyclerAdapter(): WorkBenchAdapter {
                return workBenchWrapAdapter
            }

            override fun isWhiteBackground(): ObservableBoolean {
                return ObservableBoolean(false)
            }

            override fun onLoadmore(refreshlayout: RefreshLayout) {
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {

            }

            override fun onRetryClick() {
            }


        }.apply {
            setRefreshEnable(false)
            setLayoutManagerFactory(LayoutManagers.grid(4))
        }

    /**
     * The company name is read from the stored login record only here, at construction, while its
     * visibility is recomputed on each resume.
     */
    init {
        val alphaUserInfo = LoginInfoUtils.getLoginUserInfo()
        mineUserCompany.set(alphaUserInfo?.officename)
        workBenchWrapAdapter.setOnItemClickListener(object :
            OnItemClickListener<ViewDataBinding, ItemsEntity, WorkBenchItemVM> {
            override fun onItemClick(
                adapter: PrinoTraBindingAdapter<ViewDataBinding, ItemsEntity, WorkBenchItemVM>?,
                holder: PrinoTraBindingViewHolder<ViewDataBinding, ItemsEntity, WorkBenchItemVM>?,
                itemView: View?,
                index: Int
            ) {
                // Stops when either the holder or its view model is null.
                val workBenchItemVM = holder?.viewModel ?: return
                // Runs only for an item that has a model. The statistics title is derived from the
                // item type, and the launch passes the same type together with the tab's label as
                // the source.
                workBenchItemVM.model?.let {
                    AlphaStatisticManager.getInstance().trackClickEvent(
                        lifecycleOwner,
                        getString(R.string.sence_action_click),
                        MainNaviUtils.getWorkBenchTitle(it.itemType),
                    )
                    MainNaviUtils.workBenchLaunch(
                        itemView?.context
                                as BaseActivity, it.itemType, "我的"
                    )
                }
            }

        })
    }

    /**
     * Resume is the only caller of getData shown, so returning to the tab rebinds the grid and
     * requests both network results again.
     */
    override fun onComponentLifecycleResume(owner: LifecycleOwner) {
        super.onComponentLifecycleResume(owner)
        // The company line is hidden only for the "platform" office type. With no stored login
        // record it is not hidden.
        mineUserCompanyIsShow.set(!("platform" == LoginInfoUtils.getLoginUserInfo()?.officeType))
        // Passed as a refresh, not as a load-more or a first load; isRefresh is forwarded to
        // bindData.
        getData(true, false, false)
    }

    override fun getData(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        isFirstTime: Boolean
    ) {
        super.getData(isRefresh, isLoadMore, isFirstTime)
        // The list is rebound with the refresh flag on every call, whether or not the network
        // requests below succeed.
        workBenchWrapAdapter.bindData(isRefresh, itemsList as List<ItemsEntity>)
        // When both checks hold, the trial branch runs second and its name wins. A successful
        // user-info response later replaces either value.
        if (LoginInfoUtils.isNoLoginUer()) {
            mineUserName.set("未登录")
        }
        if (LoginInfoUtils.getIsTrial()) {
            mineUserName.set(LoginInfoUtils.getLoginUserInfo()?.name)
        }

        // Requests the personal report for the stored user id. bindToLifecycle ties the
        // subscription to this component's lifecycle, and a failed request leaves the previous
        // figures as they were.
        RetrofitServiceFactory
            .getAlphaApiService()
            .getPersonalAchievements(LoginInfoUtils.getLoginUserId(), "1", HashMap<String, String>())
            .map(ResponseEntitySimpleFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : Consumer<PersonalAchievementsBean> {
                override fun accept(bean: PersonalAchievementsBean?) {
                    if (bean != null) {
                        // Report items are read by position: index 0 fills today, 1 the weekly
                        // hours, 2 the projects and 3 the overdue tasks. The list must therefore
                        // hold at least four non-null items.
                        mineTodayTime.set(bean.personReport!![0]!!.subTitle)
                        mineTodayTimeTv.set(bean.personReport!![0]!!.title)
                        mineMondayTime.set(bean.personReport!![1]!!.subTitle)
                        mineMondayTimeTv.set(bean.personReport!![1]!!.title)
                        mineMondayInProject.set(bean.personReport!![2]!!.subTitle)
                        mineMondayInProjectTv.set(bean.personReport!![2]!!.title)
                        mineMondayOverTask.set(bean.personReport!![3]!!.subTitle)
                        mineMondayOverTaskTv.set(bean.personReport!![3]!!.title)
                    }
                }
            }, object : Consumer<Throwable?> {
                override fun accept(throwable: Throwable?) {
                }
            })

        // Fetches fresh profile data. Its result overrides the placeholder or trial name set
        // earlier in getData.
        RetrofitServiceFactory
            .getChatApiService()
            .getNewUserInfoQuery()
            .map(ResponseEntitySimpleFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : Consumer<AlphaUserInfo?> {
                override fun accept(bean: AlphaUserInfo?) {
                    mineUserName.set(bean!!.name)
                    mineUserHeadImage.set(bean.pic)
                    // A null or blank URL keeps the current background, which starts as the
                    // default set at declaration.
                    if (!bean.bgImgUrl.isNullOrBlank()) {
                        mineUserBgImage.set(bean.bgImgUrl)
                    }
                    // Copies mail, phone, name and picture into the stored login record and saves
                    // it. This happens only when a record exists, so later getLoginUserInfo reads
                    // see the refreshed values.
                    bean.apply {
                        val alphaUserInfo = LoginInfoUtils.getLoginUserInfo()
                        if (alphaUserInfo != null) {
                            alphaUserInfo.mail = mail
                            alphaUserInfo.phone = phone
                            alphaUserInfo.name = name
                            alphaUserInfo.pic = pic
                            LoginInfoUtils.saveLoginUserInfo(alphaUserInfo)
                        }
                    }
                }
            }, object : Consumer<Throwable?> {
                override fun accept(throwable: Throwable?) {
                }
            })
    }

    /**
     * A null view or an unlisted id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mine_user_name -> {
                // For trial users, tapping the name has no effect; everyone else is sent to the
                // login selection screen.
                if (LoginInfoUtils.getIsTrial()) {
                    return
                }
                LoginSelectActivity.launch(context, true);
            }
            R.id.tv_contact_us -> {
                AlphaStatisticManager.getInstance()
                    .trackClick2(getContext(), "APP我的_联系我们","关于Alpha")
                ContactUsActivity.launch(context)
            }
            R.id.tv_about_us -> {
                AlphaStatisticManager.getInstance()
                    .trackClick2(getContext(), "APP我的_关于Alpha","关于Alpha")
                AlphaStatisticManager.getInstance().trackClick(getContext(),"点击_关于Alpha","我的")
                // Users who are not logged in get a web page instead of AboutActivity.
                if (LoginInfoUtils.isNoLoginUer()) {
                    BaseWebViewActivity.launch(
                        context,
                        "https://mp.weixin.qq.com/s/rybusSAIkHnCJhihk-g_vg",
                        "关于我们"
                    )
                } else {
                    AboutActivity.launch(context)
                }
            }
            R.id.mine_setting_image, R.id.mine_setting_image2 -> {
                // When tipsIfNeedLogin returns true, the click ends there, before any statistics
                // event or navigation. The avatar and background branches below use the same
                // guard.
                if (NoLoginHelper.tipsIfNeedLogin()) {
                    return
                }
                AlphaStatisticManager.getInstance().trackClick(getContext(),"点击_设置","我的")
                SettingActivity.launch(context)
            }

            R.id.mine_edit_info_stv -> {
                if (NoLoginHelper.tipsIfNeedLogin()) {
                    return
                }
                AlphaStatisticManager.getInstance()
                    .trackClick(getContext(),"点击_个人信息","我的")
                EditProfileActivity.launch(context as Activity)

            }
            // This branch has no login guard, unlike the profile, avatar and background branches.
            R.id.mine_achieve_tv -> {//个人成就
                AlphaStatisticManager.getInstance().trackClick(getContext(),"点击_个人成就","我的")
                context.startActivity(Intent(context, PersonalAchievementsDetailActivity::class.java).apply {
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK on Android. The same check appears in the
                    // image-viewer branches below.
                    if(context !is Activity){
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                })
            }
            R.id.mine_user_head_image -> {
                if (NoLoginHelper.tipsIfNeedLogin()) {
                    return
                }
                AlphaStatisticManager.getInstance().trackClick(getContext(),"点击_个人头像","我的")
                context.startActivity(Intent(context, LookBigImageActivity::class.java).apply {
                    if(context !is Activity){
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtra(
                        "imageUrl",
                        mineUserHeadImage.get() + "",
                    )
                    // source_type tells the viewer which image it shows: head_image here and bg in
                    // the two background branches.
                    putExtra("source_type", "head_image")
                })
            }

            R.id.mine_update_bg_stv, R.id.mine_update_bg_stv2 -> {
                if (NoLoginHelper.tipsIfNeedLogin()) {
                    return
                }
                AlphaStatisticManager.getInstance().trackClick(getContext(),"点击_更换背景_按钮","我的")
                context?.startActivity(Intent(context, LookBigImageActivity::class.java).apply {
                    if(context !is Activity){
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtra("imageUrl", mineUserBgImage.get() + "")
                    putExtra("source_type","bg")
                })
            }
            // Opens the same viewer with the same extras as the background button branch above;
            // only the statistics label differs.
            R.id.mine_big_bg, R.id.mine_big_bg2 -> {
                if (NoLoginHelper.tipsIfNeedLogin()) {
                    return
                }
                AlphaStatisticManager.getInstance().trackClick(getContext(),"点击_更换背景_图片","我的")
                context?.startActivity(Intent(context, LookBigImageActivity::class.java).apply {
                    if(context !is Activity){
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtra("imageUrl", mineUserBgImage.get() + "")
                    putExtra("source_type","bg")
                })
            }
        }
    }
}
