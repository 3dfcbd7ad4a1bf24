/*
 * Searches tasks by name within one matter and lists the results in pages of 20. Text edits and
 * the keyboard search action trigger getData, which calls the task service with the trimmed
 * keyword and the status and matter id from the arguments. It binds each page on the main thread
 * and enables load-more only after a full page. Item clicks open task details, and checkbox clicks
 * change completion through the base class; its success callback and EventBus task events update
 * or remove adapter rows. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2;
import com.prinotra.alpha.entity.event.TaskActionEvent;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.task.model.TaskEntity;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskAdapter;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemChildClickListener;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description  任务搜索（按名称搜索任务，可限定为本月已完成）
 */
public class TaskSearchFragment extends BaseTaskFragment implements OnItemClickListener, OnItemChildClickListener, ISenceTitleStatistic {
    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_STATUS = "key_status";
    private static final String KEY_MATTER_ID = "key_matter_id";
    private static final String KEY_IS_FINISH = "key_is_finish";
    /**
     * Both the request size and the threshold for deciding that another page may exist.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.et_search_name)
    ClearEditText etSearchName;
    @BindView(R.id.softKeyboardSizeWatchLayout)
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;

    private Unbinder unbinder;
    private TaskAdapter taskAdapter;
    /**
     * One-based page number. It is reset to 1 on refresh and advanced only after a full page, so
     * it always names the next page to request.
     */
    private int pageIndex = 1;

