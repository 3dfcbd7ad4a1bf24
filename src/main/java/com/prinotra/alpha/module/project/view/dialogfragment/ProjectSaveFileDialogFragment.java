/*
 * Dialog for choosing the project to save a file into. The project list is a child
 * ProjectListFragment, created with true and placed in main_fl_content. The
 * OnProjectTaskGroupChangeListener methods only record or report the chosen project, and the
 * task-group calls do nothing. On confirm, the recorded project is put under "FragmentResult" and
 * sent with 0 as the second argument to the parent fragment if it implements
 * OnFragmentCallBackListener, otherwise to the activity captured in onAttach. Every button closes
 * the dialog, except confirm when no project is chosen.
 */
package com.prinotra.alpha.module.project.view.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.interfaces.OnProjectTaskGroupChangeListener;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.view.fragment.ProjectListFragment;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

/**
 * Description  保存文件到项目: 选择项目, 结果以 "FragmentResult" 返回选中的 ProjectEntity
 */
public class ProjectSaveFileDialogFragment extends BaseDialogFragment implements OnProjectTaskGroupChangeListener, ISenceTitleStatistic {

    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    CheckedTextView titleAction;
    @BindView(R.id.main_fl_content)
    FrameLayout mainFlContent;
    @BindView(R.id.bt_cancel)
    TextView btCancel;

    OnFragmentCallBackListener onFragmentCallBackListener;
    /**
     * Null until a project is picked; confirm is refused while it is null.
     */
    private ProjectEntity selectedProject;

    public static ProjectSaveFileDialogFragment newInstance() {
        return new ProjectSaveFileDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is kept only if it implements the callback; otherwise the field stays
        // null until onClick may take the parent fragment.
        if (context instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_project_save_file, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleContent.setText(R.string.project_select_title);
        titleAction.setText(R.string.project_ok);
        // After recreation the child manager has already restored the list fragment, so this check
        // stops a second list being added to the same container. commitAllowingStateLoss lets the
        // add go ahead even after state has been saved.
        if (getChildFragmentManager().findFragmentById(R.id.main_fl_content) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.main_fl_content, ProjectListFragment.newInstance(true))
                    .commitAllowingStateLoss();
        }
    }

    /**
     * One handler serves back, confirm and cancel; only confirm does more than dismiss.
     */
    @OnClick({com.prinotra.ui.R.id.titleBack, com.prinotra.ui.R.id.titleAction, R.id.bt_cancel})
    public void onClick(View v) {
        if (v.getId() == com.prinotra.ui.R.id.titleAction) {
            // With no project chosen, a toast is shown and the return skips dismiss, so the dialog
            // stays open.
            if (selectedProject == null) {
                showPrinoTraToast(R.string.project_select_title);
                return;
            }
            // The parent fragment is checked at click time and, when it qualifies, replaces the
            // activity listener from onAttach.
            if (getParentFragment() instanceof OnFragmentCallBackListener) {
                onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
            }
            // When neither side implements the callback, no result is sent but the dialog still
            // closes.
            if (onFragmentCallBackListener != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("FragmentResult", selectedProject);
                onFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
            }
        }
        dismiss();
    }

    @Override
    public void initSelectedProject(ProjectEntity project) {
        // Overwrites the current choice; onChangeProject does the same and ignores its selected
        // flag, so the passed entity, even null, becomes the choice.
        selectedProject = project;
    }

    @Override
    public void initSelectedTaskGroup(TaskGroupEntity taskGroupEntity) {
    }

    @Override
    public String getSelectedProjectId() {
        // Reports the pkId of the current choice, or null before anything is picked.
        return selectedProject != null ? selectedProject.pkId : null;
    }

    @Override
    public String getSelectedTaskGroupId() {
        return null;
    }

    @Override
    public void onChangeProject(boolean selected, ProjectEntity projectEntity) {
        selectedProject = projectEntity;
    }

    @Override
    public void onChangeTaskGroup(boolean selected, TaskGroupEntity taskGroupEntity) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView after the base class tears down the view.
        unbinder.unbind();
    }

    @Override
    public String getSensorTitle() {
        return null;
    }
}
