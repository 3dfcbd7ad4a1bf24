/*
 * Hosts the task tab, which swaps a task list child and a calendar child inside one container and
 * sends filter, member-selection and create-task actions to whichever child is showing. The view
 * model's task-list-selected flag is the shared switch. toggleFragment reads the flag to pick the
 * child to show and then inverts it. updateFragment and the create-task handler read it afterwards
 * to reach the visible child. initView seeds the flag from the cached last view before its first
 * toggle, and member-picker results return through onActivityResult into the view model and then
 * into updateFragment.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.databinding.FragmentTaskTabBinding;
import com.prinotra.alpha.module.task.common.TaskCommonUtils;
import com.prinotra.alpha.module.task.common.TaskTabFragmentCallback;
import com.prinotra.alpha.module.task.model.TaskPropertyEntity;
import com.prinotra.alpha.module.task.view.activity.TaskCreateActivity;
import com.prinotra.alpha.module.task.view.activity.TaskFilterActivity;
import com.prinotra.alpha.module.task.view.activity.TaskSelectMemberActivity;
import com.prinotra.alpha.module.task.viewmodel.TaskListFragmentViewModel;
import com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.utils.RAUtils;
import com.prinotra.architecture.util.CompatUtils;
import com.prinotra.architecture.util.SpUtils;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Description  任务列表父类
 */

