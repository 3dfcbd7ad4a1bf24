/*
 * Shows a dialog-style list of task-type entries and turns a tap on one into a call on the
 * NaviTaskTypeListener taken from the parent fragment. The view model owns the adapter and loads
 * the list. This fragment sets the adapter's click handler, reloads the list each time it is shown
 * again and empties it when hidden. Types 1, 2 and 6 mark the tapped row selected and ask the
 * listener for a filtered view, while types 3, 4 and 5 ask it to swap in another fragment.
 */
package com.prinotra.alpha.module.main.view.fragment;

import android.content.Context;
import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterItemTaskTypeSelectBinding;
import com.prinotra.alpha.databinding.FragmentNaviTaskTypeSelectBinding;
import com.prinotra.alpha.module.main.common.NaviTaskTypeListener;
import com.prinotra.alpha.module.main.model.TaskTypeSelectEntity;
import com.prinotra.alpha.module.main.viewmodel.NaviTaskTypeSelectViewModel;
import com.prinotra.alpha.module.main.viewmodel.TaskTypeSelectItemVM;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

/**
 * Description  任务类型选择
 * 类型：1：置顶，2：即将到期，3：按项目，4：按客户，5：清单，6：按负责人
 */
public class NaviTaskTypeSelectFragment
        extends AlphaBaseBindingDialogFragment<FragmentNaviTaskTypeSelectBinding, NaviTaskTypeSelectViewModel>
        implements ISenceTitleStatistic {

    /**
     * Kept so the click handler and the hide/show logic can reach the adapter; it is the same
     * object returned from onCreateViewModel.
     */
    NaviTaskTypeSelectViewModel viewModel;
    /**
     * Null unless the parent fragment implements NaviTaskTypeListener; while it is null, item taps
     * do nothing.
     */
    private NaviTaskTypeListener taskTypeListener;

    public static NaviTaskTypeSelectFragment newInstance() {
        return new NaviTaskTypeSelectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked, so a host activity that implements the interface is
        // not picked up.
        if (getParentFragment() instanceof NaviTaskTypeListener) {
            taskTypeListener = (NaviTaskTypeListener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both references are cleared so neither the view model nor this fragment keeps holding
        // the parent after detach.
        viewModel.taskTypeListener = null;
        taskTypeListener = null;
    }

    @Override
    public NaviTaskTypeSelectViewModel onCreateViewModel() throws Exception {
        viewModel = new NaviTaskTypeSelectViewModel(getContext());
        // Hands over whatever listener onAttach captured, which may be null.
        viewModel.init(taskTypeListener);
        return viewModel;
    }

    @Override
    public void initView(FragmentNaviTaskTypeSelectBinding dataBinding, NaviTaskTypeSelectViewModel model) {
        super.initView(dataBinding, model);

        viewModel.adapter.setOnItemClickListener(new OnItemClickListener<AdapterItemTaskTypeSelectBinding, TaskTypeSelectEntity, TaskTypeSelectItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<AdapterItemTaskTypeSelectBinding, TaskTypeSelectEntity, TaskTypeSelectItemVM> adapter, PrinoTraBindingViewHolder<AdapterItemTaskTypeSelectBinding, TaskTypeSelectEntity, TaskTypeSelectItemVM> holder, View view, int position) {
                TaskTypeSelectEntity taskTypeSelectEntity = adapter.getItem(position);
                // These checks guard the whole handler, so with no listener even the click
                // statistic is skipped.
                if (taskTypeSelectEntity != null && taskTypeListener != null) {
                    AlphaStatisticManager.getInstance().trackClickEvent(NaviTaskTypeSelectFragment.this, getString(R.string.sence_action_click), taskTypeSelectEntity.typeName);
                    //点击事件
                    if (LoginInfoUtils.getIsTrial()) {
                        NoLoginHelper.INSTANCE.tipsTrial();
                        return;
                    }
                    // A type outside 1 to 6 matches no case and the tap has no effect beyond the
                    // statistic.
                    switch (taskTypeSelectEntity.type) {
                        case 1:
                            //置顶
                            //当前处于置顶则,不进行点击
                            if (!taskTypeSelectEntity.isItemSelected()) {
                                // A row that is already selected is not sent again, so repeated
                                // taps on the active filter cause no reload; setItemSelect then
                                // marks this position as selected in the adapter.
                                taskTypeListener.selectMyStar();
                                viewModel.adapter.setItemSelect(true, position);
                            }

                            break;
                        case 2:
                            //即将到期
                            //当前处于即将到期则,不进行点击
                            if (!taskTypeSelectEntity.isItemSelected()) {
                                taskTypeListener.selectDueTime();
                                viewModel.adapter.setItemSelect(true, position);
                            }
                            break;
                        // Types 3, 4 and 5 map to replaceFragment arguments 2, 3 and 5 and change
                        // no selection, so tapping the type-4 row calls replaceFragment(3) every
                        // time, even if it was tapped before.
                        case 3:
                            //按项目
                            taskTypeListener.replaceFragment(2);
                            break;
                        case 4:
                            //按客户
                            taskTypeListener.replaceFragment(3);
                            break;
                        case 5:
                            //清单
                            taskTypeListener.replaceFragment(5);
                            break;
                        case 6:
                            //6：按负责人
                            if (!taskTypeSelectEntity.isItemSelected()) {
                                taskTypeListener.selectPerson();
                                viewModel.adapter.setItemSelect(true, position);
                            }
                            break;
                    }

                }
            }
        });
        // First load, issued only after the click handler is in place.
        viewModel.getData(true, false, false);


    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show events before initialisation are ignored; afterwards hiding drops the rows and
        // showing refetches them with the same arguments as the first load.
        if (isFragmentInited()) {
            if (hidden) {
                viewModel.adapter.clearData();
            } else {
                viewModel.getData(true, false, false);
            }
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_tab_main_task_board);
    }
}
