/*
 * Shows one project's tasks either as a list or as a calendar by switching between two child
 * fragments stacked in the same container. newInstance stores the project id and name as
 * arguments, and onCreate reads the id back. When the view is created, children restored by the
 * framework are reused, and toggleFragment then adds whichever child is missing and shows one of
 * them. Callers can switch views, ask which view is showing, and read the end of the calendar's
 * selected day. Lifecycle callbacks are also forwarded to FragmentTrackHelper for analytics.
 */
package com.prinotra.alpha.module.project.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.view.fragment.ProjectTaskListFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskCalendarFragment;
import com.prinotra.alpha.utils.DateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import java.util.Calendar;

/**
 * Description  查看某一个项目的 浮动 列表 日历
 */

public class ProjectTaskFragment extends Fragment {

    private static final String KEY_PROJECTID = "projectId";
    private static final String KEY_PROJECT_NAME = "projectName";

    private String projectId;
    private TaskCalendarFragment taskCalendarFragment;
    private ProjectTaskListFragment projectTaskListFragment;
    /**
     * Starts as true, so the first toggle from onViewCreated shows the list.
     */
    private boolean isTaskList = true;

    public ProjectTaskFragment() {
    }

    public static ProjectTaskFragment newInstance(String projectId, String projectName) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PROJECTID, projectId);
        bundle.putString(KEY_PROJECT_NAME, projectName);
        ProjectTaskFragment projectTaskFragment = new ProjectTaskFragment();
        projectTaskFragment.setArguments(bundle);
        return projectTaskFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; a fragment built without them fails here.
        projectId = getArguments().getString(KEY_PROJECTID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_all, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 重建后系统已恢复列表与日历: 沿用它们, 不再另加一份
        for (Fragment child : getChildFragmentManager().getFragments()) {
            // Keeping these references lets toggleFragment skip the null branches, so it does not
            // add a second copy of a child.
            if (child instanceof ProjectTaskListFragment) projectTaskListFragment = (ProjectTaskListFragment) child;
            if (child instanceof TaskCalendarFragment) taskCalendarFragment = (TaskCalendarFragment) child;
        }
        //默认进来显示 项目列表
        toggleFragment(isTaskList);
        // Called after the children are set up, so tracking sees the finished view.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 切换显示fragment
     */
    public void toggleFragment(boolean isTaskList) {
        // Stored before the projectId check, so isTaskList() reports the requested mode even when
        // nothing was switched.
        this.isTaskList = isTaskList;
        if (projectId != null) {
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            if (projectTaskListFragment == null) {
                projectTaskListFragment = ProjectTaskListFragment.newInstance(projectId);
                // Each child is added hidden, so only the show step below decides which one is
                // visible; its hash code serves as the tag.
                beginTransaction.add(R.id.main_fl_content, projectTaskListFragment, String.valueOf(projectTaskListFragment.hashCode()))
                        .hide(projectTaskListFragment);

            }
            if (taskCalendarFragment == null) {
                // Falls back to an empty project name when the argument is absent.
                taskCalendarFragment = (TaskCalendarFragment) TaskCalendarFragment.newInstance(projectId, getArguments().getString(KEY_PROJECT_NAME, ""));
                beginTransaction.add(R.id.main_fl_content, taskCalendarFragment, String.valueOf(taskCalendarFragment.hashCode()))
                        .hide(taskCalendarFragment);

            }
            if (isTaskList) {
                // Animations must be set before hide/show to apply to them: entering uses no
                // animation (0) and the leaving calendar slides out upward.
                beginTransaction.setCustomAnimations(0, R.anim.fragment_slide_top_out);
                beginTransaction
                        .hide(taskCalendarFragment)
                        .show(projectTaskListFragment);
            } else {
                // The mirror case, where the calendar slides in from the top and the leaving list
                // has no animation.
                beginTransaction.setCustomAnimations(R.anim.fragment_slide_top_in, 0);
                beginTransaction
                        .hide(projectTaskListFragment)
                        .show(taskCalendarFragment);
            }
            // Each switch becomes a back stack entry, so pressing Back reverses the most recent
            // transaction.
            beginTransaction.addToBackStack(null);
            // Allows switching even after state is saved, at the cost of losing this change if the
            // fragment is restored later.
            beginTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * 当前显示的是不是 列表 false 日历
     */
    public boolean isTaskList() {
        return isTaskList;
    }

    /**
     * 返回日历当前选中日期的结束时间
     */
    public long getTimeInMillis() {
        Calendar selectedDate = null;
        if (taskCalendarFragment != null) {
            selectedDate = taskCalendarFragment.getSelectedDate();
        }
        // With no calendar or no selected date, 0 is passed on instead of a real time.
        long timeInMillis = selectedDate == null ? 0 : selectedDate.getTimeInMillis();
        return DateUtils.getDayEndTime(timeInMillis);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
