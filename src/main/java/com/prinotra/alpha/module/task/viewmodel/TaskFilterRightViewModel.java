/*
 * Drives a filter panel where the user picks one task state (unfinished, finished or deleted) and
 * any number of task projects, narrowing the project list with a search box. When the component is
 * created, getData fetches the projects for the filter's members, marks the ones already chosen in
 * the shared TaskPropertyEntity and hands the list to SimpleProjectAdapter. Search text filters
 * the adapter's full list off the main thread through fuzzQuery. Choices stay in the observable
 * flags and the adapter until sure writes them back into propertyEntity, while reset restores the
 * defaults in both places.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.task.common.TaskCommonUtils;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskProjectEntity;
import com.prinotra.alpha.module.task.model.TaskPropertyEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.SimpleProjectAdapter;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.pinyin4android.PinyinUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class TaskFilterRightViewModel extends AlphaBaseViewModel implements AlphaRefreshStateRecyclerviewVMProvider {

    /**
     * Search box text; it is cleared whenever a fresh project list arrives, so a reload always
     * starts unfiltered.
     */
    public ObservableField<String> fuzzName = new ObservableField<>();
    public ObservableBoolean isTaskList = new ObservableBoolean();


    /**
     * The three state flags behave like radio buttons: every change method and reset sets exactly
     * one of them, and sure reads them in this order.
     */
    public ObservableBoolean unFinished = new ObservableBoolean(true);
    public ObservableBoolean finished = new ObservableBoolean();
    public ObservableBoolean deleted = new ObservableBoolean();

    /**
     * Wraps the project RecyclerView with loading, empty and error states; both the initial load
     * and the search results are routed through it.
     */
    private final AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM;
    private SimpleProjectAdapter projectAdapter;

    /**
     * Shared filter object that is read for members and the current choices, and written back by
     * sure and reset.
     */
    protected TaskPropertyEntity propertyEntity;

    protected TaskFilterRightViewModel(Context context, TaskPropertyEntity propertyEntity, boolean isTaskList) {
        super(context);
        this.propertyEntity = propertyEntity;
        //是否是任务状态
        unFinished.set(propertyEntity.taskStateType == 1);
        finished.set(propertyEntity.taskStateType == 2);
        deleted.set(propertyEntity.taskStateType == 3);


        projectAdapter = new SimpleProjectAdapter();
        this.isTaskList.set(isTaskList);


        stateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return projectAdapter;
            }

            @Override
            public void onRetryClick() {
                // Retry reloads as a refresh without load-more.
                getData(true, false, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData(false, true, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true, true, false);
            }
        };

        stateRecyclerviewVM.setLayoutManagerFactory(LayoutManagers.linear());
        // With paging and pull-to-refresh both disabled, the list is only loaded on creation and
        // on retry.
        stateRecyclerviewVM.setLoadMoreEnable(false);
        stateRecyclerviewVM.setRefreshEnable(false);
    }


    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        // Initial load, run once the lifecycle exists so bindToLifecycle can tie the request to
        // it.
        getData(true, false, true);
    }

    public void changeUnfinishCheckBox(View view) {
        unFinished.set(true);
        finished.set(false);
        deleted.set(false);
    }

    public void changeFinishedCheckBox(View view) {
        unFinished.set(false);
        finished.set(true);
        deleted.set(false);
    }

    public void changeDeletedCheckBox(View view) {
        unFinished.set(false);
        finished.set(false);
        deleted.set(true);
    }

    /**
     * Restores the default state and clears the chosen projects both in the entity and in the
     * adapter, without reloading the list.
     */
    public void reset(View view) {

        unFinished.set(true);
        finished.set(false);
        deleted.set(false);

        //恢复默认数据 重置实体类
        propertyEntity.taskStateType = 1;
        propertyEntity.projectEntities.clear();
        projectAdapter.clearSelectedItems();
    }

    /**
     * Holds the running search so the next keystroke can cancel it before its late result
     * overwrites newer output.
     */
    private Disposable subscribe;

    public void sure(View view) {
        // Choices are written back only when the context is an Activity; otherwise the entity is
        // left untouched.
        if (getContext() != null && getContext() instanceof Activity) {

            if (unFinished.get()) {
                propertyEntity.taskStateType = 1;
            } else if (finished.get()) {
                propertyEntity.taskStateType = 2;
            } else if (deleted.get()) {
                propertyEntity.taskStateType = 3;
            }

            // The selection is copied into a new list, so later adapter changes do not alter the
            // entity.
            propertyEntity.projectEntities = new ArrayList<>(projectAdapter.getSelectedTaskProjects());
        }
    }


    public TaskPropertyEntity getPropertyEntity() {
        return propertyEntity;
    }

    public void afterTextChanged(Editable s) {

        // Cancels the previous search first; a slow earlier filter would otherwise replace the
        // newer result.
        if (subscribe != null) {
            subscribe.dispose();
        }

        final String trim = fuzzName.get().trim();

        // Tells the adapter whether it is showing a filtered subset or the full list.
        projectAdapter.setSearching(!TextUtils.isEmpty(trim));

        if (TextUtils.isEmpty(trim)) {
            //保证过滤后 数据都可以被展示
            stateRecyclerviewVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
            // An empty query rebinds the full list directly and forces the content state, since an
            // earlier search may have left the empty view showing.
            projectAdapter.bindData(true, projectAdapter.getTaskProjectEntities());
        } else {
            // The filter reads the adapter's full list, not the current subset, so each query
            // starts from all projects.
            subscribe = Observable.fromCallable(new Callable<List<TaskProjectEntity>>() {
                @Override
                public List<TaskProjectEntity> call() throws Exception {
                    return projectAdapter.getTaskProjectEntities();
                }
            })
                    .subscribeOn(Schedulers.newThread())
                    .map(new Function<List<TaskProjectEntity>, List<TaskProjectEntity>>() {
                        @Override
                        public List<TaskProjectEntity> apply(List<TaskProjectEntity> taskProjectEntities) throws Exception {
                            return fuzzQuery(trim, taskProjectEntities);
                        }
                    })
                    .compose(this.<List<TaskProjectEntity>>bindToLifecycle())
                    .compose(bindToStateRecyclerview(stateRecyclerviewVM))
                    .subscribe(new Consumer<List<TaskProjectEntity>>() {
                        @Override
                        public void accept(List<TaskProjectEntity> taskProjectEntities) throws Exception {
                            //更新数据
                            projectAdapter.bindData(true, taskProjectEntities);
                        }
                    });
        }


    }

    public void close(View view) {
        ((Activity) getContext()).finish();
    }

    @Override
    protected void getData(final boolean isRefresh, final boolean isLoadMore, boolean isLoadingCache) {
        createObservable()
                .map(new ResEntityListFunction<TaskProjectEntity>())
                .map(new Function<List<TaskProjectEntity>, List<TaskProjectEntity>>() {
                    @Override
                    public List<TaskProjectEntity> apply(List<TaskProjectEntity> taskProjectEntities) throws Exception {
                        // The response list is edited in place here, before it reaches the
                        // adapter.
                        if (taskProjectEntities != null) {
                            if (propertyEntity.members != null) {
                                String userId = LoginInfoUtils.getLoginUserId();
                                for (AttendeeEntity entity : propertyEntity.members) {
                                    // If the logged-in user is one of the members, a synthetic
                                    // "personal task" project is put first; the break ensures it
                                    // is added only once.
                                    if (entity != null && entity.userId != null && entity.userId.equals(userId)) {//当前用户在参与人中
                                        //有私人的项目任务
                                        TaskProjectEntity personalTaskProject = new TaskProjectEntity();
                                        personalTaskProject.pkId = "personal_task";
                                        personalTaskProject.name = SystemUtils.getString(BaseApplication.getApplication(), com.prinotra.alpha.R.string.task_personal_task).toString();
                                        taskProjectEntities.add(0, personalTaskProject);
                                        break;
                                    }
                                }
                            }
                            List<TaskProjectEntity> checkedList = new ArrayList<>();
                            if (propertyEntity.projectEntities != null) {
                                for (TaskProjectEntity taskProject : taskProjectEntities) {
                                    // Re-marks projects that were chosen earlier; the match uses
                                    // the entity's contains, so it depends on how
                                    // TaskProjectEntity compares items.
                                    if (taskProject != null && propertyEntity.projectEntities.contains(taskProject)) {
                                        taskProject.setItemSelect(true);
                                        checkedList.add(taskProject);
                                    }
                                }
                            }
                            projectAdapter.addSelectedTaskProjects(checkedList);
                            // The all-selected flag is set only when at least one project is
                            // checked and every project in the list, including the personal entry,
                            // is checked; for example, 3 of 3 gives true and 0 of 0 gives false.
                            boolean isAllChecked = checkedList.size() > 0 && taskProjectEntities.size() == checkedList.size();
                            projectAdapter.setTaskProjectAllSelected(isAllChecked);
                        }
                        return taskProjectEntities;
                    }
                })
                .compose(this.<List<TaskProjectEntity>>bindToLifecycle())
                .compose(new AlphaStateRecyclerViewTransformer<List<TaskProjectEntity>>(stateRecyclerviewVM, this) {
                    @Override
                    public boolean isRecyclerviewEmpty() {
                        // An adapter holding one item or none counts as empty for the state view.
                        return projectAdapter.getItemCount() <= 1;
                    }
                })
                .subscribe(new Consumer<List<TaskProjectEntity>>() {
                    @Override
                    public void accept(List<TaskProjectEntity> taskProjectEntities) throws Exception {
                        // Clearing the search text goes before swapping in the new list, so the
                        // new data shows unfiltered.
                        fuzzName.set("");
                        projectAdapter.setTaskProjectEntities(taskProjectEntities);
                    }
                });
    }

    private Observable<ResEntity<List<TaskProjectEntity>>> createObservable() {
        //这里只查自己
        if (propertyEntity.members.size() == 1) {
            AttendeeEntity e = propertyEntity.members.get(0);
            if (e != null && !TextUtils.isEmpty(e.userId) && e.userId.equals(LoginInfoUtils.getLoginUserId())) {
                return TaskRepository.getInstance().getMattersByMyTasks(propertyEntity.filterDropEntity.stateType);
            }
        }
        return TaskRepository.getInstance().getMattersByTaskAttendees(TaskCommonUtils.getIdsFromAttendeeEntityList(propertyEntity.members));
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return stateRecyclerviewVM;
    }


    /**
     * Matches when the query's characters appear in the text in the same order, not necessarily
     * side by side: "ab" becomes .*a.*b.* and matches "a1b". The check is tried against the name
     * first and then against the pinyin form.
     */
    private List<TaskProjectEntity> fuzzQuery(String target, List<TaskProjectEntity> list) {
        if (TextUtils.isEmpty(target)) {
            // An empty query returns a copy of the adapter's current data instead of the passed
            // list.
            return new ArrayList<>(projectAdapter.getData());
        }
        // 部分字符需要转义
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < target.length(); i++) {
            regex.append(".*");
            // Each character is escaped before it is added, so symbols in the query are matched
            // literally rather than read as regex syntax.
            regex.append(StringUtils.patternEscapeChar(target.charAt(i)));
        }
        regex.append(".*");
        Pattern pattern = Pattern.compile(regex.toString());
        List<TaskProjectEntity> searchList = new ArrayList<>();
        for (TaskProjectEntity item : list) {
            if (item != null) {
                if (item.name != null && pattern.matcher(item.name).find()) {
                    searchList.add(item);
                } else {
                    // The pinyin is computed only when the name does not match, and it is cached
                    // on the item so later searches reuse it.
                    if (item.pinyin == null) {
                        item.pinyin = PinyinUtil.toPinyin(context, item.name);
                    }
                    // 模糊搜索拼音
                    if (pattern.matcher(item.pinyin).find()) {
                        searchList.add(item);
                    }
                }
            }
        }
        return searchList;
    }
}
