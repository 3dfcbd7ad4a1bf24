/*
 * Drives the task tab header: the member selector, the "responsible/created/attended" state
 * dropdown, the new-task banner and its popup. The header edits one TaskPropertyEntity, which
 * holds members, filterDropEntity, taskStateType and projectEntities, and exposes it through
 * getTaskPropertyEntity. Changes are pushed out through TaskTabFragmentCallback. An adapter
 * observer recomputes the single-member label whenever the member list changes. The state popup is
 * offered only while the selection is just the logged-in user. isTaskListSelected is set from
 * outside and decides which callback newTaskLayoutClick fires.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.document.model.FilterDropEntity;
import com.prinotra.alpha.module.task.common.TaskCommonUtils;
import com.prinotra.alpha.module.task.common.TaskTabFragmentCallback;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskPropertyEntity;
import com.prinotra.alpha.module.task.view.adapter.TaskSelectedUsersAdapter;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.widget.popupwindow.TopMiddlePopup;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TaskTabFragmentVM extends AlphaBaseViewModel {
    public ObservableField<String> singleMemberName = new ObservableField<>(SystemUtils.getString(BaseApplication.getApplication(), R.string.task_me).toString());
    /**
     * The initial text matches the first popup entry (stateType 1), the "me + responsible" filter.
     */
    public ObservableField<String> taskState = new ObservableField<>(TaskPropertyEntity.getMeOnPlatformType() + SystemUtils.getString(BaseApplication.getApplication(), R.string.task_responsible).toString());
    public ObservableBoolean isShowNewTaskLayout = new ObservableBoolean(false);
    /**
     * The member selector is shown only when the login is not a platform type.
     */
    public ObservableBoolean isShowSelectMember = new ObservableBoolean(!LoginInfoUtils.isPlatformType());
    public ObservableField<String> newTaskContent = new ObservableField<>();
    public ObservableBoolean isShowResponsible = new ObservableBoolean(true);

    public TaskSelectedUsersAdapter taskMembersAdapter = new TaskSelectedUsersAdapter(getContext());   // 任务成员适配器

    public ObservableInt selectMemberDrawable = new ObservableInt(R.mipmap.task_dropdown);
    public ObservableInt stateDrawable = new ObservableInt(R.mipmap.task_dropdown);

    private TaskPropertyEntity taskListPropertyEntity;
    private final TaskTabFragmentCallback taskTabFragmentCallback;
    private TopMiddlePopup topMiddlePopup;
    private boolean isTaskListSelected = false;

    public TaskTabFragmentVM(Context context, TaskTabFragmentCallback taskTabFragmentCallback) {
        super(context);
        this.taskTabFragmentCallback = taskTabFragmentCallback;
        taskListPropertyEntity = TaskPropertyEntity.createDefaultPropertyEntity();
        taskMembersAdapter.bindData(false, taskListPropertyEntity.members);
        // With exactly one member, the label is the "me" string if that member's userId is the
        // logged-in user, otherwise the member's userName. With zero or several members it is
        // empty. For example, [me] gives "me", [B] gives B's name, and [me, B] gives "".
        taskMembersAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                if (taskMembersAdapter.getItemCount() == 1) {
                    AttendeeEntity item = taskMembersAdapter.getItem(0);
                    if (item.userId != null && item.userId.equals(LoginInfoUtils.getLoginUserId())) {
                        singleMemberName.set(getContext().getString(R.string.task_me));
                    } else {
                        singleMemberName.set(item.userName);
                    }
                } else {
                    singleMemberName.set("");
                }
            }
        });
        // 如果是试用期则隐藏"负责"
        if (LoginInfoUtils.getIsTrial()) {
            isShowResponsible.set(false);
        }
    }

    /**
     * 返回按钮
     */
    public void backClick(View v) {
        // The screen is closed only when the context is an Activity; otherwise the tap does
        // nothing.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /**
     * 新建任务按钮
     */
    public void createTaskListener(View v) {
        dismissPopup();
    }

    /**
     * A non-default property is first reset to defaults: members, state label and arrow are
     * refreshed and updateNewTask is called. Then the banner is hidden. When the task list is
     * selected, an already-default property calls showNextLayout and a reset property reloads with
     * updateFragment(true). Otherwise the fragment is toggled.
     */
    public void newTaskLayoutClick(View view) {
        boolean isDefaultProperty = TaskCommonUtils.isDefaultUserProperty(taskListPropertyEntity);
        if (!isDefaultProperty) {
            taskListPropertyEntity = TaskPropertyEntity.createDefaultPropertyEntity();
            taskMembersAdapter.bindData(true, taskListPropertyEntity.members);
            taskState.set(taskListPropertyEntity.filterDropEntity.name);
            setStateLeftDrawable();
            taskTabFragmentCallback.updateNewTask();
        }
        isShowNewTaskLayout.set(false);
        if (isTaskListSelected) {
            if (isDefaultProperty) {
                taskTabFragmentCallback.showNextLayout();
            } else {
                taskTabFragmentCallback.updateFragment(true);
            }
        } else {
            taskTabFragmentCallback.toggleFragment();
        }
    }

    public void showFilterDrawlayout(View view) {
        dismissPopup();
    }

    /**
     * The checks run in order: tracking, then the no-login gate, then the trial gate. Only after
     * all three pass is the popup closed and the fragment toggled.
     */
    public void toggleFragment(final View view) {
        AlphaStatisticManager.getInstance().trackClick2(context, "APP_任务tab_右上角更多点击", "APP_任务页面");
        if (LoginInfoUtils.isNoLoginUer()) {
            NoLoginHelper.INSTANCE.getPopConfigAndShowDialog(getContext(), "TASK_TAB_RIGHT_ANY", -1, "");
            return;
        }
        if (LoginInfoUtils.getIsTrial()) {
            NoLoginHelper.INSTANCE.tipsTrial();
            return;
        }
        dismissPopup();
        taskTabFragmentCallback.toggleFragment();
        // toggle切换点击态
        view.setSelected(!isTaskListSelected);
    }

    /**
     * Returns true only when a popup was actually open, so a caller can treat the tap as "close"
     * and stop there.
     */
    public boolean dismissPopup() {
        boolean isPopupShowing = false;
        if (topMiddlePopup != null && topMiddlePopup.isShowing()) {
            isPopupShowing = true;
            topMiddlePopup.dismiss();
        }

        return isPopupShowing;
    }

    /**
     * 展示任务状态功能
     */
    public void showTaskStatePupwindow(View view) {
        if (NoLoginHelper.INSTANCE.tipsIfNeedLogin()) {
            return;
        }
        if (LoginInfoUtils.getIsTrial()) {
            NoLoginHelper.INSTANCE.tipsTrial();
            return;
        }
        // A tap while the popup is open only closes it. With other members selected the popup is
        // never shown, which matches the hidden arrow.
        if (dismissPopup() || hasOtherMembers()) {
            return;
        }
        // Created once and reused; its listeners read taskListPropertyEntity at click time, so
        // they follow later replacements of the entity.
        if (topMiddlePopup == null) {
            topMiddlePopup = new TopMiddlePopup(getContext(), new TopMiddlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(TopMiddlePopup topMiddlePopup, BaseRecyclerAdapter<FilterDropEntity> adapter, BaseViewHolder holder, View view, int position) {
                    topMiddlePopup.dismiss();
                    FilterDropEntity item = adapter.getItem(position);
                    // Picking the current stateType only closes the popup. A different one swaps
                    // the filter, clears projects, resets the state type, reloads the fragment and
                    // updates the label.
                    if (taskListPropertyEntity.filterDropEntity.stateType != item.stateType) {
                        taskListPropertyEntity.filterDropEntity = item;
                        taskListPropertyEntity.projectEntities.clear();
                        taskListPropertyEntity.taskStateType = TaskPropertyEntity.createDefaultTaskStateType();
                        taskTabFragmentCallback.updateFragment(true);
                        taskState.set(taskListPropertyEntity.filterDropEntity.name);
                    }
                }
            });
            // The arrow goes back down on every dismiss, whether by item click, a second tap or an
            // outside touch.
            topMiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    stateDrawable.set(R.mipmap.task_dropdown);
                }
            });
        }
        stateDrawable.set(R.mipmap.task_dropup);
        // The current filter is passed as the single preselected entry.
        topMiddlePopup.show(view, getTopPopData(), Collections.singletonList(taskListPropertyEntity.filterDropEntity));
    }

    /**
     * A null list is ignored. Otherwise the filter, state type and projects are reset to defaults,
     * but no callback is made, so the fragment is not reloaded here.
     */
    public void updateAttendeeEntity(ArrayList<AttendeeEntity> members) {
        if (members == null) {
            return;
        }
        taskListPropertyEntity.members = members;
        taskMembersAdapter.bindData(true, taskListPropertyEntity.members);
        setStateLeftDrawable();
        taskListPropertyEntity.filterDropEntity = TaskPropertyEntity.createDefaultTaskType();
        taskListPropertyEntity.taskStateType = TaskPropertyEntity.createDefaultTaskStateType();
        taskListPropertyEntity.projectEntities.clear();
        taskState.set(taskListPropertyEntity.filterDropEntity.name);
    }

    private void setStateLeftDrawable() {
        // 有其他成员时不显示下拉箭头
        if (hasOtherMembers()) {
            // 0 clears the drawable, so no arrow is shown while other members are selected.
            stateDrawable.set(0);
        } else {
            stateDrawable.set(R.mipmap.task_dropdown);
        }
    }

    private List<FilterDropEntity> getTopPopData() {
        // A new list is built on each call, with stateType 1, 2 and 3 for responsible, created and
        // attended, each prefixed with the platform "me" text.
        return Arrays.asList(
                new FilterDropEntity(TaskPropertyEntity.getMeOnPlatformType() + getContextString(R.string.task_responsible).toString(), "", 1),
                new FilterDropEntity(TaskPropertyEntity.getMeOnPlatformType() + getContextString(R.string.task_created).toString(), "", 2),
                new FilterDropEntity(TaskPropertyEntity.getMeOnPlatformType() + getContextString(R.string.task_attended).toString(), "", 3)
        );
    }

    /**
     * 判断是否hasOtherMembers显示 “负责” “创建”“参与”
     *
     * @return 如果有比自己多其它的人返回true，否则false
     */
    private boolean hasOtherMembers() {
        // True for more than one member, or for a single member whose non-null userId is not the
        // logged-in user. [me] and a member with a null userId give false; [B] gives true.
        // members.get(0) is reached when size is at most 1, so the list must hold at least one
        // entry.
        List<AttendeeEntity> members = taskListPropertyEntity.members;
        if (members.size() > 1 || members.get(0) != null && members.get(0).userId != null && !members.get(0).userId.equals(LoginInfoUtils.getLoginUserId())) {
            return true;
        }
        return false;
    }

    public void setIsShowNewTaskLayout(int count) {
        // The banner shows the count in the formatted text and is visible only for count > 0; 0
        // hides it.
        newTaskContent.set(getString(R.string.task_new_format, count + ""));
        isShowNewTaskLayout.set(count > 0);
    }

    public final CharSequence getContextString(int resId) {
        return SystemUtils.getString(getContext(), resId);
    }

    public boolean isTaskListSelected() {
        return isTaskListSelected;
    }

    public void setTaskListSelected(boolean taskListSelected) {
        isTaskListSelected = taskListSelected;
    }

    public TaskPropertyEntity getTaskPropertyEntity() {
        return taskListPropertyEntity;
    }

    public void setTaskPropertyEntity(TaskPropertyEntity entity) {
        // Only the reference is swapped. The adapter, the state label and the arrow keep showing
        // the previous entity until something rebinds them.
        taskListPropertyEntity = entity;
    }
}
