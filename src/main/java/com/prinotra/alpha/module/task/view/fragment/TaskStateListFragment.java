/*
 * Shows a searchable single-choice list of tasks, either finished or unfinished, for one project
 * or, when no project id is given, for timing tasks, and passes a tapped row on to the parent
 * fragment or host context. newInstance stores the query type, project id and preselected task id
 * in the arguments, and initView reads them and wires the list, search box and empty-state view.
 * initView then calls getData, which also runs again on every search edit and on the keyboard
 * search action. getData builds one of three repository streams, maps each to a plain task list,
 * and binds the result on the main thread after merging it with selectedTasks. Only the latest
 * request stays live, because each call disposes the previous subscription.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.interfaces.OnFragmentAdapterClickListener;
import com.prinotra.alpha.module.task.model.TaskEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskListEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.TaskSelectAdapter;
import com.prinotra.alpha.provider.http.function.ResEntityNotNullFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.ItemDecorationUtils;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择任务(进行中与已完成)
 */
public class TaskStateListFragment extends BaseFragment
        implements OnItemClickListener, ISenceTitleStatistic {

    /**
     * Limits the query-type parameter of newInstance to the two constants below; with SOURCE
     * retention the check exists only for source tooling, not at runtime.
     */
    @IntDef({
            TASK_FINISHED//已完成
            , TASK_UNFINISHED//进行中
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TASK_STATE_QUERY {

    }

    /**
     * These values are stored in the arguments, and getData turns them into different state codes
     * for each repository call, so they are never sent as they are.
     */
    public static final int TASK_FINISHED = 0;
    public static final int TASK_UNFINISHED = 1;
    /**
     * Argument keys shared by newInstance and initView; renaming one side alone makes initView
     * read null or 0.
     */
    private static final String KEY_PROJECTID = "projectId";
    private static final String KEY_TASK_STATE_QUERY = "taskStateQuery";
    private static final String KEY_SELECTEDTASKID = "selectedTaskId";

    @BindView(R.id.searchInputLayout)
    SearchInputLayout searchInputLayout;
    @BindView(R.id.softKeyboardSizeWatchLayout)
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    TaskSelectAdapter taskSelectAdapter;
    Unbinder unbinder;
    String projectId = null;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 选中的任务
     */
    final List<TaskItemEntity> selectedTasks = new ArrayList<>();
    /**
     * Subscription of the running load, captured in doOnSubscribe so that the next getData call
     * can cancel it first.
     */
    private Disposable mDisposable;
    /**
     * Read from the arguments in initView; when non-empty it seeds selectedTasks with an entity
     * carrying only this id, and selectedTasks is merged into every loaded list.
     */
    String selectedTaskId;
    /**
     * Holds TASK_FINISHED or TASK_UNFINISHED from the arguments; both getData and the empty-text
     * logic branch on it.
     */
    int taskStateQueryType;

    /**
     * The arguments are set only here, and initView calls getArguments() without a null check, so
     * a fragment created without this factory fails there.
     */
    public static TaskStateListFragment newInstance(@TASK_STATE_QUERY int taskStateQueryType, String projectId, String selectedTaskId) {
        TaskStateListFragment fragment = new TaskStateListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TASK_STATE_QUERY, taskStateQueryType);
        bundle.putString(KEY_PROJECTID, projectId);
        bundle.putString(KEY_SELECTEDTASKID, selectedTaskId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Receives item taps; it stays null when neither the parent fragment nor the context
     * implements the interface.
     */
    OnFragmentAdapterClickListener onFragmentAdapterClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment takes priority, so when this fragment is nested in one that
        // implements the interface, the activity is not told of taps.
        if (getParentFragment() instanceof OnFragmentAdapterClickListener) {
            onFragmentAdapterClickListener = (OnFragmentAdapterClickListener) getParentFragment();
        } else {
            // A host that does not implement the interface only logs the cast failure; the
            // listener stays null and onItemClick skips the callback.
            try {
                onFragmentAdapterClickListener = (OnFragmentAdapterClickListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @BindView fields stay null until this bind runs, and initView depends on them.
        View view = super.onCreateView(R.layout.fragment_timer_relation_task, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // projectId may be null or empty, which switches getData to the timing-task query.
        projectId = getArguments().getString(KEY_PROJECTID);
        selectedTaskId = getArguments().getString(KEY_SELECTEDTASKID);
        taskStateQueryType = getArguments().getInt(KEY_TASK_STATE_QUERY);
        // Preselection works on the id alone, because the placeholder entity has no other fields
        // set.
        if (!TextUtils.isEmpty(selectedTaskId)) {
            TaskItemEntity taskItemEntity = new TaskItemEntity();
            taskItemEntity.id = selectedTaskId;
            selectedTasks.add(taskItemEntity);//添加选中的数据
        }
        // Pull-to-refresh is off, so reloads come from search edits, the keyboard search action
        // and the error view's retry listener.
        refreshLayout.setEnableRefresh(false);
        alphaStateLayout.setEmptyImage(R.mipmap.empty_task)
                .setErrorRetryListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ItemDecorationUtils.getCommFullDivider(getContext(), true));
        recyclerView.setAdapter(taskSelectAdapter = new TaskSelectAdapter());
        taskSelectAdapter.setSelectType(201);//单选
        taskSelectAdapter.setOnItemClickListener(this);
        // Updates the empty-state message whenever the adapter data changes, after the super call.
        // With no search text it names the finished or unfinished list; otherwise it shows the
        // no-search-result message.
        taskSelectAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver2(alphaStateLayout, taskSelectAdapter) {
            @Override
            protected void updateUI() {
                super.updateUI();
                if (TextUtils.isEmpty(searchInputLayout.getText())) {
                    if (taskStateQueryType == TASK_FINISHED) {//任务状态为已完成
                        alphaStateLayout.setEmptyText(R.string.empty_list_task_finished_task);
                    } else if (taskStateQueryType == TASK_UNFINISHED) {
                        alphaStateLayout.setEmptyText(R.string.empty_list_task_unfinished_task);
                    }
                } else {
                    alphaStateLayout.setEmptyText(R.string.empty_list_task_search_task);
                }
            }
        });
        // Every text change, including clearing the box, starts a fresh load, and getData disposes
        // whatever load is still in flight.
        searchInputLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(true);
            }
        });
        softKeyboardSizeWatchLayout.setInputView(searchInputLayout.getSearchInputEt());
        // Only the search action or key is consumed: it closes the keyboard layout and reloads.
        // Other actions return false so that the default handling continues.
        searchInputLayout.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (SystemUtils.isSearchClick(actionId, event)) {
                    softKeyboardSizeWatchLayout.closeSoftKeyboardLayout();
                    getData(true);
                    return true;
                }
                return false;
            }
        });
        // The first load runs with the preselection already placed in selectedTasks.
        getData(true);
    }


    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // Cancels the previous request so that a slower, older response cannot overwrite the
        // results for newer search text.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        Observable<List<TaskItemEntity>> observable = null;
        String searchKey = searchInputLayout.getText().toString();
        // Picks one of three branches: a project with an empty key, a project with a key, or no
        // project. Each branch maps its response to a List and replaces a null list with an empty
        // one, so bindData never receives null.
        if (!TextUtils.isEmpty(projectId)) {//按项目查询
            // The state codes differ from the query constants: with a project, TASK_FINISHED sends
            // 1 and TASK_UNFINISHED sends 0.
            int taskState = 0;//未完成
            if (taskStateQueryType == TASK_FINISHED) {
                taskState = 1;//已完成
            }
            if (TextUtils.isEmpty(searchKey)) {//搜索关键字为空
                observable = TaskRepository.getInstance()
                        .getTaskByMatterId(projectId, taskState, 1, 1073741823)
                        .map(new Function<TaskListEntity, List<TaskItemEntity>>() {
                            @Override
                            public List<TaskItemEntity> apply(TaskListEntity taskListEntity) throws Exception {
                                if (taskListEntity.data == null) {
                                    return new ArrayList<>();
                                }
                                return taskListEntity.data;
                            }
                        });
            } else {//搜索关键字不为空
                // The keyword search first applies ResEntityNotNullFunction with an empty
                // TaskEntity as the default and then takes items, while the other two calls read
                // data.
                observable = TaskRepository.getInstance()
                        .taskQueryByNameFromMatter(searchKey, taskState, 0, projectId, 1, 1073741823).map(new ResEntityNotNullFunction<>(new TaskEntity()))
                        .map(new Function<TaskEntity, List<TaskItemEntity>>() {
                            @Override
                            public List<TaskItemEntity> apply(TaskEntity taskEntity) throws Exception {
                                if (taskEntity.items == null) {
                                    return new ArrayList<>();
                                }
                                return taskEntity.items;
                            }
                        });
            }
        } else {//无项目时查询计时任务
            // Without a project the codes shift: TASK_FINISHED sends 2 and anything else sends 1.
            // For example, TASK_UNFINISHED gives 1 here but 0 in the project branch.
            int taskState = 2;
            if (taskStateQueryType != TASK_FINISHED) {
                taskState = 1;
            }
            observable = TaskRepository.getInstance()
                    .queryTimingTaskList(searchKey, taskState, 1, 1073741823)
                    .map(new ResEntitySimpleFunction<>())
                    .map(new Function<TaskListEntity, List<TaskItemEntity>>() {
                        @Override
                        public List<TaskItemEntity> apply(TaskListEntity taskListEntity) throws Exception {
                            if (taskListEntity.data == null) {
                                return new ArrayList<>();
                            }
                            return taskListEntity.data;
                        }
                    });
        }
        if (observable != null) {
            // The loading view appears before subscribing; a success hands off to the adapter and
            // its empty observer, and a failure goes to the error consumer.
            alphaStateLayout.showLoadingView();
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<List<TaskItemEntity>>bindToLifecycle())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mDisposable = disposable;
                        }
                    })
                    .subscribe(new Consumer<List<TaskItemEntity>>() {
                        @Override
                        public void accept(List<TaskItemEntity> data) throws Exception {
                            // Every getData call in this class passes true, so bindData gets a
                            // refresh; wrapperSelectedData combines the fresh list with
                            // selectedTasks before binding.
                            taskSelectAdapter.bindData(isRefresh, BaseSelectableAdapter.wrapperSelectedData(data, selectedTasks));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            String error = ThrowableConvertUtils.convertThrowable2String(throwable);
                            // When nothing is shown yet, the full error view appears; when earlier
                            // results exist, they stay visible and the error is only shown as a
                            // toast.
                            if (taskSelectAdapter.getData().isEmpty()) {
                                alphaStateLayout.setErrorText(error)
                                        .setViewState(ViewState.VIEW_STATE_ERROR);
                            } else {
                                alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
                                showPrinoTraToast(error);
                            }
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Reports the click to the SensorsData tracking helper after the base class has handled
        // it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling unbind a second time throws.
        unbinder.unbind();
    }


    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Marks the tapped row, adds its entity to selectedTasks through the adapter so that later
        // reloads merge it in, and then forwards the tap to the listener, if there is one.
        taskSelectAdapter.setItemSelect(true, position);//设置为选中
        taskSelectAdapter.addSelectedData(selectedTasks, taskSelectAdapter.getItem(position));//将此数据添加
        if (onFragmentAdapterClickListener != null) {
            onFragmentAdapterClickListener.onFragmentAdapterClick(this, adapter, holder, view, position);
        }
    }

    @Override
    public String getSensorTitle() {
        // Scene title reported through ISenceTitleStatistic for analytics.
        return getString(R.string.sence_task_state_list);
    }
}
