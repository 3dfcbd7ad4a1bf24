/*
 * Bottom dialog that lets the user pick a project and, when enabled, a task group in that project,
 * then reports both to a listener. initView builds a non-swipeable pager whose first page is
 * ProjectPageFragment; the TaskGroupListFragment second page is added only when the show-group
 * flag is set. The project page loads projects from the API, preselects the original one and
 * reports taps through onProjectSelected, which fills selectedProject. On OK the dialog either
 * moves to the group page after passing it the chosen project id, or compares the result with the
 * ids it was opened with, calls the listener found in onAttach and dismisses.
 */
package com.prinotra.alpha.module.task.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.model.ProjectSearchEntity;
import com.prinotra.alpha.module.project.view.adapters.ProjectMulitAdapter;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.module.task.view.fragment.TaskGroupListFragment;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.view.NoScrollViewPager;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  选择项目(第一页)和任务分组(第二页)
 */
@Route(path = "/alpha/dialog_project_select")
public class ProjectSelectDialogFragment extends BaseDialogFragment {
    /**
     * Argument keys; KEY_PROJECT_ID and KEY_SHOW_MY_PROJECT are reused for the nested
     * ProjectPageFragment's own arguments.
     */
    private static final String KEY_PROJECT_ID = "key_project_id";
    private static final String KEY_GROUP_ID = "key_group_id";
    private static final String KEY_SHOW_MY_PROJECT = "key_show_my_project";
    private static final String KEY_SHOW_PROJECT_GROUP = "key_show_project_group";
    private static final String KEY_MUST_SELECT_PROJECT = "key_must_select_project";

    /**
     * 项目与分组选择结果回调, changeTag 为项目或分组是否有变化
     */
    public interface OnProjectTaskGroupSelectedListener {
        /**
         * changeTag is true when the chosen project id or group id differs from the ids given to
         * newInstance.
         */
        void onProjectTaskGroupSelect(ProjectEntity projectEntity, TaskGroupEntity taskGroupEntity, boolean changeTag);
    }

