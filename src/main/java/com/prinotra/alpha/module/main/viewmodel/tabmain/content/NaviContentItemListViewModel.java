/*
 * Drives one card of the main navigation tab; its viewType string picks one of three kinds: a task
 * list, an approve list or a four-column work bench grid. Any other string gets the task adapter
 * and no click actions. setModel is the entry point for data. It sets the title and empty texts,
 * lazily creates the matching adapter, binds the entity's data list and picks error, empty or
 * content state on the embedded list view model. The click handlers read the stored entity and the
 * application's approve version to open type-switch dialogs, approve tabs or full-list previews.
 * The approve version is read on every call, and APPROVE_NONE makes each approve path stop early.
 */
package com.prinotra.alpha.module.main.viewmodel.tabmain.content;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.main.adapter.NaviContentAdapter;
import com.prinotra.alpha.module.main.adapter.NaviContentApproveAdapter;
import com.prinotra.alpha.module.main.adapter.NaviContentTaskAdapter;
import com.prinotra.alpha.module.main.adapter.NaviContentWorkBenchAdapter;
import com.prinotra.alpha.module.main.approveold.activity.OldApproveListPreviewActivity;
import com.prinotra.alpha.module.main.approveold.adapter.OldNaviContentApproveAdapter;
import com.prinotra.alpha.module.main.approveold.dialogfragment.OldNaviApproveDialogFragment;
import com.prinotra.alpha.module.main.approveold.model.OldNaviApproveEntity;
import com.prinotra.alpha.module.main.common.ScrollItemToVisible;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.model.NaviTaskEntity;
import com.prinotra.alpha.module.main.view.activity.ApproveListPreviewActivity;
import com.prinotra.alpha.module.main.view.activity.TaskListPreviewActivity;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviApproveDialogFragment;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviTaskDialogFragment;
import com.prinotra.alpha.module.main.view.dialogfragment.WorkBenchControlDialogFragment;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Hands its inner list view model out through getAlphaRefreshStateRecyclerviewVM; the same
 * instance also receives every state and text change made below.
 */
