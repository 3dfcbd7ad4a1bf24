/*
 * Drives the workbench tab. Its header and title open a login prompt or switch fragments through a
 * listener, and a rounded, auto-playing banner of marketing entries reports page views and clicks
 * as statistics. initView sizes and configures the banner, picks the logged-in or no-login header,
 * and may request a one-off marketing popup for no-login or trial users. It then loads banner data
 * once. fragmentVisibleToUser reloads the view model's data and the banner each time the tab is
 * shown. The banner subscriptions and the click handler all dereference mViewPager, which is
 * assigned in initView, so they depend on initView having run first.
 */
package com.prinotra.alpha.module.main.view;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveWorkbenchBinding;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.main.model.MarketDialogEntity;
import com.prinotra.alpha.module.main.view.view.CurrentFragmentListener;
import com.prinotra.alpha.module.main.viewmodel.WorkbenchViewModel;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.MarketPopManager;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.widget.dialog.CustomMarketImageDialog;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;
import com.prinotra.architecture.util.CompatUtils;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONException;

public class TabWorkbenchFragment extends AlphaBaseBindingFragment<ApproveWorkbenchBinding, WorkbenchViewModel> implements ISenceTitleStatistic {
    /**
     * Set through the setter below. The header and title click handlers call onCheckFragment on it
     * without a null check, so it must be set before a logged-in user can tap them.
     */
    public CurrentFragmentListener currentFragmentListener;

    public void setCurrentFragmentListener(CurrentFragmentListener currentFragmentListener) {
        this.currentFragmentListener = currentFragmentListener;
    }

    public static TabWorkbenchFragment newInstance() {
        return new TabWorkbenchFragment();
    }

    /**
     * Assigned from the binding in initView. Read by both banner-loading subscriptions and by the
     * page click handler to look up the clicked entry.
     */
    private BannerViewPager<MarketDialogEntity> mViewPager;

    @Override
    public WorkbenchViewModel onCreateViewModel() throws Exception {
        // The view model gets both the context and the hosting activity.
        return new WorkbenchViewModel(getContext(), getActivity());
    }

    @Override
    protected void fragmentVisibleToUser() {
        super.fragmentVisibleToUser();
        if (getViewModel() != null) {
            getViewModel().getData(true, false, false);
            //banner数据
            RetrofitServiceFactory.getAlphaApiService().bannerLandingPage(LoginInfoUtils.getUserType())
                    .map(new ResEntitySimpleFunction<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<ArrayList<MarketDialogEntity>>bindToLifecycle())
                    .subscribe(new Consumer<ArrayList<MarketDialogEntity>>() {
                        @Override
                        public void accept(ArrayList<MarketDialogEntity> bannerEntities) throws Exception {
                            // A null or empty list hides the banner rather than showing an empty
                            // pager. A failed request, handled below, hides it too.
                            if (bannerEntities == null || bannerEntities.isEmpty()) {
                                mViewPager.setVisibility(View.GONE);
                                return;
                            }
                            mViewPager.setVisibility(View.VISIBLE);
                            mViewPager.refreshData(bannerEntities);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mViewPager.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Posting to a new Handler runs the status bar change on the calling thread's looper
            // after this call returns, not inside the visibility callback itself.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    CompatUtils.compatStatusBarLightnessForM(getActivity(), true);
                }
            });
        }
    }

