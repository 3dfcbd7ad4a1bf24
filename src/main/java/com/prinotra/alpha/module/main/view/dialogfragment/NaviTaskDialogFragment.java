/*
 * Shows a bottom dialog that lets the user pick a task category and, depending on the path, a
 * project, a target project and task group, or a member, by swapping child fragments inside one
 * container. The NaviTaskTypeListener methods pass each choice to the shared NaviTaskViewModel and
 * read it back from there. currentFragmentType records the visible page; it drives the back
 * button, and each page switch also sets the title and the back icon. Confirm sends the view
 * model's selected type entity to the callback listener, or in trial mode simply closes the
 * dialog. The loading hooks turn the confirm button off and on, and close the dialog when a
 * message is to be shown.
 */
package com.prinotra.alpha.module.main.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.databinding.FragmentNaviTaskBinding;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.main.common.IDialogFragmentLoading;
import com.prinotra.alpha.module.main.common.NaviTaskTypeListener;
import com.prinotra.alpha.module.main.model.NaviTaskEntity;
import com.prinotra.alpha.module.main.view.fragment.NaviMemberSelectFragment;
import com.prinotra.alpha.module.main.view.fragment.NaviProjectSelectFragment;
import com.prinotra.alpha.module.main.view.fragment.NaviTaskGroupSelectFragment;
import com.prinotra.alpha.module.main.view.fragment.NaviTaskTypeSelectFragment;
import com.prinotra.alpha.module.main.viewmodel.NaviTaskViewModel;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NaviTaskDialogFragment extends AlphaBaseBindingDialogFragment<FragmentNaviTaskBinding, NaviTaskViewModel> implements NaviTaskTypeListener, IDialogFragmentLoading, ISenceTitleStatistic {
    /**
     * Serves as the argument key for the NaviTaskEntity passed to newInstance and as the result
     * key for viewModel.getSelectedTypeEntity() in the confirm callback bundle.
     */
    public static final String KEY_SELECTED_TASK_TYPE = "key_selected_task_type";
    public static final String KEY_CALL_BACK = "key_call_back";

    /**
     * Page ids used by replaceFragment and onBackClick, also listed in the FragmentType IntDef;
     * FRAGMENT_TASKGROUP_PROJECT is the target-project picker that leads on to FRAGMENT_TASKGROUP.
     */
    public static final int FRAGMENT_TYPE = 1;
    public static final int FRAGMENT_PROJECT = 2;
    public static final int FRAGMENT_TASKGROUP_PROJECT = 3;
    public static final int FRAGMENT_TASKGROUP = 4;
    public static final int FRAGMENT_MEMBERS = 5;
    /**
     * Assigned in onCreateViewModel; every NaviTaskTypeListener method dereferences it directly,
     * so those methods need that step to have run.
     */
    NaviTaskViewModel viewModel;
    /**
     * Bound to the dialog header through dialogTitleProvider; each add*Fragment method rewrites it
     * for its page.
     */
    public ObservableField<String> title = new ObservableField<>();
    NaviTaskTypeSelectFragment taskTypeSelectFragment;
    NaviProjectSelectFragment projectSelectFragment;
    /**
     * Kept separate from projectSelectFragment and created with newInstance(true), so the plain
     * project page and the target-project page are different child fragments.
     */
    NaviProjectSelectFragment targetProjectSelectFragment;
    NaviTaskGroupSelectFragment taskGroupSelectFragment;
    NaviMemberSelectFragment memberSelectFragment;
    private int currentFragmentType;
    /**
     * The child fragment now visible; addOrShowFragment hides it before showing the next page and
     * returns the page that is now current.
     */
    Fragment currentFragment;
    /**
     * The live listener, copied from callBackListener in onAttach and cleared in onDetach, so
     * confirm sends nothing while the dialog is detached.
     */
    private OnFragmentCallBackListener onFragmentCallBackListener;
    private OnFragmentCallBackListener callBackListener;


    IDialogTitleInterface dialogTitleProvider = new IDialogTitleInterface() {
        @Override
        public ObservableField<String> getDialogTitle() {
            return NaviTaskDialogFragment.this.title;
        }

        @Override
        public void onBackClick(View v) {
            super.onBackClick(v);
            // Back moves to the parent page: project or target project go to the type page, task
            // group goes to the target project, members go to the type page; the type page has no
            // case, so nothing changes there.
            switch (currentFragmentType) {
                case FRAGMENT_PROJECT:
                case FRAGMENT_TASKGROUP_PROJECT:
                    replaceFragment(FRAGMENT_TYPE);
                    break;
                case FRAGMENT_TASKGROUP:
                    replaceFragment(FRAGMENT_TASKGROUP_PROJECT);
                    break;
                case FRAGMENT_MEMBERS:
                    replaceFragment(FRAGMENT_TYPE);
                    break;
            }
        }
    };
    IDialogBottomInterface dialogBottomProvider = new IDialogBottomInterface() {
        @Override
        public void onConfirmClick(View v) {
            AlphaStatisticManager
                    .getInstance()
                    .trackClickEvent(NaviTaskDialogFragment.this
                            , R.string.sence_action_click
                            , R.string.sence_main_desc_finish);

            // In trial mode confirm only closes the dialog and sends no result; initView sets
            // isFakeShow from the same flag.
            if (LoginInfoUtils.getIsTrial()) {
                NaviTaskDialogFragment.this.dismiss();
            } else {
                // Sends the result with request code 0 without closing the dialog here; it closes
                // later only if dismissLoading is called with isShowMessage true.
                if (onFragmentCallBackListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(KEY_SELECTED_TASK_TYPE, viewModel.getSelectedTypeEntity());
                    onFragmentCallBackListener.onFragmentCallBack(NaviTaskDialogFragment.this, 0, bundle);
                }
            }
        }

        @Override
        public void onCancelClick(View v) {
            AlphaStatisticManager
                    .getInstance()
                    .trackClickEvent(NaviTaskDialogFragment.this
                            , R.string.sence_action_click
                            , R.string.sence_main_desc_cancel);
            NaviTaskDialogFragment.this.dismiss();
        }
    };

    /**
     * The listener is kept in a field, outside the saved arguments, so onAttach can set it again on
     * each attach.
     */
    public static NaviTaskDialogFragment newInstance(NaviTaskEntity naviReportEntity, OnFragmentCallBackListener onFragmentCallBackListener) {
        NaviTaskDialogFragment reportTypeDialogFragment = new NaviTaskDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_SELECTED_TASK_TYPE, naviReportEntity);
        reportTypeDialogFragment.callBackListener = onFragmentCallBackListener;
        reportTypeDialogFragment.setArguments(args);
        return reportTypeDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs on every attach, so the listener held in callBackListener is restored whenever the
        // fragment comes back.
        onFragmentCallBackListener = callBackListener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onFragmentCallBackListener = null;
    }

    @Override
    public NaviTaskViewModel onCreateViewModel() throws Exception {
        // Requires arguments to be set, as newInstance does; a missing value or one of another
        // type leaves naviTaskEntity null, and that null is passed to initTaskTypeEntity.
        Object o = getArguments().getSerializable(KEY_SELECTED_TASK_TYPE);
        NaviTaskEntity naviTaskEntity = null;
        if (o instanceof NaviTaskEntity) {
            naviTaskEntity = (NaviTaskEntity) o;
        }
        // Overriding selectTypeSuccess is what enables confirm, which initView starts off
        // disabled, so confirm stays off until a type has been chosen.
        viewModel = new NaviTaskViewModel(getContext()) {
            @Override
            public void selectTypeSuccess() {
                super.selectTypeSuccess();
                NaviTaskDialogFragment.this.dialogBottomProvider.isConfirmEnable.set(true);
            }
        };
        viewModel.initTaskTypeEntity(naviTaskEntity);
        return viewModel;
    }

    @Override
    public void initView(FragmentNaviTaskBinding binding, NaviTaskViewModel viewModel) {
        super.initView(binding, viewModel);
        // Both the dialog and its window are null-checked before the slide animation, bottom
        // gravity and padding are applied.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // The padding is 20dp in pixels, with half on the sides; e.g. 60px gives 30px
                    // left and right and 60px top and bottom.
                    int bpadding = DensityUtil.dip2px(getContext(), 20);
                    decorView.setPadding(bpadding / 2, bpadding, bpadding / 2, bpadding);
                }
            }
        }
        if (LoginInfoUtils.getIsTrial()) {
            dialogBottomProvider.isFakeShow.set(true);
        } else {
            dialogBottomProvider.isFakeShow.set(false);
        }
        // Reset on every initView, so a recreated view starts with confirm disabled until a type
        // is chosen again.
        dialogBottomProvider.isConfirmEnable.set(false);
        binding.setDialogTitleProvider(dialogTitleProvider);
        binding.setDialogBottomProvider(dialogBottomProvider);
        // The dialog always opens on the category page, which also sets the first title.
        replaceFragment(FRAGMENT_TYPE);
    }

    @Override
    public void replaceFragment(int fragmentType) {
        // Recorded before the switch so onBackClick can later find the page's parent.
        currentFragmentType = fragmentType;
        switch (fragmentType) {
            case FRAGMENT_TYPE:
                addTaskTypeFragment();
                dialogTitleProvider.isShowBackIcon.set(false);
                break;
            case FRAGMENT_PROJECT:
                addProjectSelectFragment();
                dialogTitleProvider.isShowBackIcon.set(true);
                break;
            case FRAGMENT_MEMBERS:
                addMemberSelectFragment();
                dialogTitleProvider.isShowBackIcon.set(true);
                break;
            case FRAGMENT_TASKGROUP:
                addTaskGroupSelectFragment();
                dialogTitleProvider.isShowBackIcon.set(true);
                break;
            case FRAGMENT_TASKGROUP_PROJECT:
                addTargetProjectSelectFragment();
                dialogTitleProvider.isShowBackIcon.set(true);
                break;
            default:
                break;
        }
    }

    /**
     * These getters return view model fields directly; a field is null until the matching select
     * call has set it.
     */
    @Override
    public int getSelectedType() {
        return viewModel.selectedType;
    }

    @Override
    public void selectMyStar() {
        viewModel.selectMyStar();
    }

    @Override
    public void selectDueTime() {
        viewModel.selectDueTime();
    }

    @Override
    public void selectPerson() {
        viewModel.selectPerson();
    }

    @Override
    public void selectProject(ProjectEntity projectEntity) {
        viewModel.selectProject(projectEntity);
    }

    @Override
    public ProjectEntity getSelectProject() {
        return viewModel.selectedProjectEntity;
    }

    @Override
    public void selectTargetProject(ProjectEntity projectEntity) {
        viewModel.selectTargetProject(projectEntity);
    }

    @Override
    public ProjectEntity getTargetProject() {
        return viewModel.targetProjectEntity;
    }

    @Override
    public void selectTaskGroup(TaskGroupEntity taskGroupEntity) {
        viewModel.selectTaskGroup(taskGroupEntity);
    }

    @Override
    public TaskGroupEntity getSelectTaskGroup() {
        return viewModel.selectedTaskGroupEntity;
    }

    @Override
    public void selectOthers(TaskMemberEntity taskMemberEntity) {
        viewModel.selectOthers(taskMemberEntity);
    }

    @Override
    public TaskMemberEntity getSelectMemberEntity() {
        return viewModel.selectedTaskMemberEntity;
    }

    //====================任务分类选择fragment=======================

    private void addTaskTypeFragment() {
        // Each page is created once and then reused, so going back shows the same instance rather
        // than a fresh one.
        if (taskTypeSelectFragment == null) {
            taskTypeSelectFragment = NaviTaskTypeSelectFragment.newInstance();
        }
        currentFragment = addOrShowFragment(taskTypeSelectFragment, currentFragment, R.id.container_fl);
        title.set(getString(R.string.tab_main_check_category));
    }
    //====================任务分类选择fragment=======================

    public void addProjectSelectFragment() {
        if (projectSelectFragment == null) {
            projectSelectFragment = NaviProjectSelectFragment.newInstance(false);
        }
        currentFragment = addOrShowFragment(projectSelectFragment, currentFragment, R.id.container_fl);
        title.set(getString(R.string.tab_main_check_project));
    }

    public void addTargetProjectSelectFragment() {
        if (targetProjectSelectFragment == null) {
            targetProjectSelectFragment = NaviProjectSelectFragment.newInstance(true);
        }
        currentFragment = addOrShowFragment(targetProjectSelectFragment, currentFragment, R.id.container_fl);
        title.set(getString(R.string.tab_main_check_project));
    }

    public void addTaskGroupSelectFragment() {
        if (taskGroupSelectFragment == null) {
            taskGroupSelectFragment = NaviTaskGroupSelectFragment.newInstance();
        }
        currentFragment = addOrShowFragment(taskGroupSelectFragment, currentFragment, R.id.container_fl);
        // Uses the target project's name as the title, so selectTargetProject must have set a
        // target project before this page is opened.
        title.set(getTargetProject().name);
    }

    public void addMemberSelectFragment() {
        if (memberSelectFragment == null) {
            memberSelectFragment = NaviMemberSelectFragment.newInstance();
        }
        currentFragment = addOrShowFragment(memberSelectFragment, currentFragment, R.id.container_fl);
        title.set(getString(R.string.tab_main_check_member));
    }

    /**
     * A null target keeps the current page, and the same target does nothing. A target not yet
     * added is added, hiding the current page if there is one; an added target is shown and the
     * current page hidden. commitAllowingStateLoss avoids a throw after state is saved. The
     * parameter shadows the field, and callers assign the returned page back to it.
     */
    private Fragment addOrShowFragment(Fragment target, Fragment currentFragment, @IdRes int containerId) {
        if (target == null) return currentFragment;
        if (target == currentFragment) return currentFragment;
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        if (!target.isAdded()) {
            if (currentFragment == null) {
                transaction.add(containerId, target).commitAllowingStateLoss();
            } else {
                transaction
                        .hide(currentFragment)
                        .add(containerId, target)
                        .commitAllowingStateLoss();
            }
        } else {
            transaction
                    .hide(currentFragment)
                    .show(target)
                    .commitAllowingStateLoss();
        }
        return target;
    }


    @Override
    public void showLoading(String tag) {
        // isFragmentInited guards both hooks, so calls that arrive before the view is set up are
        // ignored.
        if (isFragmentInited()) {
            dialogBottomProvider.isConfirmEnable.set(false);
        }
    }

    @Override
    public void dismissLoading(boolean isShowMessage, String tag) {
        if (isFragmentInited()) {
            // A message to show means the action finished and the dialog closes; otherwise confirm
            // is turned back on so the user can try again.
            if (isShowMessage) {
                dismiss();
            } else {
                dialogBottomProvider.isConfirmEnable.set(true);
            }
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_tab_main_task_board);
    }

    /**
     * Limits int parameters annotated with FragmentType to the five page ids at compile time;
     * SOURCE retention means nothing is kept at runtime.
     */
    @IntDef({
            FRAGMENT_TYPE,
            FRAGMENT_PROJECT,
            FRAGMENT_TASKGROUP_PROJECT,
            FRAGMENT_TASKGROUP,
            FRAGMENT_MEMBERS
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FragmentType {

    }
}