public class NaviContentItemListViewModel extends AlphaAdapterItemViewModel<NaviItemEntity>
        implements AlphaRefreshStateRecyclerviewVMProvider {
    //标题 图标
    public ObservableInt titleImg = new ObservableInt();
    //标题 name
    public ObservableField<String> titleName = new ObservableField<>();
    //展示全部项
    public ObservableBoolean isShowAllVisible = new ObservableBoolean(true);

    /**
     * Null until the first setModel; setAdapter then creates the adapter that matches viewType and
     * later binds reuse it, so an approve card's adapter kind is fixed by the approve version seen
     * on its first bind.
     */
    private AlphaBaseBindingAdapter adapter;
    //数据实体
    private NaviItemEntity naviItemEntity;
    //列表项目类型
    private String viewType;
    //展示全部项
    private final ScrollItemToVisible scrollItemToVisible;
    //fragment 回调
    private OnFragmentCallBackListener onFragmentCallBackListener;

    /**
     * scrollItemToVisible may be null, which turns onShowAllClick into a no-op;
     * onFragmentCallBackListener is handed to each type-switch dialog opened from onMoreClick.
     */
    public NaviContentItemListViewModel(Context context,
                                        String viewType,
                                        ScrollItemToVisible scrollItemToVisible,
                                        OnFragmentCallBackListener onFragmentCallBackListener) {
        super(context);
        this.onFragmentCallBackListener = onFragmentCallBackListener;
        this.viewType = viewType;
        this.scrollItemToVisible = scrollItemToVisible;
        alphaStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {

            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                // Reads the adapter field at call time, so it returns null until setModel has
                // created one.
                return adapter;
            }

            // Left empty; refresh and load-more are disabled right below, so these callbacks have
            // no work.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRetryClick() {
            }
        };
        alphaStateRecyclerviewVM.setLoadMoreEnable(false);
        alphaStateRecyclerviewVM.setRefreshEnable(false);
        alphaStateRecyclerviewVM.setWhiteBackground(false);
        if ("navi_type_work_bench".equals(viewType)) {
            // Work bench entries are laid out four per row; the other kinds keep the list view
            // model's default layout manager.
            alphaStateRecyclerviewVM.setLayoutManagerFactory(LayoutManagers.grid(4));
        }


        // Only task and approve cards get a title icon; work bench and other kinds keep titleImg
        // at its initial 0.
        if (StringUtils.equals(viewType, "navi_type_task", false)) {
            titleImg.set(R.mipmap.ic_navi_task);
        } else if (StringUtils.equals(viewType, "navi_type_approve", false)) {
            titleImg.set(R.mipmap.ic_navi_approve);
        }
    }
    //banner点击事件

    public void onHeaderClick(View v) {
        // Returns when the login helper reports true, and trial accounts return silently with no
        // tip.
        if (NoLoginHelper.INSTANCE.tipsIfNeedLogin()) {
            return;
        }
        if (LoginInfoUtils.getIsTrial()) return;

        // Only the approve case exists, so taps on task or work bench headers do nothing.
        switch (viewType) {
            case "navi_type_approve":
                if (naviItemEntity == null) return;
                if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NONE) return;
                // The new and the old approve modules each have their own ApproveTabActivity,
                // hence the fully qualified name in the else branch; both receive the entity's
                // current type.
                if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                    if (naviItemEntity.getNaviApproveEntity() != null)
                        ApproveTabActivity.launch(getContext(), naviItemEntity.getNaviApproveEntity().type);
                } else {
                    if (naviItemEntity.getOldNaviApproveEntity() != null)
                        com.prinotra.alpha.module.approveold.view.activity.ApproveTabActivity.launch(getContext(), naviItemEntity.getOldNaviApproveEntity().type);
                }

                break;
        }
    }

    //更多点击事件
    public void onMoreClick(View v) {

        // No login check here; only the work bench branch blocks trial accounts, with a tip. Each
        // branch needs a FragmentActivity context to reach the support fragment manager, otherwise
        // the tap is ignored.
        Context context = getContext();

        switch (viewType) {
            case "navi_type_task":
                //展示任务类型dialog
                if (context instanceof FragmentActivity) {

                    AlphaStatisticManager.getInstance().trackClickEventByContext(getContext(), R.string.sence_action_click, R.string.sence_main_desc_task_type_switch);

                    // Every dialog in this method is shown under the
                    // WorkBenchControlDialogFragment class name as its tag.
                    NaviTaskDialogFragment.newInstance(naviItemEntity.getNaviTaskEntity(), onFragmentCallBackListener)
                            .show(((FragmentActivity) context).getSupportFragmentManager(), WorkBenchControlDialogFragment.class.getName());
                }
                break;
            case "navi_type_work_bench":
                if (LoginInfoUtils.getIsTrial()) {
                    NoLoginHelper.INSTANCE.tipsTrial();
                    return;
                }
                if (context instanceof FragmentActivity) {

                    AlphaStatisticManager.getInstance().trackClickEventByContext(getContext(), R.string.sence_action_click, R.string.sence_main_desc_workbench_type_switch);
                    WorkBenchControlDialogFragment
                            .newInstance(naviItemEntity.getNaviWorkBenchEntity().items, onFragmentCallBackListener)
                            .show(((FragmentActivity) context).getSupportFragmentManager(), WorkBenchControlDialogFragment.class.getName());
                }
                break;
            case "navi_type_approve":
                if (context instanceof FragmentActivity) {

                    // The click is tracked before the version check, so it is logged even when
                    // APPROVE_NONE then ends the method.
                    AlphaStatisticManager.getInstance().trackClickEventByContext(getContext(), R.string.sence_action_click, R.string.sence_main_desc_approve_type_switch);
                    if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NONE) return;
                    // APPROVE_NEW opens the dialog for the new approve entity; any other version
                    // that is not NONE opens the old-module dialog with the old entity.
                    if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                        NaviApproveDialogFragment.newInstance(naviItemEntity.getNaviApproveEntity(), onFragmentCallBackListener)
                                .show(((FragmentActivity) context).getSupportFragmentManager(), WorkBenchControlDialogFragment.class.getName());
                    } else {
                        OldNaviApproveDialogFragment.newInstance(naviItemEntity.getOldNaviApproveEntity(), onFragmentCallBackListener)
                                .show(((FragmentActivity) context).getSupportFragmentManager(), WorkBenchControlDialogFragment.class.getName());
                    }
                }
                break;
        }
    }

    //展示全部显示
    public void onShowAllClick(View v) {

        // Guests stop here; trial accounts are not blocked for show all.
        if (NoLoginHelper.INSTANCE.tipsIfNeedLogin()) {
            return;
        }

        if (scrollItemToVisible == null) return;
        // The preview is launched only from the idle callback, after the card has been scrolled
        // into view and scrolling has stopped.
        scrollItemToVisible.scrollView(naviItemEntity, new NaviContentAdapter.OnScrollIDLEListener() {
            @Override
            public void onIDLE() {
                //过渡动画
                ViewGroup parent = (ViewGroup) v.getParent();
                // The content view is searched from the clicked view's grandparent, falling back
                // to its parent when there is none; the found view is paired with the transition
                // name main_item_content for the launch.
                ViewGroup viewGroup = parent;
                if (parent.getParent() != null) {
                    viewGroup = (ViewGroup) parent.getParent();
                }
                Pair[] pairs = {Pair.create(viewGroup.findViewById(R.id.main_item_content), "main_item_content")};
                switch (viewType) {
                    case "navi_type_task":
                        AlphaStatisticManager.getInstance().trackClickEventByContext(getContext(), R.string.sence_action_click, R.string.sence_main_desc_show_more_task);
                        // getContext is cast to Activity here and below, so the card must be
                        // created with an Activity context for a preview to launch.
                        TaskListPreviewActivity.launch((Activity) getContext(), pairs, naviItemEntity.getNaviTaskEntity());
                        break;
                    case "navi_type_approve":

                        AlphaStatisticManager.getInstance().trackClickEventByContext(getContext(), R.string.sence_action_click, R.string.sence_main_desc_show_more_approve);

                        // As in onMoreClick, the click is tracked first and APPROVE_NONE then
                        // returns without launching.
                        if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NONE) return;
                        if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                            ApproveListPreviewActivity.launch(
                                    (Activity) getContext(),
                                    pairs,
                                    naviItemEntity.getNaviApproveEntity());
                        } else {
                            OldApproveListPreviewActivity.launch(
                                    (Activity) getContext(),
                                    pairs,
                                    naviItemEntity.getOldNaviApproveEntity());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void setModel(NaviItemEntity model) {
        // super.setModel runs even for null; a null model then returns and leaves the previous
        // title, adapter data and state untouched.
        super.setModel(model);
        if (model == null) return;
        this.naviItemEntity = model;
        titleName.set(naviItemEntity.getNaviItemTitle());
        // Empty texts and show-all visibility are set before binding, so the state chosen below
        // shows the matching text.
        setEmptyDesp(model);
        setAdapter(model);
        // The adapter is null only for an approve card whose first bind saw APPROVE_NONE; then
        // nothing is bound and the state is left as it was.
        if (adapter != null) {
            adapter.bindData(true, model.getDataList());
            // The exception flag wins over the data, so error text and state show even if the list
            // has items. Otherwise, for example, an empty data list gives VIEW_STATE_EMPTY and two
            // items give VIEW_STATE_CONTENT.
            if (model.isException) {
                alphaStateRecyclerviewVM.setErrorDesc(model.exceptionDesc);
                alphaStateRecyclerviewVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR);
            } else {
                alphaStateRecyclerviewVM.setLoadingViewState(adapter.isDataEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
            }
            // Guests and trial accounts get the second set of empty texts. It runs after the state
            // above, so a task card of type 1 is forced into the error state, replacing empty or
            // content.
            if (LoginInfoUtils.isNoLoginUer() || LoginInfoUtils.getIsTrial()) setEmptyDesp2(model);
        }
    }

    /**
     * Creates the adapter once per instance from viewType: approve cards get the new or the old
     * approve adapter by version, work bench gets the grid adapter, and every other string falls
     * to the default task adapter.
     */
    private void setAdapter(NaviItemEntity model) {
        switch (viewType) {
            // default is written first, but Java still matches the named cases before falling back
            // to it.
            default:
                if (adapter == null)
                    adapter = new NaviContentTaskAdapter();
                break;
            case "navi_type_approve":
                if (adapter == null) {
                    if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NONE)
                        return;
                    if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                        adapter = new NaviContentApproveAdapter(getContext());
                    } else {
                        adapter = new OldNaviContentApproveAdapter(getContext());
                    }
                }
                // The approve adapter's view type is refreshed on every bind from the entity of
                // the active version; the cast expects the adapter to have been created under that
                // same version.
                if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NONE) return;
                if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                    if (model.getNaviApproveEntity() != null)
                        ((NaviContentApproveAdapter) adapter).setViewType(model.getNaviApproveEntity().type);

                } else {
                    if (model.getOldNaviApproveEntity() != null)
                        ((OldNaviContentApproveAdapter) adapter).setViewType(model.getOldNaviApproveEntity().type);
                }
                break;
            case "navi_type_work_bench":
                if (adapter == null)
                    adapter = new NaviContentWorkBenchAdapter();
                break;
        }
        // The observer is added only when the adapter has none, so repeated setModel calls do not
        // stack observers; onChanged keeps the empty or content state in step with later data
        // changes in the adapter.
        if (!adapter.hasObservers()) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    alphaStateRecyclerviewVM.setLoadingViewState(adapter.isDataEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
                }
            });
        }
    }

    //初始设置列表空话语
    private void setEmptyDesp(NaviItemEntity model) {
        // Task cards show "show all" only beyond three items, for example 3 items hide it and 4
        // show it, and a null item list hides it. Types 1 to 6 each select their own empty text;
        // any other type keeps the previous one.
        if ("navi_type_task".equals(viewType)) {
            NaviTaskEntity naviTaskEntity = model.getNaviTaskEntity();
            if (naviTaskEntity == null) return;
            isShowAllVisible.set(naviTaskEntity.taskItemEntities != null && naviTaskEntity.taskItemEntities.size() > 3);
            switch (naviTaskEntity.type) {
                case 1:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_start_empty);
                    break;
                case 2:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_today_empty);
                    break;
                case 3:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_project_empty);
                    break;
                case 4:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_group_empty);
                    break;
                case 5:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_other_empty);
                    break;
                case 6:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_person_empty);
                    break;
            }

        } else if ("navi_type_approve".equals(viewType)) {
            int type = 0;
            if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NONE) return;
            if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                NaviApproveEntity naviApproveEntity = model.getNaviApproveEntity();
                if (naviApproveEntity == null) return;
                // Approve cards need more than two items for show all, for example 3 items show it
                // and 2 hide it; both versions apply the same rule to their own entity.
                isShowAllVisible.set(naviApproveEntity.approveEntities != null && naviApproveEntity.approveEntities.size() > 2);
                type = naviApproveEntity.type;
            } else {
                OldNaviApproveEntity naviApproveEntity = model.getOldNaviApproveEntity();
                if (naviApproveEntity == null) return;
                isShowAllVisible.set(naviApproveEntity.approveEntities != null && naviApproveEntity.approveEntities.size() > 2);
                type = naviApproveEntity.type;
            }
            // Type 1 shows the login prompt to guests and approve_my_apply_empty to everyone else;
            // type 2 has its own text; any other type, including the initial 0, changes nothing.
            switch (type) {
                case 1:
                    if (LoginInfoUtils.isNoLoginUer()) {
                        alphaStateRecyclerviewVM.setEmptyDesc(R.string.no_login_empty);
                    } else {
                        alphaStateRecyclerviewVM.setEmptyDesc(R.string.approve_my_apply_empty);
                    }
                    break;
                case 2:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.approve_by_me_empty);
                    break;
            }

        } else if ("navi_type_work_bench".equals(viewType)) {
            // Work bench never shows show all, and viewTypes the method does not know hide it too.
            alphaStateRecyclerviewVM.setEmptyDesc(R.string.tab_main_work_bench_empty);
            isShowAllVisible.set(false);
        } else {
            isShowAllVisible.set(false);

        }

    }

    /**
     * Runs after setEmptyDesp, only for guests and trial accounts, and overwrites its texts with
     * generic no-data strings; show-all visibility is recomputed with the same thresholds of three
     * and two items.
     */
    private void setEmptyDesp2(NaviItemEntity model) {
        if ("navi_type_task".equals(viewType)) {
            NaviTaskEntity naviTaskEntity = model.getNaviTaskEntity();
            if (naviTaskEntity == null) return;
            isShowAllVisible.set(naviTaskEntity.taskItemEntities != null && naviTaskEntity.taskItemEntities.size() > 3);
            switch (naviTaskEntity.type) {
                case 1:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_start_empty);
                    // Only task type 1 also switches to the error state, so its fixed text shows
                    // whatever the data holds. Type 2 only sets the error text, which appears only
                    // if the state is already error.
                    alphaStateRecyclerviewVM.setErrorDesc("登录后展示");
                    alphaStateRecyclerviewVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR);
                    break;
                case 2:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_no_data_empty);
                    alphaStateRecyclerviewVM.setErrorDesc("登录后展示");
                    break;
                case 3:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_no_data_empty);
                    break;
                case 4:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_no_data_empty);
                    break;
                case 5:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_no_data_empty);
                    break;
                case 6:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_no_data_empty);
                    break;
            }

        } else if ("navi_type_approve".equals(viewType)) {
            int type = 0;
            if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NONE) return;
            if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                NaviApproveEntity naviApproveEntity = model.getNaviApproveEntity();
                if (naviApproveEntity == null) return;
                isShowAllVisible.set(naviApproveEntity.approveEntities != null && naviApproveEntity.approveEntities.size() > 2);
                type = naviApproveEntity.type;
            } else {
                OldNaviApproveEntity naviApproveEntity = model.getOldNaviApproveEntity();
                if (naviApproveEntity == null) return;
                isShowAllVisible.set(naviApproveEntity.approveEntities != null && naviApproveEntity.approveEntities.size() > 2);
                type = naviApproveEntity.type;
            }
            switch (type) {
                case 1:
                    // Guests still get the login prompt for approve type 1; since this method runs
                    // only for guests and trial accounts, the else branch serves trial accounts.
                    if (LoginInfoUtils.isNoLoginUer()) {
                        alphaStateRecyclerviewVM.setEmptyDesc(R.string.no_login_empty);
                    } else {
                        alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_no_data_empty);
                    }
                    break;
                case 2:
                    alphaStateRecyclerviewVM.setEmptyDesc(R.string.task_type_no_data_empty);
                    break;
            }

        } else if ("navi_type_work_bench".equals(viewType)) {
            // Work bench keeps the same empty text as in setEmptyDesp.
            alphaStateRecyclerviewVM.setEmptyDesc(R.string.tab_main_work_bench_empty);
            isShowAllVisible.set(false);
        } else {
            isShowAllVisible.set(false);

        }

    }

    /**
     * Created once in the constructor and shared by getRecyclerAdapter, setModel, the adapter
     * observer and both empty-text methods.
     */
    private AlphaRefreshStateRecyclerviewVM alphaStateRecyclerviewVM;

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return alphaStateRecyclerviewVM;
    }
}
