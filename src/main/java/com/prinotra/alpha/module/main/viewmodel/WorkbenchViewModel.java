/*
 * Backs the workbench page on top of WorkBenchRepository's data calls. The constructor picks grid
 * or linear mode from a per-user cached flag and wires item clicks to launch the chosen entry.
 * Each resume refreshes the head image and calls getData. getData chains the workbench list with
 * the pending-approval count, writes that count into the first type-4 entry, and binds the result
 * to the adapter. onClick opens global search from the search icon.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.entity.bean.ItemsEntity;
import com.prinotra.alpha.module.allsearch.activity.AllSearchActivity;
import com.prinotra.alpha.module.main.adapter.WorkBenchAdapter;
import com.prinotra.alpha.module.main.adapter.WorkBenchBannerAdapter;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.module.main.source.WorkBenchRepository;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import org.json.JSONException;

public class WorkbenchViewModel extends WorkBenchRepository implements View.OnClickListener {
    /**
     * Number of columns used in grid mode.
     */
    public final static int SPAN_COUNT = 4;

    public ObservableField workBenchUserHeadImage = new ObservableField();

    WorkBenchAdapter workBenchWrapAdapter;
    public WorkBenchBannerAdapter workBenchBannerAdapter;

    public WorkbenchViewModel(Context context, Activity mActivity) {
        super(context);
        //工作台切换
        boolean isGridOrLinear = CacheUtils.getCache(BaseApplication.getApplication()).getBooleanData(LoginInfoUtils.getLoginUserId() + "key_sp_navi_control", true);
        workBenchWrapAdapter = new WorkBenchAdapter(isGridOrLinear);
        workBenchWrapAdapter.mActivity = mActivity;
        workBenchBannerAdapter = new WorkBenchBannerAdapter();
        // The layout manager must match the adapter's mode: four columns for grid, a single list
        // for linear.
        adapterAlphaRefreshStateRecyclerviewVM.setLayoutManagerFactory(isGridOrLinear ? LayoutManagers.grid(SPAN_COUNT) : LayoutManagers.linear());
        // Pull-to-refresh is turned off, so loads come from resume instead.
        adapterAlphaRefreshStateRecyclerviewVM.setRefreshEnable(false);
        workBenchWrapAdapter.setOnItemClickListener(new OnItemClickListener<ViewDataBinding, ItemsEntity, WorkBenchItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, ItemsEntity, WorkBenchItemVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, ItemsEntity, WorkBenchItemVM> viewHolder, View view, int position) {
                // A row without a model is ignored, so neither tracking nor launch runs.
                ItemsEntity viewDataBinding = viewHolder.getViewModel().getModel();
                if (viewDataBinding == null) {
                    return;
                }
                AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), getString(R.string.sence_action_click), MainNaviUtils.getWorkBenchTitle(viewDataBinding.itemType));

                // The view's context is cast to BaseActivity, and the launch passes a fixed source
                // label.
                MainNaviUtils.workBenchLaunch((BaseActivity) view.getContext(), viewDataBinding.itemType,"工作台");
            }
        });
    }


    /**
     * Field initializers run before the constructor body, so this object already exists when the
     * constructor sets its layout manager.
     */
    public AlphaRefreshStateRecyclerviewVM adapterAlphaRefreshStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {

        @Override
        public WorkBenchAdapter getRecyclerAdapter() {
            return workBenchWrapAdapter;
        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            // Load-more asks for the next page (isRefresh false), and refresh reloads (isRefresh
            // true). Both are marked as coming from a gesture.
            getData(false, true, false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            getData(true, true, false);
        }

        // Retry does nothing here.
        @Override
        public void onRetryClick() {
        }

        @Override
        public ObservableBoolean isWhiteBackground() {
            // Each call returns a new ObservableBoolean set to false.
            return new ObservableBoolean(false);
        }


    };

    /**
     * 只是刷新请求
     *
     * @param owner
     */
    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Runs on every resume: reloads the head image from the login info, then refetches without
        // a loading indicator.
        workBenchUserHeadImage.set(LoginInfoUtils.getLoginUserInfo().getPic());
        getData(true, false, false);
    }

    @Override
    public void getData(boolean isRefresh, boolean isFromGesture, boolean isShowLoading) {
        super.getData(isRefresh, isFromGesture, isShowLoading);
        // The gesture flag is stored on the list VM before the request starts.
        adapterAlphaRefreshStateRecyclerviewVM.setFromGesture(isFromGesture);

        // flatMap makes each loaded workbench list wait for the pending-approval count before it
        // is emitted.
        getWorkbenchs()
                .flatMap(new Function<List<ItemsEntity>, ObservableSource<List<ItemsEntity>>>() {
                    @Override
                    public ObservableSource<List<ItemsEntity>> apply(List<ItemsEntity> entityList) throws Exception {
                        //拉取待处理数
                        return getWaitForApproveNum()
                                .map(new Function<Long, List<ItemsEntity>>() {
                                    @Override
                                    public List<ItemsEntity> apply(Long num) throws Exception {
                                        // Only the first type-4 entry gets the count, because
                                        // break stops the loop. With types [2,4,7] and a count of
                                        // 12, the type-4 entry shows the badge "12" in
                                        // WorkBenchItemVM.
                                        for (ItemsEntity entity : entityList) {
                                            if (entity != null && entity.itemType == 4) {
                                                entity.unDoneCount = num;
                                                break;
                                            }
                                        }
                                        //添加游客工作台
                                        if (LoginInfoUtils.getIsTrial()) {
                                            entityList.add(new ItemsEntity(4));
                                        }
                                        return entityList;
                                    }
                                });
                    }
                })
                .compose(bindToStateRecyclerview(adapterAlphaRefreshStateRecyclerviewVM))
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<ItemsEntity>>() {
                    @Override
                    public void accept(List<ItemsEntity> us) throws Exception {
                        // bindData is called with true, so each load replaces the adapter's whole
                        // list.
                        workBenchWrapAdapter.bindData(true, us);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the search icon opens search. Any other view is just tracked below.
        if (v.getId() == R.id.work_bench_all_search_image) {
            // When this returns true, the click is tracked and search is not opened.
            if (NoLoginHelper.INSTANCE.tipsIfNeedAppointment(getContext())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A JSONException from tracking is printed and does not stop the search launch.
            try {
                AlphaStatisticManager.getInstance().trackClick(getContext(), "点击_全局搜索", "工作台");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AllSearchActivity.Companion.launch((Activity) getContext(), "非搜索详情页", null);
        }
        // Reached on every path except the early return, which tracks on its own, so each click is
        // tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