    @BindView(com.prinotra.ui.R.id.titleBack)
    TextView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.bt_cancel)
    TextView btCancel;
    @BindView(R.id.bt_ok)
    TextView btOk;

    private Unbinder unbinder;
    private OnProjectTaskGroupSelectedListener listener;
    private ProjectPageFragment projectPage;
    private TaskGroupListFragment groupPage;
    /**
     * Set by a tap on the project page and null until then, in which case OK falls back to the
     * page's original project.
     */
    private ProjectEntity selectedProject;
    private String originProjectId;
    private String originGroupId;
    private boolean isShowProjectGroup;

    /**
     * projectId and taskGroupId are the current choice, used both for preselection and for change
     * detection; isMustSelectProject makes OK refuse to continue without a tap on a project.
     */
    public static ProjectSelectDialogFragment newInstance(String projectId, String taskGroupId,
                                                          boolean isShowMyProject, boolean isShowProjectGroup,
                                                          boolean isMustSelectProject) {
        ProjectSelectDialogFragment fragment = new ProjectSelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PROJECT_ID, projectId);
        bundle.putString(KEY_GROUP_ID, taskGroupId);
        bundle.putBoolean(KEY_SHOW_MY_PROJECT, isShowMyProject);
        bundle.putBoolean(KEY_SHOW_PROJECT_GROUP, isShowProjectGroup);
        bundle.putBoolean(KEY_MUST_SELECT_PROJECT, isMustSelectProject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the interface takes precedence over the host activity;
        // if neither does, listener stays null and OK only dismisses.
        if (getParentFragment() instanceof OnProjectTaskGroupSelectedListener) {
            listener = (OnProjectTaskGroupSelectedListener) getParentFragment();
        } else if (context instanceof OnProjectTaskGroupSelectedListener) {
            listener = (OnProjectTaskGroupSelectedListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_project_select, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.AppThemeSlideAnimation);
            window.setGravity(Gravity.BOTTOM);
        }
        Bundle args = getArguments();
        originProjectId = args.getString(KEY_PROJECT_ID);
        originGroupId = args.getString(KEY_GROUP_ID);
        isShowProjectGroup = args.getBoolean(KEY_SHOW_PROJECT_GROUP);
        projectPage = ProjectPageFragment.newInstance(originProjectId, args.getBoolean(KEY_SHOW_MY_PROJECT));
        // The group page is created even when it will not be shown, so groupPage is not null when
        // onClick uses it.
        groupPage = TaskGroupListFragment.newInstance(originProjectId, originGroupId);
        final List<Fragment> pages = new ArrayList<>();
        pages.add(projectPage);
        if (isShowProjectGroup) {
            pages.add(groupPage);
        }
        // Swiping is off, so pages change only through OK and the back button, and both go through
        // showPage to keep the title and buttons in step.
        viewPager.setNoScroll(true);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        showPage(0);
    }

    /**
     * Moves to a page and refreshes the bar: page 0 hides the back arrow with INVISIBLE, which
     * keeps its space, and OK reads next step only on page 0 when a group page exists, otherwise
     * confirm.
     */
    private void showPage(int page) {
        viewPager.setCurrentItem(page, false);
        titleContent.setText(page == 0 ? R.string.task_please_check_project : R.string.task_select_group);
        titleBack.setVisibility(page == 0 ? View.INVISIBLE : View.VISIBLE);
        btOk.setText(page == 0 && isShowProjectGroup ? R.string.task_next_step : R.string.task_confirm);
    }

    /**
     * 项目页选中项目
     */
    void onProjectSelected(ProjectEntity projectEntity) {
        selectedProject = projectEntity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.prinotra.ui.R.id.titleBack) {
            showPage(0);
        } else if (id == R.id.bt_cancel) {
            dismiss();
        } else if (id == R.id.bt_ok) {
            // On the project page, if nothing was tapped, OK either stops with a toast or falls
            // back to the original project.
            if (viewPager.getCurrentItem() == 0) {
                if (selectedProject == null) {
                    if (getArguments().getBoolean(KEY_MUST_SELECT_PROJECT)) {
                        showPrinoTraToast(R.string.task_please_check_project);
                        return;
                    }
                    // After loading, getOriginProject returns the list entry whose pkId matched
                    // the passed-in id; before that it returns the placeholder that holds only
                    // that id.
                    selectedProject = projectPage.getOriginProject();
                }
                // Only a project with a non-empty pkId leads to the group page; an entry without
                // one, such as the personal-task entry, goes straight to building the result.
                if (isShowProjectGroup && !TextUtils.isEmpty(selectedProject.pkId)) {
                    groupPage.updateProject(selectedProject.pkId);
                    showPage(1);
                    return;
                }
            }
            // Example: opened with project A and group G, the user keeps A and picks group H, so
            // the group comparison differs and changeTag is true; keeping A and G gives false.
            // TextUtils.equals treats two nulls as equal, so a null original group with a null
            // result counts as unchanged.
            TaskGroupEntity group = isShowProjectGroup ? groupPage.getSelectedGroup() : null;
            boolean changeTag = !TextUtils.equals(selectedProject.pkId, originProjectId)
                    || !TextUtils.equals(group != null ? group.id : null, originGroupId);
            if (listener != null) {
                listener.onProjectTaskGroupSelect(selectedProject, group, changeTag);
            }
            dismiss();
        } else {
            // Other clicks go to the base dialog's handler.
            super.onClick(v);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * 可添加任务的项目列表页
     */
    public static class ProjectPageFragment extends BaseFragment implements OnItemClickListener {
        private RecyclerView recyclerView;
        private AlphaStateLayout alphaStateLayout;
        private ProjectMulitAdapter projectAdapter;
        /**
         * Starts as a placeholder holding only the passed-in id and is replaced by the matching
         * entry when the list loads, so the dialog's fallback gets the populated entity.
         */
        private ProjectEntity originProject;

        static ProjectPageFragment newInstance(String projectId, boolean isShowMyProject) {
            ProjectPageFragment fragment = new ProjectPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_PROJECT_ID, projectId);
            bundle.putBoolean(KEY_SHOW_MY_PROJECT, isShowMyProject);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = super.onCreateView(R.layout.fragment_project_mine, inflater, container, savedInstanceState);
            recyclerView = view.findViewById(R.id.recyclerView);
            alphaStateLayout = view.findViewById(R.id.alphaStateLayout);
            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            originProject = new ProjectEntity();
            originProject.pkId = getArguments().getString(KEY_PROJECT_ID);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(projectAdapter = new ProjectMulitAdapter());
            projectAdapter.setSelectType(201);
            projectAdapter.setOnItemClickListener(this);
            projectAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver2(alphaStateLayout, projectAdapter));
            alphaStateLayout.showLoadingView();
            // The result goes to SimpleCallBack, which is given the state layout and adapter;
            // onSuccess builds the list that is shown.
            callEnqueue(getApi().matterListQueryByPms("", "MAT:matter.task:add", 2),
                    new SimpleCallBack<ProjectSearchEntity>(alphaStateLayout, projectAdapter) {
                        @Override
                        public void onSuccess(Call<ResEntity<ProjectSearchEntity>> call, Response<ResEntity<ProjectSearchEntity>> response) {
                            List<ProjectEntity> list = new ArrayList<>();
                            // When enabled, a personal-task entry with a name but no pkId is
                            // placed first.
                            if (getArguments().getBoolean(KEY_SHOW_MY_PROJECT)) {
                                ProjectEntity mine = new ProjectEntity();
                                mine.name = getString(R.string.task_personal_task);
                                list.add(mine);
                            }
                            // A null result or data leaves only the optional personal entry, so
                            // the list may be empty.
                            if (response.body().result != null && response.body().result.data != null) {
                                list.addAll(response.body().result.data);
                            }
                            // Each entry whose pkId equals the original id is marked selected and
                            // becomes originProject; if several match, the last one wins. Two null
                            // ids also match, so a null original id selects the personal entry.
                            for (ProjectEntity entity : list) {
                                if (TextUtils.equals(entity.pkId, originProject.pkId)) {
                                    entity.setItemSelect(true);
                                    originProject = entity;
                                }
                            }
                            projectAdapter.bindData(true, list);
                        }
                    });
        }

        ProjectEntity getOriginProject() {
            return originProject;
        }

        @Override
        public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
            // Marks the tapped row in the adapter, then reports the entity to the enclosing
            // dialog; outside that dialog the selection is only visual.
            projectAdapter.setItemSelect(true, position);
            if (getParentFragment() instanceof ProjectSelectDialogFragment) {
                ((ProjectSelectDialogFragment) getParentFragment()).onProjectSelected(projectAdapter.getItem(position));
            }
        }
    }
}