public class TabTaskFragment extends AlphaBaseBindingFragment<FragmentTaskTabBinding, TaskTabFragmentVM>
        implements TaskTabFragmentCallback, ISenceTitleStatistic {

    /**
     * Request code for TaskSelectMemberActivity; onActivityResult matches it to decide which
     * result extras to read.
     */
    private static final int SELECT_MEMBER_REQUEST_CODE = 101;

    /**
     * Key in the application cache that holds true while the calendar is the child shown. Each
     * toggle writes it, and initView reads it to restore the last view.
     */
    private static final String CALENDAR_VIEW_LEFT_OPEN = "calendar_left_open";
    /**
     * Key in SpUtils storage, written at the end of each toggle with the list-selected flag as it
     * stands after the flip.
     */
    private static final String SP_KEY_IS_TASK = "sp_key_is_task";
    /**
     * Children are created lazily by toggleFragment or picked up from the child fragment manager
     * after recreation, so both may be null until the first toggle, hence the null checks further
     * down.
     */
    private TaskListFragment taskListFragment;
    private TaskCalendarFragment taskCalendarFragment;
    private ImageView mTitleCalendar;

    public static TabTaskFragment newInstance() {
        return new TabTaskFragment();
    }

    @Override
    public TaskTabFragmentVM onCreateViewModel() throws Exception {
        // Anonymous subclass so the view model's header click handlers can launch activities from
        // this fragment and read the calendar child's selected date.
        return new TaskTabFragmentVM(getContext(), this) {
            @Override
            public void showFilterDrawlayout(View view) {
                super.showFilterDrawlayout(view);
                AlphaStatisticManager.getInstance().trackClick2(context,"APP_任务tab_右上角更多点击","APP_任务页面");

                // Not-logged-in users get a configured login popup and trial users get a tip, and
                // neither goes on to the filter screen.
                if (LoginInfoUtils.isNoLoginUer()) {
                    NoLoginHelper.INSTANCE.getPopConfigAndShowDialog(getContext(), "TASK_TAB_RIGHT_ANY", -1, "");
                    return;
                }
                if (LoginInfoUtils.getIsTrial()) {
                    NoLoginHelper.INSTANCE.tipsTrial();
                    return;
                }
                // The filter screen opens only when RAUtils.isLegal(350L) is true, and receives
                // the current filter entity plus whether the list is showing.
                if (RAUtils.isLegal(350L)) {
                    TaskFilterActivity.launchActivity(
                            TabTaskFragment.this,
                            getTaskPropertyEntity(),
                            isTaskListSelected());
                }
            }

            @Override
            public void createTaskListener(View view) {
                super.createTaskListener(view);
                AlphaStatisticManager.getInstance().trackClick2(context,"APP_任务tab_右上角更多点击","APP_任务页面");
                if (LoginInfoUtils.isNoLoginUer()) {
                    NoLoginHelper.INSTANCE.getPopConfigAndShowDialog(getContext(), "TASK_TAB_RIGHT_ANY", -1, "");
                    return;
                }
                if (LoginInfoUtils.getIsTrial()) {
                    NoLoginHelper.INSTANCE.tipsTrial();
                    return;
                }
                if (TabTaskFragment.this.getViewModel() == null) return;
                // The flag is true while the list is shown, so a task created from the list gets
                // no preset date. From the calendar, the selected day is passed through
                // DateUtils.getDayEndTime. With no selection, the timestamp 0 is used instead.
                if (TabTaskFragment.this.getViewModel().isTaskListSelected()) {
                    TaskCreateActivity.launch(getContext(), null, 0L, false);
                } else {
                    Calendar selectedCalendarTimeStamp = taskCalendarFragment.getSelectedDate();
                    long selectTimeStamp = selectedCalendarTimeStamp != null ? selectedCalendarTimeStamp.getTimeInMillis() : 0;
                    TaskCreateActivity.launch(getContext(), null, null, DateUtils.getDayEndTime(selectTimeStamp));
                }
            }
        };
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Posted so the status bar change runs on a later message-loop pass rather than inside
            // the visibility callback itself.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    CompatUtils.compatStatusBarLightnessForM(getActivity(), true);
                }
            });
        }
    }

    @Override
    public void initView(final FragmentTaskTabBinding binding, final TaskTabFragmentVM taskTabFragmentVM) {
        super.initView(binding, taskTabFragmentVM);
        //保证一定会执行
        binding.executePendingBindings();

        View mRootView = binding.getRoot();
        if (mRootView != null) {
            // Hands the status bar placeholder view to CompatUtils only when the binding has a
            // root view.
            CompatUtils.compatStatusBarHolderViewForM(mRootView.findViewById(R.id.compat_m_status_bar));
        }

        SpUtils spUtils = new SpUtils(getContext());
        boolean calendarViewFirst = spUtils.getBooleanData(SP_KEY_IS_TASK,true);
        taskTabFragmentVM.setTaskListSelected(!calendarViewFirst);

        boolean calendarViewLeftOpen;
        calendarViewLeftOpen = BaseApplication.getApplication().getCache().getBooleanData(CALENDAR_VIEW_LEFT_OPEN, false);
        // The cached value becomes the flag that toggleFragment will invert. Example: calendar
        // left open gives cache true, then flag true, then the toggle shows the calendar and sets
        // the flag to false. Cache false, which is also the default, ends with the list shown.
        taskTabFragmentVM.setTaskListSelected(calendarViewLeftOpen);

        mTitleCalendar = binding.titleCalendar;
        // 重建后系统已恢复列表与日历: 沿用它们, 不再另加一份
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof TaskListFragment) taskListFragment = (TaskListFragment) child;
            if (child instanceof TaskCalendarFragment) taskCalendarFragment = (TaskCalendarFragment) child;
        }
        // The first toggle adds any missing child and shows the view chosen from the flag seeded
        // above.
        toggleFragment();
        binding.llSelectedMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSelectMember(taskTabFragmentVM);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        taskTabFragmentVM.taskMembersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                startSelectMember(taskTabFragmentVM);
            }
        });
        // Guests see a login entry instead of the member selector and state text, and tapping it
        // goes to login when needed.
        if(NoLoginHelper.INSTANCE.isNoLoginUser()){
            binding.llNoLogin.setVisibility(View.VISIBLE);
            binding.llSelectedMember.setVisibility(View.GONE);
            binding.tvTaskState.setVisibility(View.GONE);
            binding.llNoLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NoLoginHelper.INSTANCE.toLoginActivityIfNeed(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else{
            binding.llNoLogin.setVisibility(View.GONE);
            binding.llSelectedMember.setVisibility(View.VISIBLE);
            binding.tvTaskState.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Stops when tipsIfNeedLogin returns true. Otherwise it closes the view model's popup first,
     * then opens the member picker seeded with the current members, with the result coming back
     * under request code 101.
     */
    private void startSelectMember(TaskTabFragmentVM taskTabFragmentVM) {
        if(NoLoginHelper.INSTANCE.tipsIfNeedLogin()){
            return;
        }
        taskTabFragmentVM.dismissPopup();
        TaskSelectMemberActivity.launch(this, null, SELECT_MEMBER_REQUEST_CODE, true, true, null, taskTabFragmentVM.getTaskPropertyEntity().members);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            TaskTabFragmentVM taskTabFragmentVM = getViewModel();
            if (taskTabFragmentVM == null) return;
            // For the member request, a "participator" extra updates the attendees. Without it,
            // the result is read as a whole TaskPropertyEntity under "task_selected_property" and
            // replaces the current one.
            if (requestCode == SELECT_MEMBER_REQUEST_CODE && data.hasExtra("participator")) {
                ArrayList participatorList = (ArrayList) data.getSerializableExtra("participator");
                taskTabFragmentVM.updateAttendeeEntity(participatorList);
            } else if (requestCode == SELECT_MEMBER_REQUEST_CODE) {
                TaskPropertyEntity propertyEntity = (TaskPropertyEntity) data.getSerializableExtra("task_selected_property");
                taskTabFragmentVM.setTaskPropertyEntity(propertyEntity);
            }

            // Every OK result reloads the visible child without saving, whatever its request code.
            updateFragment(false);

        }
    }

    /**
     * 显示下一个任务提示框
     */
    @Override
    public void showNextLayout() {
        // Returns quietly when the list child or its view model is not ready yet, so a call before
        // the first toggle does nothing.
        if (taskListFragment == null) return;
        TaskListFragmentViewModel taskListFragmentViewModel = taskListFragment.getViewModel();
        if (taskListFragmentViewModel == null) return;
        taskListFragmentViewModel.updateNextTaskState();
        taskListFragment.isAwayScroll = true;
    }

    /**
     * 刷新任务列表或日历视图fragment 的数据
     */
    @Override
    public void updateFragment(boolean isSave) {
        TaskTabFragmentVM taskTabFragmentVM = getViewModel();
        if (taskTabFragmentVM == null) return;
        boolean isTaskListSelected = taskTabFragmentVM.isTaskListSelected();
        TaskPropertyEntity taskPropertyEntity = taskTabFragmentVM.getTaskPropertyEntity();
        // The list path sets the new filter and then clears and reloads. The calendar path passes
        // the state type, the matter ids of the selected projects and the user ids of the selected
        // members, plus isSave.
        if (isTaskListSelected) {
            if (taskListFragment != null) {
                TaskListFragmentViewModel taskListFragmentViewModel = taskListFragment.getViewModel();
                if (taskListFragmentViewModel == null) return;
                taskListFragmentViewModel.updateData(taskPropertyEntity);
                taskListFragmentViewModel.cleanAndUpdate();
            }

        } else {
            if (taskCalendarFragment != null) {
                taskCalendarFragment.updateCalendarView(taskPropertyEntity.filterDropEntity.stateType,
                        TaskCommonUtils.getMatterIds(taskPropertyEntity.projectEntities),
                        TaskCommonUtils.getUserIds(taskPropertyEntity.members), isSave);
            }
        }
    }


    /**
     * 切换任务列表与日历子fragment
     */
    @Override
    public void toggleFragment() {
        TaskTabFragmentVM taskTabFragmentVM = getViewModel();
        if (taskTabFragmentVM == null) return;
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Missing children are added hidden to main_fl_content, tagged with their hash codes. Both
        // stay attached, and only show and hide below decide which one is visible.
        if (taskListFragment == null) {
            taskListFragment = TaskListFragment.newInstance(taskTabFragmentVM.getTaskPropertyEntity());
            ft.add(R.id.main_fl_content, taskListFragment, String.valueOf(taskListFragment.hashCode()))
                    .hide(taskListFragment);
        }
        if (taskCalendarFragment == null) {
            TaskPropertyEntity taskPropertyEntity = taskTabFragmentVM.getTaskPropertyEntity();
            taskCalendarFragment = (TaskCalendarFragment) TaskCalendarFragment.newInstance(taskPropertyEntity.filterDropEntity.stateType,
                    TaskCommonUtils.getMatterIds(taskPropertyEntity.projectEntities),
                    TaskCommonUtils.getUserIds(taskPropertyEntity.members));
            ft.add(R.id.main_fl_content, taskCalendarFragment, String.valueOf(taskCalendarFragment.hashCode()))
                    .hide(taskCalendarFragment);
        }

        // Here the flag means the list is showing, so this branch switches to the calendar with a
        // slide-in animation, caches true and sets the flag to false. The else branch mirrors it
        // with a slide-out animation, caches false and sets the flag to true.
        if (taskTabFragmentVM.isTaskListSelected()) {
            //切换到日历
            ft.setCustomAnimations(R.anim.fragment_slide_top_in,
                    0);
            ft.hide(taskListFragment);
            ft.show(taskCalendarFragment);
            if (mTitleCalendar != null) {
                mTitleCalendar.setSelected(true);
            }
            BaseApplication.getApplication().getCache().putData(CALENDAR_VIEW_LEFT_OPEN, true);
            taskTabFragmentVM.setTaskListSelected(false);
        } else {
            ft.setCustomAnimations(0,
                    R.anim.fragment_slide_top_out);
            ft.hide(taskCalendarFragment);
            ft.show(taskListFragment);
            if (mTitleCalendar != null) {
                mTitleCalendar.setSelected(false);
            }
            BaseApplication.getApplication().getCache().putData(CALENDAR_VIEW_LEFT_OPEN, false);
            taskTabFragmentVM.setTaskListSelected(true);
        }

        // Each switch goes on the back stack. Committing with state loss allowed keeps a toggle
        // after the state save from throwing.
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();

        boolean isTaskListSelected = taskTabFragmentVM.isTaskListSelected();
        FragmentTaskTabBinding fragmentTaskTabBinding = getBinding();
        // The title icon is touched here only when it is already selected, and is then set to
        // match the new flag.
        if (fragmentTaskTabBinding != null && fragmentTaskTabBinding.titleCalendar.isSelected()) {
            fragmentTaskTabBinding.titleCalendar.setSelected(!isTaskListSelected);
        }

        SpUtils spUtils = new SpUtils(getContext());
        // The flag stored is the one after the flip, so true means the list is now the visible
        // child.
        spUtils.putData(SP_KEY_IS_TASK,isTaskListSelected);
    }

    /**
     * 更新任务列表
     */
    @Override
    public void updateNewTask() {
        // Does nothing until the list child and its view model exist; the calendar child is not
        // refreshed here.
        if (taskListFragment == null) return;
        TaskListFragmentViewModel taskListFragmentViewModel = taskListFragment.getViewModel();
        if (taskListFragmentViewModel == null) return;

        taskListFragmentViewModel.updateNewTask();

    }

    /**
     * 神策统计使用的页面标题
     */
    @Override
    public String getSensorTitle() {
        // Page title reported to Sensors statistics through ISenceTitleStatistic, taken from a
        // string resource.
        return getString(R.string.sence_task_tab);
    }
}