    @Override
    public void initView(ApproveWorkbenchBinding dataBinding, WorkbenchViewModel viewModel) {
        super.initView(dataBinding, viewModel);
        // Forces pending bindings to apply now, before the root view is searched by id below.
        dataBinding.executePendingBindings();
        View act_approve_la = dataBinding.getRoot();
        if (act_approve_la != null) {
            // The status bar placeholder view is found under the binding root and handed to the
            // compat helper.
            View compatM = act_approve_la.findViewById(R.id.compat_m_status_bar);
            CompatUtils.compatStatusBarHolderViewForM(compatM);
        }
        // The popup is only considered for no-login or trial users, and only when MarketPopManager
        // allows it. A null entity shows no dialog.
        if (LoginInfoUtils.isNoLoginUer() || LoginInfoUtils.getIsTrial()) {
            MarketPopManager mMarketPopManager = new MarketPopManager();
            if (mMarketPopManager.canShowPopup()) {
                RetrofitServiceFactory.getAlphaApiService().popLandingPage(LoginInfoUtils.getUserType())
                        .map(new ResEntitySimpleFunction<>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.<MarketDialogEntity>bindToLifecycle())
                        .subscribe(new Consumer<MarketDialogEntity>() {
                            @Override
                            public void accept(MarketDialogEntity marketDialogEntity) throws Exception {
                                if (marketDialogEntity != null) {
                                    new CustomMarketImageDialog(getContext(), marketDialogEntity, "工作台").show();
                                }
                            }
                        });
            }
        }

        // The header image and the title carry the same handler. If the login gate returns true it
        // records the click and stops. Otherwise it tracks the statistic and asks the listener to
        // switch fragments. A JSONException from trackClick is only printed and does not block the
        // switch.
        dataBinding.imageHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoLoginHelper.INSTANCE.toLoginActivityIfNeed(getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                try {
                    AlphaStatisticManager.getInstance().trackClick(getContext(), "点击_个人信息", "工作台");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                currentFragmentListener.onCheckFragment();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dataBinding.textTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoLoginHelper.INSTANCE.toLoginActivityIfNeed(getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                try {
                    AlphaStatisticManager.getInstance().trackClick(getContext(), "点击_个人信息", "工作台");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                currentFragmentListener.onCheckFragment();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // No-login users see only the llNoLogin entry, whose click only routes to login. Other
        // users see the header image and title.
        if (LoginInfoUtils.isNoLoginUer()) {
            dataBinding.imageHead.setVisibility(View.GONE);
            dataBinding.textTitle.setVisibility(View.GONE);
            dataBinding.llNoLogin.setVisibility(View.VISIBLE);
            dataBinding.llNoLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NoLoginHelper.INSTANCE.toLoginActivityIfNeed(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            dataBinding.imageHead.setVisibility(View.VISIBLE);
            dataBinding.textTitle.setVisibility(View.VISIBLE);
            dataBinding.llNoLogin.setVisibility(View.GONE);
        }

        //以下是工作台顶部view。主布局是此banner
        mViewPager = dataBinding.workBenchBanner;
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        // Width is the screen width minus 32dp. On a 1080px screen at density 3, 32dp is 96px, so
        // the width is 984px and the height is 984 × 0.34985423 ≈ 344.26, truncated by the int
        // cast to 344px.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(32f);
        // banner 高度按固定宽高比随宽度缩放
        layoutParams.height = (int) ((getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(32f)) * 0.34985423f);
        mViewPager.setLayoutParams(layoutParams);
        // The banner receives the fragment lifecycle and the view model's adapter. It auto-plays
        // every 3000 ms with a 500 ms scroll, and its indicator slider is grey with an orange
        // selected state.
        mViewPager.setLifecycleRegistry(getLifecycle()).setAdapter(getViewModel().workBenchBannerAdapter)
                .setIndicatorSlideMode(2)
                .setIndicatorStyle(2)
                .setIndicatorGravity(0)
                .setRoundCorner(ConvertUtils.dp2px(12f))
                .setIndicatorSliderWidth(ConvertUtils.dp2px(12f))
                .setIndicatorHeight(ConvertUtils.dp2px(3f))
                .setIndicatorSliderGap(ConvertUtils.dp2px(2f))
                .setIndicatorSliderColor(Color.parseColor("#C9C9C9"), Color.parseColor("#FB7C12"))
                .setAutoPlay(true)
                .setInterval(3000)
                .setScrollDuration(500)
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The state label is "免登录" for no-login users and "登录" otherwise, and
                        // trial overrides both. For example, a trial user reaching position 2
                        // produces "APP试用状态_banner封面_banner3", because the index is shown
                        // one-based.
                        String isLogin = "";
                        if (LoginInfoUtils.isNoLoginUer()) {
                            isLogin = "免登录";
                        } else {
                            isLogin = "登录";
                        }
                        if (LoginInfoUtils.getIsTrial()) {
                            isLogin = "试用";
                        }
                        // The view is only recorded while the main activity's current tab is the
                        // workbench, so auto-play page changes while another tab is shown are not
                        // reported.
                        if (MainActivity.tabPosition == MainActivity.TAB_WORKBENCH) {
                            AlphaStatisticManager.getInstance().trackScreen(getContext(), "APP" + isLogin + "状态_banner封面_banner" + (position + 1), "APP_banner封面");
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }
                })
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                        // Uses the same state label rules as page selection, but records a click
                        // event under "APP_工作台".
                        String isLogin = "";
                        if (LoginInfoUtils.isNoLoginUer()) {
                            isLogin = "免登录";
                        } else {
                            isLogin = "登录";
                        }
                        if (LoginInfoUtils.getIsTrial()) {
                            isLogin = "试用";
                        }
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP" + isLogin + "状态_工作台_banner" + (position + 1), "APP_工作台");
                        // An entry with an empty or null jump link records the click but opens
                        // nothing. The extra parameters are joined with "&", so the link is
                        // expected to already carry a query. For example, p?a=1 becomes
                        // p?a=1&userType=…&id=…&source=banner.
                        if (!TextUtils.isEmpty(mViewPager.getData().get(position).getJumpLink())) {
                            BaseWebViewActivity.launch(getContext(), mViewPager.getData().get(position).getJumpLink() + "&userType=" + LoginInfoUtils.getUserType() + "&id=" + mViewPager.getData().get(position).getId() + "&source=banner", true, mViewPager.getData().get(position));
                        }
                    }
                }).create();

        //banner数据
        RetrofitServiceFactory.getAlphaApiService().bannerLandingPage(LoginInfoUtils.getUserType())
                .map(new ResEntitySimpleFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<MarketDialogEntity>>() {
                    // The first banner load applies the same hide-or-refresh rules as the load in
                    // fragmentVisibleToUser. This subscription is not composed with
                    // bindToLifecycle.
                    @Override
                    public void accept(ArrayList<MarketDialogEntity> bannerEntities) throws Exception {
                        if (bannerEntities == null || bannerEntities.isEmpty()) {
                            mViewPager.setVisibility(View.GONE);
                            return;
                        }
                        mViewPager.setVisibility(View.VISIBLE);
                        mViewPager.refreshData(bannerEntities);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mViewPager.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onPause() {
        // Logs each pause before delegating to the base class.
        LogUtils.d("看看会不会走到这onPause");
        super.onPause();
    }

    @Override
    public String getSensorTitle() {
        // Logged-in users get the login title. No-login users get the no-login title when
        // isNoGuideInWorkBench is true, and the plain workbench title otherwise.
        if (!NoLoginHelper.INSTANCE.isNoLoginUser()) {
            return getString(R.string.sence_workbench_tab_login);
        }
        if (NoLoginHelper.INSTANCE.isNoGuideInWorkBench()) {
            return getString(R.string.sence_workbench_tab_no_login);
        }
        return getString(R.string.sence_workbench_tab);
    }
}
