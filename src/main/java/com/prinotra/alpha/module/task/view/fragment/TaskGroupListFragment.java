/*
 * Lets the user pick one task group of a project, or no group at all. It loads the project's
 * groups from TaskRepository, marks the one whose id matches the preselected id, and shows them in
 * TaskGroupAdapter. A separate no-group row with a check icon stands for a null choice. Tapping a
 * group selects it and hides the icon; tapping the no-group row clears the selection and shows the
 * icon. The host reads the result through getSelectedGroup, and updateProject switches to another
 * project and resets the choice.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.TaskGroupAdapter;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Description  项目下的任务分组选择
 */
public class TaskGroupListFragment extends BaseFragment implements OnItemClickListener {
    private static final String KEY_PROJECT_ID = "key_project_id";
    private static final String KEY_SELECTED_GROUP_ID = "key_selected_group_id";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.no_group_ll)
    LinearLayout noGroupLl;
    @BindView(R.id.check_iv)
    ImageView checkIv;

    private Unbinder unbinder;
    private TaskGroupAdapter taskGroupAdapter;
    private String projectId;
    /**
     * Id of the group to preselect on each load; null or empty means no group. Row taps do not
     * change it, and updateProject clears it.
     */
    private String selectedGroupId;

    public static TaskGroupListFragment newInstance(String projectId, String selectedGroupId) {
        TaskGroupListFragment fragment = new TaskGroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PROJECT_ID, projectId);
        bundle.putString(KEY_SELECTED_GROUP_ID, selectedGroupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_task_group_list, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        projectId = getArguments().getString(KEY_PROJECT_ID);
        selectedGroupId = getArguments().getString(KEY_SELECTED_GROUP_ID);
        // Pull-to-refresh and load-more are both off, so the list loads only from onViewCreated or
        // updateProject.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(taskGroupAdapter = new TaskGroupAdapter());
        taskGroupAdapter.setSelectType(201);
        taskGroupAdapter.setOnItemClickListener(this);
        taskGroupAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver2(alphaStateLayout, taskGroupAdapter));
        // The check icon is visible exactly when no group is preselected.
        checkIv.setVisibility(TextUtils.isEmpty(selectedGroupId) ? View.VISIBLE : View.INVISIBLE);
        getData(true);
    }

    /**
     * 换项目时重新加载分组,已选分组清空
     */
    public void updateProject(String projectId) {
        this.projectId = projectId;
        this.selectedGroupId = null;
        // checkIv is null while the view is not bound. Then only the fields change, and no request
        // is made.
        if (checkIv != null) {
            checkIv.setVisibility(View.VISIBLE);
            getData(true);
        }
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // With no project id the list is cleared without a request, and the state layout is not
        // switched to loading.
        if (TextUtils.isEmpty(projectId)) {
            taskGroupAdapter.clearData();
            return;
        }
        alphaStateLayout.setViewState(ViewState.VIEW_STATE_LOADING);
        TaskRepository.getInstance().projectQueryTaskGroupList(projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<TaskGroupEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<TaskGroupEntity>>() {
                    @Override
                    public void accept(List<TaskGroupEntity> groups) throws Exception {
                        if (groups != null) {
                            for (TaskGroupEntity group : groups) {
                                // Each group is marked selected only if its id equals
                                // selectedGroupId. A null group id never matches, and a null
                                // selectedGroupId marks none.
                                group.setItemSelect(group.id != null && group.id.equals(selectedGroupId));
                            }
                        }
                        taskGroupAdapter.bindData(true, groups);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure, the error text comes from the throwable and the state layout
                        // switches to its error state.
                        alphaStateLayout.setErrorText(ThrowableConvertUtils.convertThrowable2String(throwable))
                                .setViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * 选中的分组,不分组时为null
     */
    public TaskGroupEntity getSelectedGroup() {
        // Null before the adapter exists. Otherwise, whatever item the adapter reports as
        // selected.
        return taskGroupAdapter == null ? null : taskGroupAdapter.getSelectedItem();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Marks the tapped row as selected. The no-group check icon is hidden because a group is
        // now chosen.
        taskGroupAdapter.setItemSelect(true, position);
        checkIv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.no_group_ll) {
            // Clears the group selection, so getSelectedGroup reflects the no-group choice, and
            // shows the check icon.
            taskGroupAdapter.clearSelectedItems();
            checkIv.setVisibility(View.VISIBLE);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views, checkIv included, to null, which is what updateProject
        // tests for.
        unbinder.unbind();
    }
}