    public static TaskSearchFragment newInstance(String userId, int type, int status, String matterId, boolean isFinishTask) {
        TaskSearchFragment fragment = new TaskSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_USER_ID, userId);
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_STATUS, status);
        bundle.putString(KEY_MATTER_ID, matterId);
        bundle.putBoolean(KEY_IS_FINISH, isFinishTask);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_task_search_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        alphaStateLayout.setEmptyImage(R.mipmap.empty_task)
                .setEmptyText(R.string.empty_list_task_search_task);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(taskAdapter = new TaskAdapter());
        taskAdapter.setOnItemClickListener(this);
        taskAdapter.setOnItemChildClickListener(this);
        taskAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver2(alphaStateLayout, taskAdapter));
        // Pull-to-refresh stays off for good, and load-more starts off until a search returns a
        // full page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                getData(false, true);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                getData(true, true);
            }
        });
        softKeyboardSizeWatchLayout.setInputView(etSearchName);
        etSearchName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box empties the list without a request; any other edit starts a new
                // search from the first page, so typing sends one request per change.
                if (TextUtils.isEmpty(s)) {
                    taskAdapter.clearData();
                } else {
                    getData(true);
                }
            }
        });
        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key closes the keyboard and consumes the event; returning false
                // leaves other editor actions to their default handling.
                if (SystemUtils.isSearchClick(actionId, event)) {
                    softKeyboardSizeWatchLayout.closeSoftKeyboardLayout();
                    getData(true);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 按关键字分页搜索
     */
    @Override
    protected void getData(final boolean isRefresh, boolean isLoadMore) {
        super.getData(isRefresh, isLoadMore);
        // A null text counts as empty, and the keyword is trimmed, so a query of spaces only sends
        // no request.
        final String keyword = etSearchName.getText() == null ? "" : etSearchName.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (isRefresh) {
            // A refresh restarts paging; a load-more keeps the page advanced by the previous full
            // response.
            pageIndex = 1;
        }
        // The matter id and status come from the arguments set in newInstance.
        Bundle args = getArguments();
        RetrofitServiceFactory.getTaskService().taskQueryByNameFromMatter(keyword,
                args.getInt(KEY_STATUS),
                1,
                args.getString(KEY_MATTER_ID),
                pageIndex,
                PAGE_SIZE)
                .map(new ResEntitySimpleFunction<TaskEntity>())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<TaskEntity>bindToLifecycle())
                .subscribe(new Consumer<TaskEntity>() {
                    @Override
                    public void accept(TaskEntity taskEntity) throws Exception {
                        // The refresh and load-more indicators are stopped before the stale check,
                        // so they never stay spinning when a response is dropped.
                        stopRefresh();
                        // Drops responses for an outdated keyword. For example, if "ab" was
                        // requested but the box now reads "abc", the "ab" page is ignored and the
                        // later request fills the list.
                        if (!TextUtils.equals(keyword, etSearchName.getText().toString().trim())) {
                            return;
                        }
                        List<TaskItemEntity> items = taskEntity.items;
                        taskAdapter.bindData(isRefresh, items);
                        // A page of exactly PAGE_SIZE items counts as possibly having more. For
                        // example, 20 items enable load-more and the next page, 7 items disable
                        // it, and a null list also disables it.
                        boolean hasMore = items != null && items.size() >= PAGE_SIZE;
                        refreshLayout.setEnableLoadmore(hasMore);
                        // Advancing only on a full page means a short page leaves pageIndex
                        // unchanged, because load-more is disabled anyway.
                        if (hasMore) pageIndex += 1;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        stopRefresh();
                        String errorMsg = ThrowableConvertUtils.convertThrowable2String(throwable);
                        // With nothing listed, the error replaces the list in the state layout;
                        // otherwise a toast reports it and the results already shown stay.
                        if (taskAdapter.getData().isEmpty()) {
                            alphaStateLayout.setErrorText(errorMsg).setViewState(ViewState.VIEW_STATE_ERROR);
                        } else {
                            showPrinoTraToast(errorMsg);
                        }
                    }
                });
    }

    private void stopRefresh() {
        // Guards against the bound view already having been released by the unbinder.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel hides the keyboard and closes the host activity; every other click goes to the
        // base fragment.
        if (v.getId() == R.id.tv_search_cancel) {
            SystemUtils.hideSoftKeyBoard(getActivity(), true);
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        TaskItemEntity taskItemEntity = taskAdapter.getItem(position);
        if (taskItemEntity != null && taskItemEntity.type == 0) {
            TaskDetailActivity.launch(view.getContext(), taskItemEntity.id);
        }
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        TaskItemEntity taskItemEntity = taskAdapter.getItem(position);
        if (taskItemEntity == null) return;
        if (view.getId() == R.id.task_item_checkbox) {
            // An unfinished task with more than one attendee asks for confirmation in a dialog
            // before completing. With one attendee or none it completes at once, and a finished
            // task is reopened without a dialog.
            if (!taskItemEntity.state) {
                List<AttendeeEntity> attendees = taskItemEntity.getCompatibilityAttendeeList();
                if (attendees != null && attendees.size() > 1) {
                    showFinishDialog(view.getContext(), getString(R.string.task_is_confirm_complete_task), taskItemEntity, SHOW_FINISH_DIALOG);
                    return;
                }
                updateTaskState(taskItemEntity, true);
            } else {
                updateTaskState(taskItemEntity, false);
            }
        }
    }

    @Override
    protected void taskUpdateStateCallback(boolean isSucceed, TaskItemEntity taskItemEntity) {
        super.taskUpdateStateCallback(isSucceed, taskItemEntity);
        // Only a successful change rewrites the row, so a failed request leaves the checkbox
        // showing the old state.
        if (isSucceed) {
            taskAdapter.updateItem(taskItemEntity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(TaskActionEvent event) {
        // Events can arrive before initView has created the adapter, so they are ignored until
        // then.
        if (event == null || taskAdapter == null) return;
        // Action 1 removes the matching entity and action 6 updates it; other actions and events
        // without an entity are ignored.
        if (event.action == 1 && event.entity != null) {
            taskAdapter.removeItem(event.entity);
        } else if (event.action == 6 && event.entity != null) {
            taskAdapter.updateItem(event.entity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView once the view is gone.
        unbinder.unbind();
    }

    @Override
    public String getSensorTitle() {
        // The statistics title reuses the text resource of the empty search list.
        return getString(R.string.empty_list_task_search_task);
    }
}
