/*
 * Hosts a project's detail screen. newInstance packs the project id, two matter types, the status
 * and three member permission flags into arguments, and onCreateViewModel hands that bundle, with
 * the context and child fragment manager, to the view model. The anonymous view model subclass
 * sends star changes to the parent fragment, or else to the host context, as callback code 0, and
 * posts the total time on the default EventBus as a ProjectActionEvent with code 3. initView
 * registers an activity-result launcher on the view model, so a returned member list is passed to
 * addMember, then sets dividers and scrolling options on three recycler views.
 */
package com.prinotra.alpha.module.project.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import com.prinotra.alpha.databinding.FragmentProjectDetailLayout1Binding;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.project.model.ProjectActionEvent;
import com.prinotra.alpha.module.project.viewmodel.ProjectDetailFragmentVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.ItemDecorationUtils;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Description  项目详情
 */
public class ProjectDetailFragment
        extends AlphaBaseBindingFragment<FragmentProjectDetailLayout1Binding, ProjectDetailFragmentVM>
        implements ISenceTitleStatistic {
    /**
     * Argument keys written by newInstance; the view model receives the whole bundle rather than
     * individual values.
     */
    public final static String KEY_PD_PROJECT_MATTER_TYPE     = "key_pd_project_matter_type";
    public final static String KEY_PD_PROJECT_P_MATTER_TYPE   = "key_pd_project_p_matter_type";
    public final static String KEY_PD_PROJECT_STATUS          = "key_pd_project_status";
    public final static String KEY_PD_PROJECT_MEMBER_ADD      = "key_pd_project_member_add";
    public final static String KEY_PD_PROJECT_MEMBER_EDIT     = "key_pd_project_member_edit";
    public final static String KEY_PD_PROJECT_MEMBER_DELETE   = "key_pd_project_member_delete";

    public static ProjectDetailFragment newInstance(String projectId,
                                                    String projectMatterType,
                                                    String pProjectMatterType,
                                                    String status,
                                                    boolean mMemberAdd,
                                                    boolean mMemberEdit,
                                                    boolean mMemberDelete) {
        ProjectDetailFragment projectDetailFragment = new ProjectDetailFragment();
        Bundle bundle = new Bundle();
        // The project id uses a literal key, unlike the constants above.
        bundle.putString("projectId", projectId);
        bundle.putString(KEY_PD_PROJECT_MATTER_TYPE, projectMatterType);
        bundle.putString(KEY_PD_PROJECT_P_MATTER_TYPE, pProjectMatterType);
        bundle.putString(KEY_PD_PROJECT_STATUS, status);
        bundle.putBoolean(KEY_PD_PROJECT_MEMBER_ADD, mMemberAdd);
        bundle.putBoolean(KEY_PD_PROJECT_MEMBER_EDIT, mMemberEdit);
        bundle.putBoolean(KEY_PD_PROJECT_MEMBER_DELETE, mMemberDelete);
        projectDetailFragment.setArguments(bundle);
        return projectDetailFragment;
    }

    @Override
    public ProjectDetailFragmentVM onCreateViewModel() throws Exception {
        // getArguments is whatever newInstance stored; a fragment built without newInstance passes
        // null here.
        return new ProjectDetailFragmentVM(getContext(), getArguments(), getChildFragmentManager()) {
            @Override
            public void onMyStarsChanged(Bundle starsData) {
                // The parent fragment takes precedence over the host context as the receiver of
                // star changes.
                if (ProjectDetailFragment.this.getParentFragment() instanceof OnFragmentCallBackListener) {
                    ((OnFragmentCallBackListener) ProjectDetailFragment.this.getParentFragment()).onFragmentCallBack(ProjectDetailFragment.this, 0, starsData);
                } else {
                    // If the host context is not a listener, the failed cast is only logged and
                    // the stars change is dropped.
                    try {
                        ((OnFragmentCallBackListener) getContext()).onFragmentCallBack(ProjectDetailFragment.this, 0, starsData);
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void projectSumTime(long sumTime) {
                // Posted with action code 3 and the summed time; subscribers elsewhere decide what
                // the code means.
                EventBus.getDefault().post(new ProjectActionEvent(3, sumTime));
            }
        };
    }

    @Override
    public void initView(FragmentProjectDetailLayout1Binding binding, ProjectDetailFragmentVM viewModel) {
        super.initView(binding, viewModel);
        // AndroidX throws if registerForActivityResult is called once the fragment has reached
        // STARTED, so initView must run earlier in the lifecycle.
        getViewModel().startActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Cancelled or other result codes are ignored, so no members are added.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            //选择的成员
                            ArrayList project_member = (ArrayList) result.getData().getSerializableExtra("ActivityResult");
                            // The "ActivityResult" extra is read as a raw Serializable ArrayList
                            // and passed on unchecked.
                            getViewModel().addMember(project_member);
                        }
                    }
                });
        binding.projectBasicInfoLayout1.basicTopRecyclerview.addItemDecoration(ItemDecorationUtils.getCommMagin5Divider(getContext(), false));
        // With nested scrolling off, this list scrolls with its enclosing container instead of on
        // its own.
        binding.projectBasicInfoLayout1.basicTopRecyclerview.setNestedScrollingEnabled(false);

        binding.projectBasicInfoLayout1.projectMemberRecyclerview.addItemDecoration(ItemDecorationUtils.getCommMagin5Divider(getContext(), false));
        // Fixed size lets RecyclerView skip measuring itself again when only the adapter's items
        // change.
        binding.projectBasicInfoLayout1.projectMemberRecyclerview.setHasFixedSize(true);

        binding.commentRv.addItemDecoration(ItemDecorationUtils.getCommMagin5Divider(getContext(), false));
        binding.commentRv.setNestedScrollingEnabled(false);

        binding.commentRv.setHasFixedSize(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public String getSensorTitle() {
        // No sensor title is supplied for this screen.
        return null;
    }
}
